package app.ui.home;

/**
 * Hilt's lazy class-key holder of the home view model; the activity component reads it while it
 * lists its view-model keys, so the holder is kept.
 */
public final class ClassKeys {
    public static int value;
}
