/*
 * Carries the GraphQL enum Enum_HangUpKeyLongPressFunc as Java constants None, Power_Off and Sleep
 * plus UNKNOWN__; rawValue repeats each constant name exactly, with the underscore in Power_Off
 * included.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_HangUpKeyLongPressFuncCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_HangUpKeyLongPressFunc {
  None("None"),
  Power_Off("Power_Off"),
  Sleep("Sleep"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_HangUpKeyLongPressFunc(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_HangUpKeyLongPressFuncCompanion Companion = new Enum_HangUpKeyLongPressFuncCompanion();
  
  private static final EnumType type = new EnumType(
         "Enum_HangUpKeyLongPressFunc",
         SupportHelpers.immutableListOf(new String[]{
            "None",
            "Power_Off",
            "Sleep"
  }));

  /**
   * Public static accessor that hands the private type descriptor to code outside the enum,
   * returning the same instance on every call.
   */
  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
