/*
 * Picks the CallEvent instances, subclasses included, out of an analytics-event array and returns
 * them cast, in array order, in a new list. Null elements and other event kinds are skipped.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.CallEvent;

import java.util.ArrayList;

public class CallEventFilter implements EventCategoryFilter<CallEvent> {

    private ArrayList<CallEvent> eventList = new ArrayList<CallEvent>();;

    @Override
    public ArrayList<CallEvent> filterByCategory(AnalyticsEvent[] items) {
        // Replacing the field each call leaves a previously returned list untouched.
        eventList = new ArrayList<CallEvent>();
        for (AnalyticsEvent analyticsEvent : items) {
            if (analyticsEvent instanceof CallEvent) {
                eventList.add((CallEvent) analyticsEvent);
            }
        }
        return eventList;
    }
}
