/*
 * Maps settings categories to string keys such as "General" or "EQ" and back again. Each constant
 * holds its key in type. The nested Companion's byType walks values() in declaration order and
 * returns the first constant whose key equals the given string exactly. It throws
 * NoSuchElementException when no key matches. The 21 keys are distinct, so the first match is the
 * only match.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager.data;

import java.util.NoSuchElementException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum CategoryType {
    CATEGORY_GENERAL("General"),
    CATEGORY_SOFTWARE("Software"),
    CATEGORY_LANGUAGE("Language"),
    CATEGORY_RINGTONES_AND_VOLUME("RingtoneAndVolume"),
    CATEGORY_SENSORS("Sensors"),
    CATEGORY_WIRELESS("Wireless"),
    CATEGORY_ADVANCED("Advanced"),
    CATEGORY_APPS("Apps"),
    CATEGORY_ANC("ANC"),
    CATEGORY_EQUALIZER("EQ"),
    CATEGORY_RESET_HEADSET("ResetHeadset"),
    CATEGORY_CUSTOM_BUTTON("CustomButton"),
    CATEGORY_CUSTOM_SWIPE_SENSOR("CustomSwipeSensor"),
    CATEGORY_VOICE_PROMPTS("VoicePrompts&Tones"),
    CATEGORY_DIAGNOSTICS("Diagnostics"),
    CATEGORY_LIGHTS("Lights"),
    CATEGORY_ADMIN("Admin"),
    CATEGORY_FIRMWARE("Firmware"),
    CATEGORY_SOFTPHONES_AND_MEDIA_PLAYERS("SoftphonesAndMediaPlayers"),
    CATEGORY_AUDIO("Audio"),
    CATEGORY_DISPLAY_CONTROLS("DisplayControls");

    private static final EnumEntries<CategoryType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Key text, which differs from the constant name (CATEGORY_EQUALIZER holds "EQ") and may
     * contain symbols, as in "VoicePrompts&Tones".
     */
    private final String type;

    public static final Companion Companion = new Companion(null);

    public static EnumEntries<CategoryType> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Matching is case-sensitive: byType("EQ") returns CATEGORY_EQUALIZER, while "eq" or
         * "Equalizer" finds nothing and throws. A null argument is rejected by the check before
         * the loop runs.
         */
        public final CategoryType byType(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            // values() returns a fresh array on each call, so every lookup is a linear scan over
            // up to all 21 constants.
            for (CategoryType categoryType : CategoryType.values()) {
                if (Intrinsics.areEqual(categoryType.getType(), type)) {
                    return categoryType;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    CategoryType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
