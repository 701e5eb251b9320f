/*
 * Sends watch-related events to the shared Metrics instance, each built from a fresh map of string
 * parameters. Three events combine the watch make and OS from MessageListener with phone and
 * headset details. The call-metrics event drops the OS and adds the stored volume and mute counts
 * from WatchMetricsPreferences. The phone identifier comes from MetricsUtilities.getMobileUID, so
 * it matches the one on the other metrics events.
 */
package com.jalbebex.miriza.utilities.general;

import android.content.Context;

import com.jalbebex.appcore.metrics.Metrics;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.notifications.communication.MessageListener;
import com.jalbebex.miriza.utilities.storage.WatchMetricsPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Watch metrics logger
 */
public class WatchMetricsLogger {

    /**
     * Watch log - first-launch event
     */
    public static void logFirstLaunchEventMetrics(Context context, Headset headset, String deviceAddress) {
        Map<String, String> metricsParams = new HashMap<>();
        metricsParams.putAll(getWatchInfo(context));
        metricsParams.putAll(getHeadsetAndPhoneInfo(context, headset, deviceAddress));
        Metrics.getMetrics().logEvent(context.getString(R.string.flurry_event_name_watch_first_launch), metricsParams);
    }

    /**
     * Watch log - call ended on watch event
     */
    public static void logCallEndedOnWatchEventMetrics(Context context, Headset headset, String deviceAddress) {
        Map<String, String> metricsParams = new HashMap<>();
        metricsParams.putAll(getWatchInfo(context));
        metricsParams.putAll(getHeadsetAndPhoneInfo(context, headset, deviceAddress));
        Metrics.getMetrics().logEvent(context.getString(R.string.flurry_event_name_watch_end_call_button_used), metricsParams);

    }

    /**
     * Watch log - swipe event
     */
    public static void logSwipeEventMetrics(Context context, Headset headset, String deviceAddress) {
        Map<String, String> metricsParams = new HashMap<>();
        metricsParams.putAll(getWatchInfo(context));
        metricsParams.putAll(getHeadsetAndPhoneInfo(context, headset, deviceAddress));
        Metrics.getMetrics().logEvent(context.getString(R.string.flurry_event_name_watch_app_is_swiped_out), metricsParams);
    }

    /**
     * Watch log - watch call metrics event
     */
    public static void logWatchCallMetricsEventMetrics(Context context, Headset headset, String deviceAddress) {
        Map<String, String> metricsParams = new HashMap<>();
        metricsParams.putAll(getHeadsetAndPhoneInfo(context, headset, deviceAddress));
        metricsParams.put(context.getString(R.string.flurry_param_key_watch_make_model), MessageListener.WATCH_MAKE_MODEL);
        // The counts are read as they stand when the event is sent; nothing here resets them.
        metricsParams.put(context.getString(R.string.flurry_param_key_watch_volume_count), String.valueOf(WatchMetricsPreferences.getVolumeEventCount(context)));
        metricsParams.put(context.getString(R.string.flurry_param_key_watch_mute_count), String.valueOf(WatchMetricsPreferences.getMicEventCount(context)));
        Metrics.getMetrics().logEvent(context.getString(R.string.flurry_event_name_watch_call_metrics), metricsParams);
    }

    /**
     * Reads static values from MessageListener, so each event reports whatever those fields hold
     * at call time.
     */
    private static Map<String, String> getWatchInfo(Context context) {
        Map<String, String> watchData = new HashMap<>();
        watchData.put(context.getString(R.string.flurry_param_key_watch_make_model), MessageListener.WATCH_MAKE_MODEL);
        watchData.put(context.getString(R.string.flurry_param_key_watch_os), MessageListener.WATCH_OS);
        return watchData;
    }

    /**
     * The mobile UID is always added. The headset name and the caller's deviceAddress are added
     * only when headset is non-null, so deviceAddress is dropped without a headset. Unlike
     * MetricsUtilities.getHeadsetInfo, the address is not gated on connection or pairing state.
     */
    private static Map<String, String> getHeadsetAndPhoneInfo(Context context, Headset headset, String deviceAddress) {
        Map<String, String> headsetAndPhoneData = new HashMap<>();
        headsetAndPhoneData.put(context.getString(R.string.flurry_param_key_mobile_uid), MetricsUtilities.getMobileUID(context));
        if (headset != null) {
            headsetAndPhoneData.put(context.getString(R.string.flurry_param_key_hs_friendly_name), headset.getFriendlyName());
            headsetAndPhoneData.put(context.getString(R.string.flurry_param_key_hs_uid), deviceAddress);
        }
        return headsetAndPhoneData;
    }

}
