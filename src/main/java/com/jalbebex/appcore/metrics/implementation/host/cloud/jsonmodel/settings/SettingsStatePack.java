/*
 * Carries a device's settings for Jackson to write: a delta flag, a time string and a map of
 * setting names to values. There are only setters, and Jackson reads the annotated fields when
 * writing.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.settings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.CloudModelJson;

import java.util.HashMap;

/**
 * The settings state of a device as it is sent to the cloud.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SettingsStatePack extends CloudModelJson {

    @JsonProperty("delta")
    Boolean delta;

    @JsonProperty("time")
    String time;

    /**
     * Under NON_EMPTY, a null or empty map is left out of the JSON altogether.
     */
    @JsonProperty("settings")
    HashMap<String, String> settings;

    public void setDelta(Boolean delta) {
        this.delta = delta;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setSettings(HashMap<String, String> settings) {
        this.settings = settings;
    }
}
