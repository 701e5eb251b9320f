/*
 * Pair of serial number strings, base and headset, read by Jackson from JSON or from a flat string
 * map through fromMap. Unknown keys are ignored, and only null values are dropped on write.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.device;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SerialNumber
{
    /**
     * Turns the map into JSON with org.json and binds only the "base" and "headset" keys. An
     * IOException is swallowed, and null is returned in that case.
     */
    public static SerialNumber fromMap(Map<String, String> data)
    {
        SerialNumber serNumber = null;
        try
        {
            ObjectMapper jsonMapper = new ObjectMapper();
            serNumber = jsonMapper.readValue(new JSONObject(data).toString(), SerialNumber.class);
        }
        catch (IOException e)
        {
        }

        return serNumber;
    }

    /**
     * Both fields default to "". Because the class rule is NON_NULL rather than NON_EMPTY, an
     * empty value is still written.
     */
    @JsonProperty("base")
    private String base = "";
    @JsonProperty("headset")
    private String headset = "";

    public String getBase()
    {
        return base;
    }

    public void setBase(String base)
    {
        this.base = base;
    }

    public String getHeadset()
    {
        return headset;
    }

    public void setHeadset(String headset)
    {
        this.headset = headset;
    }

    @Override
    public String toString()
    {
        final StringBuffer sb = new StringBuffer("SerialNumber{");
        sb.append("base='").append(base).append('\'');
        sb.append("headset='").append(headset);
        sb.append('}');
        return sb.toString();
    }
}
