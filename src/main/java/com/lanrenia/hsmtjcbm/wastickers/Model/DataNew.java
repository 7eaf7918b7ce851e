package com.lanrenia.hsmtjcbm.wastickers.Model;

import java.util.ArrayList;

/** One sticker category as JSON ("StickerPackList" extra): its name and its packs. */
public class DataNew {
    public String name;
    private ArrayList<StickerPack> stickerPack = new ArrayList<>();

    public ArrayList<StickerPack> getStickerPack() {
        return stickerPack;
    }

    public void setStickerPack(ArrayList<StickerPack> stickerPack) {
        this.stickerPack = stickerPack;
    }
}
