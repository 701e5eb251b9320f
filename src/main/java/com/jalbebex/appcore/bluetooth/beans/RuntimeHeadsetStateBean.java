/*
 * Holds one headset's runtime state as mutable fields behind plain getters and setters; the copy
 * constructor takes a field-by-field snapshot. The battery fields are set singly, or together from
 * a BatteryEvent through extractBatteryEventData, which scales the event's level into a
 * percentage. Identity rests on the Bluetooth device alone: equals and hashCode ignore every other
 * field, so two beans for one device are equal whatever their state.
 */
package com.jalbebex.appcore.bluetooth.beans;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.BatteryEvent;

/**
 * What the app knows of a headset while it runs: its Bluetooth device, whether it is paired and
 * connected, its battery, talk time (-1 while unknown) and whether it is worn.
 */
public class RuntimeHeadsetStateBean {
    private BluetoothDevice mBluetoothDevice;
    /**
     * A boxed Boolean that starts false; getIsPairedObject hands out the object, and isPaired
     * unboxes it.
     */
    private Boolean mIsPaired = false;
    private boolean mIsConnected;
    /**
     * Only the copy constructor assigns it, so a bean from the no-argument constructor keeps false
     * and a copy keeps its source's value.
     */
    private boolean mIsConnectedViaCalbeDor;
    private int mBatteryPercentage;
    private boolean mIsCharging;
    /**
     * -1 marks a talk time that is not known yet; extractBatteryEventData overwrites it with the
     * event's minutes.
     */
    private int mTalkTimeInMinutes = -1;
    private boolean mBeingWorn;
    private boolean mHasReceivedBeingWornInfo;

    public RuntimeHeadsetStateBean() {
    }

    /**
     * Copies each field, the device by reference. Later setters on either bean leave the other's
     * fields alone, while both keep the same BluetoothDevice.
     */
    public RuntimeHeadsetStateBean(RuntimeHeadsetStateBean other) {
        mBluetoothDevice = other.mBluetoothDevice;
        mIsPaired = other.mIsPaired;
        mIsConnected = other.mIsConnected;
        mIsConnectedViaCalbeDor = other.mIsConnectedViaCalbeDor;
        mBatteryPercentage = other.mBatteryPercentage;
        mIsCharging = other.mIsCharging;
        mTalkTimeInMinutes = other.mTalkTimeInMinutes;
        mBeingWorn = other.mBeingWorn;
        mHasReceivedBeingWornInfo = other.mHasReceivedBeingWornInfo;
    }

    public BluetoothDevice getBluetoothDeviceObject() { return mBluetoothDevice; }
    public void setBluetoothDeviceObject(BluetoothDevice bluetoothDevice) { mBluetoothDevice = bluetoothDevice; }
    public Boolean getIsPairedObject() { return mIsPaired; }
    public boolean isPaired() { return mIsPaired; }
    public void setPaired(boolean paired) { mIsPaired = paired; }
    public boolean isConnected() { return mIsConnected; }
    public void setConnected(boolean connected) { mIsConnected = connected; }
    public boolean isConnectedViaCalbeDor() { return mIsConnectedViaCalbeDor; }
    public int getBatteryPercentage() { return mBatteryPercentage; }
    public void setBatteryPercentage(int batteryPercentage) { mBatteryPercentage = batteryPercentage; }
    public boolean isCharging() { return mIsCharging; }
    public void setCharging(boolean charging) { mIsCharging = charging; }
    public int getTalkTimeInMinutes() { return mTalkTimeInMinutes; }
    public void setTalkTimeInMinutes(int talkTimeInMinutes) { mTalkTimeInMinutes = talkTimeInMinutes; }
    public boolean isBeingWorn() { return mBeingWorn; }
    public void setBeingWorn(boolean beingWorn) { mBeingWorn = beingWorn; }
    public boolean hasReceivedBeingWornInfo() { return mHasReceivedBeingWornInfo; }
    public void setHasReceivedBeingWornInfo(boolean received) { mHasReceivedBeingWornInfo = received; }

    /**
     * Sets the percentage from a level out of numberOfLevels levels (0 .. numberOfLevels - 1).
     */
    public void setBatteryPercentage(int level, int numberOfLevels) {
        // Integer division rounds down, and the top level maps to 100: level 2 of 5 levels gives 2
        // * 100 / 4 = 50, and level 1 of 4 gives 100 / 3 = 33. One level or fewer gives 0, which
        // also keeps the divisor from being zero. A level at or past numberOfLevels - 1 gives 100
        // or more.
        mBatteryPercentage = numberOfLevels > 1 ? level * 100 / (numberOfLevels - 1) : 0;
    }

    /**
     * Takes battery level, charging state and talk time from a headset's battery event.
     */
    public void extractBatteryEventData(BatteryEvent batteryEvent) {
        // A null event leaves every battery field as it was.
        if (batteryEvent == null) {
            return;
        }
        // Uses the two-argument setter, so the event's level is scaled by its level count rather
        // than stored as a percentage.
        setBatteryPercentage(batteryEvent.getLevel(), batteryEvent.getNumberOfLevels());
        mIsCharging = batteryEvent.isCharging();
        mTalkTimeInMinutes = batteryEvent.getMinutesOfTalkTime();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also admits subclasses, and only the devices are compared, so two beans
        // without a device are equal.
        if (!(o instanceof RuntimeHeadsetStateBean)) return false;
        BluetoothDevice other = ((RuntimeHeadsetStateBean) o).mBluetoothDevice;
        return mBluetoothDevice == null ? other == null : mBluetoothDevice.equals(other);
    }

    @Override
    public int hashCode() {
        // Hashes the one field that equals compares; calling setBluetoothDeviceObject on a bean
        // already used as a hash key changes its hash code.
        return mBluetoothDevice == null ? 0 : mBluetoothDevice.hashCode();
    }
}
