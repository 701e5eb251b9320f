package location2;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Holds a constant only; the static block runs once on first use.
 */
public abstract class LogFormats {
    public static final int DEFAULT = 0;

    // The formatters are created and not kept.
    static {
        new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
        new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
    }
}
