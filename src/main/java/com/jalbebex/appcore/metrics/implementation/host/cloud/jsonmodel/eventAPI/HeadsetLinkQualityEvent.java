/*
 * Headset link quality report written as JSON. The LinkQualityEvent constructor runs first and
 * sets the category "linkQuality", then this constructor sets the type "headsetLinkQuality". The
 * event carries the call identity, a reporting period, two link metrics and a raw link quality
 * string. Unknown keys are ignored on read, and empty values are dropped on write.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HeadsetLinkQualityEvent extends LinkQualityEvent
{
    @JsonProperty("linkQualityVersion")
    String linkQualityVersion;
    @JsonProperty("callId")
    String callId;
    @JsonProperty("lineType")
    String lineType;
    @JsonProperty("periodicity")
    int periodicity;
    /**
     * The JSON keys "RSSI" and "LFOM" are upper case exactly as annotated. Jackson matches keys
     * case-sensitively by default, so input must use these exact keys.
     */
    @JsonProperty("RSSI")
    float RSSI;
    @JsonProperty("LFOM")
    int LFOM;
    /**
     * Kept as a single string alongside the separate metrics; this class does not parse it.
     */
    @JsonProperty("rawLinkQuality")
    String rawLinkQuality;

    public HeadsetLinkQualityEvent()
    {
        setType(Type.HEADSET_LINK_QUALITY);
    }

    /**
     * Returns the inherited type field unchanged.
     */
    @Override
    public String getType()
    {
        return type;
    }

    public String getLinkQualityVersion()
    {
        return linkQualityVersion;
    }

    public void setLinkQualityVersion(String linkQualityVersion)
    {
        this.linkQualityVersion = linkQualityVersion;
    }

    public String getCallId()
    {
        return callId;
    }

    public void setCallId(String callId)
    {
        this.callId = callId;
    }

    public String getLineType()
    {
        return lineType;
    }

    public void setLineType(String lineType)
    {
        this.lineType = lineType;
    }

    public int getPeriodicity()
    {
        return periodicity;
    }

    public void setPeriodicity(int periodicity)
    {
        this.periodicity = periodicity;
    }

    public float getRSSI()
    {
        return RSSI;
    }

    public void setRSSI(float RSSI)
    {
        this.RSSI = RSSI;
    }

    public int getLFOM()
    {
        return LFOM;
    }

    public void setLFOM(int LFOM)
    {
        this.LFOM = LFOM;
    }

    public String getRawLinkQuality()
    {
        return rawLinkQuality;
    }

    public void setRawLinkQuality(String rawLinkQuality)
    {
        this.rawLinkQuality = rawLinkQuality;
    }
}
