/*
 * Update event of type "notificationStatus" that carries an update id, a notify flag and an
 * interval. Jackson reads and writes it, ignoring unknown keys.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class NotificationStatusUpdateEvent extends UpdateEvent
{
    @JsonProperty("updateId")
    String updateId;
    /**
     * notify starts false and interval starts at 0 until they are set. updateId, if left null, is
     * dropped from the JSON by the NON_EMPTY rule.
     */
    @JsonProperty("notify")
    boolean notify;
    @JsonProperty("interval")
    int interval;

    public NotificationStatusUpdateEvent()
    {
        setType("notificationStatus");
    }

    public int getInterval()
    {
        return interval;
    }

    public void setInterval(int interval)
    {
        this.interval = interval;
    }

    public boolean isNotify()
    {
        return notify;
    }

    public void setNotify(boolean notify)
    {
        this.notify = notify;
    }

    public String getUpdateId()
    {
        return updateId;
    }

    public void setUpdateId(String updateId)
    {
        this.updateId = updateId;
    }
}
