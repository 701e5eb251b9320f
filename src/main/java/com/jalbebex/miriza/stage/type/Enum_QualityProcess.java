/*
 * Defines seven quality-process steps from POS_6 down to NEG_6 plus UNKNOWN__, each carrying its
 * name as its raw string. Entries are cached from values() in declaration order, and the companion
 * gets the private EnumType descriptor through access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.QualityProcessCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_QualityProcess {
    POS_6("POS_6"),
    POS_4("POS_4"),
    POS_2("POS_2"),
    ZERO("ZERO"),
    NEG_2("NEG_2"),
    NEG_4("NEG_4"),
    NEG_6("NEG_6"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_QualityProcess> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final QualityProcessCompanion Companion = new QualityProcessCompanion();

    /**
     * Raw values run from POS_6 to NEG_6 in the same order as the constants; UNKNOWN__ is left
     * out, so the list has seven items.
     */
    private static final EnumType type = new EnumType("Enum_QualityProcess", SupportHelpers.immutableListOf(new String[]{"POS_6", "POS_4", "POS_2", "ZERO", "NEG_2", "NEG_4", "NEG_6"}));

    public static EnumEntries<Enum_QualityProcess> getEntries() {
        return entries;
    }

    Enum_QualityProcess(String rawValue) {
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
