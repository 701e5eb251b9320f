/*
 * Sends analytics events to Flurry. initialize builds FlurryAgent from the FlurryHostConfiguration
 * and then seeds commonParams with device, OS, locale and headset placeholder values.
 * setHeadsetInfo later overwrites the headset entries. logEvent copies commonParams, adds the
 * event's own lowercased fields, enforces the parameter limit and logs the event, also recording a
 * page view for view_page. commonParams is shared state written by all three, so initialize must
 * run before events are logged; otherwise only the locale is present, and initialize also needs a
 * configuration whose FlurryAuthentication is not null.
 */
package com.jalbebex.appcore.metrics.implementation.host.flurry;

import android.content.Context;
import android.os.Build;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEventRecordStatus;
import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsResponse;
import com.jalbebex.appcore.metrics.implementation.analytics.HeadsetInfo;
import com.jalbebex.appcore.metrics.implementation.host.Host;
import com.jalbebex.appcore.metrics.implementation.host.HostImplementation;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.FlurryEvent;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FlurryHostImplementation extends HostImplementation<FlurryHostConfiguration> {
    private static final String HEADSET_INFO_NOT_AVAILABLE = "Not Available";
    /**
     * The limit covers the common entries too: initialize adds five, setHeadsetInfo adds hs_pid
     * for six, leaving four keys for event fields that do not overlap them.
     */
    private static final int MAX_FLURRY_PARAMETERS = 10;
    /**
     * Keys are the lowercase enum names, such as "mobile_locale", written through commonPut.
     */
    private final HashMap<String, String> commonParams = new HashMap<>();
    public static final String VIEW_PAGE = "view_page";
    private Context context;

    public FlurryHostImplementation(FlurryHostConfiguration hostConfiguration) {
        super(hostConfiguration);
        LogUtilities.i(this, Host.Identifier.FLURRY + " host initialized: " + this.toString());
    }

    @Override
    public void initialize(Context context) {
        this.context = context;
        final String apiKey = mHostConfiguration.getFlurryConfigParams().getApiKey();
        // The continue-session time reaches the builder only when the properties gave at least
        // MIN_SESSION_MILLIS; otherwise the builder keeps its default.
        if(mHostConfiguration.getFlurryConfigParams().isSetContinueSessionMillis()){

            new FlurryAgent.Builder()
                    .withCaptureUncaughtExceptions(mHostConfiguration.getFlurryConfigParams().getCrashReportingEnabled())
                    .withLogEnabled(mHostConfiguration.getFlurryConfigParams().isLogEnabled())
                    .withLogLevel(mHostConfiguration.getFlurryConfigParams().getLogLevel())
                    .withContinueSessionMillis(mHostConfiguration.getFlurryConfigParams().getContinueSessionMillis())
                    .build(context, apiKey);
        } else {
            new FlurryAgent.Builder()
                    .withCaptureUncaughtExceptions(mHostConfiguration.getFlurryConfigParams().getCrashReportingEnabled())
                    .withLogEnabled(mHostConfiguration.getFlurryConfigParams().isLogEnabled())
                    .withLogLevel(mHostConfiguration.getFlurryConfigParams().getLogLevel())
                    .build(context, apiKey);
        }

        LogUtilities.d(this, "FlurryAgent initialized");
        // Common parameters are filled after the agent is built, with HS_PID left out until
        // setHeadsetInfo is called.
        initCommonParams();

    }

    @Override
    public Host.Identifier getHostIdentifier() {
        return Host.Identifier.FLURRY;
    }

    @Override
    public void startHostSession(Context context) {
        FlurryAgent.onStartSession(context);
    }

    @Override
    public void endHostSession(Context context) {
        FlurryAgent.onEndSession(context);
    }

    @Override
    public void logEvent(AnalyticsEvent event, AnalyticsResponse response) {
        // Events of any other type are ignored, and the response is not notified.
        if (event instanceof FlurryEvent) {
            final FlurryEvent flurryEvent = (FlurryEvent) event;

            // The locale is refreshed on each event so a change to the device's default locale
            // shows up.
            commonPut(CommonParameter.MOBILE_LOCALE, Locale.getDefault().getDisplayName(Locale.US));

            // Event fields go into a copy, so they never leak into the shared commonParams.
            final HashMap<String, String> eventParams = new HashMap<>(commonParams);
            final Map<String, String> eventProperties = flurryEvent.toMap();

            if (eventProperties != null) {
                for (String eventName : eventProperties.keySet()) {
                    // Event keys are lowercased with Locale.US, so an event key "HS_PID" replaces
                    // the common hs_pid; keys differing only in case collapse into one.
                    String currentKey = eventName.toLowerCase(Locale.US);
                    String currentValue = eventProperties.get(eventName);
                    eventParams.put(currentKey, currentValue);
                }
            }
            int params = eventParams.size();
            // For example, six common entries plus five new event keys make eleven, which throws
            // before logging, and the response is not called.
            if (params > MAX_FLURRY_PARAMETERS) {
                throw new IllegalArgumentException("Too many parameters:" + params + ", expected <= " + MAX_FLURRY_PARAMETERS);
            }
            LogUtilities.i(this, "CHECK " + event.getType() + ": " + eventParams.toString());
            FlurryEventRecordStatus eventRecordStatus = FlurryAgent.logEvent(event.getType(), eventParams);
            // A view_page event is logged like any other and also counts as a page view.
            if (VIEW_PAGE.equals(event.getType())) {
                FlurryAgent.onPageView();
            }
            LogUtilities.i(this, "status: " + eventRecordStatus);
            // The response is optional and receives whatever status FlurryAgent returned.
            if(response != null){
                response.onSuccess(eventRecordStatus);
            }
        }
    }
    @Override
    public void setHeadsetInfo(HeadsetInfo headsetInfo) {
        // With no headset info all three headset entries, including HS_PID, are set to "Not
        // Available".
        if (headsetInfo == null) {
            commonPut(CommonParameter.HS_FRIENDLY_NAME, HEADSET_INFO_NOT_AVAILABLE);
            commonPut(CommonParameter.HS_FIRMWARE, HEADSET_INFO_NOT_AVAILABLE);
            commonPut(CommonParameter.HS_PID, HEADSET_INFO_NOT_AVAILABLE);
        } else {
            commonPut(CommonParameter.HS_FRIENDLY_NAME, headsetInfo.getHsFriendlyName());
            commonPut(CommonParameter.HS_FIRMWARE, headsetInfo.getHsFirmware());
            commonPut(CommonParameter.HS_PID, headsetInfo.getHsPid());
        }
    }

    private void initCommonParams() {
        commonPut(CommonParameter.MOBILE_MAKE_MODEL, Build.MANUFACTURER + " " + Build.MODEL);
        commonPut(CommonParameter.MOBILE_OS_VERSION, Build.VERSION.RELEASE);
        commonPut(CommonParameter.MOBILE_LOCALE, Locale.getDefault().getDisplayName(Locale.US));

        commonPut(CommonParameter.HS_FRIENDLY_NAME, HEADSET_INFO_NOT_AVAILABLE);
        commonPut(CommonParameter.HS_FIRMWARE, HEADSET_INFO_NOT_AVAILABLE);

        // don't put HS_PID for initialization
    }

    /**
     * Stores the entry under the lowercased enum name, for example HS_FIRMWARE as "hs_firmware".
     */
    private void commonPut(CommonParameter parameterName, String value) {
        commonParams.put(parameterName.toString().toLowerCase(Locale.US), value);
    }

    // events are limited to MAX_FLURRY_PARAMETERS parameters in total, so please group these
    private enum CommonParameter {
        MOBILE_MAKE_MODEL, HS_PID, MOBILE_OS_VERSION, MOBILE_LOCALE, HS_FRIENDLY_NAME, HS_FIRMWARE
    }
}
