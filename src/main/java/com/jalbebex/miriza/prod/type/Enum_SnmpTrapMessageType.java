/*
 * Models the two message kinds Trap and Inform as constants with the same raw strings; UNKNOWN__
 * is a further constant left out of the static EnumType list.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.SnmpTrapMessageTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SnmpTrapMessageType {
   Trap("Trap"),
   Inform("Inform"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final SnmpTrapMessageTypeCompanion Companion = new SnmpTrapMessageTypeCompanion();

   private static final EnumType type;

   private final String rawValue;

   Enum_SnmpTrapMessageType(String rawValue) {
      this.rawValue = rawValue;
   }

   public static final EnumType access$getType$cp() {
      return type;
   }

   /**
    * Exposes all three constants, UNKNOWN__ included, in declaration order.
    */
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getRawValue() {
      return this.rawValue;
   }

   static {
      // Only Trap and Inform reach the descriptor.
      type = new EnumType("Enum_SnmpTrapMessageType", SupportHelpers.immutableListOf(new String[]{"Trap", "Inform"}));
   }
}
