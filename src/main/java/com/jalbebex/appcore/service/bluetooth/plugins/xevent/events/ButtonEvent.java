/*
 * Carries one headset button action, a device plus button and press-type codes, reported as a
 * BUTTON event for the "XeventPlugin" handler.
 */
package com.jalbebex.appcore.service.bluetooth.plugins.xevent.events;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.appcore.service.bluetooth.plugins.xevent.utilities.XEventType;

public class ButtonEvent extends XEvent {

    /**
     * Button codes run 1 to 13; the constructor stores any integer without checking it against
     * this range.
     */
    public static int POWER = 1;
    public static int HOOK = 2;
    public static int TALK = 3;
    public static int VOLUME_UP = 4;
    public static int VOLUME_DOWN = 5;
    public static int MUTE = 6;
    public static int PLAY = 7;
    public static int PAUSE = 8;
    public static int FORWARD = 9;
    public static int REWIND = 10;
    public static int NEXT = 11;
    public static int PREVIOUS = 12;
    public static int STOP = 13;

    /**
     * Press-type codes run 1 to 5 and overlap button values, so a number only means something
     * alongside its field.
     */
    public static int PRESS_TYPE_SHORT = 1;
    public static int PRESS_TYPE_MEDIUM = 2;
    public static int PRESS_TYPE_LONG = 3;
    public static int PRESS_TYPE_VLONG = 4;
    public static int PRESS_TYPE_DOUBLE = 5;

    private int mButtonType;
    private int mPressType;

    /**
     * Codes arrive as Object and are cast to Integer: another type throws ClassCastException, and
     * null fails unboxing with NullPointerException.
     */
    public ButtonEvent(final BluetoothDevice bluetoothDevice, final Object buttonType, final Object pressType) {
        mBluetoothDevice = bluetoothDevice;
        mButtonType = (Integer)buttonType;
        mPressType = (Integer)pressType;
    }

    public String getEventPluginHandlerName() {
        return "XeventPlugin";
    }

    public String getType() {
        return XEventType.BUTTON.toString();
    }

    public int getButtonType() {
        return mButtonType;
    }

    public int getPressType() {
        return mPressType;
    }
}
