/*
 * Maps the lowercase schema values none and hardware onto Java constants that keep those strings
 * as rawValue, with UNKNOWN__ as a third constant absent from the EnumType list.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.SerialFlowControlCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SerialFlowControl {
   none("none"),
   hardware("hardware"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final SerialFlowControlCompanion Companion = new SerialFlowControlCompanion();

   private static final EnumType type;

   /**
    * Case matters here: rawValue is exactly none or hardware, matching the lowercase constant
    * names.
    */
   private final String rawValue;

   Enum_SerialFlowControl(String rawValue) {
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
      // Two names only; UNKNOWN__ is not in it.
      type = new EnumType("Enum_SerialFlowControl", SupportHelpers.immutableListOf(new String[]{"none", "hardware"}));
   }
}
