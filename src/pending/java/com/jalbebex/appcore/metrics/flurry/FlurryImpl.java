/*
 * Sends app metrics to Flurry as a single shared instance. On the first startMetrics or
 * initMetrics call it reads flurry.properties through FlurryProperties, picks the dev or prod API
 * key with BuildConfigState, and passes the optional settings to FlurryAgent. Every FlurryAgent
 * call after that depends on apiKey being set, so logEvent and stopMetrics only reach Flurry after
 * a successful start or init. A shared map of device and headset values is copied into each logged
 * event, and setHeadsetInfo changes the headset entries in it.
 */
package com.jalbebex.appcore.metrics.flurry;

import android.content.Context;
import android.os.Build;

import com.flurry.android.FlurryAgent;
import com.jalbebex.appcore.metrics.Metrics;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A tiny Flurry implementation of the Metrics framework.<br/>
 * <br/>
 */
public class FlurryImpl extends Metrics {

    /**
     * Flurry's limit per event, which includes the common parameters; with 7 common entries, 3 are
     * left for callers.
     */
    private static final int MAX_FLURRY_PARAMETERS = 10;

    /**
     * A continue_session_millis value below this is not passed to FlurryAgent.
     */
    private static final long MIN_SESSION_MILLIS = 5000;

    /**
     * The per session common parameters list.<br/>
     * <br/>
     * Modifiable by either the client or by headset events.
     */
    private enum CommonParameter {
        /**
         * Each name, lowercased, becomes a map key, e.g. MOBILE_OS_VERSION gives
         * "mobile_os_version"; getMaxParameterCount subtracts the count of these 7 values.
         */
        MOBILE_MAKE, MOBILE_MODEL, MOBILE_UID, MOBILE_OS_VERSION, MOBILE_LOCALE, HS_FRIENDLY_NAME, HS_UID
    }

    /**
     * Initialized with application common parameters.
     */
    private final HashMap<String, String> commonParams = new HashMap<String, String>();

    /**
     * Keys are lowercased with Locale.US to match the lowercased caller keys in logEvent.
     */
    private void commonPut(final CommonParameter key, final String value) {
        commonParams.put(key.toString().toLowerCase(Locale.US), value);
    }

    /**
     * All seven entries are filled here; the headset entries start as null values, so they still
     * take map slots and count toward the limit.
     */
    private FlurryImpl() {
        commonPut(CommonParameter.MOBILE_MAKE, Build.MANUFACTURER);
        commonPut(CommonParameter.MOBILE_MODEL, Build.MODEL);
        // default uid is the android_id
        commonPut(CommonParameter.MOBILE_UID, "android_id");
        commonPut(CommonParameter.MOBILE_OS_VERSION, Build.VERSION.RELEASE);
        // Default locale's display name in English, e.g. "English (United States)".
        commonPut(CommonParameter.MOBILE_LOCALE, Locale.getDefault().getDisplayName(Locale.US));
        commonPut(CommonParameter.HS_FRIENDLY_NAME, null);
        commonPut(CommonParameter.HS_UID, null);
    }

    private static FlurryImpl instance;

    /**
     * The single instance holds commonParams, apiKey and isInitialized for all callers.
     */
    public static FlurryImpl getInstance() {
        if (instance == null) {
            instance = new FlurryImpl();
        }
        return instance;
    }

    /** page view management */

    public static final String VIEW_PAGE = "view_page";

    /** variables set by static configuration files/build type */

    private boolean isInitialized;
    /**
     * Stays null until initialize finds the key for the current build type.
     */
    private String apiKey;

    /**
     * Inspect resources/assets/flurry.properties to configure the Flurry
     * configuration.
     * 
     * @param context
     */
    private void initialize(final Context context) {

        try {

            final FlurryProperties properties = FlurryProperties.getInstance(context);
            final boolean isDev = BuildConfigState.isDev(context);
            final FlurryProperties.Key[] keys = FlurryProperties.Key.values();

            // getProperty rethrows the stored IOException if the file failed to load; the catch
            // below turns it into a RuntimeException.
            for (FlurryProperties.Key key : keys) {

                final String value = properties.getProperty(key);

                if (value != null) {

                    switch (key) {
                        case DEV:
                        case PROD:
                            // only set from the correct dev/prod key/value
                            if (isDev == (key == FlurryProperties.Key.DEV)) {
                                apiKey = value;
                            }
                            break;
                        case CONTINUE_SESSION_MILLIS:
                            try {
                                // E.g. "3000" parses but is below 5000, so it is skipped; a
                                // non-numeric value is ignored.
                                final long continueSessionMillis = Long.parseLong(value);
                                if (continueSessionMillis >= MIN_SESSION_MILLIS) {
                                    FlurryAgent.setContinueSessionMillis(continueSessionMillis);
                                }
                            } catch (NumberFormatException ex) {
                            }
                            break;
                        case CRASH_REPORTING_ENABLED:
                            // toBoolean gives null for anything other than true or false in any
                            // case, so a value like "yes" leaves the setting unchanged.
                            final Boolean crashReportingEnabled = toBoolean(value);
                            if (crashReportingEnabled != null) {
                                FlurryAgent.setCaptureUncaughtExceptions(crashReportingEnabled);
                            }
                            break;
                        case LOG_ENABLED:
                            final Boolean logEnabled = toBoolean(value);
                            if (logEnabled != null) {
                                FlurryAgent.setLogEnabled(logEnabled);
                            }
                            break;
                        case LOG_EVENTS:
                            final Boolean logEvents = toBoolean(value);
                            if (logEvents != null) {
                                FlurryAgent.setLogEvents(logEvents);
                            }
                            break;
                        case LOG_LEVEL:
                            try {
                                final int logLevel = Integer.parseInt(value);
                                FlurryAgent.setLogLevel(logLevel);
                            } catch (NumberFormatException ex) {
                            }
                            break;
                        case REPORT_LOCATION:
                            final Boolean reportLocation = toBoolean(value);
                            if (reportLocation != null) {
                                FlurryAgent.setReportLocation(reportLocation);
                            }
                            break;
                        case VERSION_NAME:
                            // The literal text "null" counts as unset.
                            if (!"null".equals(value)) {
                                FlurryAgent.setVersionName(value);
                            }
                            break;
                        // A key with no case above, such as use_https when it is present in the
                        // file, throws here.
                        default:
                            throw new RuntimeException(
                                    "Unhandled flurry.properties key: " + key.toString());
                    }
                }
            }

            // The message names the key the current build type needs.
            if (apiKey == null) {
                throw new IllegalArgumentException(
                        "flurry.properties missing required key: "
                                + (isDev ? FlurryProperties.Key.DEV.toString()
                                        : FlurryProperties.Key.PROD.toString()));
            }

        } catch (IllegalArgumentException ex) {
            throw ex;
        } catch (IOException ex) {
            throw new RuntimeException("flurry.properties missing", ex);
        }

        // Reached only when every step succeeded; after an exception this stays false, so the next
        // start or init tries again.
        isInitialized = true;
    }

    /**
     * Returns TRUE, FALSE, or null for null or any other text.
     */
    private static Boolean toBoolean(final String value) {
        Boolean result = null;
        if (value != null) {
            if ("true".equalsIgnoreCase(value)) {
                result = Boolean.TRUE;
            } else if ("false".equalsIgnoreCase(value)) {
                result = Boolean.FALSE;
            }
        }
        return result;
    }

    @Override
    public void startMetrics(final Context context) {
        // Loading MetricsProperties here turns on name validation in logEvent and setHeadsetInfo.
        super.startMetrics(context);
        if (!isInitialized) {
            initialize(context);
        }
        if (apiKey != null) {
            FlurryAgent.onStartSession(context, apiKey);
        }
    }

    @Override
    public void initMetrics(final Context context) {
            // The base startMetrics and initMetrics both load the same MetricsProperties, so this
            // has the same effect.
            super.startMetrics(context);
            if (!isInitialized) {
                initialize(context);
            }
            if (apiKey != null) {
                // Unlike startMetrics, this calls FlurryAgent.init rather than onStartSession.
                FlurryAgent.init(context, apiKey);
            }
    }

    @Override
    public void stopMetrics(final Context context) {
        // If no key was ever set, there is no session to end.
        if (apiKey != null) {
            FlurryAgent.onEndSession(context);
        }
    }

    /**
     * 10 minus 7 common entries gives 3.
     */
    @Override
    public int getMaxParameterCount() {
        // the common parameters count against the per-event parameter limit
        return MAX_FLURRY_PARAMETERS - CommonParameter.values().length;
    }

    @Override
    public void logEvent(final String eventId, final Map<String, String> parameters)
            throws IllegalArgumentException {
        // verifies the common arguments.
        super.logEvent(eventId, parameters);
        // log event
        if (apiKey != null) {
            // update the locale if dynamically changed
            commonPut(CommonParameter.MOBILE_LOCALE,
                    Locale.getDefault().getDisplayName(Locale.US));

            // Works on a copy so per-event keys do not change the shared map; a caller key equal
            // to a common name replaces that value for this event only.
            final HashMap<String, String> flurryParams = new HashMap<String, String>(commonParams);

            if (parameters != null) {
                for (final String p : parameters.keySet()) {
                    final String key = p.toLowerCase(Locale.US);
                    final String value = parameters.get(p);
                    flurryParams.put(key, value);
                }
                // Counts the merged map, e.g. 7 common plus 4 new distinct keys gives 11, which
                // throws; the message shows the caller's own count.
                if (flurryParams.size() > MAX_FLURRY_PARAMETERS) {
                    throw new IllegalArgumentException(
                            "Too many parameters:" + parameters.size() + ", expected <= "
                                    + getMaxParameterCount());
                }
            }

            FlurryAgent.logEvent(eventId, flurryParams);
            // A view_page event also records a page view.
            if (VIEW_PAGE.equals(eventId)) {
                FlurryAgent.onPageView();
            }
        }
    }

    @Override
    public void setHeadsetInfo(final Map<String, String> parameters)
            throws IllegalArgumentException {
        // Checks the keys against headset_parameter_names before storing anything.
        super.setHeadsetInfo(parameters);

        // A null map clears both headset entries.
        if (parameters == null) {
            commonPut(CommonParameter.HS_FRIENDLY_NAME, null);
            commonPut(CommonParameter.HS_UID, null);
        } else {
            // Matches keys to the enum names in any case, e.g. "hs_uid"; other keys are ignored,
            // and an entry the map does not name keeps its old value.
            for (String key : parameters.keySet()) {
                String value = parameters.get(key);
                if (CommonParameter.HS_FRIENDLY_NAME.toString().equalsIgnoreCase(key)) {
                    commonPut(CommonParameter.HS_FRIENDLY_NAME, value);
                } else if (CommonParameter.HS_UID.toString().equalsIgnoreCase(key)) {
                    commonPut(CommonParameter.HS_UID, value);
                }
            }
        }
    }
}
