/*
 * Holds a host's hardware, OS, network and audio description as a Jackson-bound object for a cloud
 * API, using the same JSON keys as HostInstanceUpdate but with no vpn field. It can be created
 * empty, for Jackson to fill through the annotated fields, or in one call through the
 * all-arguments constructor. Unknown keys are ignored on read and null or empty strings are
 * omitted on write. Accessors only read or write the matching field, without checks.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * HostProfile. Host profile cloud API class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HostProfile {

    /**
     * Binding is by the annotation value, so renaming a Java field leaves the JSON key unchanged,
     * while editing the annotation changes the key on both read and write.
     */
    @JsonProperty("platform")
    String platform;

    @JsonProperty("model")
    String model;

    @JsonProperty("os")
    String os;

    @JsonProperty("osVer")
    String osVer;

    @JsonProperty("hostName")
    String hostName;

    /**
     * Primitive, so it reads as false when the key is absent from the input.
     */
    @JsonProperty("bluetoothEnabled")
    boolean bluetoothEnabled;

    /**
     * All profiles are held in one string, with no separator or format applied here.
     */
    @JsonProperty("bluetoothProfiles")
    String bluetoothProfiles;

    @JsonProperty("ipAddress")
    String ipAddress;

    @JsonProperty("processorInfo")
    String processorInfo;

    @JsonProperty("soundCardInfo")
    String soundCardInfo;

    /**
     * Kept as free text; no date format is enforced.
     */
    @JsonProperty("lastReboot")
    String lastReboot;

    @JsonProperty("defaultAudioDevice")
    String defaultAudioDevice;

    @JsonProperty("defaultCommDevice")
    String defaultCommDevice;


    /**
     * Jackson needs this to instantiate the class before setting fields; declaring the other
     * constructor removes the implicit one, so this one must stay.
     */
    public HostProfile() {
    }

    /**
     * Arguments are positional and mostly strings, so callers must keep this exact order; each
     * stored value is assigned as given, with no null or format checks.
     */
    public HostProfile(String platform, String model, String os, String osVer, String hostName, boolean bluetoothEnabled, String bluetoothProfiles, String ipAddress, boolean vpn, String processorInfo, String soundCardInfo, String lastReboot, String defaultAudioDevice, String defaultCommDevice) {
        this.platform = platform;
        this.model = model;
        this.os = os;
        this.osVer = osVer;
        this.hostName = hostName;
        this.bluetoothEnabled = bluetoothEnabled;
        this.bluetoothProfiles = bluetoothProfiles;
        this.ipAddress = ipAddress;
        this.processorInfo = processorInfo;
        this.soundCardInfo = soundCardInfo;
        this.lastReboot = lastReboot;
        this.defaultAudioDevice = defaultAudioDevice;
        this.defaultCommDevice = defaultCommDevice;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVer() {
        return osVer;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * This getter and setter, like the other pairs, add no defaults, trimming or validation.
     */
    public boolean isBluetoothEnabled() {
        return bluetoothEnabled;
    }

    public void setBluetoothEnabled(boolean bluetoothEnabled) {
        this.bluetoothEnabled = bluetoothEnabled;
    }

    public String getBluetoothProfiles() {
        return bluetoothProfiles;
    }

    public void setBluetoothProfiles(String bluetoothProfiles) {
        this.bluetoothProfiles = bluetoothProfiles;
    }

    /**
     * Host IP address
     * @return host IP address
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Host IP address
     * @param ipAddress host IP address
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Processor info
     * @return processor info
     */
    public String getProcessorInfo() {
        return processorInfo;
    }

    /**
     * Processor Info
     * @param processorInfo processor info
     */
    public void setProcessorInfo(String processorInfo) {
        this.processorInfo = processorInfo;
    }

    /**
     * Sound card info
     * @return sound card info
     */
    public String getSoundCardInfo() {
        return soundCardInfo;
    }

    /**
     * Sound Card Info
     * @param soundCardInfo sound card info
     */
    public void setSoundCardInfo(String soundCardInfo) {
        this.soundCardInfo = soundCardInfo;
    }

    /**
     * LastReboot
     * @return last reboot
     */
    public String getLastReboot() {
        return lastReboot;
    }

    /**
     * LastReboot
     * @param lastReboot last reboot
     */
    public void setLastReboot(String lastReboot) {
        this.lastReboot = lastReboot;
    }

    /**
     * Default Audio Device
     * @return default audio device
     */
    public String getDefaultAudioDevice() {
        return defaultAudioDevice;
    }

    /**
     * Default Audio Device
     * @param defaultAudioDevice default audio device
     */
    public void setDefaultAudioDevice(String defaultAudioDevice) {
        this.defaultAudioDevice = defaultAudioDevice;
    }


    /**
     * Default Comm Device
     * @return default comm device
     */
    public String getDefaultCommDevice() {
        return defaultCommDevice;
    }

    /**
     * Default Comm Device
     * @param defaultCommDevice default comm device
     */
    public void setDefaultCommDevice(String defaultCommDevice) {
        this.defaultCommDevice = defaultCommDevice;
    }

    /**
     * Prints all thirteen fields in declaration order, quoting strings but not the boolean; null
     * strings appear as 'null', e.g. HostProfile{platform='null', model='null', ...,
     * bluetoothEnabled=false, ...}.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("HostProfile{");
        sb.append("platform='").append(platform).append('\'');
        sb.append(", model='").append(model).append('\'');
        sb.append(", os='").append(os).append('\'');
        sb.append(", osVer='").append(osVer).append('\'');
        sb.append(", hostName='").append(hostName).append('\'');
        sb.append(", bluetoothEnabled=").append(bluetoothEnabled);
        sb.append(", bluetoothProfiles='").append(bluetoothProfiles).append('\'');
        sb.append(", ipAddress='").append(ipAddress).append('\'');
        sb.append(", processorInfo='").append(processorInfo).append('\'');
        sb.append(", soundCardInfo='").append(soundCardInfo).append('\'');
        sb.append(", lastReboot='").append(lastReboot).append('\'');
        sb.append(", defaultAudioDevice='").append(defaultAudioDevice).append('\'');
        sb.append(", defaultCommDevice='").append(defaultCommDevice).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
