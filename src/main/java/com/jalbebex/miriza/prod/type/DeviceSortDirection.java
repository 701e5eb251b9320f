/*
 * Gives the sort directions for devices, offering both word forms (Descending, Ascending) and
 * short forms (DESC, ASC) as separate constants with their own raw strings. The static block lists
 * all four in the EnumType, and entries adds UNKNOWN__ as a fifth.
 */
package com.jalbebex.miriza.prod.type;

import device.SettingItem;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum DeviceSortDirection {
    Descending("Descending"),
    Ascending("Ascending"),
    /**
     * DESC and Descending are distinct constants with different raw values; nothing here maps one
     * onto the other.
     */
    DESC("DESC"),
    ASC("ASC"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<DeviceSortDirection> entries = EnumEntriesKt.enumEntries(values());

    public static final SettingItem Companion = new SettingItem();
    private static final EnumType type;
    private final String rawValue;

    DeviceSortDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<DeviceSortDirection> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        asList = CollectionsKt.listOf(new String[]{"Descending", "Ascending", "DESC", "ASC"});
        type = new EnumType("DeviceSortDirection", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
