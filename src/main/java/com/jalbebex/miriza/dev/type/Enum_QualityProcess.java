/*
 * Gives each quality-process step a raw string equal to its name, ordered from POS_6 through ZERO
 * to NEG_6. A static Apollo EnumType and an entries list expose the set.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.QualityProcessCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_QualityProcess {
    POS_6("POS_6"),
    POS_4("POS_4"),
    POS_2("POS_2"),
    ZERO("ZERO"),
    NEG_2("NEG_2"),
    NEG_4("NEG_4"),
    NEG_6("NEG_6"),
    /**
     * UNKNOWN__ brings the count to eight constants, while type lists seven, in the same order as
     * declared here.
     */
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_QualityProcess> entries = EnumEntriesKt.enumEntries(values());
    public static final QualityProcessCompanion Companion = new QualityProcessCompanion();
    private static final EnumType type = new EnumType("Enum_QualityProcess", kotlin.collections.CollectionsKt.listOf(new String[]{"POS_6", "POS_4", "POS_2", "ZERO", "NEG_2", "NEG_4", "NEG_6"}));

    private final String rawValue;

    Enum_QualityProcess(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_QualityProcess> getEntries() {
        return entries;
    }

    /**
     * For NEG_4 this returns "NEG_4", so valueOf(getRawValue()) returns the same constant.
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
