/*
 * Defines the sort keys publishDate, version and latest, plus UNKNOWN__, each stored with its
 * exact string. A static Apollo EnumType descriptor lists the three keys in declaration order for
 * the companion object.
 */
package com.jalbebex.miriza.stage.type;

import companions.SortFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SortField {

  publishDate("publishDate"),
  version("version"),
  latest("latest"),
  UNKNOWN__("UNKNOWN__");

  /**
   * Built from values() at class load. It keeps declaration order, from publishDate to UNKNOWN__,
   * and is returned unchanged by getEntries.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SortFieldCompanion Companion = new SortFieldCompanion();
  private static final EnumType type =
    new EnumType("SortField", SupportHelpers.immutableListOf(new String[]{"publishDate", "version", "latest"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SortField.entries;
  }

  private final String rawValue;

  private SortField(String rawValue) {
    this.rawValue = rawValue;
  }
}
