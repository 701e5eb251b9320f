/*
 * Binds the six Enum_CalendarReminderTime schema values, None included, to Java constants whose
 * raw value is the identical string, plus UNKNOWN__. None is a real schema value, distinct from
 * UNKNOWN__. Static fields build the entries list and the Apollo EnumType descriptor once.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.CalendarReminderTimeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CalendarReminderTime {/** <code>None</code> */
  None("None"),
  /** <code>ONE</code> */
  ONE("ONE"),
  /** <code>FIVE</code> */
  FIVE("FIVE"),
  /** <code>ONE0</code> */
  ONE0("ONE0"),
  /** <code>ONE5</code> */
  ONE5("ONE5"),
  /** <code>THREE0</code> */
  THREE0("THREE0"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds seven constants, with None first and UNKNOWN__ last.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_CalendarReminderTime(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final CalendarReminderTimeCompanion Companion = new CalendarReminderTimeCompanion();

  /**
   * Lists six names, None among them, while UNKNOWN__ is left out, so a lookup here cannot tell
   * UNKNOWN__ apart from a missing value.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_CalendarReminderTime",
          SupportHelpers.immutableListOf(new String[] {"None", "ONE", "FIVE", "ONE0", "ONE5", "THREE0"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
