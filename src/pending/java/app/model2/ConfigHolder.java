/*
 * Passes its seven int arguments unchanged, and in order, to the config.BaseConfig constructor.
 */
package app.model2;

public final class ConfigHolder extends config.BaseConfig {
    public ConfigHolder(int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        super(i, i2, i3, i4, i5, i6, i7);
    }
}
