/*
 * Defines Wide, Medium and Tight as constants, each holding a raw string equal to its name, with
 * UNKNOWN__ covering other values. type pairs the enum name with the three known strings.
 * getEntries returns $ENTRIES, a single EnumEntries of all four constants built from values()
 * during class setup.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.CameraGroupViewSizeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraGroupViewSize  {
    Wide("Wide"),
    Medium("Medium"),
    Tight("Tight"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final CameraGroupViewSizeCompanion Companion = new CameraGroupViewSizeCompanion();
  
    private static final EnumType type = new EnumType("Enum_CameraGroupViewSize", kotlin.collections.CollectionsKt.listOf(new String[]{"Wide", "Medium", "Tight"}));
  
  private final String rawValue;

  /**
   * Runs once per constant before $ENTRIES, Companion and type are initialized, because Java
   * creates enum constants ahead of the other static fields.
   */
  Enum_CameraGroupViewSize(final String rawValue) {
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
