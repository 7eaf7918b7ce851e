/*
 * RecyclerView adapter that shows TagResponse.Tags as "#name " suggestions and narrows them by
 * typed prefix. The full list stays in originlist; getFilter builds a Filter whose
 * performFiltering picks matching tags on a worker thread and whose publishResults swaps
 * filteredData and redraws on the UI thread. Row taps pass the position stored in the view tag to
 * the registered listener; that position indexes the filtered list, which getItem(position) also
 * reads.
 */
package com.lanrenia.hsmtjcbm.sdownloader.uploaddata;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

import java.util.ArrayList;


public class KWordListBaseAdapter extends RecyclerView.Adapter<KWordListBaseAdapter.ViewHolder> implements View.OnClickListener, Filterable {

    /**
     * The list currently shown; starts as the same object as originlist and is replaced by each
     * published filter result.
     */
    private ArrayList<TagResponse.Tags> filteredData;

    /**
     * Source for every filter pass; assigned only in the constructor.
     */
    private ArrayList<TagResponse.Tags> originlist;


    public Context context;
    /**
     * 声明接口变量
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public KWordListBaseAdapter(ArrayList<TagResponse.Tags> data, Context context) {
        this.filteredData = data;
        this.originlist = data;

        this.context = context;
    }


    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                //If there's nothing to filter on, return the original data for your list
                if (constraint == null || constraint.length() == 0) {
                    // Null or empty text restores the full list, so clearing the search shows
                    // every tag again.
                    results.values = originlist;
                    results.count = originlist.size();
                } else {
                    ArrayList<TagResponse.Tags> filterResultsData = new ArrayList<>();

                    // Example: typing "da" keeps "Dance" and "DAILY" but not "Ideas", since both
                    // sides are upper-cased and only the start of the name is compared.
                    for (TagResponse.Tags data : originlist) {
                        // keep tags whose name starts with the typed text, ignoring case
                        if (data.getTagName().toUpperCase().startsWith(constraint.toString().toUpperCase())) {
                            filterResultsData.add(data);
                        }
                    }

                    results.values = filterResultsData;
                    results.count = filterResultsData.size();
                }

                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Filter calls this on the UI thread, so replacing the list and notifying here is
                // how the RecyclerView picks up new results.
                filteredData = (ArrayList<TagResponse.Tags>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Indexes the filtered list, matching the positions handed to the click listener.
     */
    public Object getItem(int position) {
        return filteredData.get(position);
    }

    @Override
    public int getItemCount() {
        return filteredData.size();
    }

    @Override
    public void onClick(View v) {


        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {     // 为 item 绑定数据

        // The trailing space is part of the shown text, e.g. "dance" binds as "#dance ".
        holder.title_txt.setText(new StringBuilder("#").append(filteredData.get(position).getTagName()).append(" ").toString());


        /**
         * 将position保存在itemView的Tag中，以便点击时进行获取
         */
        holder.itemView.setTag(position);


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 你的 item 对应的布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kitem_word_list, parent, false);
        ViewHolder holder = new ViewHolder(view);

        /**
         * 这里通过设置监听器，将设置相应的回调方法来处理item的点击事件。
         */
        view.setOnClickListener(this);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title_txt;


        public ViewHolder(View itemView) {
            super(itemView);
            title_txt = (TextView) itemView.findViewById(R.id.title_txt);

        }
    }

    /**
     * 回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


}
