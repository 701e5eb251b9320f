/*
 * Maps the GraphQL enum ImagePolicyType, with values ALL and LIST, to Java constants holding their
 * raw strings and a static Apollo EnumType.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.ImagePolicyTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ImagePolicyType {
    ALL("ALL"),
    LIST("LIST"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ImagePolicyTypeCompanion Companion;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Exposes the private static descriptor publicly, since the field itself is not accessible
     * outside the enum.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    static {
        Companion = new ImagePolicyTypeCompanion();
        type = new EnumType("ImagePolicyType", SupportHelpers.immutableListOf(new String[]{"ALL", "LIST"}));
    }

    /**
     * Private as for any enum, so the three constants are the only instances.
     */
    private ImagePolicyType(String rawValue) {
        this.rawValue = rawValue;
    }
}
