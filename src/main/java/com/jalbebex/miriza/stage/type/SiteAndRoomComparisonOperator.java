/*
 * Defines the comparison operators for site and room filters as enum constants, each bound to its
 * string. An Apollo EnumType descriptor names the four operators. The Kotlin EnumEntries view and
 * the companion object sit beside it as static state, created once when the class loads.
 */
package com.jalbebex.miriza.stage.type;

import companions.SiteAndRoomComparisonOperatorCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SiteAndRoomComparisonOperator {

  CASE_INSENSITIVE_CONTAINS("CASE_INSENSITIVE_CONTAINS"),
  EQUALS("EQUALS"),
  NOT_EQUALS("NOT_EQUALS"),
  EXISTS("EXISTS"),
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SiteAndRoomComparisonOperatorCompanion Companion = new SiteAndRoomComparisonOperatorCompanion();
  /**
   * Assigned after Companion in textual static order, so access$getType$cp returns null until this
   * line has run. Its list has four operators and no UNKNOWN__.
   */
  private static final EnumType type =
    new EnumType("SiteAndRoomComparisonOperator", SupportHelpers.immutableListOf(new String[]{"CASE_INSENSITIVE_CONTAINS", "EQUALS", "NOT_EQUALS", "EXISTS"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SiteAndRoomComparisonOperator.entries;
  }

  private final String rawValue;

  private SiteAndRoomComparisonOperator(String rawValue) {
    this.rawValue = rawValue;
  }
}
