/*
 * Models the two transfer settings Manual and AutoAtThreshold as constants carrying identical raw
 * strings; UNKNOWN__ is a third constant, and the static EnumType descriptor names only the first
 * two.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.SpaceMonitoringTransferFrequencyCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SpaceMonitoringTransferFrequency {
   Manual("Manual"),
   AutoAtThreshold("AutoAtThreshold"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final SpaceMonitoringTransferFrequencyCompanion Companion = new SpaceMonitoringTransferFrequencyCompanion();

   private static final EnumType type;

   private final String rawValue;

   Enum_SpaceMonitoringTransferFrequency(String rawValue) {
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
      // The static block runs after $ENTRIES and Companion, so type is null until then; afterward
      // access$getType$cp returns this one instance.
      type = new EnumType("Enum_SpaceMonitoringTransferFrequency", SupportHelpers.immutableListOf(new String[]{"Manual", "AutoAtThreshold"}));
   }
}
