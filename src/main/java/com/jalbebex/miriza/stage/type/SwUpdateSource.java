/*
 * Defines where a software update is fetched from, CUSTOM_URL or STANDARD_URL, plus UNKNOWN__.
 * Each constant stores its string, and a static Apollo EnumType descriptor lists the two real
 * sources.
 */
package com.jalbebex.miriza.stage.type;

import companions.SwUpdateSourceCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SwUpdateSource {

  CUSTOM_URL("CUSTOM_URL"),
  STANDARD_URL("STANDARD_URL"),
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SwUpdateSourceCompanion Companion = new SwUpdateSourceCompanion();
  private static final EnumType type =
    new EnumType("SwUpdateSource", SupportHelpers.immutableListOf(new String[]{"CUSTOM_URL", "STANDARD_URL"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SwUpdateSource.entries;
  }

  /**
   * Set once by the private constructor. For every constant here it equals the constant's name, so
   * "CUSTOM_URL" round-trips to CUSTOM_URL.
   */
  private final String rawValue;

  private SwUpdateSource(String rawValue) {
    this.rawValue = rawValue;
  }
}
