/*
 * Represents the GraphQL enum Enum_MinimumTlsVersion with tlsv1, tlsv1_1 and tlsv1_2 plus
 * UNKNOWN__; each rawValue is the constant name exactly as written.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_MinimumTlsVersionCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MinimumTlsVersion {
  tlsv1("tlsv1"),
  tlsv1_1("tlsv1_1"),
  tlsv1_2("tlsv1_2"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_MinimumTlsVersion(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_MinimumTlsVersionCompanion Companion = new Enum_MinimumTlsVersionCompanion();
  
  /**
   * The descriptor holds the three names in declaration order; entries, from values(), has four
   * constants with UNKNOWN__ at ordinal 3.
   */
  private static final EnumType type = new EnumType(
         "Enum_MinimumTlsVersion",
         SupportHelpers.immutableListOf(new String[]{
            "tlsv1",
            "tlsv1_1",
            "tlsv1_2"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
