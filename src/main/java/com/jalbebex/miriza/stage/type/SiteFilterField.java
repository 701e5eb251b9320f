/*
 * Enumerates the fields a site filter can target: NAME, ID, ROOMS, TAG_NAME and TAG_ID, plus
 * UNKNOWN__. Each constant stores its string, and one Apollo EnumType descriptor is built for the
 * companion to read.
 */
package com.jalbebex.miriza.stage.type;

import companions.SiteFilterFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SiteFilterField {

  NAME("NAME"),
  ID("ID"),
  ROOMS("ROOMS"),
  TAG_NAME("TAG_NAME"),
  TAG_ID("TAG_ID"),
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SiteFilterFieldCompanion Companion = new SiteFilterFieldCompanion();
  /**
   * Names the five filter fields in declaration order. UNKNOWN__ is left out, so it is the only
   * constant with no entry here.
   */
  private static final EnumType type =
    new EnumType("SiteFilterField", SupportHelpers.immutableListOf(new String[]{"NAME", "ID", "ROOMS", "TAG_NAME", "TAG_ID"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SiteFilterField.entries;
  }

  private final String rawValue;

  private SiteFilterField(String rawValue) {
    this.rawValue = rawValue;
  }
}
