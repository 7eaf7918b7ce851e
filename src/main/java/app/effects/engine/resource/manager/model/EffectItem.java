package app.effects.engine.resource.manager.model;

/**
 * A packaged recorder resource: its name, where its zip is ("assets://" or "file://"), its kind,
 * the folder it is unpacked into and its thumbnail.
 */
public class EffectItem {

    public final String name;
    public final String assetPath;
    public final EffectType type;
    public final String folderName;
    public final String thumbPath;

    public EffectItem(String name, String assetPath, EffectType type, String folderName, String thumbPath) {
        this.name = name;
        this.assetPath = assetPath;
        this.type = type;
        this.folderName = folderName;
        this.thumbPath = thumbPath;
    }
}
