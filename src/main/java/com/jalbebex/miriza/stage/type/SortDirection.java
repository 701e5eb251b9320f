/*
 * Defines the two sort directions, ASC and DESC, plus an UNKNOWN__ constant. Each carries its
 * string, and a static Apollo EnumType descriptor lists only the two directions.
 */
package com.jalbebex.miriza.stage.type;

import companions.SortDirectionCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SortDirection {

  ASC("ASC"),
  DESC("DESC"),
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SortDirectionCompanion Companion = new SortDirectionCompanion();
  /**
   * Omits UNKNOWN__, so it is the only one of the three constants with no name in this list.
   */
  private static final EnumType type =
    new EnumType("SortDirection", SupportHelpers.immutableListOf(new String[]{"ASC", "DESC"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SortDirection.entries;
  }

  private final String rawValue;

  private SortDirection(String rawValue) {
    this.rawValue = rawValue;
  }
}
