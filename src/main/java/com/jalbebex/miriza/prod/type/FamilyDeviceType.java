/*
 * Holds SHARED and PERSONAL, the values of the GraphQL enum named FamilyDeviceType, as constants
 * whose raw strings equal their names, plus an Apollo EnumType for the schema.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.FamilyDeviceTypeCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum FamilyDeviceType {
    SHARED("SHARED"),
    PERSONAL("PERSONAL"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<FamilyDeviceType> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    FamilyDeviceType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<FamilyDeviceType> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final FamilyDeviceTypeCompanion Companion = new FamilyDeviceTypeCompanion();

    /**
     * Names only "SHARED" and "PERSONAL"; UNKNOWN__ is reachable through entries but not through
     * this list.
     */
    private static final EnumType type = new EnumType("FamilyDeviceType", SupportHelpers.immutableListOf("SHARED", "PERSONAL"));

}
