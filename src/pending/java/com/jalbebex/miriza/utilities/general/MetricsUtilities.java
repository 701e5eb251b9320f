/*
 * Builds parameter maps and sends named events to the shared Metrics instance for page views,
 * CalbeDor connection results, HTTP status codes and slow or timed-out requests. Every event
 * carries the device's ANDROID_ID as the mobile UID. Page and connection events add headset name
 * and Bluetooth address through getHeadsetInfo. Network events put the resource's not-available
 * value in both headset fields. All keys and event names are read from string resources on each
 * call.
 */
package com.jalbebex.miriza.utilities.general;

import android.content.Context;
import android.provider.Settings;
import androidx.fragment.app.Fragment;

import com.jalbebex.appcore.metrics.Metrics;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.util.HashMap;
import java.util.Map;

/**
 * Metrics utilities class
 */
public class MetricsUtilities {

    /**
     * Values passed as errorType to sendBRConnectionSuccessEvent. Only 2 gets its own label in the
     * event.
     */
    public static final int CALBEDOR_CONNECTION_ERROR_SOCKET_DISCONNECT = 1;
    public static final int CALBEDOR_CONNECTION_ERROR_NO_CAPABLE = 2;

    /**
     * Log fragment view page
     */
    public static void sendViewPageEvent(Context context, Fragment fragment, Headset headset) {

        Map<String, String> metricsParams = new HashMap<>();
        // The page name is the fragment's runtime simple class name, so a subclass is reported
        // under its own name.
        metricsParams.put("page_name", fragment.getClass().getSimpleName());
        String mobileUID = getMobileUID(context);

        metricsParams.put(context.getString(R.string.flurry_param_key_mobile_uid), mobileUID);
        // Headset entries are merged last, so they replace any earlier entry that happens to use
        // the same key.
        metricsParams.putAll(getHeadsetInfo(context, headset));

        Metrics.getMetrics().logEvent(context.getString(R.string.flurry_event_name_viewPage), metricsParams);
    }

    /**
     * Log event of CalbeDor connection
     */
    public static void sendBRConnectionSuccessEvent(Context context,
                                                    boolean connectionSucceeded,
                                                    int errorType,
                                                    Headset headset) {

        Map<String, String> metricsParams = new HashMap<>();

        // The result is stored as the text "true" or "false". The error type key is added only
        // when the connection failed.
        String success = context.getString(R.string.flurry_param_key_calbedor_connection_result);
        String connectionErrorType = context.getString(R.string.flurry_param_key_calbedor_connection_error_type);
        metricsParams.put(success, String.valueOf(connectionSucceeded));
        metricsParams.put(context.getString(R.string.flurry_param_key_mobile_uid), getMobileUID(context));
        if (!connectionSucceeded) {
            // Any code other than CALBEDOR_CONNECTION_ERROR_NO_CAPABLE, including 0, is
            // reported as socket_disconnected.
            metricsParams.put(connectionErrorType, (errorType == CALBEDOR_CONNECTION_ERROR_NO_CAPABLE ? "no_capable_devices" : "socket_disconnected"));
        }
        metricsParams.putAll(getHeadsetInfo(context, headset));

        Metrics.getMetrics().logEvent(context.getString(R.string.flurry_event_name_calbedor_connection), metricsParams);
    }

    /**
     * Both headset keys are filled in every branch. With a headset, the name is its friendly name,
     * and the UID is the Bluetooth address only while connected or paired; otherwise the UID is
     * the not-available value. Without a headset, both are not-available.
     */
    private static Map<String, String> getHeadsetInfo(Context context, Headset headset) {
        Map<String, String> headsetData = new HashMap<>();
        String paramKeyUID = context.getString(R.string.flurry_param_key_hs_uid);
        String paramKeyName = context.getString(R.string.flurry_param_key_hs_friendly_name);
        String paramNotAvailable = context.getString(R.string.flurry_param_value_headsetInfoNotAvailable);
        if (headset != null) {
            headsetData.put(paramKeyName, headset.getFriendlyName());
            if (headset.getRuntimeStateBean().isConnected() || headset.getRuntimeStateBean().isPaired()) {
                String hsUID = headset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
                headsetData.put(paramKeyUID, hsUID);
            } else {
                headsetData.put(paramKeyUID, paramNotAvailable);
            }
        } else {
            headsetData.put(paramKeyName, paramNotAvailable);
            headsetData.put(paramKeyUID, paramNotAvailable);
        }

        return headsetData;
    }

    /**
     * Returns Settings.Secure.ANDROID_ID for this device, the identifier put on every event here
     * and in WatchMetricsLogger.
     */
    public static String getMobileUID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * track HTTP error code
     */
    public static void trackHttpCode(Context context, String path, int code) {
        Map<String, String> metricsParams = new HashMap<>();
        metricsParams.put(context.getString(R.string.flurry_param_key_mobile_uid), getMobileUID(context));
        metricsParams.put(context.getString(R.string.flurry_param_key_http_status), String.valueOf(code));
        metricsParams.put(context.getString(R.string.flurry_param_key_url), path);
        metricsParams.put(context.getString(R.string.flurry_param_key_hs_friendly_name), context.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
        metricsParams.put(context.getString(R.string.flurry_param_key_hs_uid), context.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
        Metrics.getMetrics().logEvent(context.getString(R.string.flurry_event_name_net_error), metricsParams);

        LogUtilities.i(context, "Metrics net_error event: http response code: " + code + "; HS info is not available");
    }

    /**
     * track latency: between 1500 and 7000 ms as latency, from 7000 ms on as timeout
     */
    public static void trackLatency(Context context, String path, long latency) {
        // The lower bound is exclusive and 7000 starts the timeout band. So 1500 ms sends nothing,
        // 1501 ms and 6999 ms send a latency event, and 7000 ms sends a timeout. Values of 1500 or
        // less, including negatives, send nothing.
        if (latency > 1500L && latency < 7000L) {
            Map<String, String> metricsParams = new HashMap<>();
            metricsParams.put(context.getString(R.string.flurry_param_key_mobile_uid), getMobileUID(context));
            metricsParams.put(context.getString(R.string.flurry_param_key_latency), String.valueOf(latency));
            metricsParams.put(context.getString(R.string.flurry_param_key_url), path);
            metricsParams.put(context.getString(R.string.flurry_param_key_hs_friendly_name), context.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
            metricsParams.put(context.getString(R.string.flurry_param_key_hs_uid), context.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
            Metrics.getMetrics().logEvent(context.getString(R.string.flurry_event_name_net_latency), metricsParams);

            LogUtilities.i(context, "Metrics net_latency event: url: " + path + "; latency: " + latency + "; HS info is not available");
        } else if (latency >= 7000L) {
            Map<String, String> metricsParams = new HashMap<>();
            metricsParams.put(context.getString(R.string.flurry_param_key_mobile_uid), getMobileUID(context));
            // The timeout event stores the elapsed time under the timeout key instead of the
            // latency key.
            metricsParams.put(context.getString(R.string.flurry_param_key_timeout), String.valueOf(latency));
            metricsParams.put(context.getString(R.string.flurry_param_key_url), path);
            metricsParams.put(context.getString(R.string.flurry_param_key_hs_friendly_name), context.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
            metricsParams.put(context.getString(R.string.flurry_param_key_hs_uid), context.getString(R.string.flurry_param_value_headsetInfoNotAvailable));
            Metrics.getMetrics().logEvent(context.getString(R.string.flurry_event_name_net_timeout), metricsParams);

            LogUtilities.i(context, "Metrics net_timeout event: url: " + path + "; timeout: " + latency + "; HS info is not available");
        }
    }

}
