package app.media.effect.model;

import app.effects.engine.resource.manager.model.EffectType;

/**
 * A packaged effect: its name (which the player applies), where its zip is ("assets://" or
 * "file://"), its kind, the folder it is unpacked into and its thumbnail (imagePath, an
 * "assets://" path or a file path).
 */
public class EffectItem {

    public final String name;
    public final String assetPath;
    public final EffectType type;
    public final String folderName;
    public final String imagePath;

    public EffectItem(String name, String assetPath, EffectType type, String folderName, String imagePath) {
        this.name = name;
        this.assetPath = assetPath;
        this.type = type;
        this.folderName = folderName;
        this.imagePath = imagePath;
    }
}
