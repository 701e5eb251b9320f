/*
 * Provides the screen-saver modes Black and NoSignal plus UNKNOWN__, each paired with a raw string
 * that equals its name. The entries list is cached from values(). The EnumType descriptor stays
 * private and is exposed to the companion only through access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.ScreenSaverModeCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_ScreenSaverMode {
    Black("Black"),
    NoSignal("NoSignal"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_ScreenSaverMode> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final ScreenSaverModeCompanion Companion = new ScreenSaverModeCompanion();

    private static final EnumType type = new EnumType("Enum_ScreenSaverMode", SupportHelpers.immutableListOf(new String[]{"Black", "NoSignal"}));

    /**
     * Returns the same cached EnumEntries object on every call, whereas values() hands back a
     * fresh array each time.
     */
    public static EnumEntries<Enum_ScreenSaverMode> getEntries() {
        return entries;
    }

    Enum_ScreenSaverMode(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
