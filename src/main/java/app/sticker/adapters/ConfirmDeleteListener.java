package app.sticker.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.lanrenia.hsmtjcbm.wastickers.Model.Sticker;
import com.tktk.tokvdo.R;

import app.ads2.WhatsAppHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the user confirms a deletion in the prompt built by DeleteStickerClickListener.
 */
public final class ConfirmDeleteListener implements View.OnClickListener {
    public final StickerPreviewAdapter adapter;
    public final Context context;
    public final AlertDialog dialog;
    public final int position;
    public final Sticker sticker;

    public ConfirmDeleteListener(StickerPreviewAdapter stickerPreviewAdapter, Context context, AlertDialog alertDialog, int position, Sticker sticker) {
        adapter = stickerPreviewAdapter;
        this.context = context;
        dialog = alertDialog;
        this.position = position;
        this.sticker = sticker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StickerPreviewAdapter stickerPreviewAdapter = this.adapter;
        Context context = this.context;
        AlertDialog alertDialog = this.dialog;
        int position = this.position;
        Sticker sticker = this.sticker;
        Intrinsics.checkNotNullParameter(stickerPreviewAdapter, "this$0");
        // A pack reported as added by isStickerPackAdded keeps at least three stickers. With three
        // actual stickers, deleting one would leave two, so a warning is shown instead.
        if (stickerPreviewAdapter.stickerPack.getActualStickers().size() <= 3 && WhatsAppHelper.isStickerPackAdded(context, stickerPreviewAdapter.stickerPack.identifier)) {
            alertDialog.dismiss();
            AlertDialog create = new AlertDialog.Builder(context).setNegativeButton("Ok", DismissDialogListener.INSTANCE).create();
            create.setTitle(context.getString(R.string.warning));
            create.setMessage("This sticker pack has already applied to WhatsApp cannot have less than 3 stickers. In order to remove additional stickers, please add more to the pack first or remove the pack from the WhatsApp app.");
            create.show();
        } else {
            try {
                // The prompt is dismissed first. If deleteSticker throws, the failure is swallowed
                // and the adapter is not notified.
                alertDialog.dismiss();
                stickerPreviewAdapter.stickerPack.deleteSticker(position, sticker);
                // Rebinding every item refreshes the positions that the delete listeners captured
                // before the removal.
                stickerPreviewAdapter.notifyDataSetChanged();
            } catch (Exception unused) {
            }
        }
    }
}
