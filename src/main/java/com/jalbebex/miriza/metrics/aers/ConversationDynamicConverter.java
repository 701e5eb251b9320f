/*
 * Maps a conversation dynamics report onto a ConversationDynamicsEvent for the given call, copying
 * durations as they are and decoding audio levels from 8.8 fixed point.
 */
package com.jalbebex.miriza.metrics.aers;

import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.ConversationDynamicsEvent;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.ConversationDynamicsReportEvent;

/**
 * Converts PDP Conversation dynamic event
 */
public class ConversationDynamicConverter extends IAERSConverter {

    @Override
    public AnalyticsEvent convertEvent(Event pdpEvent,String sessionUUID) {
        // The cast holds only for events routed here by the CONVERSATION_DYNAMICS_REPORT id.
        ConversationDynamicsReportEvent event = (ConversationDynamicsReportEvent) pdpEvent;

        ConversationDynamicsEvent spdbEvent = new ConversationDynamicsEvent();
        spdbEvent.setCallId(sessionUUID);
        spdbEvent.setLineType("mobile");

        spdbEvent.setPeriodicity(event.getReportingTimeInterval());
        // Near-end, far-end and double-talk durations pass through unscaled; double talk is stored
        // as over talk.
        spdbEvent.setNearTalk(event.getNearEndDuration());
        spdbEvent.setFarTalk(event.getFarEndDuration());
        spdbEvent.setOverTalk(event.getDoubleTalkDuration());
        // Each of the four transmit and receive levels is decoded as unsigned 8.8 fixed point, so
        // 0x4C80 becomes 76 + 128/256 = 76.5.
        spdbEvent.setTxLevelIn(parseValueToFloat(event.getTxLevelIn()));
        spdbEvent.setTxLevelOut(parseValueToFloat(event.getTxLevelOut()));
        spdbEvent.setRxLevelIn(parseValueToFloat(event.getRxLevelIn()));
        spdbEvent.setRxLevelOut(parseValueToFloat(event.getRxLevelOut()));

        return spdbEvent;
    }
}
