/*
 * Defines whether a component type is supported: Yes, No or UnsupportedVersion, plus UNKNOWN__.
 * Constants carry their exact mixed-case strings, and one Apollo EnumType descriptor, built at
 * class load, names the three real answers.
 */
package com.jalbebex.miriza.stage.type;

import companions.SupportsComponentTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SupportsComponentType {

  Yes("Yes"),
  No("No"),
  UnsupportedVersion("UnsupportedVersion"),
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SupportsComponentTypeCompanion Companion = new SupportsComponentTypeCompanion();
  /**
   * Lists "Yes", "No" and "UnsupportedVersion" in declaration order. UNKNOWN__ is absent, so it
   * has no entry in the descriptor.
   */
  private static final EnumType type =
    new EnumType("SupportsComponentType", SupportHelpers.immutableListOf(new String[]{"Yes", "No", "UnsupportedVersion"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SupportsComponentType.entries;
  }

  private final String rawValue;

  private SupportsComponentType(String rawValue) {
    this.rawValue = rawValue;
  }
}
