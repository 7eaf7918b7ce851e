package app.media.effect.panel;

import app.media.effect.model.EffectItem;

import java.util.ArrayList;
import java.util.List;

/** The effect lists of each panel category, shared by the whole process. */
public final class EffectConfig {

    private static final EffectConfig CONFIG = new EffectConfig();

    public final List<EffectItem> filter = new ArrayList<>();
    public final List<EffectItem> transition = new ArrayList<>();
    public final List<EffectItem> multiframe = new ArrayList<>();

    public static EffectConfig getConfig() {
        return CONFIG;
    }
}
