/*
 * Maps the sort field values for catalog manufacturers to enum constants, each carrying its schema
 * string in rawValue. A static block builds an Apollo EnumType named after the enum that lists the
 * known values, and entries exposes all constants in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import device.DeviceStatusController;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum CatalogManufacturerSortField {
    NAME("NAME"),
    /**
     * UNKNOWN__ is the last constant, so entries has two members while the EnumType list holds
     * only "NAME".
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<CatalogManufacturerSortField> entries = EnumEntriesKt.enumEntries(values());

    public static final DeviceStatusController Companion = new DeviceStatusController();
    private static final EnumType type;
    private final String rawValue;

    CatalogManufacturerSortField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<CatalogManufacturerSortField> getEntries() {
        return entries;
    }

    static {
        List<String> arrayList;
        arrayList = CollectionsKt.listOf("NAME");
        type = new EnumType("CatalogManufacturerSortField", arrayList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
