/*
 * Defines twenty constants, from atw to EIGHT000k, each with a raw string equal to its name, plus
 * UNKNOWN__ for any other value. The static type lists those twenty strings in declaration order
 * and leaves UNKNOWN__ out. $ENTRIES caches all twenty-one constants for getEntries.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.CameraWhiteBalanceModeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraWhiteBalanceMode  {
    /**
     * Declaration order fixes the ordinals and the $ENTRIES order: atw is 0, Manual is 13 and
     * UNKNOWN__ is 20.
     */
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
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final CameraWhiteBalanceModeCompanion Companion = new CameraWhiteBalanceModeCompanion();
  
    /**
     * Spelled out by hand apart from the constants, so adding a constant without adding its string
     * here leaves type unaware of it.
     */
    private static final EnumType type = new EnumType("Enum_CameraWhiteBalanceMode", kotlin.collections.CollectionsKt.listOf(new String[]{"atw", "THREE200k", "THREE680k", "FOUR160k", "FOUR640k", "FIVE120k", "FIVE600k", "TWO300k", "TWO856k", "THREE450k", "FOUR230k", "FIVE200k", "SIX504k", "Manual", "TWO500k", "THREE600k", "FOUR700k", "FIVE800k", "SIX500k", "EIGHT000k"}));
  
  private final String rawValue;

  Enum_CameraWhiteBalanceMode(final String rawValue) {
    this.rawValue = rawValue;
  }

  // Accessor used by the companion to read the private type descriptor.
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
