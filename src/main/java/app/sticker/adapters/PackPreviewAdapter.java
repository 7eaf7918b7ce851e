package app.sticker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanrenia.hsmtjcbm.wastickers.Model.Sticker;
import com.tktk.tokvdo.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A small preview grid of a pack's stickers. All icons share one click listener, which receives
 * the tapped icon view.
 */
public final class PackPreviewAdapter extends RecyclerView.Adapter {
    public List<? extends Sticker> stickers;
    public View.OnClickListener clickListener;

    public final class PreviewViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView iconView;

        public PreviewViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNull(view);
            View findViewById = this.itemView.findViewById(R.id.iconImage);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iconImage)");
            this.iconView = (SimpleDraweeView) findViewById;
        }
    }

    public PackPreviewAdapter(Context context, List<? extends Sticker> list, View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "stickersArrayList");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.stickers = list;
        this.clickListener = onClickListener;
    }

    // Only the first four stickers of a pack are previewed
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // For example, a pack with 7 stickers shows 4, and a pack with 2 shows 2.
        return this.stickers.size() <= 4 ? this.stickers.size() : 4;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Using the position as the view type means a holder is reused only for its own position.
        // With at most four items this stays cheap.
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PreviewViewHolder previewViewHolder = (PreviewViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(previewViewHolder, "holder");
        previewViewHolder.iconView.setImageURI(this.stickers.get(position).getUriAsUri());
        // The listener is set on the icon, not on the row.
        previewViewHolder.iconView.setOnClickListener(this.clickListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.stk_item_exploreinneritemgridadapter, viewGroup, false);
        return new PreviewViewHolder(view);
    }
}
