/*
 * Lists ten schema values, from ZERO through FOUR80, as constants whose rawValue is the constant
 * name, plus UNKNOWN__; the static EnumType descriptor carries only the ten.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.SleepTimeOutCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SleepTimeOut {
   /**
    * rawValue is the spelled name itself, such as ONE5, and not a number.
    */
   ZERO("ZERO"),
   ONE("ONE"),
   THREE("THREE"),
   ONE5("ONE5"),
   THREE0("THREE0"),
   FOUR5("FOUR5"),
   SIX0("SIX0"),
   ONE20("ONE20"),
   TWO40("TWO40"),
   FOUR80("FOUR80"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final SleepTimeOutCompanion Companion = new SleepTimeOutCompanion();

   private static final EnumType type;

   private final String rawValue;

   Enum_SleepTimeOut(String rawValue) {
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
      // Ten entries in the same order as the constants, so ZERO is at index 0 and FOUR80 at index
      // 9.
      type = new EnumType("Enum_SleepTimeOut", SupportHelpers.immutableListOf(new String[]{"ZERO", "ONE", "THREE", "ONE5", "THREE0", "FOUR5", "SIX0", "ONE20", "TWO40", "FOUR80"}));
   }
}
