/*
 * Holds one time-weighted-average report as a JSON model built on AcousticLimitingEvent. The
 * constructor stamps the type "twaReport", and Jackson binds each field to the key named in its
 * @JsonProperty, skipping unknown keys on read and leaving out null or empty values on write. The
 * getters and setters only store and return the fields, with no checking or conversion.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Time-Weighted-Average (TWA) report event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class TWAReportEvent extends AcousticLimitingEvent {
    @JsonProperty("callId")
    String callId ;

    @JsonProperty("lineType")
    String lineType ;

    /**
     * Kept as a long, like twaDuration; a key missing from the incoming JSON leaves it at 0, since
     * nothing else assigns it.
     */
    @JsonProperty("periodicity")
    long periodicity ;

    /**
     * The two SPL estimates are separate floats, one before and one after the limiter, and nothing
     * here relates or compares them.
     */
    @JsonProperty("preLimiterSplEstimate")
    float preLimiterSplEstimate ;

    @JsonProperty("postLimiterSplEstimate")
    float postLimiterSplEstimate ;

    @JsonProperty("twaDuration")
    long twaDuration ;

    @JsonProperty("twaThreshold")
    float twaThreshold ;

    public TWAReportEvent() {
        setType("twaReport");
    }

    /**
     * Returns the inherited type field directly, which the constructor has set to "twaReport"
     * unless setType is called again.
     */
    @Override
    public String getType() {
        return type;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public long getPeriodicity() {
        return periodicity;
    }

    public void setPeriodicity(long periodicity) {
        this.periodicity = periodicity;
    }

    public float getPreLimiterSplEstimate() {
        return preLimiterSplEstimate;
    }

    public void setPreLimiterSplEstimate(float preLimiterSplEstimate) {
        this.preLimiterSplEstimate = preLimiterSplEstimate;
    }

    public float getPostLimiterSplEstimate() {
        return postLimiterSplEstimate;
    }

    public void setPostLimiterSplEstimate(float postLimiterSplEstimate) {
        this.postLimiterSplEstimate = postLimiterSplEstimate;
    }

    public long getTwaDuration() {
        return twaDuration;
    }

    public void setTwaDuration(long twaDuration) {
        this.twaDuration = twaDuration;
    }

    public float getTwaThreshold() {
        return twaThreshold;
    }

    public void setTwaThreshold(float twaThreshold) {
        this.twaThreshold = twaThreshold;
    }
}
