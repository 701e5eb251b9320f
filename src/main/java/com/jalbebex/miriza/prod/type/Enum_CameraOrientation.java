/*
 * Defines Normal and Inverted constants with raw strings equal to their names, plus UNKNOWN__ for
 * anything else. The static EnumType lists just those two strings, while $ENTRIES, read through
 * getEntries, holds all three constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.CameraOrientationCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraOrientation  {
    Normal("Normal"),
    Inverted("Inverted"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    /**
     * Built after the constants exist, so values() returns them in declaration order: Normal,
     * Inverted, then UNKNOWN__.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final CameraOrientationCompanion Companion = new CameraOrientationCompanion();
  
    private static final EnumType type = new EnumType("Enum_CameraOrientation", kotlin.collections.CollectionsKt.listOf(new String[]{"Normal", "Inverted"}));
  
  private final String rawValue;

  Enum_CameraOrientation(final String rawValue) {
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
