package app.sticker.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanrenia.hsmtjcbm.wastickers.Model.StickerPack;
import com.tktk.tokvdo.R;

import java.util.ArrayList;

import app.ads2.AdsGlobalClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists sticker packs, each with name, publisher and a preview grid. Tapping a preview sticker
 * shows an interstitial before opening that pack. Tapping the row goes to listener, if one is set.
 */
public final class ExplorePacksAdapter extends RecyclerView.Adapter {
    public OnPackClickListener listener;
    public Activity activity;
    public ArrayList<StickerPack> packs;
    public AdsGlobalClass adHelper;

    public final class PackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public TextView titleView;
        public RecyclerView stickersGrid;
        public RelativeLayout listLayout;
        public MaterialCardView cardView;

        public PackViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.tvName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvName)");
            this.nameView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tvTitle)");
            this.titleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.recyclerGrid);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.recyclerGrid)");
            this.stickersGrid = (RecyclerView) findViewById3;
            View findViewById4 = view.findViewById(R.id.rlExploreList);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.rlExploreList)");
            this.listLayout = (RelativeLayout) findViewById4;
            View findViewById5 = view.findViewById(R.id.card);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.card)");
            this.cardView = (MaterialCardView) findViewById5;
            view.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "v");
            OnPackClickListener onPackClickListener = ExplorePacksAdapter.this.listener;
            if (onPackClickListener != null) {
                Intrinsics.checkNotNull(onPackClickListener);
                // The position is read at click time, not captured at bind time.
                onPackClickListener.onClick(view, getAdapterPosition());
            }
        }
    }

    public interface OnPackClickListener {
        void onClick(View view, int i);
    }

    public ExplorePacksAdapter(Activity activity, ArrayList<StickerPack> arrayList) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(arrayList, "stickerPack");
        this.activity = activity;
        this.packs = new ArrayList<>();
        // packs holds the caller's list itself, so changes made by the caller show after a notify
        // call.
        this.packs = arrayList;
        // One AdsGlobalClass per adapter is shared by every preview click listener it creates.
        this.adHelper = new AdsGlobalClass();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.packs.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PackViewHolder packViewHolder = (PackViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(packViewHolder, "viewHolder");
        packViewHolder.titleView.setText(this.packs.get(position).name);
        packViewHolder.nameView.setText(this.packs.get(position).getPublisher());
        // Two columns, not reversed. A new layout
        // manager and preview adapter are made on every bind.
        packViewHolder.stickersGrid.setLayoutManager(new GridLayoutManager(this.activity, 2, GridLayoutManager.VERTICAL, false));
        // The listener captures the bind position i, so it opens the pack that was at i when the
        // row was last bound.
        packViewHolder.stickersGrid.setAdapter(new PackPreviewAdapter(this.activity, this.packs.get(position).getStickers(), new ExploreItemClickListener(this, position)));
        // Both views carry the pack's position as their tag.
        packViewHolder.listLayout.setTag(Integer.valueOf(position));
        packViewHolder.cardView.setTag(Integer.valueOf(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.stk_item_explore_inner_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new PackViewHolder(view);
    }
}
