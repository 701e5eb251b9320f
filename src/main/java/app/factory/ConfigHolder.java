/*
 * Keeps one AssetJsonLoader reference, set once at construction, for later reads.
 */
package app.factory;

import app.assets.AssetJsonLoader;

public final class ConfigHolder {
    public final AssetJsonLoader source;
    public ConfigHolder(AssetJsonLoader assetSource) {
        source = assetSource;
    }
}
