package com.jalbebex.appcore.metrics;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

/**
 * A tiny properties file accessor.<br/>
 * <br/>
 */
public class MetricsProperties {

    /** Properties file. */
    static private String PROPERTIES_FILE = "metrics.properties";

    /** configuration data */
    private final HashMap<Key, ArrayList<String>> metricsProperties;

    /**
     * metricsProperties keys.<br/>
     * <br/>
     * The {@link #toString()} method returns the properties file name for each
     * Key.
     */
    public enum Key {
        EVENT_NAMES("event_names"), EVENT_PARAMETER_NAMES("event_parameter_names"), HEADSET_PARAMETER_NAMES(
                "headset_parameter_names");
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
     * One instance per process, built from the first context passed in, and later contexts are
     * ignored.
     */
    private static MetricsProperties instance;

    /**
     * Creator access only.
     */
    private MetricsProperties(final Context context) {

        final Resources resources = context.getResources();
        final AssetManager assetManager = resources.getAssets();
        HashMap<Key, ArrayList<String>> metricsPropertiesTemp = null;

        try {

            final InputStream inputStream = assetManager.open(PROPERTIES_FILE);
            final Properties properties = new Properties();
            try {
                properties.load(inputStream);
            } finally {
                inputStream.close();
            }

            metricsPropertiesTemp = new HashMap<Key, ArrayList<String>>();

            // load the metricsProperties values
            for (Key key : Key.values()) {
                final String value = properties.getProperty(key.toString());
                if (value != null) {
                    // Only plain spaces are removed before splitting, and empty entries are
                    // dropped. For example, "a, b,,c " gives [a, b, c].
                    final String[] values = value.replaceAll(" ", "").split(",");
                    final ArrayList<String> valuesArray = new ArrayList<String>(values.length);
                    for (String v : values) {
                        if (!"".equals(v)) {
                            valuesArray.add(v);
                        }
                    }
                    // A key whose value has only commas or spaces maps to an empty list, which
                    // makes Metrics reject every name of that kind.
                    metricsPropertiesTemp.put(key, valuesArray);
                }
            }
        } catch (IOException ex) {
            // a missing properties file disables validation
        } finally {
            // Left null when the file can't be read, which getProperty reports as null, so
            // validation is disabled.
            this.metricsProperties = metricsPropertiesTemp;
        }
    }

    /**
     * Get an instance of the properties
     * 
     * @param context
     *            the Android application context
     * 
     * @return a MetricsProperties instance
     */
    public static MetricsProperties getInstance(final Context context) {
        if (instance == null) {
            instance = new MetricsProperties(context);
        }
        return instance;
    }

    /**
     * Lookup a property by name.
     * 
     * @param key
     *            the property to access
     * @return a list of possible values for the property give by key. The list
     *         may be empty.
     * @throws IllegalArgumentException
     *             if key is not found in the properties file.
     */
    public ArrayList<String> getProperty(Key key) throws IllegalArgumentException {

        // Null means no file, so callers treat every name as valid.
        if (this.metricsProperties == null) {
            return null;
        }

        final ArrayList<String> result = this.metricsProperties.get(key);

        // Once the file exists, every Key that is looked up must appear in it, or this lookup
        // throws.
        if (result == null) {
            throw new IllegalArgumentException("No key named [" + key.toString() + "] found in "
                    + PROPERTIES_FILE);
        }

        return result;
    }
}
