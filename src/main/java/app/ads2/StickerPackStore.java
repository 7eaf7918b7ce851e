package app.ads2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrenia.hsmtjcbm.wastickers.Model.StickerPack;

import java.util.ArrayList;
import java.util.List;

/**
 * The sticker packs the user keeps on this device (downloaded or made), held in memory and saved as
 * JSON in the "sticker_packs" preferences.
 */
public final class StickerPackStore {
    private static final String PREFS = "sticker_packs";
    private static final String KEY = "packs";

    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static List<StickerPack> packs = new ArrayList<>();

    private StickerPackStore() {
    }

    /** Loads the saved packs once per application. */
    public static synchronized void init(Context ctx) {
        if (context == ctx.getApplicationContext()) return;
        context = ctx.getApplicationContext();
        packs = new ArrayList<>();
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        if (json != null) {
            List<StickerPack> saved = new Gson().fromJson(json, new TypeToken<ArrayList<StickerPack>>() {
            }.getType());
            if (saved != null) packs = saved;
        }
    }

    public static synchronized void save() {
        if (context == null) return;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY, new Gson().toJson(packs)).apply();
    }

    /** The saved pack with this identifier, or null. */
    public static StickerPack getPackByIdentifier(String identifier) {
        for (StickerPack pack : packs) {
            if (pack.identifier != null && pack.identifier.equals(identifier)) return pack;
        }
        return null;
    }

    /** Adds the pack, or replaces the saved one with the same identifier, and saves. */
    public static synchronized void put(StickerPack pack) {
        StickerPack old = getPackByIdentifier(pack.identifier);
        if (old != null) packs.remove(old);
        packs.add(pack);
        save();
    }
}
