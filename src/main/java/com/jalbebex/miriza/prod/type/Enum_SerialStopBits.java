/*
 * Two schema values, ONE and TWO, become constants carrying the same string as rawValue; UNKNOWN__
 * is added as a constant but left out of the static EnumType.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.SerialStopBitsCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SerialStopBits {
   ONE("ONE"),
   TWO("TWO"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final SerialStopBitsCompanion Companion = new SerialStopBitsCompanion();

   private static final EnumType type;

   /**
    * Set once in the constructor and never changed; for every constant here it equals name().
    */
   private final String rawValue;

   Enum_SerialStopBits(String rawValue) {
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
      type = new EnumType("Enum_SerialStopBits", SupportHelpers.immutableListOf(new String[]{"ONE", "TWO"}));
   }
}
