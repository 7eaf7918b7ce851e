/*
 * Holds one public constant: a fixed array of six integer values.
 */
package app.util2;

public final class ThemeAttrs {

    public static final int[] ATTRS = new int[]{
            2130968646, 2130969641,
            2130969708, 2130969871,
            2130970023, 2130970134
    };
}
