/*
 * Models the three registrar-type schema values as constants whose rawValue equals their name; the
 * static EnumType lists those three, while UNKNOWN__ is a fourth constant outside it.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.SipRegistrarServerTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SipRegistrarServerType {
   /**
    * This lowercase unknown is a schema value with raw string unknown, separate from UNKNOWN__,
    * which is not in the descriptor.
    */
   unknown("unknown"),
   Standard_SIP("Standard_SIP"),
   Microsoft("Microsoft"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final SipRegistrarServerTypeCompanion Companion = new SipRegistrarServerTypeCompanion();

   private static final EnumType type;

   private final String rawValue;

   Enum_SipRegistrarServerType(String rawValue) {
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
      type = new EnumType("Enum_SipRegistrarServerType", SupportHelpers.immutableListOf(new String[]{"unknown", "Standard_SIP", "Microsoft"}));
   }
}
