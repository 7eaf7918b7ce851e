/*
 * RecyclerView adapter that shows tag name strings, each with a remove icon. Tapping a row reports
 * the position stored in the row's view tag to the registered listener. Tapping the icon calls
 * KUploadPostActivtiy.RemoveBg with the tag, drops it from the shown list and drops the value
 * found at the same position in selectedIDS, then redraws every row. A stored boolean preference,
 * isFromERM, hides the remove icon.
 */
package com.lanrenia.hsmtjcbm.sdownloader.uploaddata;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

import java.util.ArrayList;


public class KTagDataAdapter extends RecyclerView.Adapter<KTagDataAdapter.ViewHolder> implements View.OnClickListener {
    public Context mContext;
    /**
     * Name of the SharedPreferences file read for the isFromERM flag; public and static, so code
     * outside the adapter can read or replace it.
     */
    public static String mypreference = "EASYMONEY";
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, so a holder must be created by this
     * adapter before it is bound.
     */
    private SharedPreferences sharedPreferences;
    private ArrayList<String> kHasTagHelps;
    /**
     * 声明接口变量
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * The remove handler reads this list at the clicked position, so it needs an entry at every
     * shown position; a shorter list throws IndexOutOfBoundsException there.
     */
    public ArrayList<String> selectedIDS;

    public KTagDataAdapter(ArrayList<String> datas, ArrayList<String> selectedIDS, Context context) {
        this.kHasTagHelps = datas;
        this.selectedIDS = selectedIDS;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return kHasTagHelps.size();
    }

    @Override
    public void onClick(View v) {


        // With no listener registered, row taps are ignored; the cast relies on the Integer
        // position stored during binding.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }
    public  void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @SuppressLint({"ResourceAsColor", "ResourcesAsColor"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {     // 为 item 绑定数据

        holder.TagDataName.setText(kHasTagHelps.get(position));


        if (kHasTagHelps.size() != 0) {
            holder.RemoveTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured when this row was bound; the
                    // notifyDataSetChanged call below rebinds every row so each handler captures
                    // its new position.
                    int clickPosition = position;
                    Log.i("clickPosition", String.valueOf(clickPosition));

                    KUploadPostActivtiy.RemoveBg(kHasTagHelps.get(position));
                    // remove(Object) deletes the first equal string, e.g. with ["a","b","a"] a
                    // click on position 2 removes index 0.
                    kHasTagHelps.remove(kHasTagHelps.get(position));
                    selectedIDS.remove(selectedIDS.get(position));
                    notifyDataSetChanged();

                }
            });
        }
        // Both branches set visibility because holders are reused; with isFromERM true the icon is
        // GONE and rows can't be removed.
        if (sharedPreferences.getBoolean("isFromERM", false)) {
            holder.RemoveTag.setVisibility(View.GONE);
        } else {
            holder.RemoveTag.setVisibility(View.VISIBLE);
        }

        /**
         * 将position保存在itemView的Tag中，以便点击时进行获取
         */
        holder.itemView.setTag(position);


    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 你的 item 对应的布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kitem_addtagdata, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Reopened on every holder creation; mContext must be non-null.
        sharedPreferences=mContext.getSharedPreferences(mypreference,Context.MODE_PRIVATE);

        /**
         * 这里通过设置监听器，将设置相应的回调方法来处理item的点击事件。
         */
        view.setOnClickListener(this);
        return holder;
    }

    /**
     * Looks up the label and remove icon once per inflated row so binding avoids repeated
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView TagDataName;
        public ImageView RemoveTag;


        public ViewHolder(View itemView) {
            super(itemView);
            TagDataName = (TextView) itemView.findViewById(R.id.TagDataName);
            RemoveTag = (ImageView) itemView.findViewById(R.id.RemoveTag);
        }
    }

    /**
     * 回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
