package com.jalbebex.appcore.metrics.flurry;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * A tiny properties file accessor.<br/>
 * <br/>
 */
class FlurryProperties {

    /** Properties file. */
    static final String PROPERTIES_FILE = "flurry.properties";

    /** properties data */
    private Properties properties;

    /** Exception thrown by property file reading or null */
    private IOException ioException;

    /**
     * Properties keys.<br/>
     * <br/>
     * The {@link #toString()} method returns the properties file name for each
     * Key.
     */
    enum Key {
        /**
         * toString gives the key name as written in the file, and FlurryImpl.initialize reads
         * every constant.
         */
        DEV("dev_api_key"), PROD("prod_api_key"), 
        CONTINUE_SESSION_MILLIS("continue_session_millis"), CRASH_REPORTING_ENABLED(
                "crash_reporting_enabled"), LOG_ENABLED("log_enabled"), LOG_EVENTS("log_events"), LOG_LEVEL(
                "log_level"), USE_HTTPS("use_https"), 
        REPORT_LOCATION("report_location"), VERSION_NAME("version_name");
        private final String keyName;

        private Key(String keyName) {
            this.keyName = keyName;
        }

        @Override
        public String toString() {
            return keyName;
        }
    }

    /**
     * One per process, built from the first context. A load failure is cached with it and never
     * retried.
     */
    private static FlurryProperties instance;

    /**
     * Creator access only.
     */
    private FlurryProperties(final Context context) {

            final Resources resources = context.getResources();
            final AssetManager assetManager = resources.getAssets();

        try {

            // On failure, properties stays null and the exception is kept for getProperty.
            final InputStream inputStream = assetManager.open(PROPERTIES_FILE);
            try {
                final Properties loaded = new Properties();
                loaded.load(inputStream);
                properties = loaded;
            } finally {
                inputStream.close();
            }

        } catch (IOException ex) {
            // Kept so that every lookup reports why the file couldn't be read.
            ioException = ex;
        }
    }

    /**
     * Get an instance of the properties
     * 
     * @param context
     *            the Android application context
     * 
     * @return a FlurryProperties instance
     */
    public static FlurryProperties getInstance(final Context context) {
        if (instance == null) {
            instance = new FlurryProperties(context);
        }
        return instance;
    }

    /**
     * Lookup a property by name.
     * 
     * @param key
     *            the property to access
     * 
     * @return the property give by key, or null if it is not in the file
     * @throws IOException
     *             if the asset couldn't be loaded or parsed
     * @throws NullPointerException
     *             if key is null
     */
    public String getProperty(final Key key) throws IOException, NullPointerException {

        if (properties == null) {
            // The same stored exception object is thrown on every lookup.
            throw ioException;
        }

        // Returns null when the key is absent from the file, and a null key throws
        // NullPointerException.
        return properties.getProperty(key.toString());
    }

}
