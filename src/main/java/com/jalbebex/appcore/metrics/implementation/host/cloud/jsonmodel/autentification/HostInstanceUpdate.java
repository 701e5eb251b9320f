/*
 * Describes the current state of a host (platform, OS, network, Bluetooth, processor, sound and
 * default audio devices) as a flat Jackson object for a cloud API. Each field maps one-to-one to
 * the JSON key in its @JsonProperty, and the getters and setters only copy values, with no
 * validation or defaults. Unknown keys are ignored on read, and null or empty strings are left out
 * on write. Unlike HostProfile, it also carries a vpn flag.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * HostInstanceUpdate. Host instance update cloud API class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HostInstanceUpdate {

    /**
     * No constructor is declared, so Jackson uses the implicit no-argument one and fills the
     * fields afterwards; until then every string is null and every boolean false.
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
     * A bluetoothEnabled key missing from incoming JSON leaves this false, because a primitive
     * cannot hold null; absent and false cannot be told apart.
     */
    @JsonProperty("bluetoothEnabled")
    boolean bluetoothEnabled;

    /**
     * All profiles are held in one string, and this class applies no separator or format to it.
     */
    @JsonProperty("bluetoothProfiles")
    String bluetoothProfiles;

    @JsonProperty("ipAddress")
    String ipAddress;

    /**
     * HostProfile declares no field for this flag.
     */
    @JsonProperty("vpn")
    boolean vpn;

    @JsonProperty("processorInfo")
    String processorInfo;

    @JsonProperty("soundCardInfo")
    String soundCardInfo;

    /**
     * Kept as free text; no date or time format is parsed or checked here.
     */
    @JsonProperty("lastReboot")
    String lastReboot;

    @JsonProperty("defaultAudioDevice")
    String defaultAudioDevice;

    @JsonProperty("defaultCommDevice")
    String defaultCommDevice;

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

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * As with isBluetoothEnabled, the is prefix maps to the same vpn key as the annotated field.
     */
    public boolean isVpn() {
        return vpn;
    }

    public void setVpn(boolean vpn) {
        this.vpn = vpn;
    }

    public String getProcessorInfo() {
        return processorInfo;
    }

    public void setProcessorInfo(String processorInfo) {
        this.processorInfo = processorInfo;
    }

    public String getSoundCardInfo() {
        return soundCardInfo;
    }

    public void setSoundCardInfo(String soundCardInfo) {
        this.soundCardInfo = soundCardInfo;
    }

    public String getLastReboot() {
        return lastReboot;
    }

    public void setLastReboot(String lastReboot) {
        this.lastReboot = lastReboot;
    }

    public String getDefaultAudioDevice() {
        return defaultAudioDevice;
    }

    public void setDefaultAudioDevice(String defaultAudioDevice) {
        this.defaultAudioDevice = defaultAudioDevice;
    }

    public String getDefaultCommDevice() {
        return defaultCommDevice;
    }

    public void setDefaultCommDevice(String defaultCommDevice) {
        this.defaultCommDevice = defaultCommDevice;
    }

    /**
     * Lists all fourteen fields in declaration order, quoting strings but not booleans, so a fresh
     * instance prints as HostInstanceUpdate{platform='null', model='null', ...,
     * bluetoothEnabled=false, ..., vpn=false, ...}.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("HostInstanceUpdate{");
        sb.append("platform='").append(platform).append('\'');
        sb.append(", model='").append(model).append('\'');
        sb.append(", os='").append(os).append('\'');
        sb.append(", osVer='").append(osVer).append('\'');
        sb.append(", hostName='").append(hostName).append('\'');
        sb.append(", bluetoothEnabled=").append(bluetoothEnabled);
        sb.append(", bluetoothProfiles='").append(bluetoothProfiles).append('\'');
        sb.append(", ipAddress='").append(ipAddress).append('\'');
        sb.append(", vpn=").append(vpn);
        sb.append(", processorInfo='").append(processorInfo).append('\'');
        sb.append(", soundCardInfo='").append(soundCardInfo).append('\'');
        sb.append(", lastReboot='").append(lastReboot).append('\'');
        sb.append(", defaultAudioDevice='").append(defaultAudioDevice).append('\'');
        sb.append(", defaultCommDevice='").append(defaultCommDevice).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
