/*
 * Enumerates four constants with no fields or methods; declaration order fixes their ordinal
 * values.
 */
package video.capture;

public enum SizeRule {
    Min,
    Max,
    Larger,
    Lower
}
