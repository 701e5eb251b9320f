package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.settings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One named setting of a settings policy: what to do with it and its value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SettingsData {

    @JsonProperty("action")
    String action;

    @JsonProperty("value")
    String value;

    public String getAction() {
        return action;
    }

    public String getValue() {
        return value;
    }
}
