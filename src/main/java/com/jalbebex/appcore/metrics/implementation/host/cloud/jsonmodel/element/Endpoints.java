/*
 * Holds the three String properties api, endUser and logging, mapped by Jackson with plain getters
 * and setters. Unknown properties are skipped on read, and empty ones are left out on write.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.element;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The cloud endpoints a sign-in answer names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Endpoints {

    /**
     * Each value is kept as given; nothing here checks its form or joins it with a path.
     */
    @JsonProperty("api")
    String api;

    @JsonProperty("endUser")
    String endUser;

    @JsonProperty("logging")
    String logging;

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getEndUser() {
        return endUser;
    }

    public void setEndUser(String endUser) {
        this.endUser = endUser;
    }

    public String getLogging() {
        return logging;
    }

    public void setLogging(String logging) {
        this.logging = logging;
    }

}
