package app.ui.guide;

/**
 * Hilt's lazy class-key holder of the quick start guide's view model; the activity component
 * reads it while it lists its view-model keys, so the holder is kept.
 */
public final class ScreenKeys {
    public static int value;
}
