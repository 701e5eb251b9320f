/*
 * Holds the error body of a cloud API response as one "error" object of type Errorr bound by
 * Jackson. Unknown JSON properties are skipped on read, and a null error is left out on write, so
 * an instance built with the no-argument constructor serializes as an empty object.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.element.Errorr;

/**
 * Cloud API error response model.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ErrorResponse extends CloudModelJson {

    @JsonProperty("error")
    Errorr error;

    public ErrorResponse() {
    }

    public ErrorResponse(Errorr error) {
        this.error = error;
    }

    public Errorr getError() {
        return error;
    }

    public void setError(Errorr error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Relies on Errorr's own toString; a null error prints as ErrorResponse{error=null}.
        final StringBuffer sb = new StringBuffer("ErrorResponse{");
        sb.append("error=").append(error);
        sb.append('}');
        return sb.toString();
    }
}
