/*
 * Mutable record of one headset's reported firmware, CSR, language and set-ID versions, plus its
 * device, serial and product id, with helpers that format versions for display. Fields keep Java
 * defaults (0, null, false) until a setter runs, and the display helpers treat 0 as "no version"
 * when asked to pretty-print. isNeoType decides which version identifies the firmware: the set ID
 * for Neo headsets and the release number otherwise.
 */
package com.jalbebex.dfulib.model;

import android.bluetooth.BluetoothDevice;

public class HeadsetVersion {
    private boolean isNeoType = false;
    private BluetoothDevice mBluetoothDevice;
    /**
     * Compared in FirmwareCloudInfoHolder against the cloud CSR version, which is parsed from a
     * hex string.
     */
    private int mCsrFwVersion;
    private int mFwRelease;
    private int mFwBuild;
    private int mLanguageId;
    private int mLanguageVersion;
    private String mSerial;
    private int mPid;
    /**
     * These cloud fields are only stored and returned here; FirmwareCloudInfoHolder keeps its own
     * cloud versions and does not read them.
     */
    private String mCloudFirmwareVersion;
    private String mCloudLanguageVersion;
    private String mCloudSetIDVersion;
    private String mSetIDVersion;

    public boolean isNeoType() {
        return isNeoType;
    }

    public void setNeoType(boolean neoType) {
        isNeoType = neoType;
    }

    public int getPid() {
        return mPid;
    }

    public void setPid(int pid) {
        mPid = pid;
    }

    /**
     * For Neo headsets the set-ID string is returned unchanged and may be null; otherwise release
     * 0 gives "-" when prettyPrint is true and "0" when false, and release 7 gives "7" either way.
     */
    public String getFwDisplayVersion(boolean prettyPrint) {
        String setIDVersion;
        if (isNeoType) {
            setIDVersion = getSetIDVersion();
        } else {
            int fwVersion = getFwRelease();
            setIDVersion = (fwVersion == 0 && prettyPrint)
                    ? "-"
                    : String.valueOf(fwVersion);
        }
        return setIDVersion;
    }

    public String getLanguageDisplayVersion(boolean prettyPrint) {
        int languageVersion = getLanguageVersion();
        // e.g. version 0 with prettyPrint true gives "-", with false gives "0".
        return (languageVersion == 0 && prettyPrint)
                ? "-"
                : String.valueOf(languageVersion);
    }

    public int getFwRelease() {
        return mFwRelease;
    }

    public void setFwRelease(int fwRelease) {
        mFwRelease = fwRelease;
    }

    /**
     * Package-private; FirmwareCloudInfoHolder reads it to fill FirmwareNotes.
     */
    int getFwBuild() {
        return mFwBuild;
    }

    public void setFwBuild(int fwBuild) {
        mFwBuild = fwBuild;
    }

    public int getLanguageId() {
        return mLanguageId;
    }

    public void setLanguageId(int languageId) {
        mLanguageId = languageId;
    }

    public int getLanguageVersion() {
        return mLanguageVersion;
    }

    public void setLanguageVersion(int languageVersion) {
        mLanguageVersion = languageVersion;
    }

    public String getSerial() {
        return mSerial;
    }

    public void setSerial(String serial) {
        mSerial = serial;
    }

    public int getCsrFwVersion() {
        return mCsrFwVersion;
    }

    public void setCsrFwVersion(int csrFwVersion) {
        mCsrFwVersion = csrFwVersion;
    }

    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        mBluetoothDevice = bluetoothDevice;
    }

    public String getCloudFirmwareVersion() {
        return mCloudFirmwareVersion;
    }

    public void setCloudFirmwareVersion(String cloudFirmwareVersion) {
        mCloudFirmwareVersion = cloudFirmwareVersion;
    }

    public String getCloudLanguageVersion() {
        return mCloudLanguageVersion;
    }

    public void setCloudLanguageVersion(String cloudLanguageVersion) {
        mCloudLanguageVersion = cloudLanguageVersion;
    }

    public String getCloudSetIDVersion() {
        return mCloudSetIDVersion;
    }

    public void setCloudSetIDVersion(String cloudSetIDVersion) {
        mCloudSetIDVersion = cloudSetIDVersion;
    }

    public String getSetIDVersion() {
        return mSetIDVersion;
    }

    public void setSetIDVersion(String setIDVersion) {
        this.mSetIDVersion = setIDVersion;
    }

}
