/*
 * Reads boolean flags from the app.properties asset through a single-constant enum whose static
 * methods do all the work. Each call reopens and parses the whole file; the static fields only
 * hold the last parsed value and are never read back by a later call. A missing key or a failed
 * read ends in a RuntimeException.
 */
package com.jalbebex.miriza.utilities.properties;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public enum Debug {
    DEBUG;

    /**************************************************************************
     * Fields
     **************************************************************************/

    private static final String PROPERTIES_FILE = "app.properties";
    private static final String PROPERTY_NAME = "debug";
    private static final String PRODUCTION_PROPERTY_NAME = "production";

    private static boolean debug;
    private static boolean production;

    /**************************************************************************
     * Methods
     **************************************************************************/

    public static final boolean isDebug() {
        String value = null;
        // The application-wide Context from ApplicationObject supplies the asset manager.
        Context context = ApplicationObject.getAppInstance();
        Resources resources = context.getResources();
        AssetManager assetManager = resources.getAssets();
        try (InputStream inputStream = assetManager.open(PROPERTIES_FILE)) {
            Properties properties = new Properties();
            properties.load(inputStream);
            value = properties.getProperty(PROPERTY_NAME);
            // Thrown inside the try but caught by neither handler, so it propagates with this
            // message unchanged.
            if (value == null)
                throw new RuntimeException(PROPERTY_NAME + " not found in "
                        + PROPERTIES_FILE);
            // Boolean.valueOf yields true only for "true" in any letter case; any other text, e.g.
            // "yes" or "1", gives false.
            debug = Boolean.valueOf(value);
        } catch (IOException e) {
            // Wrapped unchecked so callers need no throws clause; try-with-resources still closes
            // the stream first.
            throw new RuntimeException(e);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException(value + ": unrecognized value for "
                    + PROPERTY_NAME, e);
        }
        return debug;
    }

    public static final boolean isProduction() {
        String value = null;
        Context context = ApplicationObject.getAppInstance();
        Resources resources = context.getResources();
        AssetManager assetManager = resources.getAssets();
        try (InputStream inputStream = assetManager.open(PROPERTIES_FILE)) {
            Properties properties = new Properties();
            properties.load(inputStream);
            value = properties.getProperty(PRODUCTION_PROPERTY_NAME);
            if (value == null)
                throw new RuntimeException(PRODUCTION_PROPERTY_NAME + " not found in "
                        + PROPERTIES_FILE);
            production = Boolean.valueOf(value);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException(value + ": unrecognized value for "
                    + PRODUCTION_PROPERTY_NAME, e);
        }

        // Unlike isDebug, this method logs the value it read on every call.
        LogUtilities.i(Debug.class, "Production Server URL - value of " + PRODUCTION_PROPERTY_NAME + " property: " + production);

        return production;
    }


}
