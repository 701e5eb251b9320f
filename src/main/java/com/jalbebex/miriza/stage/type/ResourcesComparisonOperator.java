/*
 * Carries the single resource comparison operator, CASE_INSENSITIVE_CONTAINS, with its wire
 * string, plus an UNKNOWN__ constant, and exposes an Apollo EnumType and Kotlin entries for them.
 */
package com.jalbebex.miriza.stage.type;

import api.ResourcesComparisonOperatorCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum ResourcesComparisonOperator {
  CASE_INSENSITIVE_CONTAINS("CASE_INSENSITIVE_CONTAINS"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  ResourcesComparisonOperator(String rawValue) {
    this.rawValue = rawValue;
  }

  // Accessor through which the companion reads the type descriptor.
  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getRawValue() {
    return rawValue;
  }

  /**
   * Built before type below, since static fields initialize in textual order.
   */
  public static final ResourcesComparisonOperatorCompanion Companion = new ResourcesComparisonOperatorCompanion();

  private static final EnumType type = new EnumType(
      "ResourcesComparisonOperator",
      SupportHelpers.singletonListOf("CASE_INSENSITIVE_CONTAINS")
  );

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
