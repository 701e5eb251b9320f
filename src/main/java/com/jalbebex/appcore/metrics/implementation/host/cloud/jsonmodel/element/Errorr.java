/*
 * Holds the message of a cloud error answer for Jackson and ignores any other property in it.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.element;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The error element of a cloud error answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Errorr {

    @JsonProperty("message")
    String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // String concatenation turns a null message into the text null, which gives
        // Errorr{message='null'}.
        return "Errorr{message='" + message + "'}";
    }
}
