/*
 * Holds one battery report from a headset, built by XEventBroadcastReceiver.parse from the values
 * after BATTERY, and works out its charge in percent.
 */
package com.jalbebex.appcore.service.bluetooth.plugins.xevent.events;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.appcore.service.bluetooth.plugins.xevent.utilities.XEventType;

/**
 * +XEVENT=BATTERY,level,numberOfLevels,minutesOfTalkTime,isCharging
 */
public class BatteryEvent extends XEvent {
    private final int mLevel;
    private final int mNumberOfLevels;
    private final int mMinutesOfTalkTime;
    private final boolean mIsCharging;

    public BatteryEvent(final BluetoothDevice bluetoothDevice, final int level, final int numberOfLevels, final int minutesOfTalkTime, final boolean isCharging) {
        mBluetoothDevice = bluetoothDevice;
        mLevel = level;
        mNumberOfLevels = numberOfLevels;
        mMinutesOfTalkTime = minutesOfTalkTime;
        mIsCharging = isCharging;
    }

    @Override
    public String getEventPluginHandlerName() {
        return "XeventPlugin";
    }

    @Override
    public String getType() {
        return XEventType.BATTERY.toString();
    }

    public int getLevel() {
        return mLevel;
    }

    public int getNumberOfLevels() {
        return mNumberOfLevels;
    }

    public int getMinutesOfTalkTime() {
        return mMinutesOfTalkTime;
    }

    public boolean isCharging() {
        return mIsCharging;
    }

    /**
     * The level as a share of the highest level (numberOfLevels - 1), in percent.
     */
    public int getBatteryPercentage() {
        // Levels run from 0 to numberOfLevels - 1 and integer division rounds down: level 2 of 4
        // levels gives 200 / 3 = 66. With 0 or 1 levels the result is 0, which also avoids a
        // division by zero.
        return mNumberOfLevels > 1 ? mLevel * 100 / (mNumberOfLevels - 1) : 0;
    }
}
