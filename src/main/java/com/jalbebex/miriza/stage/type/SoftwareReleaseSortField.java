/*
 * Defines the sort keys for software releases: version, name_ and latest, plus UNKNOWN__. Each
 * maps to its string, and one shared Apollo EnumType descriptor lists the three real keys.
 */
package com.jalbebex.miriza.stage.type;

import companions.SoftwareReleaseSortFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SoftwareReleaseSortField {

  version("version"),
  /**
   * Here the constant name and the string differ: name() gives "name_" while getRawValue gives
   * "name". Matching on the string therefore has to use rawValue.
   */
  name_("name"),
  latest("latest"),
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SoftwareReleaseSortFieldCompanion Companion = new SoftwareReleaseSortFieldCompanion();
  private static final EnumType type =
    new EnumType("SoftwareReleaseSortField", SupportHelpers.immutableListOf(new String[]{"version", "name", "latest"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SoftwareReleaseSortField.entries;
  }

  private final String rawValue;

  private SoftwareReleaseSortField(String rawValue) {
    this.rawValue = rawValue;
  }
}
