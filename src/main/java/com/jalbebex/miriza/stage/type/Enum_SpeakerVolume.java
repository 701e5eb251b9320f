/*
 * Models a GraphQL enum of 51 named levels plus UNKNOWN__, each constant holding its wire string.
 * A static EnumType records the type name and the 51 known strings, and getEntries() returns all
 * 52 constants. The companion reaches the private descriptor through access$getType$cp(), since
 * the field itself is private.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import companions.SpeakerVolumeCompanion;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SpeakerVolume {
    /**
     * Every constant passes its own name as the raw value, so getRawValue() and name() agree;
     * ZERO.getRawValue() returns "ZERO", and ONE00.getRawValue() returns "ONE00".
     */
    ZERO("ZERO"),
    TWO("TWO"),
    FOUR("FOUR"),
    SIX("SIX"),
    EIGHT("EIGHT"),
    ONE0("ONE0"),
    ONE2("ONE2"),
    ONE4("ONE4"),
    ONE6("ONE6"),
    ONE8("ONE8"),
    TWO0("TWO0"),
    TWO2("TWO2"),
    TWO4("TWO4"),
    TWO6("TWO6"),
    TWO8("TWO8"),
    THREE0("THREE0"),
    THREE2("THREE2"),
    THREE4("THREE4"),
    THREE6("THREE6"),
    THREE8("THREE8"),
    FOUR0("FOUR0"),
    FOUR2("FOUR2"),
    FOUR4("FOUR4"),
    FOUR6("FOUR6"),
    FOUR8("FOUR8"),
    FIVE0("FIVE0"),
    FIVE2("FIVE2"),
    FIVE4("FIVE4"),
    FIVE6("FIVE6"),
    FIVE8("FIVE8"),
    SIX0("SIX0"),
    SIX2("SIX2"),
    SIX4("SIX4"),
    SIX6("SIX6"),
    SIX8("SIX8"),
    SEVEN0("SEVEN0"),
    SEVEN2("SEVEN2"),
    SEVEN4("SEVEN4"),
    SEVEN6("SEVEN6"),
    SEVEN8("SEVEN8"),
    EIGHT0("EIGHT0"),
    EIGHT2("EIGHT2"),
    EIGHT4("EIGHT4"),
    EIGHT6("EIGHT6"),
    EIGHT8("EIGHT8"),
    NINE0("NINE0"),
    NINE2("NINE2"),
    NINE4("NINE4"),
    NINE6("NINE6"),
    NINE8("NINE8"),
    ONE00("ONE00"),
    /**
     * UNKNOWN__ is declared last and is absent from the descriptor list below, which is why that
     * list has 51 strings against 52 entries.
     */
    UNKNOWN__("UNKNOWN__");
    
    public static final SpeakerVolumeCompanion Companion = new SpeakerVolumeCompanion();
    private final String rawValue;
    /**
     * This list is a separate literal rather than something derived from values(). A constant
     * added above shows up in getEntries() at once but is missing here until it is typed in by
     * hand. Its order matches the declaration order.
     */
    private static final EnumType type = new EnumType("Enum_SpeakerVolume", SupportHelpers.immutableListOf(new String[]{"ZERO", "TWO", "FOUR", "SIX", "EIGHT", "ONE0", "ONE2", "ONE4", "ONE6", "ONE8", "TWO0", "TWO2", "TWO4", "TWO6", "TWO8", "THREE0", "THREE2", "THREE4", "THREE6", "THREE8", "FOUR0", "FOUR2", "FOUR4", "FOUR6", "FOUR8", "FIVE0", "FIVE2", "FIVE4", "FIVE6", "FIVE8", "SIX0", "SIX2", "SIX4", "SIX6", "SIX8", "SEVEN0", "SEVEN2", "SEVEN4", "SEVEN6", "SEVEN8", "EIGHT0", "EIGHT2", "EIGHT4", "EIGHT6", "EIGHT8", "NINE0", "NINE2", "NINE4", "NINE6", "NINE8", "ONE00"}));
    /**
     * Built from values() during static initialization, which runs only after all constants exist,
     * so the list is complete and in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Enum_SpeakerVolume(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
