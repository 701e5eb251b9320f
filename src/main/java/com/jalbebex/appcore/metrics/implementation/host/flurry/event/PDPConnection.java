/*
 * Describes one connection attempt as an analytics event, with a success flag and an error type
 * carried as text and turned into map entries by FlurryEvent.toMap.
 */
package com.jalbebex.appcore.metrics.implementation.host.flurry.event;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Sent as "calbedor_connection_attempt". Both fields are strings, and a null one is left out of
 * the map.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class PDPConnection extends FlurryEvent {

    /**
     * Success is stored as free text rather than a boolean, so the map gets whatever string the
     * caller set, such as "true". An empty string is dropped just like null.
     */
    @JsonProperty(Property.CONNECTION_SUCCEEDED)
    private String connectionSucceded;

    @JsonProperty(Property.ERROR_TYPE)
    private String errorType;

    public PDPConnection() {
    }

    @Override
    public String getType() {
        return FlurryEvent.Category.CALBEDOR_CONNECTION_ATTEMPT;
    }

    public String getConnectionSucceded() {
        return connectionSucceded;
    }

    public void setConnectionSucceded(String connectionSucceded) {
        this.connectionSucceded = connectionSucceded;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }
}
