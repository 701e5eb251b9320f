/*
 * Policy whose payload is a map from setting key to SettingsData, read from the JSON key settings.
 * The ID and name come from Policy. The map stays null when the settings key is absent.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.settings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SettingsPolicy extends Policy {
    @JsonProperty("settings")
    HashMap<String, SettingsData> settingsPolicy;

    public SettingsPolicy() {
        super();
    }

    public HashMap<String, SettingsData> getSettingsPolicy() {
        return settingsPolicy;
    }

    public void setSettingsPolicy(final HashMap<String, SettingsData> settingsPolicy) {
        this.settingsPolicy = settingsPolicy;
    }
}
