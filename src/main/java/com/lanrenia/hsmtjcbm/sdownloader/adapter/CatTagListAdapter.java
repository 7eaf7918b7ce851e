/*
 * RecyclerView adapter that lists TagResponse.Tags entries as tinted category cards and forwards
 * taps to a registered listener. setData swaps in the whole list and the tint colour, then
 * redraws. Each bound row stores its position as the view tag, and the adapter's own onClick reads
 * that tag back to tell the listener which item was tapped, passing the current list along.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.TagResponse;
import com.tktk.tokvdo.R;

import java.util.ArrayList;
import java.util.List;

public class CatTagListAdapter extends RecyclerView.Adapter<CatTagListAdapter.ViewHolder> implements View.OnClickListener {

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public ArrayList<TagResponse.Tags> tags = new ArrayList<>();
    public String color;
    public List selectedPositions = new ArrayList();
    public Context mContext;
    public ViewHolder vh;

    public CatTagListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while no listener is set; the position comes from the tag written in
        // onBindViewHolder.
        if (mOnItemClickListener != null)
            mOnItemClickListener.onItemClick(tags, v, (Integer) v.getTag());
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(ArrayList<TagResponse.Tags> tags, View v, int position);
    }


    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * after the next refresh.
     */
    public void setData(ArrayList<TagResponse.Tags> list, String col) {
        tags = list;
        color = col;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // color must be set through setData before any row binds; Color.parseColor accepts strings
        // such as "#FF0000" and throws IllegalArgumentException for ones it cannot parse.
        holder.cardCategory.setRippleColor(ColorStateList.valueOf(Color.parseColor(color)));
        holder.categoryIcon.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
        holder.categoryName.setText(tags.get(position).getTagName());
        holder.itemView.setTag(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_view_trendingcategory, parent, false);
        vh = new ViewHolder(v);
        // Rows are never recycled, so each holder keeps the one view it was created with; vh only
        // ever refers to the most recently created holder.
        vh.setIsRecyclable(false);
        v.setOnClickListener(this);
        return vh;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public MaterialCardView cardCategory;
        public TextView categoryName;
        public ImageView categoryIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cardCategory = itemView.findViewById(R.id.cardCategory);
            categoryName = itemView.findViewById(R.id.categoryName);
            categoryIcon = itemView.findViewById(R.id.categoryIcon);
        }
    }
}
