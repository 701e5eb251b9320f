/*
 * Defines a fixed set of constants, each paired with a raw string identical to its own name, plus
 * an UNKNOWN__ catch-all. The static EnumType records the enum's name and the 25 known raw values
 * but leaves UNKNOWN__ out. A cached EnumEntries holds all 26 constants in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.Session;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AudioTransmitLevel  {
    /**
     * Declaration order sets the ordinals and the $ENTRIES order: NEG_6 is ordinal 0 and UNKNOWN__
     * is ordinal 25.
     */
    NEG_6("NEG_6"),
    NEG_5("NEG_5"),
    NEG_4("NEG_4"),
    NEG_3("NEG_3"),
    NEG_2("NEG_2"),
    NEG_1("NEG_1"),
    ZERO("ZERO"),
    ONE("ONE"),
    TWO("TWO"),
    THREE("THREE"),
    FOUR("FOUR"),
    FIVE("FIVE"),
    SIX("SIX"),
    SEVEN("SEVEN"),
    EIGHT("EIGHT"),
    NINE("NINE"),
    ONE0("ONE0"),
    ONE1("ONE1"),
    ONE2("ONE2"),
    ONE3("ONE3"),
    ONE4("ONE4"),
    ONE5("ONE5"),
    ONE6("ONE6"),
    ONE7("ONE7"),
    ONE8("ONE8"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final Session Companion = new Session();
  
    /**
     * This list is written out apart from the constants, so a new constant's string must also be
     * added here or type will not list it.
     */
    private static final EnumType type = new EnumType("Enum_AudioTransmitLevel", kotlin.collections.CollectionsKt.listOf(new String[]{"NEG_6", "NEG_5", "NEG_4", "NEG_3", "NEG_2", "NEG_1", "ZERO", "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "ONE0", "ONE1", "ONE2", "ONE3", "ONE4", "ONE5", "ONE6", "ONE7", "ONE8"}));
  
  private final String rawValue;

  Enum_AudioTransmitLevel(final String rawValue) {
    this.rawValue = rawValue;
  }

  // Accessor used by the companion to read the private type descriptor.
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
