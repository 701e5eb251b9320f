/*
 * Holds a general sort direction with word forms and short forms side by side, each constant
 * keeping its raw string. Its values and static setup match DeviceSortDirection, but the two enums
 * are separate types and cannot be assigned to each other.
 */
package com.jalbebex.miriza.prod.type;

import device.ConnectedFlagContinuation;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Direction {
    Descending("Descending"),
    Ascending("Ascending"),
    DESC("DESC"),
    ASC("ASC"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Direction> entries = EnumEntriesKt.enumEntries(values());

    public static final ConnectedFlagContinuation Companion = new ConnectedFlagContinuation();
    private static final EnumType type;
    private final String rawValue;

    Direction(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Direction> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        // Four known strings go into the EnumType; UNKNOWN__, with ordinal 4, is the only constant
        // left out.
        asList = CollectionsKt.listOf(new String[]{"Descending", "Ascending", "DESC", "ASC"});
        type = new EnumType("Direction", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
