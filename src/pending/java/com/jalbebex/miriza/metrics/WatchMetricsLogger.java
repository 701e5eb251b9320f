/*
 * Logs watch usage metrics through the Analytics singleton. The three no-argument methods each
 * create a fresh event and pass it to logWatchMetrics, which fills in the watch make/model and OS
 * from MessageListener's static fields before logging. The call-metrics method builds its event
 * directly and adds counters read from WatchMetricsPreferences.
 */
package com.jalbebex.miriza.metrics;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.WatchCallMetrics;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.WatchEndApp;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.WatchEndCall;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.WatchFirstLaunch;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.WatchMetrics;
import com.jalbebex.miriza.services.communication.MessageListener;
import com.jalbebex.miriza.storage.WatchMetricsPreferences;

/**
 * Builds {@link WatchMetrics} events and logs them through {@link Analytics}.
 */
public class WatchMetricsLogger {

    public static void logFirstLaunchEventMetrics() {
        logWatchMetrics(new WatchFirstLaunch());
    }

    public static void logCallEndedOnWatchEventMetrics() {
        logWatchMetrics(new WatchEndCall());
    }

    /**
     * Logs a WatchEndApp event.
     */
    public static void logSwipeEventMetrics() {
        logWatchMetrics(new WatchEndApp());
    }

    public static void logWatchCallMetricsEventMetrics(Context context) {
        WatchCallMetrics watchCallMetrics = new WatchCallMetrics();
        watchCallMetrics.setWatchMakeModel(MessageListener.WATCH_MAKE_MODEL);
        // Both counts are read for the given context and stored as strings, so a count of 3
        // becomes "3". The mute count comes from the mic event count.
        watchCallMetrics.setWatchVolumeCount(String.valueOf(WatchMetricsPreferences.getVolumeEventCount(context)));
        watchCallMetrics.setWatchMuteCount(String.valueOf(WatchMetricsPreferences.getMicEventCount(context)));
        // This path sets the make/model but not the watch OS, since it does not go through
        // logWatchMetrics.
        Analytics.getInstance().logEvent(watchCallMetrics);
    }

    private static void logWatchMetrics(WatchMetrics watchMetrics) {
        // The static fields are read when each event is logged, so the event carries whatever
        // values MessageListener holds at that moment.
        watchMetrics.setWatchMakeModel(MessageListener.WATCH_MAKE_MODEL);
        watchMetrics.setWatchOs(MessageListener.WATCH_OS);
        Analytics.getInstance().logEvent(watchMetrics);
    }

}
