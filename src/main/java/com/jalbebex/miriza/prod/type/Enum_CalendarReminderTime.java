/*
 * Defines None plus five further constants, ONE, FIVE, ONE0, ONE5 and THREE0, each carrying its
 * own name as a raw string, and UNKNOWN__ for values outside them. The static type lists the six
 * known strings. $ENTRIES caches all seven constants in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.CalendarReminderTimeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CalendarReminderTime  {
    None("None"),
    ONE("ONE"),
    FIVE("FIVE"),
    ONE0("ONE0"),
    ONE5("ONE5"),
    THREE0("THREE0"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final CalendarReminderTimeCompanion Companion = new CalendarReminderTimeCompanion();
  
    /**
     * This list is spelled out separately from the constants; None sits first here just as it does
     * in declaration order, and UNKNOWN__ is absent.
     */
    private static final EnumType type = new EnumType("Enum_CalendarReminderTime", kotlin.collections.CollectionsKt.listOf(new String[]{"None", "ONE", "FIVE", "ONE0", "ONE5", "THREE0"}));
  
  private final String rawValue;

  Enum_CalendarReminderTime(final String rawValue) {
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
