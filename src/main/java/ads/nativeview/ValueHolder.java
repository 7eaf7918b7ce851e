package ads.nativeview;

/**
 * Enum singleton holding one mutable int shared across the whole process.
 */
public enum ValueHolder {
    INSTANCE;

    public static void setValue(int value ){
        INSTANCE.value = 0;
        INSTANCE.value = value;
    }
    public int value;
}
