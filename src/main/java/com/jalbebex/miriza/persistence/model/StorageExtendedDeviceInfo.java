/*
 * Mutable holder for a device's extended details: firmware and stack versions, language partition,
 * current language id, device type and color. Values go in through the setters and come out
 * through the getters unchanged, with no checks, so a field may hold null or any int. Until set,
 * the id reads 0 and every object field reads null.
 */
package com.jalbebex.miriza.persistence.model;

public final class StorageExtendedDeviceInfo {
    private int mCurrentLanguageID;
    private String mDeviceColor;
    private StorageDeviceType mDeviceType;
    private StorageFirmwareVersion mFirmwareVersion;
    private StoragePartitionInfo mLanguagePartitionInfo;
    private StorageStackVersion mStackVersion;

    public final int getCurrentLanguageId() {
        return this.mCurrentLanguageID;
    }

    public final String getDeviceColor() {
        return this.mDeviceColor;
    }

    public final StorageDeviceType getDeviceType() {
        return this.mDeviceType;
    }

    public final StorageFirmwareVersion getFirmwareVersion() {
        return this.mFirmwareVersion;
    }

    public final StoragePartitionInfo getLanguagePartitionInfo() {
        return this.mLanguagePartitionInfo;
    }

    public final StorageStackVersion getStackVersion() {
        return this.mStackVersion;
    }

    /**
     * Accepts any int, negatives included; nothing links it to the partition info.
     */
    public final void setCurrentLanguageId(int currentLanguageId) {
        this.mCurrentLanguageID = currentLanguageId;
    }

    public final void setDeviceColor(String deviceColor) {
        this.mDeviceColor = deviceColor;
    }

    public final void setDeviceType(StorageDeviceType storageDeviceType) {
        this.mDeviceType = storageDeviceType;
    }

    public final void setFirmwareVersion(StorageFirmwareVersion storageFirmwareVersion) {
        this.mFirmwareVersion = storageFirmwareVersion;
    }

    public final void setLanguagePartitionInfo(StoragePartitionInfo storagePartitionInfo) {
        this.mLanguagePartitionInfo = storagePartitionInfo;
    }

    public final void setStackVersion(StorageStackVersion storageStackVersion) {
        this.mStackVersion = storageStackVersion;
    }

    /**
     * Prints five fields in the order firmware, stack, partition, type, color; the current
     * language id is not included, and null fields appear as null through string concatenation.
     */
    @Override
    public String toString() {
        StorageFirmwareVersion storageFirmwareVersion = this.mFirmwareVersion;
        StorageStackVersion storageStackVersion = this.mStackVersion;
        StoragePartitionInfo storagePartitionInfo = this.mLanguagePartitionInfo;
        StorageDeviceType storageDeviceType = this.mDeviceType;
        String deviceColor = this.mDeviceColor;
        return "ExtendedDeviceInfo{mFirmwareVersion=" + storageFirmwareVersion + ", mStackVersion=" + storageStackVersion + ", mLanguagePartitionInfo=" + storagePartitionInfo + ", mDeviceType=" + storageDeviceType + ", mDeviceColor=" + deviceColor + "}";
    }
}
