package app.media.effect.model;

/** The tabs of the video effect panel, in display order. */
public enum EffectCategory {
    FILTER("Filter"),
    TRANSITION("Transition"),
    MULTIFRAME("Split screen"),
    TIME("Time");

    public final String title;

    EffectCategory(String title) {
        this.title = title;
    }
}
