/*
 * Represents the GraphQL enum Enum_GabAddressDisplayType as a Java enum of Public, Private and a
 * fallback UNKNOWN__, each holding a raw string identical to its constant name.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_GabAddressDisplayTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_GabAddressDisplayType {
  Public("Public"),
  Private("Private"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_GabAddressDisplayType(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_GabAddressDisplayTypeCompanion Companion = new Enum_GabAddressDisplayTypeCompanion();
  
  /**
   * Lists only the two schema values; UNKNOWN__ is absent, so type has 2 names while getEntries
   * returns 3 constants.
   */
  private static final EnumType type = new EnumType(
         "Enum_GabAddressDisplayType",
         SupportHelpers.immutableListOf(new String[]{
            "Public",
            "Private"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
