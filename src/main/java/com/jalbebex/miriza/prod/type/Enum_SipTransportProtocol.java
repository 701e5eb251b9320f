/*
 * Turns the four schema values Auto, TLS, TCP and UDP into constants with matching raw strings,
 * adding UNKNOWN__ as a fifth constant that the static EnumType omits.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.SipTransportProtocolCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SipTransportProtocol {
   Auto("Auto"),
   TLS("TLS"),
   TCP("TCP"),
   UDP("UDP"),
   UNKNOWN__("UNKNOWN__");

   /**
    * Holds five entries in declaration order, Auto first and UNKNOWN__ last.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final SipTransportProtocolCompanion Companion = new SipTransportProtocolCompanion();

   private static final EnumType type;

   private final String rawValue;

   Enum_SipTransportProtocol(String rawValue) {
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
      // The descriptor gets four names; type stays null before this line runs.
      type = new EnumType("Enum_SipTransportProtocol", SupportHelpers.immutableListOf(new String[]{"Auto", "TLS", "TCP", "UDP"}));
   }
}
