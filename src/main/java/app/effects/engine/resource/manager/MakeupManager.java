package app.effects.engine.resource.manager;

import android.content.Context;

import app.media.effect.model.EffectItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The recorder's makeups and the directory their resources are unpacked into. */
public final class MakeupManager {

    public static final List<EffectItem> makeups = new ArrayList<>();

    public static String getDirectory(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        return base.getAbsolutePath() + File.separator + "Makeup";
    }
}
