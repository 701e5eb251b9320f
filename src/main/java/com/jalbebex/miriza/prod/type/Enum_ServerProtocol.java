/*
 * Models the choices UDP, TCP and TLS, each with its raw string, plus UNKNOWN__; the static
 * EnumType descriptor carries the enum name and the three schema values in that order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.ServerProtocolCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_ServerProtocol {
   UDP("UDP"),
   TCP("TCP"),
   TLS("TLS"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final ServerProtocolCompanion Companion = new ServerProtocolCompanion();

   private static final EnumType type;

   private final String rawValue;

   Enum_ServerProtocol(String rawValue) {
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
      // The list follows declaration order, UDP first, so ordinal and list index line up for the
      // first three constants.
      type = new EnumType("Enum_ServerProtocol", SupportHelpers.immutableListOf(new String[]{"UDP", "TCP", "TLS"}));
   }
}
