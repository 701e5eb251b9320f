/*
 * Defines the fields a software-release filter can target as enum constants, each paired with its
 * string. The class keeps a static Apollo EnumType descriptor, an EnumEntries view and a companion
 * object, all created once at class load.
 */
package com.jalbebex.miriza.stage.type;

import companions.SoftwareReleaseFilterFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SoftwareReleaseFilterField {

  version("version"),
  /**
   * The constant is named name_, but its raw value is "name", and the descriptor also lists
   * "name". Code that needs the string must call getRawValue, because name() returns "name_".
   */
  name_("name"),
  releaseChannel("releaseChannel"),
  deprecated("deprecated"),
  blockedDownload("blockedDownload"),
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SoftwareReleaseFilterFieldCompanion Companion = new SoftwareReleaseFilterFieldCompanion();
  private static final EnumType type =
    new EnumType("SoftwareReleaseFilterField", SupportHelpers.immutableListOf(new String[]{"version", "name", "releaseChannel", "deprecated", "blockedDownload"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SoftwareReleaseFilterField.entries;
  }

  private final String rawValue;

  private SoftwareReleaseFilterField(String rawValue) {
    this.rawValue = rawValue;
  }
}
