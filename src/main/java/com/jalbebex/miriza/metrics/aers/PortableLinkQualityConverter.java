/*
 * Maps a portable part link quality report onto a HeadsetLinkQualityEvent, with the RSSI decoded
 * as a signed value and the raw parameters carried as Base64 text.
 */
package com.jalbebex.miriza.metrics.aers;

import android.util.Base64;

import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.HeadsetLinkQualityEvent;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.PortablePartLinkQualityEvent;

/**
 * Converts PDP portable link quality
 */
public class PortableLinkQualityConverter extends IAERSConverter {

    @Override
    public AnalyticsEvent convertEvent(Event pdpEvent,String sessionUUID) {
        PortablePartLinkQualityEvent event = (PortablePartLinkQualityEvent) pdpEvent;
        
        HeadsetLinkQualityEvent spdbEvent = new HeadsetLinkQualityEvent();
        spdbEvent.setCallId(sessionUUID);
        
        // The version object is stored in its toString() form.
        spdbEvent.setLinkQualityVersion(event.getVersion().toString());
        spdbEvent.setLineType("mobile");

        spdbEvent.setPeriodicity(event.getReportingTimeInterval());
        // shortValue() keeps the low 16 bits, which are then read as signed 8.8, so 0xB000 becomes
        // -80.0.
        spdbEvent.setRSSI(parseValueAsSigned(event.getRSSI().shortValue()));
        spdbEvent.setLFOM(event.getLinkFigureOfMerit());
        // NO_WRAP keeps the Base64 text on one line with no line breaks.
        spdbEvent.setRawLinkQuality(Base64.encodeToString(event.getLinkQualityParams(),Base64.NO_WRAP));

        return spdbEvent;
    }
}
