package app.sticker.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

/** One sticker of StickerPreviewAdapter (stk_sticker_image): the image and its delete button. */
public final class StickerPreviewViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final View deleteLayout;

    public StickerPreviewViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.sticker_preview);
        deleteLayout = itemView.findViewById(R.id.sticker_delete);
    }
}
