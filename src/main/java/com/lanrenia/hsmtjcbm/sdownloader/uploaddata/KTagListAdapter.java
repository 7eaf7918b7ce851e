/*
 * RecyclerView adapter that lists TagResponse.Tags as "#name" chips, drawing each with an active
 * or inactive background from its isSelect flag. A tap reads the position stored in the row's view
 * tag and hands it, together with the whole tag list, to the registered listener, which decides
 * what selection changes. Holders are marked non-recyclable, so rows are not reused for other
 * positions.
 */
package com.lanrenia.hsmtjcbm.sdownloader.uploaddata;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

import java.util.ArrayList;
import java.util.List;


public class KTagListAdapter extends RecyclerView.Adapter<KTagListAdapter.ViewHolder> implements View.OnClickListener {
    public Context mContext;
    public ArrayList<TagResponse.Tags> tags;
    /**
     * Overwritten by each onCreateViewHolder call, so it refers only to the most recently created
     * holder.
     */
    public ViewHolder vh;

    public List selectedPositions;
    /**
     * 声明接口变量
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public KTagListAdapter(ArrayList<TagResponse.Tags> datas, Activity ctx) {
        this.tags = datas;
        this.selectedPositions = new ArrayList();
        this.mContext = ctx;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onClick(View v) {
        // The backing list itself is passed, so changes the listener makes to its items show on
        // the next bind.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(tags, v, (int) v.getTag());
        }

    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @SuppressLint({"ResourceAsColor", "ResourcesAsColor"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {     // 为 item 绑定数据

        // Both branches set a background so a rebound row never keeps an old look; e.g. isSelect
        // true with name "dance" shows "#dance" on ktag_active.
        if (tags.get(position).isSelect()) {

            holder.itemView.setBackgroundResource(R.drawable.ktag_active);

        } else {
            holder.itemView.setBackgroundResource(R.drawable.ktag_deactive);

        }

        holder.tredingName.setText(new StringBuilder("#").append(tags.get(position).getTagName()).toString());


        /**
         * 将position保存在itemView的Tag中，以便点击时进行获取
         */
        holder.itemView.setTag(position);


    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 你的 item 对应的布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kitem_tredinglist, parent, false);
        // Placeholder background until onBindViewHolder sets the one matching the item.
        view.setBackgroundResource(R.drawable.ktag_deactive);

        vh = new ViewHolder(view);
        // A non-recyclable holder is not put back in the pool, so its view is never rebound to a
        // different position.
        vh.setIsRecyclable(false);

        /**
         * 这里通过设置监听器，将设置相应的回调方法来处理item的点击事件。
         */
        view.setOnClickListener(this);
        return vh;
    }

    /**
     * 回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(ArrayList<TagResponse.Tags> tags, View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tredingName;

        public ViewHolder(View itemView) {
            super(itemView);
            tredingName = (TextView) itemView.findViewById(R.id.tredingName);


        }
    }
}
