/*
 * Defines the comparison operators for tag entity filters: CASE_INSENSITIVE_CONTAINS, EQUALS and
 * EXISTS, plus UNKNOWN__. Each constant keeps its string, and the class builds one static Apollo
 * EnumType descriptor and one EnumEntries view.
 */
package com.jalbebex.miriza.stage.type;

import companions.TagEntityComparisonOperatorCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum TagEntityComparisonOperator {

  CASE_INSENSITIVE_CONTAINS("CASE_INSENSITIVE_CONTAINS"),
  EQUALS("EQUALS"),
  EXISTS("EXISTS"),
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final TagEntityComparisonOperatorCompanion Companion = new TagEntityComparisonOperatorCompanion();
  /**
   * Names three operators. UNKNOWN__ is omitted, and this list has no NOT_EQUALS because no such
   * constant is declared in this enum.
   */
  private static final EnumType type =
    new EnumType("TagEntityComparisonOperator", SupportHelpers.immutableListOf(new String[]{"CASE_INSENSITIVE_CONTAINS", "EQUALS", "EXISTS"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return TagEntityComparisonOperator.entries;
  }

  private final String rawValue;

  private TagEntityComparisonOperator(String rawValue) {
    this.rawValue = rawValue;
  }
}
