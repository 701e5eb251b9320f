/*
 * Mutable record of one device's firmware version, device type, address, UUID and product name.
 * The single constructor fills all five fields, and each can later be replaced through its own
 * setter. Nothing is validated or copied, so any of the strings or the type may be null or empty.
 */
package com.jalbebex.highlevelsdk.model;

public class DeviceInfo {
    private int mFirmwareVersion;
    private DeviceType mDeviceType;
    private String mAddress;
    private String mUuid;
    private String mProductName;


    /**
     * Kind of device recorded; DeviceInfo accepts any of the three values, or null.
     */
    public enum DeviceType {
        HEADSET,
        PHONE,
        WEARABLE
    }

    public DeviceInfo(int firmwareVersion, DeviceType deviceType, String address, String uuid, String productName) {
        mFirmwareVersion = firmwareVersion;
        mDeviceType = deviceType;
        mAddress = address;
        mUuid = uuid;
        mProductName = productName;
    }
    public int getFirmwareVersion() { return mFirmwareVersion; }

    public void setFirmwareVersion(int firmwareVersion) { mFirmwareVersion = firmwareVersion; }

    public DeviceType getDeviceType() { return mDeviceType; }

    public void setDeviceType(DeviceType deviceType) { mDeviceType = deviceType; }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getUuid() {return mUuid; }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    public String geProductName() {
        return mProductName;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }
}
