/*
 * Binds the Enum_Boolean schema values True and False to Java constants of the same spelling, plus
 * UNKNOWN__, so this type has three states rather than two. The entries list and the EnumType
 * descriptor are built once at class load.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.BooleanCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_Boolean {/** <code>True</code> */
  True("True"),
  /** <code>False</code> */
  False("False"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_Boolean(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final BooleanCompanion Companion = new BooleanCompanion();

  /**
   * Lists two names, because UNKNOWN__ is not part of the descriptor.
   */
  private static final EnumType type =
      new EnumType("Enum_Boolean", SupportHelpers.immutableListOf(new String[] {"True", "False"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
