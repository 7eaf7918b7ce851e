package com.lanrenia.hsmtjcbm.wastickers.Model;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A sticker pack as the sticker screens pass it around (as JSON in the "DetailStickersList" extra):
 * identifier, name, publisher, tray image and stickers. A default pack is one that came from the
 * explore list and cannot be edited.
 */
public class StickerPack {
    public String identifier;
    public String name;
    private String publisher;
    private String trayImageFile;
    private String trayImageUrl;
    private boolean defaultPack;
    private ArrayList<Sticker> stickers = new ArrayList<>();

    public StickerPack() {
    }

    public StickerPack(String identifier, String name, String publisher, String trayImageFile) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public boolean isDefaultPack() {
        return defaultPack;
    }

    public void setDefaultPack(boolean defaultPack) {
        this.defaultPack = defaultPack;
    }

    public void setTrayImageFile(String trayImageFile) {
        this.trayImageFile = trayImageFile;
    }

    /** The tray image on this device, or where it is downloaded from while the pack is not kept here. */
    public Uri getTrayImageUri() {
        if (TextUtils.isEmpty(trayImageFile)) return TextUtils.isEmpty(trayImageUrl) ? Uri.EMPTY : Uri.parse(trayImageUrl);
        Uri uri = Uri.parse(trayImageFile);
        return uri.getScheme() == null ? Uri.fromFile(new File(trayImageFile)) : uri;
    }

    /** Where the tray image is downloaded from; the tray file itself when the pack has no url. */
    public String getTrayImageUrlPath() {
        return TextUtils.isEmpty(trayImageUrl) ? trayImageFile : trayImageUrl;
    }

    public void setTrayImageUrl(String trayImageUrl) {
        this.trayImageUrl = trayImageUrl;
    }

    public List<Sticker> getStickers() {
        if (stickers == null) stickers = new ArrayList<>();
        return stickers;
    }

    public Sticker getSticker(int index) {
        return getStickers().get(index);
    }

    public void addSticker(Sticker sticker) {
        getStickers().add(sticker);
    }

    /** The stickers that have an image, without the empty "add" slot. */
    public List<Sticker> getActualStickers() {
        ArrayList<Sticker> actual = new ArrayList<>();
        for (Sticker sticker : getStickers()) {
            if (!TextUtils.isEmpty(sticker.imageFileName)) actual.add(sticker);
        }
        return actual;
    }

    /** Removes the sticker at index and its image file when it is a file of this device. */
    public void deleteSticker(int index, Sticker sticker) {
        getStickers().remove(index);
        Uri uri = sticker.getUriAsUri();
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            new File(uri.getPath()).delete();
        }
    }

    public String tojson() {
        return new Gson().toJson(this);
    }
}
