package app.media.engine.render.filter.model;

/** One colour filter: its name and its thumbnail (an "assets://" path or a file path). */
public class FilterItem {

    public final String name;
    public final String imagePath;

    public FilterItem(String name, String imagePath) {
        this.name = name;
        this.imagePath = imagePath;
    }
}
