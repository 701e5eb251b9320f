/*
 * Jackson model of a firmware version that holds a set ID and a Bluetooth version string. The
 * fromMap factory builds one from a flat string map by turning the map into JSON text and reading
 * that text back through Jackson. Unknown keys are dropped. validate() accepts the object only
 * when the set ID is non-null and non-empty.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class FirmwareVersion {

    @JsonProperty("setid")
    String setId;

    @JsonProperty("bluetooth")
    String bluetooth = "";

    public FirmwareVersion() {
    }

    /**
     * Returns null when Jackson throws while reading, so callers must check the result before use.
     */
    public static FirmwareVersion fromMap(Map<String, String> map){
        FirmwareVersion firmwareVersion = null;
        try {
            firmwareVersion =  new ObjectMapper().readValue(new JSONObject(map).toString(), FirmwareVersion.class);
        } catch (IOException ignored) {}
        return firmwareVersion;
    }

    public String getSetId() {
        return setId;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

    public String getBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(String bluetooth) {
        this.bluetooth = bluetooth;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("FirmwareVersion{");
        sb.append("setId='").append(setId).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public boolean validate(){
        return getSetId() != null && !getSetId().isEmpty();
    }
}
