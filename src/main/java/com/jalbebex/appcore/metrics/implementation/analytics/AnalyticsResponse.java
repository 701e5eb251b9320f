/*
 * Callback for a host's result of logging one event.
 */
package com.jalbebex.appcore.metrics.implementation.analytics;

public interface AnalyticsResponse {
    void onSuccess(Object response);
    void onFailure(String response);
}
