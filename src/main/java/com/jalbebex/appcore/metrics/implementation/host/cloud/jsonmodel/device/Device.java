/*
 * Device model for event data, built from a flat string map or read by Jackson. Unknown JSON keys
 * are ignored on read, and empty values are left out on write. fromMap turns the map into JSON
 * with org.json, lets Jackson bind the matching keys, and then sets the firmware version from
 * FirmwareVersion.fromMap on the same map. validate first checks that pid is non-empty and then
 * relies on the firmware version's own check.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.device;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware.FirmwareVersion;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * This class holds data for a device of the event post data collection.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Device
{
    /**
     * Returns null when Jackson throws an IOException, which includes any value that cannot be
     * bound to its field's type. For example, {"pid":"42","extra":"x"} gives a Device with pid
     * "42", and the extra key is dropped.
     */
    public static Device fromMap(Map<String, String> data)
    {
        Device dev = null;
        try
        {
            ObjectMapper jsonMapper = new ObjectMapper();
            dev = jsonMapper.readValue(new JSONObject(data).toString(), Device.class);
            // Runs only after a successful read, so the firmwareVersion that Jackson bound from
            // the map is replaced here by the result of FirmwareVersion.fromMap.
            dev.setFirmwareVersion(FirmwareVersion.fromMap(data));
        }
        catch (IOException e)
        {
            dev = null;
        }
        return dev;
    }

    @JsonProperty("featuresSupported")
    List<String> featuresSupported;
    @JsonProperty("pid")
    String pid;
    @JsonProperty("modelId")
    String modelId;
    @JsonProperty("genesSerialNumber")
    SerialNumber genesSerialNumber;
    @JsonProperty("tattooSerialNumber")
    SerialNumber tattooSerialNumber;
    @JsonProperty("buildCode")
    SerialNumber buildCode;
    /**
     * Defaults to "", so a Device read without this key carries an empty name, which the
     * class-level NON_EMPTY rule then leaves out of the written JSON.
     */
    @JsonProperty("productName")
    String productName = "";
    @JsonProperty("firmwareVersion")
    FirmwareVersion firmwareVersion;
    /**
     * Overrides the class NON_EMPTY rule for this field: null is left out, but an empty string is
     * still written.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("nornelinVersion")
    String nornelinVersion;

    public List<String> getFeaturesSupported()
    {
        return featuresSupported;
    }

    public void setFeaturesSupported(List<String> featuresSupported)
    {
        this.featuresSupported = featuresSupported;
    }

    public String getPid()
    {
        return pid;
    }

    public void setPid(String pid)
    {
        this.pid = pid;
    }

    public String getModelId()
    {
        return modelId;
    }

    public void setModelId(String modelId)
    {
        this.modelId = modelId;
    }

    public SerialNumber getGenesSerialNumber()
    {
        return genesSerialNumber;
    }

    public void setGenesSerialNumber(SerialNumber genesSerialNumber)
    {
        this.genesSerialNumber = genesSerialNumber;
    }

    public SerialNumber getTattooSerialNumber()
    {
        return tattooSerialNumber;
    }

    public void setTattooSerialNumber(SerialNumber tattooSerialNumber)
    {
        this.tattooSerialNumber = tattooSerialNumber;
    }

    public SerialNumber getBuildCode()
    {
        return buildCode;
    }

    public void setBuildCode(SerialNumber buildCode)
    {
        this.buildCode = buildCode;
    }

    public String getProductName()
    {
        return productName;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    public FirmwareVersion getFirmwareVersion()
    {
        return firmwareVersion;
    }

    public void setFirmwareVersion(FirmwareVersion firmwareVersion)
    {
        this.firmwareVersion = firmwareVersion;
    }

    public String getNornelinVersion()
    {
        return nornelinVersion;
    }

    public void setNornelinVersion(String nornelinVersion)
    {
        this.nornelinVersion = nornelinVersion;
    }

    @Override
    public String toString()
    {
        // Prints only pid, modelId, firmwareVersion and nornelinVersion; the serial numbers,
        // supported features and product name are not included.
        final StringBuffer sb = new StringBuffer("Device{");
        sb.append("pid='").append(pid).append('\'');
        sb.append("modelId='").append(modelId).append('\'');
        sb.append(", firmwareVersion=").append(firmwareVersion);
        sb.append(", nornelinVersion=").append(nornelinVersion);
        sb.append('}');
        return sb.toString();
    }

    /**
     * The && short-circuits, so when pid is null or "" the result is false and getFirmwareVersion
     * is never called. When pid is non-empty, firmwareVersion must be set, because its validate is
     * then called directly.
     */
    public boolean validate()
    {
        return (getPid() != null && !getPid().isEmpty()) &&
                (getFirmwareVersion().validate());
    }
}
