package com.lanrenia.hsmtjcbm.wastickers.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.lanrenia.hsmtjcbm.wastickers.Model.Sticker;
import com.lanrenia.hsmtjcbm.wastickers.Model.StickerPack;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import app.ads2.StickerPackStore;

/**
 * The sticker packs kept on this device (StickerPackStore), as WhatsApp reads them after
 * StickerPackDetailsActivity asked it to add one (authority "&lt;package&gt;.stickercontentprovider"):
 * metadata (all packs), metadata/&lt;identifier&gt; (one pack), stickers/&lt;identifier&gt; (its stickers) and
 * stickers_asset/&lt;identifier&gt;/&lt;file name&gt; (the tray image or a sticker file).
 */
public class StickerContentProvider extends ContentProvider {
    public static final String METADATA = "metadata";
    public static final String STICKERS = "stickers";
    public static final String STICKERS_ASSET = "stickers_asset";

    public static final String STICKER_PACK_IDENTIFIER_IN_QUERY = "sticker_pack_identifier";
    public static final String STICKER_PACK_NAME_IN_QUERY = "sticker_pack_name";
    public static final String STICKER_PACK_PUBLISHER_IN_QUERY = "sticker_pack_publisher";
    public static final String STICKER_PACK_ICON_IN_QUERY = "sticker_pack_icon";
    public static final String ANDROID_APP_DOWNLOAD_LINK_IN_QUERY = "android_play_store_link";
    public static final String IOS_APP_DOWNLOAD_LINK_IN_QUERY = "ios_app_download_link";
    public static final String PUBLISHER_EMAIL = "sticker_pack_publisher_email";
    public static final String PUBLISHER_WEBSITE = "sticker_pack_publisher_website";
    public static final String PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website";
    public static final String LICENSE_AGREEMENT_WEBSITE = "sticker_pack_license_agreement_website";
    public static final String IMAGE_DATA_VERSION = "image_data_version";
    public static final String AVOID_CACHE = "whatsapp_will_not_cache_stickers";
    public static final String ANIMATED_STICKER_PACK = "animated_sticker_pack";
    public static final String STICKER_FILE_NAME_IN_QUERY = "sticker_file_name";
    public static final String STICKER_FILE_EMOJI_IN_QUERY = "sticker_emoji";

    private static final int METADATA_CODE = 1;
    private static final int METADATA_CODE_FOR_SINGLE_PACK = 2;
    private static final int STICKERS_CODE = 3;
    private static final int STICKERS_ASSET_CODE = 4;

    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private String authority;

    @Override
    public boolean onCreate() {
        authority = getContext().getPackageName() + ".stickercontentprovider";
        matcher.addURI(authority, METADATA, METADATA_CODE);
        matcher.addURI(authority, METADATA + "/*", METADATA_CODE_FOR_SINGLE_PACK);
        matcher.addURI(authority, STICKERS + "/*", STICKERS_CODE);
        matcher.addURI(authority, STICKERS_ASSET + "/*/*", STICKERS_ASSET_CODE);
        return true;
    }

    private List<StickerPack> packs() {
        StickerPackStore.init(getContext());
        return new ArrayList<>(StickerPackStore.packs);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (matcher.match(uri)) {
            case METADATA_CODE:
                return packCursor(packs());
            case METADATA_CODE_FOR_SINGLE_PACK: {
                List<StickerPack> one = new ArrayList<>();
                StickerPack pack = find(uri.getLastPathSegment());
                if (pack != null) one.add(pack);
                return packCursor(one);
            }
            case STICKERS_CODE: {
                MatrixCursor cursor = new MatrixCursor(new String[]{STICKER_FILE_NAME_IN_QUERY, STICKER_FILE_EMOJI_IN_QUERY});
                StickerPack pack = find(uri.getLastPathSegment());
                if (pack != null) {
                    for (Sticker sticker : pack.getActualStickers()) {
                        cursor.addRow(new Object[]{sticker.getUriAsUri().getLastPathSegment(), TextUtils.join(",", sticker.emojis)});
                    }
                }
                return cursor;
            }
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    private StickerPack find(String identifier) {
        for (StickerPack pack : packs()) {
            if (pack.identifier != null && pack.identifier.equals(identifier)) return pack;
        }
        return null;
    }

    private MatrixCursor packCursor(List<StickerPack> packs) {
        MatrixCursor cursor = new MatrixCursor(new String[]{STICKER_PACK_IDENTIFIER_IN_QUERY, STICKER_PACK_NAME_IN_QUERY,
                STICKER_PACK_PUBLISHER_IN_QUERY, STICKER_PACK_ICON_IN_QUERY, ANDROID_APP_DOWNLOAD_LINK_IN_QUERY,
                IOS_APP_DOWNLOAD_LINK_IN_QUERY, PUBLISHER_EMAIL, PUBLISHER_WEBSITE, PRIVACY_POLICY_WEBSITE,
                LICENSE_AGREEMENT_WEBSITE, IMAGE_DATA_VERSION, AVOID_CACHE, ANIMATED_STICKER_PACK});
        for (StickerPack pack : packs) {
            cursor.addRow(new Object[]{pack.identifier, pack.name, pack.getPublisher(),
                    pack.getTrayImageUri().getLastPathSegment(), "https://play.google.com/store/apps/details?id=" + getContext().getPackageName(),
                    "", "", "", "", "", "1", 0, 0});
        }
        return cursor;
    }

    /** The tray image or a sticker of the pack, by its file name. */
    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        if (matcher.match(uri) != STICKERS_ASSET_CODE || segments.size() != 3) {
            throw new FileNotFoundException("Unknown URI: " + uri);
        }
        StickerPack pack = find(segments.get(1));
        String name = segments.get(2);
        if (pack != null) {
            List<Uri> files = new ArrayList<>();
            files.add(pack.getTrayImageUri());
            for (Sticker sticker : pack.getActualStickers()) files.add(sticker.getUriAsUri());
            for (Uri file : files) {
                if ("file".equals(file.getScheme()) && name.equals(file.getLastPathSegment())) {
                    File found = new File(file.getPath());
                    ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(found, ParcelFileDescriptor.MODE_READ_ONLY);
                    return new AssetFileDescriptor(descriptor, 0, found.length());
                }
            }
        }
        throw new FileNotFoundException("No file " + name + " in pack " + segments.get(1));
    }

    @Override
    public String getType(Uri uri) {
        switch (matcher.match(uri)) {
            case METADATA_CODE:
                return "vnd.android.cursor.dir/vnd." + authority + "." + METADATA;
            case METADATA_CODE_FOR_SINGLE_PACK:
                return "vnd.android.cursor.item/vnd." + authority + "." + METADATA;
            case STICKERS_CODE:
                return "vnd.android.cursor.dir/vnd." + authority + "." + STICKERS;
            case STICKERS_ASSET_CODE:
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
