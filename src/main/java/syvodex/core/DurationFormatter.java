package syvodex.core;

import java.util.Locale;

/** Formats a duration in milliseconds as m:ss, or h:mm:ss from one hour on. */
public final class DurationFormatter {

    public static String format(int durationMs) {
        int totalSeconds = Math.max(0, durationMs) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
