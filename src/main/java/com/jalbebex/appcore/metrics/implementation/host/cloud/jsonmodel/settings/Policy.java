/*
 * Abstract Jackson base for policies: it reads the JSON key id into updateId and the key
 * policyName into policyName. Subclasses add their own payload fields and inherit these two
 * mappings.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.settings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public abstract class Policy {
    @JsonProperty("id")
    String updateId;

    @JsonProperty("policyName")
    String policyName;

    public String getUpdateId() {
        return updateId;
    }

    public void setUpdateId(final String updateId) {
        this.updateId = updateId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(final String policyName) {
        this.policyName = policyName;
    }
}
