/*
 * Maps the resource logical operators OR and AND to their wire strings, with an Apollo EnumType
 * naming both and an UNKNOWN__ constant left out of it.
 */
package com.jalbebex.miriza.stage.type;

import api.ResourcesLogicalOperatorCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum ResourcesLogicalOperator {
  /**
   * OR is declared first, so it has ordinal 0 and leads getEntries; AND follows at 1 and UNKNOWN__
   * at 2.
   */
  OR("OR"),
  AND("AND"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  ResourcesLogicalOperator(String rawValue) {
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

  public static final ResourcesLogicalOperatorCompanion Companion = new ResourcesLogicalOperatorCompanion();

  private static final EnumType type = new EnumType(
      "ResourcesLogicalOperator",
      SupportHelpers.immutableListOf(
          "OR",
          "AND"
      )
  );

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
