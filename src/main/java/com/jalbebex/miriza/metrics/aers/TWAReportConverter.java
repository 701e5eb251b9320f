/*
 * Maps an AAL TWA report onto a TWAReportEvent for the given call, decoding levels and the
 * threshold from 8.8 fixed point.
 */
package com.jalbebex.miriza.metrics.aers;

import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.TWAReportEvent;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.AALTWAReportEvent;

/**
 * Converts PDP TWA report event
 */
class TWAReportConverter extends IAERSConverter {

    @Override
    public AnalyticsEvent convertEvent(Event pdpEvent,String sessionUUID) {
        AALTWAReportEvent event = (AALTWAReportEvent) pdpEvent;

        TWAReportEvent spdbEvent = new TWAReportEvent();
        spdbEvent.setCallId(sessionUUID);
        spdbEvent.setLineType("mobile");

        // Both limiter levels use the same unsigned 8.8 decoding as the acoustic incident report.
        spdbEvent.setPreLimiterSplEstimate(parseValueToFloat(event.getAudioLevelBeforeLimiting()));
        spdbEvent.setPostLimiterSplEstimate(parseValueToFloat(event.getAudioLevelAfterLimiting()));
        spdbEvent.setPeriodicity(event.getReportingTimeInterval());
        // The work-hour duration is passed through unchanged as the TWA duration.
        spdbEvent.setTwaDuration(event.getWorkHourDuration());
        // The fraction is kept here, so 0x5540 becomes 85.25, while
        // AcoustingIncidentReportConverter keeps only whole units of its gain threshold.
        spdbEvent.setTwaThreshold(parseValueToFloat(event.getGainThreshold()));

        return spdbEvent;
    }
}
