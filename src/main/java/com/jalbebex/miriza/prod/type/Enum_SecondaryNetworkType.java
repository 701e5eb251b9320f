/*
 * Models a GraphQL enum as a Java enum whose constants each carry their wire string in rawValue.
 * The static EnumType lists the schema values, and UNKNOWN__ sits outside that list as the spare
 * constant.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.SecondaryNetworkTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SecondaryNetworkType {
   None("None"),
   WiFi("WiFi"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final SecondaryNetworkTypeCompanion Companion = new SecondaryNetworkTypeCompanion();

   private static final EnumType type;

   private final String rawValue;

   Enum_SecondaryNetworkType(String rawValue) {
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
      // Runs after $ENTRIES and Companion are set, so type is null until here; the list holds two
      // names, not three.
      type = new EnumType("Enum_SecondaryNetworkType", SupportHelpers.immutableListOf(new String[]{"None", "WiFi"}));
   }
}
