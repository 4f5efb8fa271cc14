/*
 * Turns a byte count into a short readable string, and returns empty output for null or negative
 * input.
 */
package app.format;

import java.util.Locale;

public class ByteCountFormatter {
    public static String formatBytes(Long bytes) {
        return formatBytes(bytes, true);
    }

    // SI units step by 1000 (kB, MB, ...), binary units by 1024 (KiB, MiB, ...).
    public static String formatBytes(Long bytes, boolean useSIUnits) {
        if (bytes == null) return "";
        if (bytes < 0) return "";
        final int unit = useSIUnits ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // exp picks the unit prefix: 1500 with SI units gives exp 1 and prefix k, and 1500/1000
        // prints "1.5 kB".
        final int exp = (int) (Math.log(bytes) / Math.log(unit));
        final String pre = (useSIUnits ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (useSIUnits ? "" : "i");
        final Locale locale = Locale.US;
        return String.format(locale, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
