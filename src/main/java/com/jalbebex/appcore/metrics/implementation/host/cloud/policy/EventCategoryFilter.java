package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;

import java.util.ArrayList;

/**
 * Provides a filtering method that filter an provided list of analytics events against a category
 *
 * @param <T> the generic type of the provided analytics event list
 */
public interface EventCategoryFilter<T> {
    /**
     * Implementations select events by runtime type and return the matches in array order.
     */
    public ArrayList<T> filterByCategory(AnalyticsEvent[] eventList);
}
