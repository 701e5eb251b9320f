/*
 * Binds the 20 Enum_CameraWhiteBalanceMode schema values to Java constants whose raw value is the
 * identical string, plus UNKNOWN__ as a 21st constant. The constants are not sorted by name: atw
 * comes first and Manual sits at ordinal 13 between other values, so code must not assume any
 * ordering beyond declaration order. The static entries list and the Apollo EnumType descriptor
 * are built once at class load.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.CameraWhiteBalanceModeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraWhiteBalanceMode {/** <code>atw</code> */
  atw("atw"),
  /** <code>THREE200k</code> */
  THREE200k("THREE200k"),
  /** <code>THREE680k</code> */
  THREE680k("THREE680k"),
  /** <code>FOUR160k</code> */
  FOUR160k("FOUR160k"),
  /** <code>FOUR640k</code> */
  FOUR640k("FOUR640k"),
  /** <code>FIVE120k</code> */
  FIVE120k("FIVE120k"),
  /** <code>FIVE600k</code> */
  FIVE600k("FIVE600k"),
  /** <code>TWO300k</code> */
  TWO300k("TWO300k"),
  /** <code>TWO856k</code> */
  TWO856k("TWO856k"),
  /** <code>THREE450k</code> */
  THREE450k("THREE450k"),
  /** <code>FOUR230k</code> */
  FOUR230k("FOUR230k"),
  /** <code>FIVE200k</code> */
  FIVE200k("FIVE200k"),
  /** <code>SIX504k</code> */
  SIX504k("SIX504k"),
  /** <code>Manual</code> */
  Manual("Manual"),
  /** <code>TWO500k</code> */
  TWO500k("TWO500k"),
  /** <code>THREE600k</code> */
  THREE600k("THREE600k"),
  /** <code>FOUR700k</code> */
  FOUR700k("FOUR700k"),
  /** <code>FIVE800k</code> */
  FIVE800k("FIVE800k"),
  /** <code>SIX500k</code> */
  SIX500k("SIX500k"),
  /** <code>EIGHT000k</code> */
  EIGHT000k("EIGHT000k"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds twenty-one constants, with EIGHT000k at ordinal 19 and UNKNOWN__ at 20; values() works
   * here because enum constants are initialized before other static fields.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_CameraWhiteBalanceMode(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final CameraWhiteBalanceModeCompanion Companion = new CameraWhiteBalanceModeCompanion();

  /**
   * Lists twenty names in constant order, Manual at index 13 as at ordinal 13, with UNKNOWN__
   * absent.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_CameraWhiteBalanceMode",
          SupportHelpers.immutableListOf(new String[] {
              "atw", "THREE200k", "THREE680k", "FOUR160k", "FOUR640k", "FIVE120k", "FIVE600k",
              "TWO300k", "TWO856k", "THREE450k", "FOUR230k", "FIVE200k", "SIX504k", "Manual",
              "TWO500k", "THREE600k", "FOUR700k", "FIVE800k", "SIX500k", "EIGHT000k"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
