/*
 * Defines Fast_Wake_Up and Save_Energy as constants, each with its name as a raw string, plus
 * UNKNOWN__. type names the enum and lists only the two known strings. getEntries returns the
 * EnumEntries built once from values(), which also includes UNKNOWN__ as its last entry.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.CameraSleepModeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraSleepMode  {
    Fast_Wake_Up("Fast_Wake_Up"),
    Save_Energy("Save_Energy"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final CameraSleepModeCompanion Companion = new CameraSleepModeCompanion();
  
    private static final EnumType type = new EnumType("Enum_CameraSleepMode", kotlin.collections.CollectionsKt.listOf(new String[]{"Fast_Wake_Up", "Save_Energy"}));
  
  private final String rawValue;

  Enum_CameraSleepMode(final String rawValue) {
    this.rawValue = rawValue;
  }

  // Accessor used by the companion to read the private type descriptor.
  public static final EnumType access$getType$cp() {
    return type;
  }

  /**
   * Gives back the stored raw string unchanged, underscores included, so Fast_Wake_Up yields
   * "Fast_Wake_Up".
   */
  public final String getRawValue() {
    return this.rawValue;
  }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
