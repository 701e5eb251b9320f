package com.jalbebex.miriza.prod.type;

import device.Enum_ApiPortCompanion;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import x7.i_2;

/**
 * API port choices. The raw values are the strings "TWO3" and "TWO4", exactly as written.
 */
public enum Enum_ApiPort {
    TWO3("TWO3"),
    TWO4("TWO4"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_ApiPort> entries = EnumEntriesKt.enumEntries(values());

    public static final Enum_ApiPortCompanion Companion = new Enum_ApiPortCompanion();
    private static final i_2 type;
    private final String rawValue;

    Enum_ApiPort(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final i_2 access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_ApiPort> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        // Two raw values are listed. UNKNOWN__ is left out.
        asList = CollectionsKt.listOf(new String[]{"TWO3", "TWO4"});
        type = new i_2("Enum_ApiPort", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
