/*
 * Defines the serial flow-control options none and hardware plus UNKNOWN__, each with a raw string
 * equal to its name. The cached entries list comes from values(), and the companion reads the
 * private EnumType descriptor through access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.SerialFlowControlCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_SerialFlowControl {
    none("none"),
    hardware("hardware"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_SerialFlowControl> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final SerialFlowControlCompanion Companion = new SerialFlowControlCompanion();

    /**
     * The raw values keep the lowercase spelling of the constants, none and hardware; UNKNOWN__ is
     * not included in the list.
     */
    private static final EnumType type = new EnumType("Enum_SerialFlowControl", SupportHelpers.immutableListOf(new String[]{"none", "hardware"}));

    public static EnumEntries<Enum_SerialFlowControl> getEntries() {
        return entries;
    }

    Enum_SerialFlowControl(String rawValue) {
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
