package com.jalbebex.miriza.protocols.xevents.models;

import com.jalbebex.miriza.coverage.Generated;

@Generated
public class XEventButtonEvent extends XEvent {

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

    public static int PRESS_TYPE_SHORT = 1;
    public static int PRESS_TYPE_MEDIUM = 2;
    public static int PRESS_TYPE_LONG = 3;
    public static int PRESS_TYPE_VLONG = 4;
    public static int PRESS_TYPE_DOUBLE = 5;


    private final int mButtonType;
    private final int mPressType;

    public XEventButtonEvent(String mDeviceBluetoothAddress, Object buttonType, Object pressType) {
        super(XEventType.BUTTON, mDeviceBluetoothAddress);
        this.mButtonType = (int) buttonType;
        this.mPressType = (int) pressType;
    }

    public int getButtonType() {
        return mButtonType;
    }

    public int getPressType() {
        return mPressType;
    }
}
