/*
 * Lists the phase-two options NONE, MSCHAPV2 and GTC as constants tied to their raw strings. The
 * static block builds the EnumType from those three, and entries exposes all four constants in
 * declaration order.
 */
package com.jalbebex.miriza.prod.type;

import device.ImageListContinuation;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_8021XEAPPhaseTwo {
    /**
     * NONE is one of the listed schema values and differs from UNKNOWN__, which the EnumType does
     * not list.
     */
    NONE("NONE"),
    MSCHAPV2("MSCHAPV2"),
    GTC("GTC"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_8021XEAPPhaseTwo> entries = EnumEntriesKt.enumEntries(values());

    public static final ImageListContinuation Companion = new ImageListContinuation();
    private static final EnumType type;
    private final String rawValue;

    Enum_8021XEAPPhaseTwo(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_8021XEAPPhaseTwo> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        asList = CollectionsKt.listOf(new String[]{"NONE", "MSCHAPV2", "GTC"});
        type = new EnumType("Enum_8021XEAPPhaseTwo", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
