package com.lanrenia.hsmtjcbm.wastickers.Model;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One sticker of a pack: its image file (a path or a content/file/http uri) and its emojis. A sticker
 * with an empty imageFileName is the "add" slot that the preview grid shows at the end of a pack.
 */
public class Sticker {
    public String imageFileName;
    public List<String> emojis = new ArrayList<>();

    public Sticker() {
    }

    public Sticker(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        if (emojis != null) this.emojis = emojis;
    }

    public Uri getUriAsUri() {
        if (TextUtils.isEmpty(imageFileName)) return Uri.EMPTY;
        Uri uri = Uri.parse(imageFileName);
        // A plain path has no scheme: it is a file on this device.
        return uri.getScheme() == null ? Uri.fromFile(new File(imageFileName)) : uri;
    }
}
