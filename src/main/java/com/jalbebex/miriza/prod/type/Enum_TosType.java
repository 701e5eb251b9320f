/*
 * Holds IP_Precedence and DiffServ, the two values of the GraphQL enum named Enum_TosType, as
 * constants whose raw strings equal their names, plus an Apollo EnumType that describes the schema
 * type.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.TosTypeCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_TosType {
    IP_Precedence("IP_Precedence"),
    DiffServ("DiffServ"),
    /**
     * UNKNOWN__ is in values() and entries but not in type's list, which names only the two values
     * above.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_TosType> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    Enum_TosType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_TosType> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final TosTypeCompanion Companion = new TosTypeCompanion();

    private static final EnumType type = new EnumType("Enum_TosType", SupportHelpers.immutableListOf("IP_Precedence", "DiffServ"));

}
