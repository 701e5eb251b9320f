/*
 * Holds the two schema values ONE2_Hour and TWO4_Hour as constants with those same raw strings;
 * UNKNOWN__ adds a third constant that the static EnumType descriptor does not name.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.TimeFormatCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_TimeFormat {
   /**
    * Names are kept as spelled, so getRawValue on this constant returns ONE2_Hour.
    */
   ONE2_Hour("ONE2_Hour"),
   TWO4_Hour("TWO4_Hour"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final TimeFormatCompanion Companion = new TimeFormatCompanion();

   private static final EnumType type;

   private final String rawValue;

   Enum_TimeFormat(String rawValue) {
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
      type = new EnumType("Enum_TimeFormat", SupportHelpers.immutableListOf(new String[]{"ONE2_Hour", "TWO4_Hour"}));
   }
}
