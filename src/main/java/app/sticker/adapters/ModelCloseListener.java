package app.sticker.adapters;

import com.lanrenia.hsmtjcbm.wastickers.Model.DataNew;

import app.ui.callback.AdCloseListener;

/**
 * Opens the item through the adapter once the interstitial is closed.
 */
public final class ModelCloseListener implements AdCloseListener {
    public final StickerDataAdapter adapter;
    public final DataNew model;

    public ModelCloseListener(StickerDataAdapter stickerDataAdapter, DataNew dataNew) {
        adapter = stickerDataAdapter;
        model = dataNew;
    }

    @Override // app.ui.callback.AdCloseListener
    public void setAdmobCloseEvent() {
        adapter.openItem(model);
    }
}
