/*
 * Dispatches PDP events to per-type converters by message id. The constructor registers one
 * converter per supported event id, isEventSupported checks for a registered converter, and
 * convertEvent delegates to it with the call's session UUID.
 */
package com.jalbebex.miriza.metrics.aers;

import android.util.SparseArray;

import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.EventEnum;

/**
 * Converts PDP events into AnalyticsEvent classes.
 */
public class AERSEventsConverter extends IAERSConverter {
    /**
     * Keyed by PDP message id; a later put with the same id replaces the earlier converter.
     */
    private SparseArray<IAERSConverter> aersEvents = new SparseArray<IAERSConverter>();

    public AERSEventsConverter() {
        aersEvents.put(EventEnum.PORTABLE_PART_LINK_QUALITY.id, new PortableLinkQualityConverter ());
        aersEvents.put(EventEnum.AAL_ACOUSTIC_INCIDENT_REPORT.id, new AcoustingIncidentReportConverter ());
        aersEvents.put(EventEnum.AAL_TWA_REPORT.id, new TWAReportConverter ());
        aersEvents.put(EventEnum.CONVERSATION_DYNAMICS_REPORT.id, new ConversationDynamicConverter());
    }

    public boolean isEventSupported(Event pdpEvent){
        return aersEvents.get(pdpEvent.getPDPMessageId()) != null;
    }
    @Override
    public AnalyticsEvent convertEvent(Event pdpEvent,String sessionUUID) {
        // Callers check isEventSupported first, because get returns null for an unregistered id
        // and the chained call would then throw NullPointerException.
        return aersEvents.get(pdpEvent.getPDPMessageId()).convertEvent(pdpEvent, sessionUUID);
    }
}
