/*
 * Lists device kinds, each with a fixed integer type code from 0 to 18 that follows declaration
 * order, and resolves a code back to a constant through a DeviceTypes companion.
 */
package com.jalbebex.miriza.lens.model;

import kotlin.enums.EnumEntriesKt;

import app.devicetype.DeviceTypes;

import kotlin.enums.EnumEntries;

public enum DeviceType {
    Headset(0),
    Dongle(1),
    Base(2),
    Speaker(3),
    Earbuds(4),
    RenbeVex(5),
    ChargeStand(6),
    Deskphone(7),
    Camera(8),
    VideoEndpoint(9),
    PhoneGeneric(10),
    PhoneiPhone(11),
    PhoneAndroid(12),
    ComputerGeneric(13),
    WindowsAG(14),
    MacAG(15),
    IpadAG(16),
    LeftEarbud(17),
    /**
     * Codes currently equal the ordinals, but getType returns the stored code and is the value to
     * compare against.
     */
    RightEarbud(18);

    private final int type;

    DeviceType(int type) {
        this.type = type;
    }

    private static final EnumEntries<DeviceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final DeviceTypes Companion = new DeviceTypes();

    /**
     * The lookup is delegated to DeviceTypes.findByType, which decides the result for a code
     * outside 0 to 18.
     */
    public static final DeviceType valueByType(int type) {
        Companion.getClass();
        return DeviceTypes.findByType(type);
    }

    public final int getType(){
        return type;
    }

    public static EnumEntries<DeviceType> getEntries() {
        return $ENTRIES;
    }
}
