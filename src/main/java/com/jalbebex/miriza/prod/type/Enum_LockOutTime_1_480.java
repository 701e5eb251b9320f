/*
 * Expresses the GraphQL enum Enum_LockOutTime_1_480 as eleven named constants and a closing
 * UNKNOWN__, each constant keeping its own name as rawValue. Static state is set up after the
 * constants: Companion, then the type descriptor, then entries.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_LockOutTime_1_480Companion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_LockOutTime_1_480 {
  ONE("ONE"),
  TWO("TWO"),
  THREE("THREE"),
  FIVE("FIVE"),
  ONE0("ONE0"),
  TWO0("TWO0"),
  THREE0("THREE0"),
  SIX0("SIX0"),
  ONE20("ONE20"),
  TWO40("TWO40"),
  FOUR80("FOUR80"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_LockOutTime_1_480(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_LockOutTime_1_480Companion Companion = new Enum_LockOutTime_1_480Companion();
  
  /**
   * The eleven names repeat the declared constants in order, skipping UNKNOWN__; a constant added
   * above without a matching string here would be absent from the descriptor.
   */
  private static final EnumType type = new EnumType(
         "Enum_LockOutTime_1_480",
         SupportHelpers.immutableListOf(new String[]{
            "ONE",
            "TWO",
            "THREE",
            "FIVE",
            "ONE0",
            "TWO0",
            "THREE0",
            "SIX0",
            "ONE20",
            "TWO40",
            "FOUR80"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
