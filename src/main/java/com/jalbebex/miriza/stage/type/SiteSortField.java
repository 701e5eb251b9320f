/*
 * Defines the sort keys for sites, each constant tied to its string. The class holds static state
 * built once: an Apollo EnumType descriptor, a Kotlin EnumEntries view and the companion object.
 */
package com.jalbebex.miriza.stage.type;

import companions.SiteSortFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SiteSortField {

  NAME("NAME"),
  ROOM_COUNT("ROOM_COUNT"),
  UNASSIGNED_FIRST("UNASSIGNED_FIRST"),
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SiteSortFieldCompanion Companion = new SiteSortFieldCompanion();
  private static final EnumType type =
    new EnumType("SiteSortField", SupportHelpers.immutableListOf(new String[]{"NAME", "ROOM_COUNT", "UNASSIGNED_FIRST"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  /**
   * Returns the string given to the constructor. For example, UNASSIGNED_FIRST yields
   * "UNASSIGNED_FIRST", and UNKNOWN__ yields "UNKNOWN__" even though that string is absent from
   * the descriptor.
   */
  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SiteSortField.entries;
  }

  private final String rawValue;

  private SiteSortField(String rawValue) {
    this.rawValue = rawValue;
  }
}
