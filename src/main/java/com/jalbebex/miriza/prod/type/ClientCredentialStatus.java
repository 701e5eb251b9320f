/*
 * Represents whether a client credential is ACTIVE or INACTIVE, with each constant storing that
 * same string as rawValue. The static block wraps the two known values in an Apollo EnumType, and
 * getEntries returns all three constants, UNKNOWN__ last.
 */
package com.jalbebex.miriza.prod.type;

import device.DeviceInfoIdContinuation;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum ClientCredentialStatus {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ClientCredentialStatus> entries = EnumEntriesKt.enumEntries(values());

    public static final DeviceInfoIdContinuation Companion = new DeviceInfoIdContinuation();
    private static final EnumType type;
    private final String rawValue;

    ClientCredentialStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ClientCredentialStatus> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        // Only two strings are listed; UNKNOWN__ is not among them, so the type's value list has
        // size 2 while entries has 3.
        asList = CollectionsKt.listOf(new String[]{"ACTIVE", "INACTIVE"});
        type = new EnumType("ClientCredentialStatus", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
