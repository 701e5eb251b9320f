/*
 * Enumerates the comparison operators EQUAL and NOT_EQUAL as constants tied to their raw strings.
 * Static setup builds entries from values() and an Apollo EnumType whose value list leaves out
 * UNKNOWN__, and the access method returns that type unchanged.
 */
package com.jalbebex.miriza.prod.type;

import device.BatteryInfo;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum ComparisonOperator {
    EQUAL("EQUAL"),
    NOT_EQUAL("NOT_EQUAL"),
    /**
     * With UNKNOWN__ last, entries has three members and ordinals run EQUAL 0, NOT_EQUAL 1,
     * UNKNOWN__ 2.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ComparisonOperator> entries = EnumEntriesKt.enumEntries(values());

    public static final BatteryInfo Companion = new BatteryInfo();
    private static final EnumType type;
    private final String rawValue;

    ComparisonOperator(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ComparisonOperator> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        asList = CollectionsKt.listOf(new String[]{"EQUAL", "NOT_EQUAL"});
        type = new EnumType("ComparisonOperator", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
