package app.sticker.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.wastickers.Model.Sticker;
import com.lanrenia.hsmtjcbm.wastickers.Model.StickerPack;
import com.tktk.tokvdo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a pack's stickers, each with a delete button. All images share one click listener and
 * carry their position as a tag, so the listener can tell which one was tapped.
 */
public final class StickerPreviewAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final int placeholderRes;
    public final int imageSize;
    public final int padding;
    public final StickerPack stickerPack;
    public View.OnClickListener clickListener;

    public StickerPreviewAdapter(LayoutInflater layoutInflater, int placeholderRes, int imageSize, int padding, StickerPack stickerPack2, View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(stickerPack2, "stickerPack");
        Intrinsics.checkNotNullParameter(onClickListener, "clickListener");
        this.inflater = layoutInflater;
        this.placeholderRes = placeholderRes;
        this.imageSize = imageSize;
        this.padding = padding;
        this.stickerPack = stickerPack2;
        this.clickListener = onClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Counts every entry from getStickers. Entries without an imageFileName are shown as an
        // add tile.
        return this.stickerPack.getStickers().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Using the position as the view type means a holder is reused only for its own position.
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StickerPreviewViewHolder stickerPreviewViewHolder = (StickerPreviewViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(stickerPreviewViewHolder, "stickerPreviewViewHolder");
        Sticker sticker = this.stickerPack.getSticker(position);
        Context context = stickerPreviewViewHolder.imageView.getContext();
        // The placeholder is set first and is replaced below only when the sticker has a file
        // name.
        stickerPreviewViewHolder.imageView.setImageResource(this.placeholderRes);
        stickerPreviewViewHolder.imageView.setTag(Integer.valueOf(position));
        stickerPreviewViewHolder.imageView.setOnClickListener(this.clickListener);
        if (!TextUtils.isEmpty(sticker.imageFileName)) {
            stickerPreviewViewHolder.imageView.setImageURI(sticker.getUriAsUri());
            // Stickers of default packs cannot be deleted
            stickerPreviewViewHolder.deleteLayout.setVisibility(this.stickerPack.isDefaultPack() ? View.GONE : View.VISIBLE);
        } else {
            // Entries without a file name show the add icon and never a delete button.
            stickerPreviewViewHolder.imageView.setImageResource(R.drawable.stk_c_add);
            stickerPreviewViewHolder.deleteLayout.setVisibility(View.GONE);
        }
        // The delete listener is attached even when the button is gone. A gone view receives no
        // clicks.
        stickerPreviewViewHolder.deleteLayout.setOnClickListener(new DeleteStickerClickListener(context, this, sticker, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View inflate = this.inflater.inflate(R.layout.stk_sticker_image, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        StickerPreviewViewHolder stickerPreviewViewHolder = new StickerPreviewViewHolder(inflate);
        ViewGroup.LayoutParams layoutParams = stickerPreviewViewHolder.imageView.getLayoutParams();
        // Images are square, imageSize by imageSize, with the same padding on every side. These
        // are set once per holder because all holders share the values.
        int size = this.imageSize;
        layoutParams.height = size;
        layoutParams.width = size;
        stickerPreviewViewHolder.imageView.setLayoutParams(layoutParams);
        stickerPreviewViewHolder.imageView.setPadding(this.padding, this.padding, this.padding, this.padding);
        return stickerPreviewViewHolder;
    }
}
