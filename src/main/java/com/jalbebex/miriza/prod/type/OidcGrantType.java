/*
 * Lists the OIDC grant types of a GraphQL enum. Each of the five constants stores its wire string,
 * and the type descriptor names only the four real grant types, leaving UNKNOWN__ out.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.UserInvites;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum OidcGrantType {
    CLIENT_CREDENTIALS("CLIENT_CREDENTIALS"),
    AUTHORIZATION_CODE("AUTHORIZATION_CODE"),
    IMPLICIT("IMPLICIT"),
    REFRESH_TOKEN("REFRESH_TOKEN"),
    /**
     * UNKNOWN__ is not in the descriptor's value list, so it appears in getEntries() but not in
     * type.
     */
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final UserInvites Companion = new UserInvites();
    private static final EnumType type = new EnumType("OidcGrantType", SupportHelpers.immutableListOf("CLIENT_CREDENTIALS", "AUTHORIZATION_CODE", "IMPLICIT", "REFRESH_TOKEN"));

    OidcGrantType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
