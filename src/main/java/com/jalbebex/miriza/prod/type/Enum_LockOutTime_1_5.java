/*
 * Holds the GraphQL enum Enum_LockOutTime_1_5 as ONE, TWO, THREE and FIVE plus UNKNOWN__; every
 * rawValue equals its constant name.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_LockOutTime_1_5Companion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_LockOutTime_1_5 {
  ONE("ONE"),
  TWO("TWO"),
  THREE("THREE"),
  FIVE("FIVE"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_LockOutTime_1_5(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_LockOutTime_1_5Companion Companion = new Enum_LockOutTime_1_5Companion();
  
  private static final EnumType type = new EnumType(
         "Enum_LockOutTime_1_5",
         SupportHelpers.immutableListOf(new String[]{
            "ONE",
            "TWO",
            "THREE",
            "FIVE"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  /**
   * Declared last, entries is filled after class initialization has created all five constants, so
   * values() includes UNKNOWN__ at ordinal 4; getEntries reads this field.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
