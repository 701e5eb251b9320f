/*
 * Holds the chart aggregation choices as enum constants whose rawValue is the same string as the
 * constant name. One EnumType is built at class load from the four known values, and getEntries
 * returns the enum's own constants, UNKNOWN__ included.
 */
package com.jalbebex.miriza.prod.type;

import device.GenesFetcher;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum ChartAggregation {
    AVERAGE("AVERAGE"),
    COUNT("COUNT"),
    PERCENTAGE("PERCENTAGE"),
    TOTAL("TOTAL"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ChartAggregation> entries = EnumEntriesKt.enumEntries(values());

    public static final GenesFetcher Companion = new GenesFetcher();
    private static final EnumType type;
    private final String rawValue;

    ChartAggregation(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ChartAggregation> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        // Four values go into the EnumType list while entries has five members; the difference is
        // UNKNOWN__, which this list omits.
        asList = CollectionsKt.listOf(new String[]{"AVERAGE", "COUNT", "PERCENTAGE", "TOTAL"});
        type = new EnumType("ChartAggregation", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
