/*
 * Represents the sort fields for catalog models as enum constants, each storing the exact string
 * it stands for. Its EnumType, built once in the static block, holds the schema name plus the
 * known values, while getEntries returns every constant in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import device.EventOccurredContinuation;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum CatalogModelSortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<CatalogModelSortField> entries = EnumEntriesKt.enumEntries(values());

    public static final EventOccurredContinuation Companion = new EventOccurredContinuation();
    private static final EnumType type;
    private final String rawValue;

    CatalogModelSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<CatalogModelSortField> getEntries() {
        return entries;
    }

    static {
        List<String> arrayList;
        // The one-element list holds only "NAME"; UNKNOWN__ is kept out, so the type lists schema
        // values alone.
        arrayList = CollectionsKt.listOf("NAME");
        type = new EnumType("CatalogModelSortField", arrayList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
