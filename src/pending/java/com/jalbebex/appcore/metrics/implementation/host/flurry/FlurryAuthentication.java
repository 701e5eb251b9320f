/*
 * Holds the settings for the Flurry SDK, built either from an API key plus a logging flag or
 * parsed from a Properties set. The Properties constructor reads every key, requires api_key, and
 * quietly leaves bad or missing numbers at zero. At construction it also pushes log-events,
 * report-location and version name straight into FlurryAgent. It decides once whether the
 * continue-session time is usable, by comparing it with MIN_SESSION_MILLIS. Other fields are only
 * read later, when FlurryHostImplementation builds the agent.
 */
package com.jalbebex.appcore.metrics.implementation.host.flurry;

import com.flurry.android.FlurryAgent;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;

import java.util.Properties;

public class FlurryAuthentication {

    /**
     * Threshold for the continue-session value: 5000 or more is marked usable, while 3000 leaves
     * mSetContinueSessionMillis false.
     */
    final static public long MIN_SESSION_MILLIS = 5000;

    // Flurry log enable or disable, default is disabled.
    boolean mLogEnabled;

    // Sets the amount of time in milliseconds allowed within which multiple app sessions will be considering continuation of the same session.
    long mContinueSessionMillis;

    // Log level to show log messages.
    int mLogLevel;

    // Flurry API key.
    private String mApiKey;

    // Enables Flurry SSL POST.
    boolean mUseHttps;

    // Enables or disables capturing uncaught stack traces on android device.
    boolean mCrashReportingEnabled;

    // Whether default event logging was enabled for this mMetricsService.
    boolean mLogEvents;

    // Whether to send location data to Flurry on each call to onStartSession.
    boolean mReportLocation;

    // sets the versionName for the current session.
    String mVersionName;

    /**
     * Set only by the Properties constructor; setContinueSessionMillis does not update it, so
     * setting 10000 afterwards still leaves this false.
     */
    private boolean mSetContinueSessionMillis = false;

    /**
     * Each constant's toString gives the exact property name the Properties constructor looks up.
     */
    public enum FlurryPropertiesKey{
        API_KEY("api_key"),
        CONTINUE_SESSION_MILLIS("continue_session_millis"),
        CRASH_REPORTING_ENABLED("crash_reporting_enabled"),
        LOG_ENABLED("log_enabled"),
        LOG_EVENTS("log_events"),
        LOG_LEVEL("log_level"),
        USE_HTTPS("use_https"),
        REPORT_LOCATION("report_location"),
        VERSION_NAME("version_name");

        @Override
        public String toString() {
            return keyName;
        }

        private final String keyName;

        FlurryPropertiesKey(String keyName) {
            this.keyName = keyName;
        }

    }

    /**
     * Only the key and logging flag are set here; every other field keeps its Java default,
     * mSetContinueSessionMillis stays false, and FlurryAgent is not called.
     */
    public FlurryAuthentication(String apiKey, boolean enableLogging) {
        mLogEnabled = enableLogging;
        mApiKey = apiKey;
    }

    public FlurryAuthentication(Properties properties) {
        // Keys are walked in declaration order, so a missing API_KEY throws before any other value
        // is read.
        for(FlurryAuthentication.FlurryPropertiesKey key: FlurryAuthentication.FlurryPropertiesKey.values()) {
            String stringValue = properties.getProperty(key.toString());
            // A missing optional key is skipped and its field keeps its default.
            if(stringValue == null) {
                if(FlurryAuthentication.FlurryPropertiesKey.API_KEY.equals(key)) {
                    throw new IllegalArgumentException("Flurry Host cannot be initialised without API key.");
                }
                continue;
            }
            switch(key) {
                case API_KEY:
                    mApiKey = stringValue;
                    break;
                case CONTINUE_SESSION_MILLIS:
                    try {
                        // An unparsable value leaves 0, which is below MIN_SESSION_MILLIS, so the
                        // continue-session setting ends up unused.
                        mContinueSessionMillis = Long.parseLong(stringValue);
                    } catch (NumberFormatException ex) {
                        // just don't set anything.
                    }
                    break;
                case CRASH_REPORTING_ENABLED:
                    // Boolean.valueOf is true only for "true", ignoring case; "yes" or "1" give
                    // false.
                    mCrashReportingEnabled = Boolean.valueOf(stringValue);
                    break;
                case LOG_ENABLED:
                    mLogEnabled = Boolean.valueOf(stringValue);
                    break;
                case LOG_EVENTS:
                    mLogEvents = Boolean.valueOf(stringValue);
                    break;
                case LOG_LEVEL:
                    try {
                        mLogLevel = Integer.parseInt(stringValue);
                    } catch (NumberFormatException ex) {
                        // just don't set anything.
                    }
                    break;
                // use_https is read but never stored, so mUseHttps changes only through
                // setUseHttps.
                case USE_HTTPS:
                    // ignore
                    break;
                case REPORT_LOCATION:
                    mReportLocation = Boolean.valueOf(stringValue);
                    break;
                case VERSION_NAME:
                    // The literal text "null" counts as no version name.
                    if (!"null".equals(stringValue)) {
                        mVersionName = stringValue;
                    }
                    break;
                default:
                    // just warn and ignore
                    LogUtilities.i(this, "Value " + key.toString() + " not defined in mHostConfiguration file.");
            }
        }

        // For example, 5000 sets the flag and 4999 clears it.
        if (mContinueSessionMillis >= MIN_SESSION_MILLIS) {
            mSetContinueSessionMillis = true;
        } else {
            mSetContinueSessionMillis = false;
        }

        // These go to FlurryAgent at construction time, while the crash and logging fields reach
        // it only through the builder in FlurryHostImplementation.initialize.
        FlurryAgent.setLogEvents(mLogEvents);
        FlurryAgent.setReportLocation(mReportLocation);
        LogUtilities.i(this,"Flurry setCaptureUncaughtExceptions = " + mCrashReportingEnabled
                + " setLogEvents " + mLogEvents);

        // An empty version name is not passed on, so FlurryAgent keeps its own value.
        if(getVersionName() != null && !mVersionName.isEmpty()) {
            FlurryAgent.setVersionName(mVersionName);
        }
    }
        public String getApiKey() {
        return mApiKey;
    }
    public void setApiKey(String key) {
        mApiKey = key;
    }

    public long getContinueSessionMillis() {
        return mContinueSessionMillis;
    }

    public void setContinueSessionMillis(long sessionMillis) {
        mContinueSessionMillis = sessionMillis;
    }

    public boolean getCrashReportingEnabled() {
        return mCrashReportingEnabled;
    }

    public void setCrashReportingEnabled(boolean enable) {
        mCrashReportingEnabled = enable;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public void setLogEnabled(boolean enable) {
        mLogEnabled = enable;
    }

    public boolean isLogEvents() {
        return mLogEvents;
    }

    public void setLogEvents(boolean enable) {
        mLogEvents = enable;
    }

    public int getLogLevel() {
        return mLogLevel;
    }

    public void setLogLevel(int level) {
        mLogLevel = level;
    }

    public boolean isUseHttps() {
        return mUseHttps;
    }

    public void setUseHttps(boolean https) {
        mUseHttps = https;
    }

    public boolean isReportLocation() {
        return mReportLocation;
    }

    public void setReportLocation(boolean reportLocation) {
        mReportLocation = reportLocation;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public void setVersionName(String versionName) {
        this.mVersionName = versionName;
    }

    public boolean isSetContinueSessionMillis() {
        return mSetContinueSessionMillis;
    }
    
}
