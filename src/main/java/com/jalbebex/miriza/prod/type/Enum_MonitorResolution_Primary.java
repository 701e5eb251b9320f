/*
 * Defines the GraphQL enum Enum_MonitorResolution_Primary as six constants and a final UNKNOWN__,
 * each rawValue matching its constant name character for character.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_MonitorResolution_PrimaryCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MonitorResolution_Primary {
  /**
   * The four THREE840x2160p constants come first, then the two ONE920x1080p ones; the descriptor
   * below keeps this same order.
   */
  THREE840x2160p_25Hz("THREE840x2160p_25Hz"),
  THREE840x2160p_30Hz("THREE840x2160p_30Hz"),
  THREE840x2160p_50Hz("THREE840x2160p_50Hz"),
  THREE840x2160p_60Hz("THREE840x2160p_60Hz"),
  ONE920x1080p_50Hz("ONE920x1080p_50Hz"),
  ONE920x1080p_60Hz("ONE920x1080p_60Hz"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_MonitorResolution_Primary(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_MonitorResolution_PrimaryCompanion Companion = new Enum_MonitorResolution_PrimaryCompanion();
  
  /**
   * Six schema names; UNKNOWN__ is absent, so it has ordinal 6 and appears only in entries.
   */
  private static final EnumType type = new EnumType(
         "Enum_MonitorResolution_Primary",
         SupportHelpers.immutableListOf(new String[]{
            "THREE840x2160p_25Hz",
            "THREE840x2160p_30Hz",
            "THREE840x2160p_50Hz",
            "THREE840x2160p_60Hz",
            "ONE920x1080p_50Hz",
            "ONE920x1080p_60Hz"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  /**
   * Declared after getEntries yet initialized last among the statics, once values() can return all
   * seven constants.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
