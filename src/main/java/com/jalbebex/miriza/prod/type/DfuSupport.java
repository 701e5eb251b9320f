/*
 * Describes the DfuSupport values None, MANUAL and AUTOMATIC as enum constants holding their raw
 * strings. Class loading builds entries from values() and the EnumType from the three known
 * values, which access$getType$cp then returns.
 */
package com.jalbebex.miriza.prod.type;

import device.DfuSupportCompanion;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum DfuSupport {
    /**
     * None is mixed case while the others are upper case; its rawValue is "None", distinct from
     * the "NONE" string used in Enum_8021XEAPPhaseTwo.
     */
    None("None"),
    MANUAL("MANUAL"),
    AUTOMATIC("AUTOMATIC"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<DfuSupport> entries = EnumEntriesKt.enumEntries(values());

    public static final DfuSupportCompanion Companion = new DfuSupportCompanion();
    private static final EnumType type;
    private final String rawValue;

    DfuSupport(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<DfuSupport> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        asList = CollectionsKt.listOf(new String[]{"None", "MANUAL", "AUTOMATIC"});
        type = new EnumType("DfuSupport", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
