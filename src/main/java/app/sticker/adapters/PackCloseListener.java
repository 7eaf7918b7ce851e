package app.sticker.adapters;

import com.lanrenia.hsmtjcbm.wastickers.Model.StickerPack;

import app.ui.callback.AdCloseListener;

/**
 * Passes the chosen pack to the adapter's packListener only after the interstitial has closed.
 */
public final class PackCloseListener implements AdCloseListener {
    public final PackListAdapter adapter;
    public final StickerPack pack;

    public PackCloseListener(PackListAdapter packListAdapter, StickerPack stickerPack) {
        adapter = packListAdapter;
        pack = stickerPack;
    }

    @Override // app.ui.callback.AdCloseListener
    public void setAdmobCloseEvent() {
        adapter.packListener.onPackSelected(pack);
    }
}
