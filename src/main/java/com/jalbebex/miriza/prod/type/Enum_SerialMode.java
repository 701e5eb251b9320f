/*
 * Models the two-valued schema enum Control/Off plus UNKNOWN__; getRawValue returns the string
 * fixed at construction, and the static EnumType names the two schema values.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.SerialModeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SerialMode {
   Control("Control"),
   Off("Off"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final SerialModeCompanion Companion = new SerialModeCompanion();

   private static final EnumType type;

   private final String rawValue;

   Enum_SerialMode(String rawValue) {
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
      // Written after Companion is built, so type is still null while the Companion constructor
      // runs.
      type = new EnumType("Enum_SerialMode", SupportHelpers.immutableListOf(new String[]{"Control", "Off"}));
   }
}
