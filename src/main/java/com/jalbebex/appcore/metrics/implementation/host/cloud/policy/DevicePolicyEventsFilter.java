/*
 * Returns, in a new list and in input order, the events whose category is device, ignoring case.
 * The input list is not changed.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.SpecificDeviceEvent;

import java.util.LinkedList;
import java.util.List;

public class DevicePolicyEventsFilter {
    public List<AnalyticsEvent> filterByMode(List<AnalyticsEvent> items) {
        List<AnalyticsEvent> batchedEvents = new LinkedList<>();
        for (AnalyticsEvent analyticsEvent : items) {
            // Every element is cast to SpecificDeviceEvent, so a list holding another event type
            // throws ClassCastException.
            SpecificDeviceEvent event = (SpecificDeviceEvent)analyticsEvent;
            if(event.getCategory().equalsIgnoreCase("device")) {
                batchedEvents.add(event);
            }
        }
        return batchedEvents;
    }
}
