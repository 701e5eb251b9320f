/*
 * Lists three SIP registrar server types plus UNKNOWN__, each holding its name as its raw string.
 * Entries come from values(), and the companion reaches the private EnumType descriptor through
 * access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.SipRegistrarServerTypeCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_SipRegistrarServerType {
    /**
     * This lowercase unknown is a separate constant from the UNKNOWN__ declared last; it appears
     * in the descriptor while UNKNOWN__ does not.
     */
    unknown("unknown"),
    Standard_SIP("Standard_SIP"),
    Microsoft("Microsoft"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_SipRegistrarServerType> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final SipRegistrarServerTypeCompanion Companion = new SipRegistrarServerTypeCompanion();

    private static final EnumType type = new EnumType("Enum_SipRegistrarServerType", SupportHelpers.immutableListOf(new String[]{"unknown", "Standard_SIP", "Microsoft"}));

    public static EnumEntries<Enum_SipRegistrarServerType> getEntries() {
        return entries;
    }

    Enum_SipRegistrarServerType(String rawValue) {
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
