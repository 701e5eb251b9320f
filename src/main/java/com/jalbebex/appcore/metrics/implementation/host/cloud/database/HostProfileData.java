/*
 * Keeps a snapshot of a host's model, platform, OS, network, processor and audio details in Realm.
 * Values are copied field by field from a HostProfile and rebuilt into a new HostProfile by
 * getHostProfileFromData. Every value is copied as given, with no defaults or checks, so nulls
 * pass straight through in both directions. The id field is outside both conversions and is 0
 * until setId is called.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.HostProfile;

import io.realm.RealmObject;

/**
 * Realm DB copy of <code>HostProfile</code>
 */
public class HostProfileData extends RealmObject {
    /**
     * Neither read from nor written to HostProfile; only setId changes it.
     */
    private long id;
    String model;
    String platform;
    String os;
    String osVer;
    /**
     * The only non-String column: bluetoothEnabled defaults to false under the no-arg constructor,
     * while the String columns default to null.
     */
    boolean bluetoothEnabled;
    String hostName;
    String bluetoothProfiles;
    String ipAddress;
    String processorInfo;
    String soundCardInfo;
    /**
     * Kept as text exactly as the HostProfile gave it; no date parsing happens here.
     */
    String lastReboot;
    String defaultAudioDevice;
    String defaultCommDevice;

    public HostProfileData() {
    }

    /**
     * Copies all thirteen profile values; a null hostProfile throws NullPointerException at the
     * first getter call.
     */
    public HostProfileData(HostProfile hostProfile) {
        this.platform = hostProfile.getPlatform();
        this.model = hostProfile.getModel();
        this.os = hostProfile.getOs();
        this.osVer = hostProfile.getOsVer();
        this.hostName = hostProfile.getHostName();
        this.bluetoothEnabled = hostProfile.isBluetoothEnabled();
        this.bluetoothProfiles = hostProfile.getBluetoothProfiles();
        this.ipAddress = hostProfile.getIpAddress();
        this.processorInfo = hostProfile.getProcessorInfo();
        this.soundCardInfo = hostProfile.getSoundCardInfo();
        this.lastReboot = hostProfile.getLastReboot();
        this.defaultAudioDevice = hostProfile.getDefaultAudioDevice();
        this.defaultCommDevice = hostProfile.getDefaultCommDevice();
    }

    /**
     * Returns a new HostProfile on each call, filled with the same thirteen values the constructor
     * reads, so a HostProfile saved here and read back carries the same values; id is not part of
     * it.
     */
    public HostProfile getHostProfileFromData() {
        HostProfile hostProfile = new HostProfile();
        hostProfile.setPlatform(platform);
        hostProfile.setModel(model);
        hostProfile.setOs(os);
        hostProfile.setOsVer(osVer);
        hostProfile.setHostName(hostName);
        hostProfile.setBluetoothEnabled(bluetoothEnabled);
        hostProfile.setBluetoothProfiles(bluetoothProfiles);
        hostProfile.setIpAddress(ipAddress);
        hostProfile.setProcessorInfo(processorInfo);
        hostProfile.setDefaultAudioDevice(defaultAudioDevice);
        hostProfile.setDefaultCommDevice(defaultCommDevice);
        hostProfile.setLastReboot(lastReboot);
        hostProfile.setSoundCardInfo(soundCardInfo);
        return hostProfile;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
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

    public boolean isBluetoothEnabled() {
        return bluetoothEnabled;
    }

    public void setBluetoothEnabled(boolean bluetoothEnabled) {
        this.bluetoothEnabled = bluetoothEnabled;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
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

    public long getId() {
        return id;
    }

    /**
     * Sets the one field the HostProfile conversions never touch; an id that was never set reads
     * as 0.
     */
    public void setId(long id) {
        this.id = id;
    }
}
