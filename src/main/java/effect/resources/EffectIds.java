/*
 * Holds two fixed integer tables as public static arrays. Every caller shares the same array
 * instances, so writing to an element changes it for everyone.
 */
package effect.resources;

public final class EffectIds {
    public static final int[] themeAttrIds = {2130968667, 2130968668, 2130968827, 2130968866, 2130969683, 2130969994, 2130970001, 2130970004};
    public static final int[] layoutAttrIds = {2130969015, 2130969239, 2130969724, 2130969793, 2130970118};
}
