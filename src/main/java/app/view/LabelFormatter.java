package app.view;

/**
 * component used to generate labels
 */

public interface LabelFormatter {

    /**
     * Receives the thumb's raw label; the string returned is what gets measured and drawn.
     */
    String format( String label );
}
