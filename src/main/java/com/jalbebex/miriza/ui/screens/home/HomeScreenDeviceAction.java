/*
 * Fixed device actions for the home screen, with NO_VALUE as an explicit empty choice; getEntries
 * keeps declaration order.
 */
package com.jalbebex.miriza.ui.screens.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeScreenDeviceAction {
    DEVICE_UPDATE,
    FIND_DEVICE,
    USER_GUIDES,
    DEVICE_UP_TO_DATE,
    NO_VALUE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
