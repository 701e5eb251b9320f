/*
 * Holds one diary event as a mutable bean: when it happened, its event type, a location fix with
 * accuracy and its own timestamp, the headset's address, name and wearing status, a phone number,
 * a time zone and a location status. It implements Parcelable so Android can carry it between
 * components. writeToParcel and the Parcel constructor move all thirteen fields in the same fixed
 * order, and CREATOR rebuilds beans from that stream.
 */
package com.jalbebex.fmhs.location.database;

import android.os.Parcel;
import android.os.Parcelable;

public class DiaryEventBean implements Parcelable {

  /**
   * Location status codes 0, 1 and 2, each one above the previous. mLocationStatus is meant to
   * hold one of them.
   */
  public static final int PENDING_LOCATION = 0;
  public static final int NO_LOCATION = PENDING_LOCATION + 1;
  public static final int HAS_LOCATION = NO_LOCATION + 1;

  /**
   * Starts at -1 in the default constructor and keeps that value until setId is called.
   */
  private long mId;
  private long mTime;
  private int mEventType;
  private double mLatitude;
  private double mLongitude;
  private float mAccuracy;
  private String mHeadsetBluetoothMacAddress;
  private String mHeadsetName;
  private long mLocationTimestamp;
  private String mPhoneNumber;
  private int mHeadsetWearingStatus;
  private String mTimeZoneId;
  private int mLocationStatus;

  /**
   * A fresh bean has id and event type at -1, empty strings instead of nulls, wearing status 3 and
   * PENDING_LOCATION. Coordinates, accuracy and both times stay at 0.
   */
  public DiaryEventBean() {
    mId = -1;
    mEventType = -1;
    mHeadsetBluetoothMacAddress = "";
    mHeadsetName = "";
    mPhoneNumber = "";
    mHeadsetWearingStatus = 3;
    mTimeZoneId = "";
    mLocationStatus = PENDING_LOCATION;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them. Adding, dropping or reordering a
   * field on one side only shifts every later read and corrupts the rebuilt bean.
   */
  public DiaryEventBean(Parcel source) {
    mId = source.readLong();
    mTime = source.readLong();
    mEventType = source.readInt();
    mLatitude = source.readDouble();
    mLongitude = source.readDouble();
    mAccuracy = source.readFloat();
    mHeadsetBluetoothMacAddress = source.readString();
    mHeadsetName = source.readString();
    mLocationTimestamp = source.readLong();
    mPhoneNumber = source.readString();
    mHeadsetWearingStatus = source.readInt();
    mTimeZoneId = source.readString();
    mLocationStatus = source.readInt();
  }

  @Override
  public String toString() {
    final StringBuffer sb = new StringBuffer("DiaryEventBean{");
    sb.append("mId=").append(mId);
    sb.append(", mTime=").append(mTime);
    sb.append(", mEventType=").append(mEventType);
    sb.append(", mLatitude=").append(mLatitude);
    sb.append(", mLongitude=").append(mLongitude);
    sb.append(", mAccuracy=").append(mAccuracy);
    sb.append(", mHeadsetBluetoothMacAddress='").append(mHeadsetBluetoothMacAddress).append('\'');
    sb.append(", mHeadsetName='").append(mHeadsetName).append('\'');
    sb.append(", mLocationTimestamp=").append(mLocationTimestamp);
    sb.append(", mPhoneNumber='").append(mPhoneNumber).append('\'');
    sb.append(", mHeadsetWearingStatus=").append(mHeadsetWearingStatus);
    sb.append(", mTimeZoneId='").append(mTimeZoneId).append('\'');
    sb.append('}');
    return sb.toString();
  }

  public long getId() {
    return mId;
  }

  public void setId(long id) {
    mId = id;
  }

  public long getTime() {
    return mTime;
  }

  public void setTime(long time) {
    mTime = time;
  }

  public int getEventType() {
    return mEventType;
  }

  public void setEventType(int eventType) {
    mEventType = eventType;
  }

  public double getLatitude() {
    return mLatitude;
  }

  public void setLatitude(double latitude) {
    mLatitude = latitude;
  }

  public double getLongitude() {
    return mLongitude;
  }

  public void setLongitude(double longitude) {
    mLongitude = longitude;
  }

  public float getAccuracy() {
    return mAccuracy;
  }

  public void setAccuracy(float accuracy) {
    mAccuracy = accuracy;
  }

  public String getHeadsetBluetoothMacAddress() {
    return mHeadsetBluetoothMacAddress;
  }

  public void setHeadsetBluetoothMacAddress(String headsetBluetoothMacAddress) {
    mHeadsetBluetoothMacAddress = headsetBluetoothMacAddress;
  }

  public String getHeadsetName() {
    return mHeadsetName;
  }

  public void setHeadsetName(String headsetName) {
    mHeadsetName = headsetName;
  }

  public int getHeadsetWearingStatus() {
    return mHeadsetWearingStatus;
  }

  public void setHeadsetWearingStatus(int headsetWearingStatus) {
    mHeadsetWearingStatus = headsetWearingStatus;
  }

  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    mPhoneNumber = phoneNumber;
  }

  public long getLocationTimestamp() {
    return mLocationTimestamp;
  }

  public void setLocationTimestamp(long locationTimestamp) {
    mLocationTimestamp = locationTimestamp;
  }

  public void setTimeZoneId(String timeZoneId) {
    mTimeZoneId = timeZoneId;
  }

  public String getTimeZoneId() {
    return mTimeZoneId;
  }

  public int getLocationStatus() {
    return mLocationStatus;
  }

  /**
   * Any int is stored; it is not checked against the three status constants.
   */
  public void setLocationStatus(int mLocationStatus) {
    this.mLocationStatus = mLocationStatus;
  }
  
  /**
   * 0 means the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(mId);
    dest.writeLong(mTime);
    dest.writeInt(mEventType);
    dest.writeDouble(mLatitude);
    dest.writeDouble(mLongitude);
    dest.writeFloat(mAccuracy);
    dest.writeString(mHeadsetBluetoothMacAddress);
    dest.writeString(mHeadsetName);
    dest.writeLong(mLocationTimestamp);
    dest.writeString(mPhoneNumber);
    dest.writeInt(mHeadsetWearingStatus);
    dest.writeString(mTimeZoneId);
    dest.writeInt(mLocationStatus);
  }

  /**
   * Parcelable requires this to rebuild beans. newArray returns an array of nulls for the
   * framework to fill.
   */
  public static final Parcelable.Creator<DiaryEventBean> CREATOR =
      new Parcelable.Creator<DiaryEventBean>() {
        public DiaryEventBean createFromParcel(Parcel source) {
          return new DiaryEventBean(source);
        }
        public DiaryEventBean[] newArray(int size) {
          return new DiaryEventBean[size];
        }
      };

}
