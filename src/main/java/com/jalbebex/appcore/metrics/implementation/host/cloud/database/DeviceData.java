/*
 * Persists one device's identity fields, its event and settings policy records, and two event
 * queues as a Realm object. Both constructors give batchEvents and asapEvents empty lists and set
 * lastUpdateId to the string "0", so a fresh record can take new events without null checks. The
 * second constructor also fills the three identity fields. Every other field holds only what
 * callers pass to its setter. Each getter returns the stored reference itself, so changes made to
 * a returned list act on this object's list.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.EventData;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm DB object for a device, including its policy data
 */
public class DeviceData extends RealmObject {
    private String bluetoothAddress;
    private String hsFriendlyName;
    private String deviceId;
    /**
     * Typed as EventPolicyData, the record that also tracks batch timer state and the last
     * successful batch send, not DevicePolicyData.
     */
    private EventPolicyData devicePolicyData;
    private String nornelinVersion;
    /**
     * batchEvents and asapEvents are two separate lists of EventData; nothing in this class moves
     * entries from one to the other.
     */
    private RealmList<EventData> batchEvents;
    private RealmList<EventData> asapEvents;
    private SettingsPolicyData settingsPolicyData;
    private String lastUpdateId;

    public DeviceData() {
        this.batchEvents = new RealmList<EventData>();
        this.asapEvents = new RealmList<EventData>();
        // lastUpdateId is a String, so the starting value is the text "0", and any numeric
        // comparison needs parsing first.
        this.lastUpdateId = "0";
    }

    /**
     * devicePolicyData, settingsPolicyData and nornelinVersion stay null until their setters are
     * called.
     */
    public DeviceData( String bluetoothAddress, String deviceId, String hsFriendlyName) {

        this.batchEvents = new RealmList<EventData>();
        this.asapEvents = new RealmList<EventData>();
        this.lastUpdateId = "0";

        this.hsFriendlyName = hsFriendlyName;
        this.bluetoothAddress = bluetoothAddress;
        this.deviceId = deviceId;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public EventPolicyData getDevicePolicyData() {
        return devicePolicyData;
    }

    public void setDevicePolicyData(EventPolicyData devicePolicyData) {
        this.devicePolicyData = devicePolicyData;
    }

    public String getNornelinVersion() {
        return nornelinVersion;
    }

    public void setNornelinVersion(String nornelinVersion) {
        this.nornelinVersion = nornelinVersion;
    }

    public RealmList<EventData> getBatchEvents() {
        return batchEvents;
    }

    /**
     * Replaces the list reference outright; passing null makes getBatchEvents return null, which
     * drops the non-null starting state the constructors set up.
     */
    public void setBatchEvents(RealmList<EventData> batchEvents) {
        this.batchEvents = batchEvents;
    }

    public RealmList<EventData> getAsapEvents() {
        return asapEvents;
    }

    public void setAsapEvents(RealmList<EventData> asapEvents) {
        this.asapEvents = asapEvents;
    }

    public SettingsPolicyData getSettingsPolicy() {
        return settingsPolicyData;
    }

    /**
     * The accessor names drop the Data suffix of the field settingsPolicyData, but they read and
     * write that same field.
     */
    public void setSettingsPolicy(SettingsPolicyData settingsPolicy) {
        this.settingsPolicyData = settingsPolicy;
    }

    public String getLastUpdateId() {
        return lastUpdateId;
    }

    public void setLastUpdateId(String lastUpdateId) {
        this.lastUpdateId = lastUpdateId;
    }

    public String getHsFriendlyName() {
        return hsFriendlyName;
    }

    public void setHsFriendlyName(String hsFriendlyName) {
        this.hsFriendlyName = hsFriendlyName;
    }
}
