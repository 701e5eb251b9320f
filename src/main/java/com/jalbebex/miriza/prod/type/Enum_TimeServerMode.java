/*
 * Models the three modes Auto, Manual and Off as constants with matching raw strings, plus
 * UNKNOWN__; getEntries yields all four, while the static EnumType lists only the three.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.TimeServerModeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_TimeServerMode {
   Auto("Auto"),
   Manual("Manual"),
   Off("Off"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final TimeServerModeCompanion Companion = new TimeServerModeCompanion();

   private static final EnumType type;

   private final String rawValue;

   Enum_TimeServerMode(String rawValue) {
      this.rawValue = rawValue;
   }

   public static final EnumType access$getType$cp() {
      return type;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getRawValue() {
      return this.rawValue;
   }

   static {
      // Built after Companion, so reading type earlier in static initialization would give null;
      // the list keeps the Auto, Manual, Off order.
      type = new EnumType("Enum_TimeServerMode", SupportHelpers.immutableListOf(new String[]{"Auto", "Manual", "Off"}));
   }
}
