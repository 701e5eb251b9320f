/*
 * Defines five constants, each carrying a raw string identical to its name, plus UNKNOWN__ for
 * values outside them. The static EnumType records the enum name with the five known strings.
 * $ENTRIES, built from values() once the constants exist, holds all six for getEntries.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.CameraTypesCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraTypes  {
    /**
     * Each raw string repeats the constant name exactly, letter case and digits included.
     */
    EagleEyeIV4x("EagleEyeIV4x"),
    EagleEyeIV12x("EagleEyeIV12x"),
    EagleEyeProducer("EagleEyeProducer"),
    EagleEyeDirectorII("EagleEyeDirectorII"),
    EagleEyeCubeUSB("EagleEyeCubeUSB"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final CameraTypesCompanion Companion = new CameraTypesCompanion();
  
    private static final EnumType type = new EnumType("Enum_CameraTypes", kotlin.collections.CollectionsKt.listOf(new String[]{"EagleEyeIV4x", "EagleEyeIV12x", "EagleEyeProducer", "EagleEyeDirectorII", "EagleEyeCubeUSB"}));
  
  private final String rawValue;

  Enum_CameraTypes(final String rawValue) {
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
