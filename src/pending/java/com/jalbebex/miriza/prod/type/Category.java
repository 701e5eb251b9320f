package com.jalbebex.miriza.prod.type;

import device.HealthPresenter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import x7.i_2;

/**
 * Categories. The type built below names only DEVICE and ROOM, while entries and values() also
 * hold UNKNOWN__.
 */
public enum Category {
    DEVICE("DEVICE"),
    ROOM("ROOM"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Category> entries = EnumEntriesKt.enumEntries(values());

    public static final HealthPresenter Companion = new HealthPresenter();
    private static final i_2 type;
    private final String rawValue;

    Category(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final i_2 access$getType$cp() {
        return type;
    }

    public static EnumEntries<Category> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        // Any new constant needs its raw value added here too, or it will exist in values() but
        // not in type.
        asList = CollectionsKt.listOf(new String[]{"DEVICE", "ROOM"});
        type = new i_2("Category", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
