/*
 * Represents the schema enum with values Auto and Specify; each constant stores its raw string,
 * and UNKNOWN__ adds a third constant that the EnumType descriptor does not list.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.SipConfigTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SipConfigType {
   Auto("Auto"),
   Specify("Specify"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final SipConfigTypeCompanion Companion = new SipConfigTypeCompanion();

   private static final EnumType type;

   private final String rawValue;

   Enum_SipConfigType(String rawValue) {
      this.rawValue = rawValue;
   }

   public static final EnumType access$getType$cp() {
      return type;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   /**
    * Returns the stored string, for example Specify for Specify and UNKNOWN__ for UNKNOWN__.
    */
   public final String getRawValue() {
      return this.rawValue;
   }

   static {
      type = new EnumType("Enum_SipConfigType", SupportHelpers.immutableListOf(new String[]{"Auto", "Specify"}));
   }
}
