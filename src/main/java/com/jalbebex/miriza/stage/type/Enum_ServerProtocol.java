/*
 * Names the server protocols UDP, TCP and TLS plus UNKNOWN__, each with its name as its raw
 * string. The static entries list comes from values(), and the companion gets the private EnumType
 * descriptor through access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.ServerProtocolCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_ServerProtocol {
    UDP("UDP"),
    TCP("TCP"),
    TLS("TLS"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_ServerProtocol> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final ServerProtocolCompanion Companion = new ServerProtocolCompanion();

    /**
     * The descriptor follows the constant order UDP, TCP, TLS; UNKNOWN__ exists only as a constant
     * and is not in this list.
     */
    private static final EnumType type = new EnumType("Enum_ServerProtocol", SupportHelpers.immutableListOf(new String[]{"UDP", "TCP", "TLS"}));

    public static EnumEntries<Enum_ServerProtocol> getEntries() {
        return entries;
    }

    Enum_ServerProtocol(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
