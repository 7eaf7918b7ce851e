package app.picker;

/**
 * Process-wide holder of the picker's shared helper, made on first use.
 */
public final class AppHolder {

    private static volatile AppHolder instance;

    public PickerHelper helper = new PickerHelper();

    public static AppHolder get() {
        if (instance == null) {
            synchronized (AppHolder.class) {
                if (instance == null) {
                    instance = new AppHolder();
                }
            }
        }
        return instance;
    }
}
