/*
 * Models the category values DEVICE and ROOM as enum constants holding their raw strings, plus an
 * UNKNOWN__ constant. The static block records the known values in an Apollo EnumType, and entries
 * lists all three constants in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import device.HealthPresenter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Category {
    DEVICE("DEVICE"),
    ROOM("ROOM"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Category> entries = EnumEntriesKt.enumEntries(values());

    public static final HealthPresenter Companion = new HealthPresenter();
    private static final EnumType type;
    private final String rawValue;

    Category(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Category> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        // The list keeps declaration order, so DEVICE comes before ROOM; a new constant needs its
        // string added here as well.
        asList = CollectionsKt.listOf(new String[]{"DEVICE", "ROOM"});
        type = new EnumType("Category", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
