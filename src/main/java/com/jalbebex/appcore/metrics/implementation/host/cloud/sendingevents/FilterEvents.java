/*
 * Splits one array of analytics events into device, call and update event lists, each built by its
 * own category filter in invoke(). The lists are null until invoke() runs, so before it the
 * getters return null and the size, emptiness and array methods fail. invoke() returns the same
 * instance for chaining, as in new FilterEvents(events).invoke().getCallEvents().
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.sendingevents;

import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.CallEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.DeviceEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.UpdateEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.policy.CallEventFilter;
import com.jalbebex.appcore.metrics.implementation.host.cloud.policy.DeviceEventFilter;
import com.jalbebex.appcore.metrics.implementation.host.cloud.policy.UpdateEventFilter;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;

import java.util.ArrayList;

public class FilterEvents {
    // Class which filter events into categories. It requires array of events which
    // will filter when invoked.
    private AnalyticsEvent[] analyticsEvents;
    /**
     * Results of DeviceEventFilter, CallEventFilter and UpdateEventFilter respectively, replaced
     * by each call to invoke().
     */
    private ArrayList<DeviceEvent> deviceEvents;
    private ArrayList<CallEvent> callEvents;
    private ArrayList<UpdateEvent> updateEvents;

    public FilterEvents(AnalyticsEvent[] analyticsEvents)
    {
        this.analyticsEvents = analyticsEvents;
    }

    public ArrayList<DeviceEvent> getDeviceEvents() { return deviceEvents; }

    public ArrayList<CallEvent> getCallEvents() { return callEvents; }

    public ArrayList<UpdateEvent> getUpdateEvents() { return updateEvents; }

    public int callEventsSize() { return callEvents.size(); }

    public int deviceEventSize() { return deviceEvents.size();}

    public int updateEventSize() { return updateEvents.size(); }

    public boolean isDeviceEventsArrayEmpty() { return deviceEvents.isEmpty(); }

    public boolean isUpdateEventsArrayEmpty() { return updateEvents.isEmpty(); }

    public boolean isCallEventsArrayEmpty() { return callEvents.isEmpty(); }

    /**
     * Presizing the array to the list size lets toArray fill it directly instead of allocating
     * another.
     */
    public CallEvent[] getCallEventsAsArray() {
        return callEvents.toArray(new CallEvent[callEventsSize()]);
    }

    public DeviceEvent[] getDeviceEventsAsArray() {
        return deviceEvents.toArray(new DeviceEvent[deviceEventSize()]);
    }

    public UpdateEvent[] getUpdateEventsAsArray() {
        return updateEvents.toArray(new UpdateEvent[updateEventSize()]);
    }

    /**
     * Each filter scans the whole input array on its own, so invoke() can run again to rebuild all
     * three lists; only the call and device counts are logged.
     */
    public FilterEvents invoke() {
        deviceEvents = new DeviceEventFilter().filterByCategory(analyticsEvents);
        callEvents = new CallEventFilter().filterByCategory(analyticsEvents);
        updateEvents = new UpdateEventFilter().filterByCategory(analyticsEvents);
        LogUtilities.d(this, "Call events size: " + callEventsSize());
        LogUtilities.d(this, "Device events size: " + deviceEventSize());
        return this;
    }
}
