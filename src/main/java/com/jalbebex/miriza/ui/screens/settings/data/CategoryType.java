/*
 * Enumerates the device settings, tutorial and other categories, each tied to a string key that
 * getType returns; Companion holds a CategoryCompanion alongside the constants. Most keys are the
 * PascalCase form of the constant name without its prefix, but some are not, such as ANC,
 * RingtoneAndVolume and VoicePrompts&Tones. A key therefore cannot be derived from a constant's
 * name.
 */
package com.jalbebex.miriza.ui.screens.settings.data;

import companions.CategoryCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CategoryType {
    CATEGORY_DEVICE_GENERAL("General"),
    CATEGORY_DEVICE_SOFTWARE("Software"),
    CATEGORY_DEVICE_LANGUAGE("Language"),
    CATEGORY_DEVICE_RINGTONES_AND_VOLUME("RingtoneAndVolume"),
    CATEGORY_DEVICE_SENSORS("Sensors"),
    CATEGORY_DEVICE_WIRELESS("Wireless"),
    CATEGORY_DEVICE_ADVANCED("Advanced"),
    CATEGORY_DEVICE_APPS("Apps"),
    CATEGORY_DEVICE_ANC("ANC"),
    CATEGORY_DEVICE_SOUND("Sound"),
    CATEGORY_DEVICE_RESET_HEADSET("ResetHeadset"),
    CATEGORY_DEVICE_CUSTOM_BUTTON("CustomButton"),
    CATEGORY_DEVICE_CUSTOM_SWIPE_SENSOR("CustomSwipeSensor"),
    /**
     * This key contains an ampersand that the constant name lacks, so any exact match against the
     * key must include it.
     */
    CATEGORY_DEVICE_VOICE_PROMPTS("VoicePrompts&Tones"),
    CATEGORY_DEVICE_DIAGNOSTICS("Diagnostics"),
    CATEGORY_DEVICE_LIGHTS("Lights"),
    CATEGORY_DEVICE_ADMIN("Admin"),
    CATEGORY_DEVICE_FIRMWARE("Firmware"),
    CATEGORY_DEVICE_SOFTPHONES_AND_MEDIA_PLAYERS("SoftphonesAndMediaPlayers"),
    CATEGORY_DEVICE_AUDIO("Audio"),
    CATEGORY_DEVICE_DISPLAY_CONTROLS("DisplayControls"),
    CATEGORY_TUTORIAL_ONBOARDING("Onboarding"),
    CATEGORY_TUTORIAL_QUICK_START_GUIDE("QuickStartGuide"),
    CATEGORY_TUTORIAL_USER_GUIDE("UserGuide"),
    CATEGORY_TUTORIAL_FIT_TEST("FitTest"),
    CATEGORY_FIND_MY_DEVICE("FindMyDevice"),
    CATEGORY_QUICK_SETTINGS_SELECTION("QuickSettingsSelection"),
    CATEGORY_DELETE_DEVICE("DeleteDevice");

    /**
     * Captures values() once; getEntries yields the constants in this declaration order.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(CategoryType.values());
    public static final CategoryCompanion Companion = new CategoryCompanion();
    /**
     * Key given at construction and returned unchanged by getType.
     */
    private final String type;

    CategoryType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
