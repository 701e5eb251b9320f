/*
 * Loads API keys from a properties file bundled in the app's assets, once per process, through a
 * lazily created shared instance. The constructor reads the whole file up front; if reading fails
 * it keeps the exception instead of throwing, and getProperty rethrows it on every later lookup.
 * Lookups go through the Key enum, whose toString supplies the property name that is looked up in
 * the file.
 */
package com.jalbebex.miriza.utilities.properties;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Read flurry key from properties file.
 */
public class FlurryProperties {
    private static final String PROPERTIES_FILE = "flurry.properties";

    /**
     * Created on the first getInstance call; later calls ignore their Context and return this same
     * object.
     */
    private static FlurryProperties instance;

    private Properties properties;
    private IOException ioException;

    public static FlurryProperties getInstance(Context context) {
        if (instance == null) {
            instance = new FlurryProperties(context);
        }
        return instance;
    }

    private FlurryProperties(Context context) {
        Resources resources = context.getResources();
        AssetManager assetManager = resources.getAssets();
        try (InputStream inputStream = assetManager.open(PROPERTIES_FILE)) {
            Properties loaded = new Properties();
            loaded.load(inputStream);
            // Assigned only after load succeeds, so a failed open or partial read leaves
            // properties null and ioException set.
            properties = loaded;
        } catch (IOException e) {
            /* Delay the exception until the client asks for a property value. */
            ioException = e;
        }
    }

    public String getProperty(Key key) throws IOException, IllegalArgumentException {
        // properties is null when opening or reading the file failed.
        if (properties == null) {
            throw ioException;
        }
        String value = properties.getProperty(key.toString());
        if (value == null)
            throw new IllegalArgumentException("No key named [" + key + "] found in " + PROPERTIES_FILE);
        return value;
    }

    public enum Key {
        DEV("devApiKey"), PROD("prodApiKey");

        public final String keyName;

        private Key(String keyName) {
            this.keyName = keyName;
        }

        @Override
        public String toString() { return keyName; }
    }
}
