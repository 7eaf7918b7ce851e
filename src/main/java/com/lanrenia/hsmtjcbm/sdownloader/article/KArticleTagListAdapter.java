/*
 * Lists tags as "#name" chips whose background shows each Tag's isSelect flag, and forwards taps
 * to one registered listener. The adapter is every item view's click listener: binding stores the
 * position in the view's tag, and onClick reads it back and passes the tag list, view and position
 * on. Selection is not changed here; the listener has to update isSelect and notify the adapter
 * for a chip to redraw.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

import java.util.ArrayList;
import java.util.List;

public class KArticleTagListAdapter extends RecyclerView.Adapter<KArticleTagListAdapter.ViewHolder> implements View.OnClickListener {
    public ArrayList<ARticleExploreModel.Tag> tags;
    /**
     * Holds the holder most recently made by onCreateViewHolder.
     */
    public ViewHolder vh;
    public List selectedPositions;
    public Context mContext;
    private KArticleTagListAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public KArticleTagListAdapter(ArrayList<ARticleExploreModel.Tag> tags, Activity context) {
        this.tags = tags;
        this.selectedPositions = new ArrayList();
        mContext = context;
    }

    public int getItemCount() {
        return this.tags.size();
    }

    public void onClick(View v) {
        // Taps are ignored until setOnItemClickListener supplies a listener.
        if (this.mOnItemClickListener != null) {
            this.mOnItemClickListener.onItemClick(this.tags, v, (Integer) v.getTag());
        }

    }

    public void setOnItemClickListener(KArticleTagListAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(KArticleTagListAdapter.ViewHolder viewHolder, int position) {
        if (this.tags.get(position).isSelect()) {
            viewHolder.itemView.setBackgroundResource(R.drawable.ktag_active);

        } else {
            viewHolder.itemView.setBackgroundResource(R.drawable.ktag_deactive);

        }
        viewHolder.tredingName.setText("#" + this.tags.get(position).getTagName());

        // Stores the position on the view so onClick can tell which item was tapped; it is
        // rewritten on every bind.
        viewHolder.itemView.setTag(position);
    }

    public KArticleTagListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.kitem_tredinglist, viewGroup, false);
        // Shows the inactive look until onBindViewHolder applies the tag's state.
        view.setBackgroundResource(R.drawable.ktag_deactive);
        vh = new KArticleTagListAdapter.ViewHolder(view);
        // Non-recyclable holders are not reused for other positions, so new rows inflate fresh
        // views.
        vh.setIsRecyclable(false);
        view.setOnClickListener(this);
        return vh;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tredingName;

        public ViewHolder(View itemView) {
            super(itemView);

            this.tredingName = itemView.findViewById(R.id.tredingName);

        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(ArrayList<ARticleExploreModel.Tag> tags, View view, int position);
    }
}
