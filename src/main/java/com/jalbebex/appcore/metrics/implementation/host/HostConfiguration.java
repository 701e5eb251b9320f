package com.jalbebex.appcore.metrics.implementation.host;

/**
 * Defines the interface needed to be satisfied by any {@link Host} implementations configuration.
 *
 */
public interface HostConfiguration {

    /**
     * Indicates whether the particular {@link AnalyticsEvent} type should be logged or not.
     *
     * @return True if it should be, false if it shouldn't.
     */
    boolean shouldEventBeSent(String analyticsEventType, boolean isProductImprovementMode);
}
