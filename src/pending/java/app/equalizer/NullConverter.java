/*
 * Single shared EqualizerDialogState with no fields of its own, reached through INSTANCE.
 */
package app.equalizer;

public final class NullConverter implements EqualizerDialogState {
    public static final NullConverter INSTANCE = new NullConverter();
}
