/*
 * Acoustic incident report event carrying call data and limiter measurements as JSON. The parent
 * AcousticLimitingEvent constructor runs first and sets the category to "acousticLimiting". This
 * constructor then sets the type to "acousticIncidentReport", so every new instance has both
 * before any setter is called. Unknown keys are ignored on read, and empty values are left out on
 * write.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class AcousticIncidentReportEvent extends AcousticLimitingEvent
{
    @JsonProperty("callId")
    String callId;
    @JsonProperty("lineType")
    String lineType;
    /**
     * Written as a JSON number. Like the other primitive fields here, it starts at 0 when never
     * set.
     */
    @JsonProperty("activeLimiters")
    int activeLimiters;
    /**
     * Kept as long, unlike the int durationThreshold, so values beyond the int range can be
     * carried.
     */
    @JsonProperty("duration")
    long duration;
    @JsonProperty("preLimiterSplEstimate")
    float preLimiterSplEstimate;
    @JsonProperty("postLimiterSplEstimate")
    float postLimiterSplEstimate;
    @JsonProperty("gainThreshold")
    float gainThreshold;
    @JsonProperty("durationThreshold")
    int durationThreshold;

    /**
     * Type resolves to the nested AcousticLimitingEvent.Type inherited from the parent, not to
     * DeviceEvent.Type.
     */
    public AcousticIncidentReportEvent()
    {
        setType(Type.ACOUSTIC_INCIDENT_REPORT);
    }

    /**
     * Returns the inherited type field directly, which holds the value set in the constructor
     * unless setType is called later.
     */
    @Override
    public String getType()
    {
        return type;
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

    public int getActiveLimiters()
    {
        return activeLimiters;
    }

    public void setActiveLimiters(int activeLimiters)
    {
        this.activeLimiters = activeLimiters;
    }

    public long getDuration()
    {
        return duration;
    }

    public void setDuration(long duration)
    {
        this.duration = duration;
    }

    public float getPreLimiterSplEstimate()
    {
        return preLimiterSplEstimate;
    }

    public void setPreLimiterSplEstimate(float preLimiterSplEstimate)
    {
        this.preLimiterSplEstimate = preLimiterSplEstimate;
    }

    public float getPostLimiterSplEstimate()
    {
        return postLimiterSplEstimate;
    }

    public void setPostLimiterSplEstimate(float postLimiterSplEstimate)
    {
        this.postLimiterSplEstimate = postLimiterSplEstimate;
    }

    public float getGainThreshold()
    {
        return gainThreshold;
    }

    public void setGainThreshold(float gainThreshold)
    {
        this.gainThreshold = gainThreshold;
    }

    public int getDurationThreshold()
    {
        return durationThreshold;
    }

    public void setDurationThreshold(int durationThreshold)
    {
        this.durationThreshold = durationThreshold;
    }
}
