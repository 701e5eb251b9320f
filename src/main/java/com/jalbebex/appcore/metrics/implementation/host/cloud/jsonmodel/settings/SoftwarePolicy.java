/*
 * Policy with the same JSON fields and mapping as SettingsPolicy; it declares nothing beyond its
 * constructor.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.settings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SoftwarePolicy extends SettingsPolicy {
    public SoftwarePolicy() {
        super();
    }

}
