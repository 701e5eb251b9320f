package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.BooleanCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * The constants carry the strings "True" and "False", not Java booleans; UNKNOWN__ stands for any
 * other value.
 */
public enum Enum_Boolean  {
    True("True"),
    False("False"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final BooleanCompanion Companion = new BooleanCompanion();
  
    /**
     * Only the two known raw values are listed, in declaration order.
     */
    private static final EnumType type = new EnumType("Enum_Boolean", kotlin.collections.CollectionsKt.listOf(new String[]{"True", "False"}));
  
  private final String rawValue;

  Enum_Boolean(final String rawValue) {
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
