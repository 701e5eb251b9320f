/*
 * Lists the white-balance modes of a GraphQL enum as twenty-one constants, twenty from the schema
 * plus UNKNOWN__, each storing its own name as its raw string. entries exposes all twenty-one in
 * declaration order, while the Apollo EnumType descriptor lists only the twenty schema names.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_CameraWhiteBalanceModeCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraWhiteBalanceMode {
    atw("atw"),
    THREE200k("THREE200k"),
    THREE680k("THREE680k"),
    FOUR160k("FOUR160k"),
    FOUR640k("FOUR640k"),
    FIVE120k("FIVE120k"),
    FIVE600k("FIVE600k"),
    TWO300k("TWO300k"),
    TWO856k("TWO856k"),
    THREE450k("THREE450k"),
    FOUR230k("FOUR230k"),
    FIVE200k("FIVE200k"),
    SIX504k("SIX504k"),
    Manual("Manual"),
    TWO500k("TWO500k"),
    THREE600k("THREE600k"),
    FOUR700k("FOUR700k"),
    FIVE800k("FIVE800k"),
    SIX500k("SIX500k"),
    EIGHT000k("EIGHT000k"),
    /**
     * Declared last, so its ordinal is 20, and inserting constants above it shifts the ordinals of
     * everything after the insertion point.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_CameraWhiteBalanceModeCompanion Companion = new Enum_CameraWhiteBalanceModeCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * This literal array must keep the same names, in the same order, as the constants above,
     * minus UNKNOWN__; it is not derived from them.
     */
    private static final EnumType type = new EnumType("Enum_CameraWhiteBalanceMode", SupportHelpers.immutableListOf(new String[]{"atw", "THREE200k", "THREE680k", "FOUR160k", "FOUR640k", "FIVE120k", "FIVE600k", "TWO300k", "TWO856k", "THREE450k", "FOUR230k", "FIVE200k", "SIX504k", "Manual", "TWO500k", "THREE600k", "FOUR700k", "FIVE800k", "SIX500k", "EIGHT000k"}));

    private Enum_CameraWhiteBalanceMode(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }
}
