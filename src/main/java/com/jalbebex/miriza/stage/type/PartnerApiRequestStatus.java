/*
 * Mirrors the GraphQL enum named PartnerApiRequestStatus as a Java enum of five schema values plus
 * a trailing UNKNOWN__. Each constant stores its raw string, identical to its name. The private
 * Apollo descriptor lists the five schema values, and the entries list holds all six constants.
 */
package com.jalbebex.miriza.stage.type;

import device.api.PartnerApiRequestStatusCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

/**
 * Ordinals follow declaration: GRANTED 0, DENIED 1, REVOKED 2, PENDING 3, DELETED 4, UNKNOWN__ 5.
 * They do not follow any lifecycle order.
 */
public enum PartnerApiRequestStatus {
    GRANTED("GRANTED"),
    DENIED("DENIED"),
    REVOKED("REVOKED"),
    PENDING("PENDING"),
    DELETED("DELETED"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Raw string for the status on the wire.
     */
    private final String rawValue;

    PartnerApiRequestStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * Five schema names in the same order as the constants above; UNKNOWN__ is omitted.
     */
    private static final EnumType type =
            new EnumType(
                    "PartnerApiRequestStatus",
                    SupportHelpers.immutableListOf(
                            "GRANTED",
                            "DENIED",
                            "REVOKED",
                            "PENDING",
                            "DELETED"));

    public static final PartnerApiRequestStatusCompanion Companion = new PartnerApiRequestStatusCompanion();

    /**
     * Six entries, UNKNOWN__ last.
     */
    private static final /* synthetic */ EnumEntries<PartnerApiRequestStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<PartnerApiRequestStatus> getEntries() {
        return $ENTRIES;
    }
}
