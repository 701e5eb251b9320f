/*
 * Gives the five schema values of Enum_SerialBaud plus UNKNOWN__ as Java constants; each keeps its
 * raw string, identical to its name, and a static EnumType descriptor names only the five.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.SerialBaudCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SerialBaud {
   NINE600("NINE600"),
   ONE9200("ONE9200"),
   THREE8400("THREE8400"),
   FIVE7600("FIVE7600"),
   ONE15200("ONE15200"),
   UNKNOWN__("UNKNOWN__");

   /**
    * Lists all six constants in declaration order, UNKNOWN__ included, unlike the descriptor's
    * list.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final SerialBaudCompanion Companion = new SerialBaudCompanion();

   private static final EnumType type;

   private final String rawValue;

   Enum_SerialBaud(String rawValue) {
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
      // Assigned last in static initialization, so any read of type before this point sees null.
      type = new EnumType("Enum_SerialBaud", SupportHelpers.immutableListOf(new String[]{"NINE600", "ONE9200", "THREE8400", "FIVE7600", "ONE15200"}));
   }
}
