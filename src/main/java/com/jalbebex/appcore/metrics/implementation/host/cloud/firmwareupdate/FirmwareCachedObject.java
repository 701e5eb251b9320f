/*
 * Wrapper stored by FirmwareCache that pairs an expiry time with a FirmwareUpdate already
 * serialised to a JSON string. Jackson writes and reads this wrapper, so the update is nested as
 * text inside the stored JSON.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.firmwareupdate;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware.FirmwareUpdate;

/**
 * Extra fields in stored JSON are skipped during reading instead of causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FirmwareCachedObject {

    private long expirationDate;
    private String json;

    /**
     * Excluded from serialisation, and set only by the two-argument constructor.
     */
    @JsonIgnore
    private ObjectMapper mapper;

    /**
     * Jackson uses this no-argument constructor when reading the wrapper back, then fills it
     * through the setters.
     */
    public FirmwareCachedObject() {

    }

    /**
     * The update is turned into a JSON string here. If serialisation fails, json stays null and
     * only the expiry is stored.
     */
    public FirmwareCachedObject(long expirationDate, FirmwareUpdate update) {
        this.expirationDate = expirationDate;
        this.mapper = new ObjectMapper();

        try {
            this.json = mapper.writeValueAsString(update);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
