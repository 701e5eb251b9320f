/*
 * Defines the speaker volume steps as constants whose raw strings are identical to their names.
 * They are declared in one ascending sequence from ZERO to ONE00, then UNKNOWN__. A cached entries
 * list in declaration order and an Apollo EnumType listing every step except UNKNOWN__ are built
 * once during class initialisation, so code can walk the steps by position or look them up by
 * name.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SpeakerVolumeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SpeakerVolume {
    /**
     * Ordinals follow this order: ZERO is 0, TWO is 1, EIGHT is 4, ONE0 is 5, ONE00 is 50.
     * Inserting a constant shifts the ordinal of every later one.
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
     * UNKNOWN__ is the 52nd constant, with ordinal 51. It is excluded from type, so the descriptor
     * holds 51 names.
     */
    UNKNOWN__("UNKNOWN__");
    /**
     * Holds all 52 constants, with UNKNOWN__ last; entries.get(50) is ONE00.
     */
    private static final EnumEntries<Enum_SpeakerVolume> entries = EnumEntriesKt.enumEntries(values());
    public static final SpeakerVolumeCompanion Companion = new SpeakerVolumeCompanion();
    /**
     * This name list must be kept in step with the constants above. A constant added there but not
     * here is missing from the descriptor.
     */
    private static final EnumType type = new EnumType("Enum_SpeakerVolume", kotlin.collections.CollectionsKt.listOf(new String[]{"ZERO", "TWO", "FOUR", "SIX", "EIGHT", "ONE0", "ONE2", "ONE4", "ONE6", "ONE8", "TWO0", "TWO2", "TWO4", "TWO6", "TWO8", "THREE0", "THREE2", "THREE4", "THREE6", "THREE8", "FOUR0", "FOUR2", "FOUR4", "FOUR6", "FOUR8", "FIVE0", "FIVE2", "FIVE4", "FIVE6", "FIVE8", "SIX0", "SIX2", "SIX4", "SIX6", "SIX8", "SEVEN0", "SEVEN2", "SEVEN4", "SEVEN6", "SEVEN8", "EIGHT0", "EIGHT2", "EIGHT4", "EIGHT6", "EIGHT8", "NINE0", "NINE2", "NINE4", "NINE6", "NINE8", "ONE00"}));

    private final String rawValue;

    Enum_SpeakerVolume(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_SpeakerVolume> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
