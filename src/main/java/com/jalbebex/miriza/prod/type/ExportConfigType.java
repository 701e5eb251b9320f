/*
 * Holds the five values of the GraphQL enum named ExportConfigType as constants whose raw strings
 * equal their upper-case names, plus an Apollo EnumType that lists those five strings.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.ExportConfigTypeCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum ExportConfigType {
    LOCAL("LOCAL"),
    WEB("WEB"),
    DEVICE("DEVICE"),
    CONFIGFILES("CONFIGFILES"),
    POLYOSCONFIG("POLYOSCONFIG"),
    /**
     * UNKNOWN__ is a sixth constant with ordinal 5; it is in entries but absent from type's list.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ExportConfigType> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    ExportConfigType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ExportConfigType> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final ExportConfigTypeCompanion Companion = new ExportConfigTypeCompanion();

    private static final EnumType type = new EnumType("ExportConfigType", SupportHelpers.immutableListOf("LOCAL", "WEB", "DEVICE", "CONFIGFILES", "POLYOSCONFIG"));

}
