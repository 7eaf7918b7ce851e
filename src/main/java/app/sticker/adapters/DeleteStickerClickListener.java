package app.sticker.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrenia.hsmtjcbm.wastickers.Model.Sticker;
import com.tktk.tokvdo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the user to confirm deleting one sticker. position is the sticker's index in its pack, as
 * captured when the item was bound.
 */
public final class DeleteStickerClickListener implements View.OnClickListener {
    public final Context context;
    public final StickerPreviewAdapter adapter;
    public final Sticker sticker;
    public final int position;

    public DeleteStickerClickListener(Context context, StickerPreviewAdapter stickerPreviewAdapter, Sticker sticker, int position) {
        this.context = context;
        this.adapter = stickerPreviewAdapter;
        this.sticker = sticker;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.context;
        StickerPreviewAdapter stickerPreviewAdapter = this.adapter;
        Sticker sticker = this.sticker;
        int position = this.position;
        Intrinsics.checkNotNullParameter(stickerPreviewAdapter, "this$0");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The layout is inflated with a null parent, so its root layout parameters are ignored and
        // the dialog supplies its own.
        View inflate = stickerPreviewAdapter.inflater.inflate(R.layout.stk_custom_dialog_deleteimage, (ViewGroup) null);
        builder.setView(inflate);
        TextView noButton = (TextView) inflate.findViewById(R.id.btn_no);
        TextView yesButton = (TextView) inflate.findViewById(R.id.btn_yes);
        TextView titleView = (TextView) inflate.findViewById(R.id.tv_title);
        TextView descriptionView = (TextView) inflate.findViewById(R.id.tv_des);
        ((ImageView) inflate.findViewById(R.id.iv_dialog)).setImageURI(sticker.getUriAsUri());
        titleView.setText(R.string.delete_sticker_title);
        descriptionView.setText(R.string.delete_sticker_dialog_text);
        // The dialog is created before the buttons are wired because both listeners need this
        // instance to dismiss it.
        AlertDialog create = builder.create();
        noButton.setOnClickListener(new DismissClickListener(create));
        yesButton.setOnClickListener(new ConfirmDeleteListener(stickerPreviewAdapter, context, create, position, sticker));
        // No title, since the custom view shows its own title. It has to be requested before show().
        create.requestWindowFeature(Window.FEATURE_NO_TITLE);
        create.show();
    }
}
