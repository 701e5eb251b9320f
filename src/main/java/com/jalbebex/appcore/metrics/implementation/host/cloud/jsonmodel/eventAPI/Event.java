package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;

/**
 * Base of the events sent to the cloud event API: type, category and time.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public abstract class Event implements AnalyticsEvent {

    @JsonProperty("type")
    String type;

    @JsonProperty("category")
    String category;

    @JsonProperty("eventTime")
    long eventTime;

    @JsonProperty("name")
    String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Device events (and the acoustic, link-quality and app-center reports) are kept with their
     * device; the others with the client.
     */
    public static boolean isDeviceOrAERSEvent(String category) {
        return "device".equals(category) || "acousticLimiting".equals(category)
                || "cdReport".equals(category) || "linkQuality".equals(category)
                || "appCenter".equals(category);
    }

    /**
     * The event counts as one item in a batch.
     */
    public int getSize() {
        return 1;
    }

}
