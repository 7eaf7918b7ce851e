package app.media.effect.model;

/**
 * One effect of the panel: its name, which the player applies, and its thumbnail (an
 * "assets://" path or a file path).
 */
public class EffectItem {

    public final String name;
    public final String imagePath;

    public EffectItem(String name, String imagePath) {
        this.name = name;
        this.imagePath = imagePath;
    }
}
