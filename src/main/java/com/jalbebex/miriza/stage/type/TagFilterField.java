/*
 * Defines the two fields a tag filter can target, ID and NAME, plus UNKNOWN__. Each constant holds
 * its string, and a static Apollo EnumType descriptor names the two fields.
 */
package com.jalbebex.miriza.stage.type;

import companions.TagFilterFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum TagFilterField {

  ID("ID"),
  NAME("NAME"),
  UNKNOWN__("UNKNOWN__");

  /**
   * Holds all three constants in declaration order (ID, NAME, UNKNOWN__) and is returned as-is by
   * getEntries.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final TagFilterFieldCompanion Companion = new TagFilterFieldCompanion();
  private static final EnumType type =
    new EnumType("TagFilterField", SupportHelpers.immutableListOf(new String[]{"ID", "NAME"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return TagFilterField.entries;
  }

  private final String rawValue;

  private TagFilterField(String rawValue) {
    this.rawValue = rawValue;
  }
}
