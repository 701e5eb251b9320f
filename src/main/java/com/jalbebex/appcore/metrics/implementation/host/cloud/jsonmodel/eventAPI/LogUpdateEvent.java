/*
 * Update event whose constructor sets the type "log"; it adds no fields.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

public class LogUpdateEvent extends UpdateEvent
{
    public LogUpdateEvent()
    {
        setType("log");
    }
}
