/*
 * Models two schema values, period_then_star and star_then_period, as constants that keep those
 * underscore strings as rawValue; UNKNOWN__ is a third constant that the static EnumType leaves
 * out.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.StarButtonFunctionCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_StarButtonFunction {
   /**
    * Constant names use lowercase and underscores as the raw strings do, so name() and
    * getRawValue() give the same string.
    */
   period_then_star("period_then_star"),
   star_then_period("star_then_period"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final StarButtonFunctionCompanion Companion = new StarButtonFunctionCompanion();

   private static final EnumType type;

   private final String rawValue;

   Enum_StarButtonFunction(String rawValue) {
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
      type = new EnumType("Enum_StarButtonFunction", SupportHelpers.immutableListOf(new String[]{"period_then_star", "star_then_period"}));
   }
}
