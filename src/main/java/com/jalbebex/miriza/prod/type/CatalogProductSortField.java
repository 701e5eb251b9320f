/*
 * Enumerates the catalog product sort fields, pairing each constant with the raw string it stands
 * for. Static initialisation first fills entries from values() and then sets type in the static
 * block, and access$getType$cp returns that stored instance.
 */
package com.jalbebex.miriza.prod.type;

import device.CountContinuation;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum CatalogProductSortField {
    NAME("NAME"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<CatalogProductSortField> entries = EnumEntriesKt.enumEntries(values());

    public static final CountContinuation Companion = new CountContinuation();
    private static final EnumType type;
    private final String rawValue;

    CatalogProductSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<CatalogProductSortField> getEntries() {
        return entries;
    }

    static {
        List<String> arrayList;
        arrayList = CollectionsKt.listOf("NAME");
        // The type name passed here is the string "CatalogProductSortField", identical to the Java
        // enum name, and the one-value list omits UNKNOWN__.
        type = new EnumType("CatalogProductSortField", arrayList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
