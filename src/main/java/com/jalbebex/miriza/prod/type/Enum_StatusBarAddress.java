/*
 * Represents five schema values for the status bar address, None first, as constants whose raw
 * strings equal their names; UNKNOWN__ is a sixth constant, and the static EnumType lists just the
 * five.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.StatusBarAddressCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_StatusBarAddress {
   None("None"),
   Primary_IP_Address("Primary_IP_Address"),
   Guest_Wi_Fi_IP_Address("Guest_Wi_Fi_IP_Address"),
   SIP_Address("SIP_Address"),
   /**
    * rawValue is H_323_Extension exactly, underscores included.
    */
   H_323_Extension("H_323_Extension"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final StatusBarAddressCompanion Companion = new StatusBarAddressCompanion();

   private static final EnumType type;

   private final String rawValue;

   Enum_StatusBarAddress(String rawValue) {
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
      // Five names in declaration order; type stays null until this block runs.
      type = new EnumType("Enum_StatusBarAddress", SupportHelpers.immutableListOf(new String[]{"None", "Primary_IP_Address", "Guest_Wi_Fi_IP_Address", "SIP_Address", "H_323_Extension"}));
   }
}
