/*
 * Enumerates the authentication methods PEAP, TLS, TTLS and PWD, each constant holding that same
 * string as rawValue. The static block places these four in an Apollo EnumType, and getEntries
 * returns them plus UNKNOWN__ in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import device.UnmutableFlagContinuation;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_8021XEAPAuthenticationMethod {
    PEAP("PEAP"),
    TLS("TLS"),
    TTLS("TTLS"),
    /**
     * PWD is the last known method, so its ordinal 3 equals its index in the EnumType list, and
     * UNKNOWN__ follows at 4.
     */
    PWD("PWD"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_8021XEAPAuthenticationMethod> entries = EnumEntriesKt.enumEntries(values());

    public static final UnmutableFlagContinuation Companion = new UnmutableFlagContinuation();
    private static final EnumType type;
    private final String rawValue;

    Enum_8021XEAPAuthenticationMethod(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_8021XEAPAuthenticationMethod> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        asList = CollectionsKt.listOf(new String[]{"PEAP", "TLS", "TTLS", "PWD"});
        type = new EnumType("Enum_8021XEAPAuthenticationMethod", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
