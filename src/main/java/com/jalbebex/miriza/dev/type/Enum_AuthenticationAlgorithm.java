/*
 * Binds the Enum_AuthenticationAlgorithm schema values SHA and MD5 to Java constants whose raw
 * value repeats the name, plus UNKNOWN__. Class loading creates the constants, then the entries
 * list, the Companion instance and the EnumType descriptor.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.AuthenticationAlgorithmCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AuthenticationAlgorithm {/** <code>SHA</code> */
  SHA("SHA"),
  /** <code>MD5</code> */
  MD5("MD5"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds three constants, with SHA at ordinal 0 and UNKNOWN__ at ordinal 2.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_AuthenticationAlgorithm(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final AuthenticationAlgorithmCompanion Companion =
      new AuthenticationAlgorithmCompanion();

  /**
   * Lists two names, because UNKNOWN__ is left out of the descriptor.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_AuthenticationAlgorithm", SupportHelpers.immutableListOf(new String[] {"SHA", "MD5"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
