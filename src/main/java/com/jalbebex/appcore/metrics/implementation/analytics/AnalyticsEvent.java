/*
 * Event contract: type drives per-host send decisions; category is read in logging.
 */
package com.jalbebex.appcore.metrics.implementation.analytics;

public interface  AnalyticsEvent {
    String getType();
    String getCategory();
}
