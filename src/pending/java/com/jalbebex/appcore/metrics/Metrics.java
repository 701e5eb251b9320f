package com.jalbebex.appcore.metrics;

import android.content.Context;

import com.jalbebex.appcore.metrics.flurry.FlurryImpl;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * A tiny metrics framework.<br/>
 * <br/>
 */
public abstract class Metrics {

    /**
     * The version of this interface.
     */
    private static final int INTERFACE_VERSION = 1;

    /**
     * Stays null until startMetrics or initMetrics runs, and while null, logEvent and
     * setHeadsetInfo skip all validation.
     */
    private MetricsProperties mProperties;

    /**
     * Creator access only
     */
    protected Metrics() {
    }

    /**
     * Get the interface version.
     * 
     * @return the interface version (never 0)
     */
    public static int getVersion() {
        return INTERFACE_VERSION;
    }

    /**
     * Get an instance of the default metrics provider.<br/>
     * 
     * @return an un-initialized provider instance
     */
    public static Metrics getMetrics() {
        return getMetrics(null);
    }

    /**
     * Get an instance of a specific metrics provider.<br/>
     * <br/>
     * 
     * @param provider
     *            the provider for the instance. Available providers:<br/>
     *            <ul>
     *            <li>"flurry" - also returned if the method argument is null</li>
     *            </ul>
     * @return an un-initialized provider instance
     * @throws IllegalArgumentException
     *             for invalid arguments
     */
    public static Metrics getMetrics(String provider) {
        // A null name or "flurry" in any case returns the shared FlurryImpl instance, and any
        // other name throws.
        if ((provider == null ||

        "flurry".equalsIgnoreCase(provider))) {
            return FlurryImpl.getInstance();
        }
        throw new IllegalArgumentException(provider + " is not supported.");
    }

    /**
     * Starts metrics for this application and loads the metrics properties.<br/>
     * <br/>
     * Subclass overrides must call {@code super()} as the first method call.<br/>
     * <br/>
     * <i>For a more fine grained control of the metric service lifecycle in an
     * application use the {@link #initMetrics(Context)} and
     * {@link #stopMetrics(Context)} methods.</i>
     * 
     * @param context
     *            the application context
     */
    public void startMetrics(final Context context) {
        // MetricsProperties is a process-wide instance, so only the context passed on the first
        // call is used to load the file.
        mProperties = MetricsProperties.getInstance(context);
    }

    /**
     * Initialize metrics for this application.
     * 
     * @param context
     *            the application context
     */
    public void initMetrics(final Context context) {
        mProperties = MetricsProperties.getInstance(context);
    }

    /**
     * This method stops the logging of events for this activity. Call this from
     * the <code>onPause</code> method of your activity.
     * <p/>
     * Subclass overrides must call {@code super()} as the first method call.
     * 
     * @param context
     *            the application context
     */
    public abstract void stopMetrics(final Context context);

    /**
     * Gets the maximum parameter count per event.
     * 
     * @return the maximum parameter count
     */
    public abstract int getMaxParameterCount();

    /**
     * A subclass is not required to support event metrics.
     * <p/>
     * Subclass overrides must call {@code super()} as the first method call.
     * 
     * @param eventId
     *            a required event name
     * @param parameters
     *            the map of parameters. Zero parameters, null values or
     *            <code>eventMap.get(null)</code> are valid. Null keys are not
     *            valid parameters.
     * @throws IllegalArgumentException
     *             for null or invalid arguments
     */
    public void logEvent(final String eventId, final Map<String, String> parameters)
            throws IllegalArgumentException {
        // Before start or init, every event id and parameter name passes.
        if (mProperties != null) {
            // Event ids are compared exactly as given, with no case folding.
            if (!isValid(MetricsProperties.Key.EVENT_NAMES, eventId)) {
                throw new IllegalArgumentException("Invalid event id [" + eventId + "]");
            }

            if (parameters != null) {
                for (String p : parameters.keySet()) {
                    String key;

                    // Names are lowercased with Locale.US before lookup, so the properties file
                    // must list them in lowercase; "Volume" is checked as "volume". A null key
                    // throws NullPointerException here rather than IllegalArgumentException.
                    key = p.toLowerCase(Locale.US);

                    if (!isValid(MetricsProperties.Key.EVENT_PARAMETER_NAMES, key)) {
                        throw new IllegalArgumentException("Invalid event parameter name [" + key
                                + "]");
                    }
                }
            }
        }
    }

    /**
     * A subclass is not required to support headset metadata.<br/>
     * <br/>
     * The default metrics provider supports a {@code friendlyName} and {@code
     * uid} keys.<br/>
     * <br/>
     * All other keys are ignored!
     * <p/>
     * Subclass overrides must call {@code super()} as the first method call.
     * 
     * @param parameters
     *            the map of parameters, null value is valid. Multiple calls
     *            will replace the current set of headset parameters. Zero
     *            parameters, null values or {@code eventMap.get(null)} are
     *            valid. Null keys are not valid parameters.
     * @throws IllegalArgumentException
     *             for null or invalid arguments
     */
    public void setHeadsetInfo(final Map<String, String> parameters)
            throws IllegalArgumentException {
        if (mProperties != null && parameters != null) {
            // Headset keys are not lowercased, so they must match the listed names exactly, unlike
            // event parameter names.
            for (String key : parameters.keySet()) {
                if (!isValid(MetricsProperties.Key.HEADSET_PARAMETER_NAMES, key)) {
                    throw new IllegalArgumentException("Invalid headset parameter name [" + key
                            + "]");
                }
            }
        }
    }

    /**
     * Check whether the given key is a valid metrics key
     * 
     * @param keyType
     *            the kind of key to check
     * @param key
     *            the key to check
     * @return true if valid, false if not
     * @throws IllegalArgumentException
     */
    private boolean isValid(MetricsProperties.Key keyType, String key)
            throws IllegalArgumentException {

        try {

            // Null means the properties file could not be read. A key missing from a readable file
            // throws IllegalArgumentException instead.
            ArrayList<String> value = mProperties.getProperty(keyType);

            // An empty list, from a key listed with no names, rejects every name.
            if (value != null) {
                return value.contains(key);
            }
            // Without a properties file, every name is accepted.
            return true;
        } catch (IllegalArgumentException ex) {
            throw ex;
        }
    }
}
