/*
 * Holds the choices none, even and odd as constants with matching raw strings; UNKNOWN__ is a
 * fourth constant, kept out of the three-entry EnumType descriptor.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.SerialParityCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SerialParity {
   none("none"),
   even("even"),
   odd("odd"),
   UNKNOWN__("UNKNOWN__");

   /**
    * getEntries returns this list, so its size is four while the descriptor lists three.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final SerialParityCompanion Companion = new SerialParityCompanion();

   private static final EnumType type;

   private final String rawValue;

   Enum_SerialParity(String rawValue) {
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
      type = new EnumType("Enum_SerialParity", SupportHelpers.immutableListOf(new String[]{"none", "even", "odd"}));
   }
}
