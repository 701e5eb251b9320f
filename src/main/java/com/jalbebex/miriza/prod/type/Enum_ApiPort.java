/*
 * Defines the two ApiPort values TWO3 and TWO4 as constants whose raw strings equal their names.
 * The static block lists both in an Apollo EnumType, and entries adds UNKNOWN__ as a third
 * constant.
 */
package com.jalbebex.miriza.prod.type;

import device.Enum_ApiPortCompanion;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_ApiPort {
    /**
     * The raw strings are the literal names "TWO3" and "TWO4"; nothing here turns them into
     * numbers, so callers receive the strings as written.
     */
    TWO3("TWO3"),
    TWO4("TWO4"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_ApiPort> entries = EnumEntriesKt.enumEntries(values());

    public static final Enum_ApiPortCompanion Companion = new Enum_ApiPortCompanion();
    private static final EnumType type;
    private final String rawValue;

    Enum_ApiPort(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_ApiPort> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        asList = CollectionsKt.listOf(new String[]{"TWO3", "TWO4"});
        type = new EnumType("Enum_ApiPort", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
