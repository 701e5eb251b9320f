/*
 * Binds the Enum_AuthType schema values basic, anonymous and ntlm to Java constants with identical
 * raw values, plus UNKNOWN__. The entries list and the EnumType descriptor are static and built
 * once when the class loads.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.AuthTypeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AuthType {/** <code>basic</code> */
  basic("basic"),
  /** <code>anonymous</code> */
  anonymous("anonymous"),
  /** <code>ntlm</code> */
  ntlm("ntlm"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds four constants in declaration order, with UNKNOWN__ last.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_AuthType(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final AuthTypeCompanion Companion = new AuthTypeCompanion();

  /**
   * Lists three names; the descriptor holds schema values only, so UNKNOWN__ is absent.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_AuthType", SupportHelpers.immutableListOf(new String[] {"basic", "anonymous", "ntlm"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
