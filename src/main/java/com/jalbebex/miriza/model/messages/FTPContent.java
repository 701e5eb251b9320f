/*
 * Plain mutable holder for a file name, raw byte data, a long CRC value and a SetID, all filled
 * through setters.
 */
package com.jalbebex.miriza.model.messages;

import com.jalbebex.miriza.nornelin.SetID;

public class FTPContent {
    /**
     * Fields are package-private, so classes in this package can read or write them without the
     * accessors.
     */
    long mCrc;
    byte[] mData;
    String mFileName;
    SetID mSetId;

    public long getCrc() {
        return mCrc;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that writes into it changes this
     * object's data.
     */
    public byte[] getData() {
        return mData;
    }

    public String getFileName() {
        return mFileName;
    }

    public SetID getSetID() {
        return mSetId;
    }

    public void setCrc(long crc) {
        mCrc = crc;
    }

    public void setData(byte[] data) {
        mData = data;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public void setSetID(SetID setId) {
        mSetId = setId;
    }
}
