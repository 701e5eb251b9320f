/*
 * Mutable description of a device: firmware version, a DeviceType of headset, phone or wearable,
 * address, UUID and product name. The constructor sets all five fields, and each field has its own
 * getter and setter.
 */
package com.jalbebex.sdk.model;

public class DeviceInfo {
    public enum DeviceType {
        HEADSET,
        PHONE,
        WEARABLE

    }

    /**
     * Stored as a plain int, so the firmware version can never be null; the constructor and
     * setFirmwareVersion store whatever value they are given.
     */
    private int mFirmwareVersion;
    private DeviceType mDeviceType;
    private String mAddress;
    private String mUuid;
    private String mProductName;

    public DeviceInfo(int firmwareVersion, DeviceType deviceType, String address,String uuid, String productName) {
        mFirmwareVersion = firmwareVersion;
        mDeviceType = deviceType;
        mAddress = address;
        mUuid = uuid;
        mProductName = productName;
    }

    public int getFirmwareVersion() {
        return mFirmwareVersion;
    }

    public void setFirmwareVersion(int firmwareVersion) {
        this.mFirmwareVersion = firmwareVersion;
    }

    public DeviceType getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.mDeviceType = deviceType;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String uuid) {
        this.mUuid = uuid;
    }

    public String geProductName() {
        return mProductName;
    }

    public void setProductName(String productName) {
        this.mProductName = productName;
    }
}
