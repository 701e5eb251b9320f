package com.jalbebex.fmhs.api.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class implementing public representation of a location event.
 */
public class BacktrackEvent implements Parcelable {

    private double mLatitude;
    private double mLongitude;
    private long mEventTime;
    private Types mEventType;
    private String mPhoneNumber;
    private float mCurrentAccuracy;
    private long mEventId;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly, because a Parcel carries no
     * field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the enum, so a null event type survives the round trip.
        dest.writeValue(mEventType);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeLong(mEventTime);
        dest.writeString(mPhoneNumber);
        dest.writeFloat(mCurrentAccuracy);
        dest.writeLong(mEventId);
    }

    public static final Parcelable.Creator<BacktrackEvent> CREATOR = new Parcelable.Creator<BacktrackEvent>() {

        @Override
        public BacktrackEvent createFromParcel(Parcel source) {
            return new BacktrackEvent(source);
        }

        @Override
        public BacktrackEvent[] newArray(int size) {
            return new BacktrackEvent[size];
        }

    };

    public BacktrackEvent(Parcel in) {
        // The class loader lets readValue rebuild the enum written by writeValue.
        mEventType = (Types) in.readValue(Types.class.getClassLoader());
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mEventTime = in.readLong();
        mPhoneNumber = in.readString();
        mCurrentAccuracy = in.readFloat();
        mEventId = in.readLong();
    }

    /**
     * Reads the cursor's current row, which needs the columns event_type, latitude, longitude,
     * time, accuracy and _id. event_type holds a prime code, not an ordinal.
     */
    public static BacktrackEvent cursorToBacktrackEvent(Cursor cursor) {
        final BacktrackEvent result = new BacktrackEvent();
        result.setEventType(Types.get(cursor.getInt(cursor.getColumnIndex("event_type"))));
        result.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
        result.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));
        result.setEventTime(cursor.getLong(cursor.getColumnIndex("time")));
        result.setCurrentAccuracy(cursor.getFloat(cursor.getColumnIndex("accuracy")));
        result.setEventId((cursor.getLong(cursor.getColumnIndex("_id"))));
        // Only call events read phone_number. For other types the phone number stays null.
        if (result.getEventType().equals(Types.INCOMING_CALL_USING_HEADSET) ||
                result.getEventType().equals(Types.OUTGOING_CALL_USING_HEADSET)) {
            result.setPhoneNumber(cursor.getString(cursor.getColumnIndex("phone_number")));
        }
        return result;
    }


    public enum Types {
        INCOMING_CALL_USING_HEADSET, OUTGOING_CALL_USING_HEADSET, HEADSET_CONNECTED, HEADSET_DISCONNECTED;

        /**
         * Maps a stored prime code (2, 3, 5 or 7) to a type. These are the same primes FmhsManager
         * uses for the event-type selection, not the ordinals 0 to 3. Any other value throws
         * IllegalArgumentException.
         */
        public static Types get(int value) {
            Types val;
            switch (value) {
                case 2:
                    val = INCOMING_CALL_USING_HEADSET;
                    break;
                case 3:
                    val = OUTGOING_CALL_USING_HEADSET;
                    break;
                case 5:
                    val = HEADSET_CONNECTED;
                    break;
                case 7:
                    val = HEADSET_DISCONNECTED;
                    break;

                default:
                    throw new IllegalArgumentException();
            }
            return val;
        }

    }

    /**
     * Returns the timestamp of the location event.
     *
     * @return time when the event was fired, in milliseconds.
     */
    public long getEventTime() {
        return mEventTime;
    }

    /**
     * Used by cursorToBacktrackEvent, which fills the fields through the setters.
     */
    public BacktrackEvent() {}

    /**
     * Method to be used by library internally.
     *
     * @hide
     */
    public void setEventTime(long mEventTime) {
        this.mEventTime = mEventTime;
    }

    /**
     * Returns the phone number associated with a call.
     * This method only contains data when the type is INCOMING_CALL_USING_HEADSET or OUTGOING_CALL_USING_HEADSET.
     *
     * @return phone number.
     */
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    /**
     * Method to be used by library internally.
     * @hide
     * @param phoneNumber Phone number
     */
    public void setPhoneNumber(String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
    }

    /**
     * Returns the latitude of the location where the event was triggered.
     *
     * @return latitude.
     */
    public double getLatitude() {
        return mLatitude;
    }

    /**
     * Method to be used by library internally.
     * @hide
     *
     * @param latitude latitude to set.
     */
    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    /**
     * Returns the longitude of the location where the event was triggered.
     *
     * @return longitude.
     */
    public double getLongitude() {
        return mLongitude;
    }

    /**
     * Method to be used by library internally.
     * @hide
     *
     * @param longitude longitude to set.
     */
    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }

    /**
     * Returns the type of location event.
     *
     * @return event type.
     *
     * @see Types
     */
    public Types getEventType() {
        return mEventType;
    }

    /**
     * Method to be used by library internally.
     * @hide
     * @param eventType type of location event
     */
    public void setEventType(Types eventType) {
        this.mEventType = eventType;
    }

    /**
     * Returns the accuracy of the current location.
     *
     * @return accuracy in meters.
     */
    public float getCurrentAccuracy() {
        return mCurrentAccuracy;
    }

    /**
     * Method to be used by library internally.
     * @hide
     * @param currentAccuracy accuracy of the location we currently have.
     */
    public void setCurrentAccuracy(float currentAccuracy) {
        this.mCurrentAccuracy = currentAccuracy;
    }

    public long getEventId() { return mEventId;}

    /**
     * Method to be used by library internally.
     * @hide
     * @param eventId id of the event object.
     */
    public void setEventId(long eventId) {
        this.mEventId = eventId;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("BacktrackEvent{");
        sb.append("mEventType=").append(mEventType);
        sb.append(", mLatitude=").append(mLatitude);
        sb.append(", mLongitude=").append(mLongitude);
        sb.append(", mEventTime=").append(mEventTime);
        sb.append(", mPhoneNumber='").append(mPhoneNumber).append('\'');
        sb.append(", mCurrentAccuracy=").append(mCurrentAccuracy);
        sb.append(", mEventId=").append(mEventId);
        sb.append('}');
        return sb.toString();
    }

    /**
     * A position of exactly 0.0, 0.0 is treated as no location, so a real fix at that point reads
     * as missing.
     */
    public boolean hasLocation() {
        return mLatitude != 0.0 || mLongitude != 0.0;
    }
}
