/*
 * Selects the text of a home screen info popup; each constant holds the string resource id for its
 * message.
 */
package com.jalbebex.miriza.ui.screens.home.ui;

import com.jalbebex.miriza.R;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum InfoPopupState {
    DEVICE_UNENCRYPTED_INFO(R.string.home_screen_unencrypted_device_info),
    LIMITED_SUPPORT_INFO(R.string.home_screen_limited_support_info),
    /**
     * The combined constant covers a device that is both unencrypted and limited in support, so
     * both conditions map to a single message resource.
     */
    DEVICE_UNENCRYPTED_AND_LIMITED_SUPPORT_INFO(R.string.home_screen_unencrypted_and_limited_support_info);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(InfoPopupState.values());
    private final int textResId;

    InfoPopupState(int textResId) {
        this.textResId = textResId;
    }

    public final int getTextResId() {
        return this.textResId;
    }
}
