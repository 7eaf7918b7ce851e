package app.sticker.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tktk.tokvdo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the views of one pack row: title, publisher, icon and the strip of sticker images.
 */
public final class StickerPackViewHolder extends RecyclerView.ViewHolder {
    public View container;
    public TextView titleView;
    public TextView publisherView;
    public SimpleDraweeView iconView;
    public LinearLayout imagesLayout;

    public StickerPackViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "container");
        // container is the row view passed in, the same view as itemView.
        this.container = view;
        View findViewById = this.itemView.findViewById(R.id.sticker_pack_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.sticker_pack_title)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.sticker_pack_publisher);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.sticker_pack_publisher)");
        this.publisherView = (TextView) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.bigcateicon);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.bigcateicon)");
        this.iconView = (SimpleDraweeView) findViewById3;
        View findViewById4 = this.itemView.findViewById(R.id.add_button_on_list);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.add_button_on_list)");
        ImageView imageView = (ImageView) findViewById4;
        View findViewById5 = this.itemView.findViewById(R.id.sticker_packs_list_item_image_list);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.sticker_packs_list_item_image_list)");
        this.imagesLayout = (LinearLayout) findViewById5;
    }
}
