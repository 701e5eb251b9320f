/*
 * Abstract base whose constructor sets the category "acousticLimiting". Type holds the two type
 * strings its subclasses can use.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

public abstract class AcousticLimitingEvent extends SpecificDeviceEvent
{
    public AcousticLimitingEvent()
    {
        setCategory("acousticLimiting");
    }

    public class Type
    {
        public static final String TWA_REPORT = "twaReport";
        public static final String ACOUSTIC_INCIDENT_REPORT = "acousticIncidentReport";
    }
}
