/*
 * Defines the SeriesType enum: each constant keeps the exact string it was built with, and the
 * class holds one Apollo EnumType descriptor that the companion object reaches through the static
 * accessor.
 */
package com.jalbebex.miriza.stage.type;

import companions.SeriesTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SeriesType {

  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SeriesTypeCompanion Companion = new SeriesTypeCompanion();
  /**
   * Lists only PRIMARY and SECONDARY. UNKNOWN__ is a real constant, but the descriptor's value
   * list leaves it out, so the enum has three constants and the descriptor two names.
   */
  private static final EnumType type =
    new EnumType("SeriesType", SupportHelpers.immutableListOf(new String[]{"PRIMARY", "SECONDARY"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SeriesType.entries;
  }

  private final String rawValue;

  private SeriesType(String rawValue) {
    this.rawValue = rawValue;
  }
}
