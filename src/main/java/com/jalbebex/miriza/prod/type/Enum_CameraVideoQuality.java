package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.CameraVideoQualityCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * Raw values repeat the constant names; UNKNOWN__ is not among the strings in type.
 */
public enum Enum_CameraVideoQuality  {
    Sharpness("Sharpness"),
    Motion("Motion"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final CameraVideoQualityCompanion Companion = new CameraVideoQualityCompanion();
  
    /**
     * Two strings, Sharpness then Motion, matching the declaration order and case.
     */
    private static final EnumType type = new EnumType("Enum_CameraVideoQuality", kotlin.collections.CollectionsKt.listOf(new String[]{"Sharpness", "Motion"}));
  
  private final String rawValue;

  Enum_CameraVideoQuality(final String rawValue) {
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
