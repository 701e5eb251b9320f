/*
 * Mutable headset data that serializes to JSON with snake_case names for four fields, leaves out
 * null fields and ignores unknown keys when read. It can be turned into a generic map through a
 * JSON round trip, or into a cloud Device model in which a set id version, when present, takes the
 * place of the firmware string. hasHeadsetData and clear treat firmware and PID as the pair that
 * marks data as present.
 */
package com.jalbebex.appcore.metrics.implementation.analytics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.device.Device;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.device.SerialNumber;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware.FirmwareVersion;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * Headset Info Data
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HeadsetInfo {

    @JsonProperty(value = "hs_firmware")
    private String hsFirmware;

    @JsonProperty(value = "hs_friendly_name")
    private String hsFriendlyName;

    @JsonProperty(value = "hs_uid")
    private String hsUid;

    private String hsNornelinVersion;

    @JsonProperty(value = "hs_serial")
    private String hsSerial;

    private String hsTattooSerialNumber;

    private String hsTattooBuildCode;

    private String hsModelId;

    private String hsPid;

    /**
     * A primitive, so NON_NULL never drops it; it defaults to false and is exposed through
     * isHeadsetEnterprise.
     */
    private boolean isHeadsetEnterprise;

    private String hsSetIdVersion;

    public HeadsetInfo() {
    }

    public String getHsFirmware() {
        return hsFirmware;
    }

    public void setHsFirmware(String hsFirmware) {
        this.hsFirmware = hsFirmware;
    }

    public String getHsFriendlyName() {
        return hsFriendlyName;
    }

    public void setHsFriendlyName(String hsFriendlyName) {
        this.hsFriendlyName = hsFriendlyName;
    }

    public String getHsUid() {
        return hsUid;
    }

    public void setHsUid(String hsUid) {
        this.hsUid = hsUid;
    }

    public String getHsSerial() {
        return this.hsSerial;
    }

    public void setHsSerial(String hsSerial) {
        this.hsSerial = hsSerial;
    }

    public String getHsModelId() {
        return hsModelId;
    }

    public void setHsModelId(String hsModelId) {
        this.hsModelId = hsModelId;
    }

    public String getHsPid() {
        return this.hsPid;
    }

    public void setHsPid(String hsPid) {
        this.hsPid = hsPid;
    }

    public String getHsNornelinVersion() {
        return hsNornelinVersion;
    }

    public void setHsNornelinVersion(String hsNornelinVersion) {
        this.hsNornelinVersion = hsNornelinVersion;
    }

    /**
     * Writes this object to a JSON string and parses it back, so keys follow the JSON names, such
     * as hs_firmware, and null fields are absent. On an IOException it prints the trace and
     * returns null.
     */
    public Map toMap() {
        ObjectMapper om = new ObjectMapper();

        Map map = null;
        try {

            map = om.readValue(om.writeValueAsString(this), Map.class);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return map;
    }

    public Device convertToDevice() {
        Device device = new Device();
        device.setProductName(hsFriendlyName);


        FirmwareVersion fv = new FirmwareVersion();
        // A non-empty set id version fills both the set id and the Bluetooth version and adds the
        // "setid" feature; otherwise firmware fills both, even when null. For example, set id "A"
        // with firmware "B" gives setId A and bluetooth A, while an empty set id with firmware "B"
        // gives B for both.
        if (hsSetIdVersion != null && !hsSetIdVersion.isEmpty()) {
            fv.setSetId(hsSetIdVersion);
            fv.setBluetooth(hsSetIdVersion);
            device.setFeaturesSupported(Collections.singletonList("setid"));
        } else {
            fv.setSetId(hsFirmware);
            fv.setBluetooth(hsFirmware);
        }
        device.setFirmwareVersion(fv);
        // The PID fills both the model id and the pid; hsModelId is not read here.
        device.setModelId(hsPid);
        device.setPid(hsPid);
        device.setNornelinVersion(hsNornelinVersion);


        // Each serial string is wrapped in its own SerialNumber in the headset slot, including
        // null values.
        SerialNumber genesSerialNumber = new SerialNumber();
        genesSerialNumber.setHeadset(hsSerial);

        SerialNumber tattooSerialNumber = new SerialNumber();
        tattooSerialNumber.setHeadset(hsTattooSerialNumber);


        SerialNumber tattooBuildCode = new SerialNumber();
        tattooBuildCode.setHeadset(hsTattooBuildCode);

        device.setTattooSerialNumber(tattooSerialNumber);
        device.setBuildCode(tattooBuildCode);
        device.setGenesSerialNumber(genesSerialNumber);
        return device;
    }

    @Override
    public String toString() {
        // Appends firmware, PID and serial in that order, each followed by a space and skipped
        // when null; with all three null the result is an empty string.
        StringBuffer buffer = new StringBuffer();
        if (hsFirmware != null) {
            buffer.append(hsFirmware).append(" ");
        }
        if (hsPid != null) {
            buffer.append(hsPid).append(" ");
        }
        if (hsSerial != null) {
            buffer.append(hsSerial).append(" ");
        }
        return buffer.toString();
    }

    public String getHsTattooSerialNumber() {
        return hsTattooSerialNumber;
    }

    public void setHsTattooSerialNumber(String hsTattooSerialNumber) {
        this.hsTattooSerialNumber = hsTattooSerialNumber;
    }

    public String getHsTattooBuildCode() {
        return hsTattooBuildCode;
    }

    public void setHsTattooBuildCode(String hsTattooBuildCode) {
        this.hsTattooBuildCode = hsTattooBuildCode;
    }

    public String getHsSetIdVersion() {
        return hsSetIdVersion;
    }

    public void setHsSetIdVersion(String hsSetIdVersion) {
        this.hsSetIdVersion = hsSetIdVersion;
    }

    /**
     * Headset data is available
     */
    public boolean hasHeadsetData() {
        // Only firmware and PID count here; serial, name or set id alone do not make this true.
        return (hsFirmware != null && hsPid != null);
    }

    public void setHeadsetEnterprise(boolean isEnterprise) {

        isHeadsetEnterprise = isEnterprise;
    }

    public boolean isHeadsetEnterprise() {
        return isHeadsetEnterprise;
    }

    /**
     * Afterwards hasHeadsetData returns false, while serials, name and the other fields keep their
     * values.
     */
    public void clear() {                               // Clear firmware and PID
        this.hsFirmware = null;
        this.hsPid = null;
    }

}
