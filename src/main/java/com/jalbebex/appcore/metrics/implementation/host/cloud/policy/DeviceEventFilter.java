/*
 * Picks the DeviceEvent instances, subclasses included, out of an analytics-event array and
 * returns them cast, in array order, in a new list. Null elements and other kinds are skipped.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.DeviceEvent;

import java.util.ArrayList;

public class DeviceEventFilter implements EventCategoryFilter<DeviceEvent> {

    private ArrayList<DeviceEvent> eventList = new ArrayList<DeviceEvent>();;

    @Override
    public ArrayList<DeviceEvent> filterByCategory(AnalyticsEvent[] items) {
        // A fresh list per call means a list returned earlier is not changed by later calls.
        eventList = new ArrayList<DeviceEvent>();
        for (AnalyticsEvent analyticsEvent : items) {
            if (analyticsEvent instanceof DeviceEvent) {
                eventList.add((DeviceEvent) analyticsEvent);
            }
        }
        return eventList;
    }
}
