/*
 * Picks the UpdateEvent instances, subclasses included, out of an analytics-event array and
 * returns them cast, in array order, in a new list. Null elements and other kinds are skipped.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.UpdateEvent;

import java.util.ArrayList;

public class UpdateEventFilter implements EventCategoryFilter<UpdateEvent> {

    private ArrayList<UpdateEvent> eventList = new ArrayList<UpdateEvent>();;

    @Override
    public ArrayList<UpdateEvent> filterByCategory(AnalyticsEvent[] items) {
        // Replacing the field each call leaves a previously returned list untouched.
        eventList = new ArrayList<UpdateEvent>();
        for (AnalyticsEvent analyticsEvent : items) {
            if (analyticsEvent instanceof UpdateEvent) {
                eventList.add((UpdateEvent) analyticsEvent);
            }
        }
        return eventList;
    }
}
