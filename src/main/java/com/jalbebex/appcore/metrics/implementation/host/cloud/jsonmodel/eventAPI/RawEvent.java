/*
 * Device event of type "raw" whose only own field, data, holds a string written to JSON as given.
 * The category "device" and the line type "mobile" come from the DeviceEvent constructor.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class RawEvent extends DeviceEvent
{
    @JsonProperty("data")
    String data;

    public RawEvent()
    {
        setType(Type.RAW);
    }

    public String getData()
    {
        return data;
    }

    public void setData(String data)
    {
        this.data = data;
    }
}
