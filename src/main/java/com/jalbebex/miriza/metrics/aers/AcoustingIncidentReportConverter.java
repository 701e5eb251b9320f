/*
 * Maps an AAL acoustic incident report onto an AcousticIncidentReportEvent tagged with the call's
 * session UUID and a fixed "mobile" line type.
 */
package com.jalbebex.miriza.metrics.aers;

import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.AcousticIncidentReportEvent;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.AALAcousticIncidentReportEvent;

/**
 * Converts PDP event for acoustic incident
 */
class AcoustingIncidentReportConverter extends IAERSConverter {

    @Override
    public AnalyticsEvent convertEvent(Event pdpEvent,String sessionUUID) {
        // Only events routed here by message id are expected; any other event type fails this
        // cast.
        AALAcousticIncidentReportEvent event = (AALAcousticIncidentReportEvent) pdpEvent;

        AcousticIncidentReportEvent spdbEvent = new AcousticIncidentReportEvent();
        spdbEvent.setCallId(sessionUUID);
        spdbEvent.setLineType("mobile");
        spdbEvent.setActiveLimiters(event.getActiveLimiters());
        spdbEvent.setDuration(event.getIncidentDuration());
        spdbEvent.setDurationThreshold(event.getDurationThreshold());
        // Integer division by 256 keeps only the upper byte of the 8.8 value and drops the
        // fraction, so 0x0A80 (2688) becomes 10. TWAReportConverter keeps the fraction instead.
        spdbEvent.setGainThreshold(event.getGainThreshold().intValue()/256);
        // Levels are unsigned 8.8 fixed point, so 0x5A40 becomes 90 + 64/256 = 90.25.
        spdbEvent.setPreLimiterSplEstimate(parseValueToFloat(event.getAudioLevelBeforeLimiting()));
        spdbEvent.setPostLimiterSplEstimate(parseValueToFloat(event.getAudioLevelAfterLimiting()));

        return spdbEvent;
    }
    
}
