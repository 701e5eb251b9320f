/*
 * Static helpers that build analytics event objects, fill them from their arguments and pass each
 * to Analytics.getInstance().logEvent. None of them keeps state, so they can be called in any
 * order. The first-launch helper also writes an info log line. The latency helper picks between
 * two event types, or sends nothing, based on the measured time.
 */
package com.jalbebex.miriza.metrics;

import android.support.v4.app.Fragment;

import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.FirstLaunch;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.NetError;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.NetLatency;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.NetTimeout;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.PDPConnection;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.ViewPage;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.properties.HubConfiguration;

public class MetricsUtilities {

    /**
     * Error types reported with the CalbeDor connection event.
     */
    public static final int CALBEDOR_CONNECTION_ERROR_SOCKET_DISCONNECT      = 1;
    /**
     * These are passed as errorToLog to sendBRConnectionSuccessEvent; only
     * CALBEDOR_CONNECTION_ERROR_NO_CAPABLE maps to its own label, and every other value, including
     * 1, is reported as socket_disconnected.
     */
    public static final int CALBEDOR_CONNECTION_ERROR_NO_CAPABLE             = 2;

    /**
     * 1st launch of the app.
     */
    public static void sendFirstLaunchEvent(int previousAppVersionCode) {
        // The reported previous version is the given code minus one, e.g. 42 is sent as "41".
        String previousAppVersion = String.valueOf(previousAppVersionCode - 1);
        String appStore = String.valueOf(HubConfiguration.getAppStore());

        FirstLaunch firstLaunch = new FirstLaunch();
        firstLaunch.setPreviousAppVersion(previousAppVersion);
        firstLaunch.setAppStore(appStore);
        Analytics.getInstance().logEvent(firstLaunch);
        LogUtilities.i(MetricsUtilities.class, "Metrics firstlaunch event: " +
                "Previous app version: " + previousAppVersion + "; " +
                "App store: " + appStore + "; " +
                "HS info is not available");

    }

    /**
     * View of a Fragment
     */
    public static void sendViewPageEvent(Fragment fragment) {
        ViewPage viewPageEvent = new ViewPage();
        // The page name is the runtime class's simple name, so a subclass reports its own name
        // rather than Fragment.
        viewPageEvent.setPageName(fragment.getClass().getSimpleName());

        Analytics.getInstance().logEvent(viewPageEvent);
    }

    /**
     * Connection to the CalbeDor SDK.
     */
    public static void sendBRConnectionSuccessEvent(boolean success, int errorToLog) {
        PDPConnection pdpConnection = new PDPConnection();

        // Success is sent as the string "true" or "false", and an error type is attached only when
        // it is false.
        pdpConnection.setConnectionSucceded(String.valueOf(success));
        if(!success) {
            pdpConnection.setErrorType(
                    errorToLog == CALBEDOR_CONNECTION_ERROR_NO_CAPABLE ?
                            "no_capable_devices" : "socket_disconnected");
        }

        Analytics.getInstance().logEvent(pdpConnection);
    }

    /**
     * Net error.
     */
    public static void sendNetErrorEvent(String urlBase, int errorCode) {
        NetError netError = new NetError();
        // The status code is sent as text, e.g. 404 becomes "404".
        netError.setHttpStatus(String.valueOf(errorCode));
        netError.setUrl(urlBase);

        Analytics.getInstance().logEvent(netError);
    }

    /**
     * Net latency. If the latency is > 7 seconds then is considered timeout event.
     */
    public static void sendNetLatencyEvent(String urlBase, long latencyInMillis) {
        // Above 1500 and up to 7000 ms logs a latency event, and above 7000 ms logs a timeout
        // event. Values of 1500 or less log nothing.
        if(latencyInMillis > 1500 && latencyInMillis <= 7000) {
            NetLatency netLatency = new NetLatency();
            netLatency.setLatency(String.valueOf(latencyInMillis));
            netLatency.setUrl(urlBase);

            Analytics.getInstance().logEvent(netLatency);
        } else if(latencyInMillis > 7000) {
            // For example, 9000 ms sends a NetTimeout with timeout "9000", while exactly 7000 ms
            // still counts as latency.
            NetTimeout netTimeout = new NetTimeout();
            netTimeout.setTimeout(String.valueOf(latencyInMillis));
            netTimeout.setUrl(urlBase);

            Analytics.getInstance().logEvent(netTimeout);
        }
    }

}
