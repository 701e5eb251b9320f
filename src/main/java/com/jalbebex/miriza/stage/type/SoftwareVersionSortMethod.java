/*
 * Defines how software versions are ordered, by version or by publishDate, plus UNKNOWN__.
 * Constants keep their lowercase and camel-case strings exactly, and a static Apollo EnumType
 * descriptor names the two real methods.
 */
package com.jalbebex.miriza.stage.type;

import companions.SoftwareVersionSortMethodCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SoftwareVersionSortMethod {

  /**
   * Constant names are in lower camel case and match their raw values exactly, case included:
   * version maps to "version" and publishDate to "publishDate".
   */
  version("version"),
  publishDate("publishDate"),
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SoftwareVersionSortMethodCompanion Companion = new SoftwareVersionSortMethodCompanion();
  private static final EnumType type =
    new EnumType("SoftwareVersionSortMethod", SupportHelpers.immutableListOf(new String[]{"version", "publishDate"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SoftwareVersionSortMethod.entries;
  }

  private final String rawValue;

  private SoftwareVersionSortMethod(String rawValue) {
    this.rawValue = rawValue;
  }
}
