package app.effects.engine.resource.manager.model;

/** Kind of a recorder resource. NONE (negative id) marks the "no effect" entries, which have nothing to copy. */
public enum EffectType {
    NONE(-1),
    STICKER(0),
    FILTER(1),
    MAKEUP(2);

    public final int id;

    EffectType(int id) {
        this.id = id;
    }
}
