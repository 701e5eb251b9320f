/*
 * Binds the Enum_CameraGroupViewSize schema values Wide, Medium and Tight to Java constants with
 * matching raw strings, plus UNKNOWN__. Class loading creates the constants before the static
 * entries list, so values() is ready for it, then builds the EnumType descriptor.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.CameraGroupViewSizeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraGroupViewSize {/** <code>Wide</code> */
  Wide("Wide"),
  /** <code>Medium</code> */
  Medium("Medium"),
  /** <code>Tight</code> */
  Tight("Tight"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds four constants in declaration order.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_CameraGroupViewSize(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final CameraGroupViewSizeCompanion Companion = new CameraGroupViewSizeCompanion();

  /**
   * Lists three names in constant order, with UNKNOWN__ absent.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_CameraGroupViewSize", SupportHelpers.immutableListOf(new String[] {"Wide", "Medium", "Tight"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
