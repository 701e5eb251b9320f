/*
 * Conversation dynamics report for one call, written as JSON. It extends SpecificDeviceEvent
 * directly rather than DeviceEvent, so it gets no default category or line type from DeviceEvent.
 * Its own constructor sets both the category and the type to "cdReport". The class only stores and
 * exposes its counts and levels and does no arithmetic on them. Unknown keys are ignored on read.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ConversationDynamicsEvent extends SpecificDeviceEvent
{
    @JsonProperty("callId")
    String callId;
    /**
     * Has no default here, unlike DeviceEvent, which starts at "mobile". If left null, it is
     * dropped from the JSON by the NON_EMPTY rule.
     */
    @JsonProperty("lineType")
    String lineType;
    @JsonProperty("periodicity")
    int periodicity;
    /**
     * farTalk, nearTalk and overTalk are independent ints; nothing here checks how they relate to
     * each other or to periodicity.
     */
    @JsonProperty("farTalk")
    int farTalk;
    @JsonProperty("nearTalk")
    int nearTalk;
    @JsonProperty("overTalk")
    int overTalk;
    /**
     * The tx and rx levels are float pairs, each with an in value and an out value set separately.
     */
    @JsonProperty("txLevelIn")
    float txLevelIn;
    @JsonProperty("txLevelOut")
    float txLevelOut;
    @JsonProperty("rxLevelIn")
    float rxLevelIn;
    @JsonProperty("rxLevelOut")
    float rxLevelOut;

    public ConversationDynamicsEvent()
    {
        setCategory("cdReport");
        setType("cdReport");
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

    public int getFarTalk()
    {
        return farTalk;
    }

    public void setFarTalk(int farTalk)
    {
        this.farTalk = farTalk;
    }

    public int getNearTalk()
    {
        return nearTalk;
    }

    public void setNearTalk(int nearTalk)
    {
        this.nearTalk = nearTalk;
    }

    public int getOverTalk()
    {
        return overTalk;
    }

    public void setOverTalk(int overTalk)
    {
        this.overTalk = overTalk;
    }

    public float getTxLevelIn()
    {
        return txLevelIn;
    }

    public void setTxLevelIn(float txLevelIn)
    {
        this.txLevelIn = txLevelIn;
    }

    public float getTxLevelOut()
    {
        return txLevelOut;
    }

    public void setTxLevelOut(float txLevelOut)
    {
        this.txLevelOut = txLevelOut;
    }

    public float getRxLevelIn()
    {
        return rxLevelIn;
    }

    public void setRxLevelIn(float rxLevelIn)
    {
        this.rxLevelIn = rxLevelIn;
    }

    public float getRxLevelOut()
    {
        return rxLevelOut;
    }

    public void setRxLevelOut(float rxLevelOut)
    {
        this.rxLevelOut = rxLevelOut;
    }
}
