/*
 * Parcelable carrier of four nullable Integer values describing a partition. writeToParcel writes
 * each field as a presence byte followed, when present, by its int, and the Parcel constructor
 * reads them back in the same order, so a null survives the round trip. CREATOR lets Android
 * rebuild instances and arrays from a Parcel.
 */
package com.jalbebex.dfulib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PartitionInfo implements Parcelable {
    private Integer mPartition;
    private Integer mPartitionId;
    private Integer mVersion;
    private Integer mPartitionNumber;

    /**
     * Ints are boxed, so instances built here start with no null field; setters can later set
     * nulls.
     */
    public PartitionInfo(int partition, int partitionId, int version, int partitionNumber) {
        mPartition = partition;
        mPartitionId = partitionId;
        mVersion = version;
        mPartitionNumber = partitionNumber;
    }

    /**
     * Reads must stay in writeToParcel's order (partition, id, version, number); a 0 flag yields
     * null without consuming an int.
     */
    protected PartitionInfo(Parcel in) {
        mPartition = in.readByte() == 0 ? null : in.readInt();
        mPartitionId = in.readByte() == 0 ? null : in.readInt();
        mVersion = in.readByte() == 0 ? null : in.readInt();
        mPartitionNumber = in.readByte() == 0 ? null : in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel the type.
     */
    public static final Creator<PartitionInfo> CREATOR = new Creator<PartitionInfo>() {
        @Override
        public PartitionInfo createFromParcel(Parcel in) {
            return new PartitionInfo(in);
        }

        @Override
        public PartitionInfo[] newArray(int size) {
            return new PartitionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // e.g. a null mVersion writes the single byte 0 and no int, while 12 writes 1 then 12.
        if (mPartition == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mPartition);
        }

        if (mPartitionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mPartitionId);
        }

        if (mVersion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mVersion);
        }

        if (mPartitionNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mPartitionNumber);
        }
    }

    public void setPartition(Integer partition) {
        mPartition = partition;
    }

    public Integer getPartition() {
        return mPartition;
    }

    public void setPartitionId(Integer partitionId) {
        mPartitionId = partitionId;
    }

    public Integer getPartitionId() {
        return mPartitionId;
    }

    public void setVersion(Integer version) {
        mVersion = version;
    }

    public Integer getVersion() {
        return mVersion;
    }

    public void setPartitionNumber(Integer partitionNumber) {
        mPartitionNumber = partitionNumber;
    }

    public Integer getPartitionNumber() {
        return mPartitionNumber;
    }
}
