/*
 * Defines fifty-one schema values, ZERO through ONE00 in declared order, as constants whose
 * rawValue is the spelled name, plus UNKNOWN__. The static EnumType lists the fifty-one names in
 * the same order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.SpeakerVolumeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SpeakerVolume {
   /**
    * Ordinals follow declaration order: ZERO is 0, ONE00 is 50 and UNKNOWN__ is 51.
    */
   ZERO("ZERO"),
   TWO("TWO"),
   FOUR("FOUR"),
   SIX("SIX"),
   EIGHT("EIGHT"),
   ONE0("ONE0"),
   ONE2("ONE2"),
   ONE4("ONE4"),
   ONE6("ONE6"),
   ONE8("ONE8"),
   TWO0("TWO0"),
   TWO2("TWO2"),
   TWO4("TWO4"),
   TWO6("TWO6"),
   TWO8("TWO8"),
   THREE0("THREE0"),
   THREE2("THREE2"),
   THREE4("THREE4"),
   THREE6("THREE6"),
   THREE8("THREE8"),
   FOUR0("FOUR0"),
   FOUR2("FOUR2"),
   FOUR4("FOUR4"),
   FOUR6("FOUR6"),
   FOUR8("FOUR8"),
   FIVE0("FIVE0"),
   FIVE2("FIVE2"),
   FIVE4("FIVE4"),
   FIVE6("FIVE6"),
   FIVE8("FIVE8"),
   SIX0("SIX0"),
   SIX2("SIX2"),
   SIX4("SIX4"),
   SIX6("SIX6"),
   SIX8("SIX8"),
   SEVEN0("SEVEN0"),
   SEVEN2("SEVEN2"),
   SEVEN4("SEVEN4"),
   SEVEN6("SEVEN6"),
   SEVEN8("SEVEN8"),
   EIGHT0("EIGHT0"),
   EIGHT2("EIGHT2"),
   EIGHT4("EIGHT4"),
   EIGHT6("EIGHT6"),
   EIGHT8("EIGHT8"),
   NINE0("NINE0"),
   NINE2("NINE2"),
   NINE4("NINE4"),
   NINE6("NINE6"),
   NINE8("NINE8"),
   ONE00("ONE00"),
   UNKNOWN__("UNKNOWN__");

   /**
    * Holds 52 entries, one more than the descriptor list because UNKNOWN__ is included.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static final SpeakerVolumeCompanion Companion = new SpeakerVolumeCompanion();

   private static final EnumType type;

   private final String rawValue;

   Enum_SpeakerVolume(String rawValue) {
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
      // The 51 strings match the constants above one for one, leaving out UNKNOWN__; a constant
      // added above but not here would have no entry in the descriptor.
      type = new EnumType("Enum_SpeakerVolume", SupportHelpers.immutableListOf(new String[]{"ZERO", "TWO", "FOUR", "SIX", "EIGHT", "ONE0", "ONE2", "ONE4", "ONE6", "ONE8", "TWO0", "TWO2", "TWO4", "TWO6", "TWO8", "THREE0", "THREE2", "THREE4", "THREE6", "THREE8", "FOUR0", "FOUR2", "FOUR4", "FOUR6", "FOUR8", "FIVE0", "FIVE2", "FIVE4", "FIVE6", "FIVE8", "SIX0", "SIX2", "SIX4", "SIX6", "SIX8", "SEVEN0", "SEVEN2", "SEVEN4", "SEVEN6", "SEVEN8", "EIGHT0", "EIGHT2", "EIGHT4", "EIGHT6", "EIGHT8", "NINE0", "NINE2", "NINE4", "NINE6", "NINE8", "ONE00"}));
   }
}
