/*
 * Holds the three versions v1, v2c and v3 as lowercase constants with matching raw strings, plus
 * UNKNOWN__; the static EnumType gives the enum name and the three versions.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.SnmpProtocolVersionCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SnmpProtocolVersion {
   v1("v1"),
   v2c("v2c"),
   v3("v3"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final SnmpProtocolVersionCompanion Companion = new SnmpProtocolVersionCompanion();

   private static final EnumType type;

   /**
    * Keeps case as declared, so getRawValue on v2c yields v2c rather than V2C.
    */
   private final String rawValue;

   Enum_SnmpProtocolVersion(String rawValue) {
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
      type = new EnumType("Enum_SnmpProtocolVersion", SupportHelpers.immutableListOf(new String[]{"v1", "v2c", "v3"}));
   }
}
