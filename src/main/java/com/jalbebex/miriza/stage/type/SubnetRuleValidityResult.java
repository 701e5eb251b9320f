/*
 * Gives the outcomes of checking a subnet rule, Valid, Overlap and Duplicate, plus UNKNOWN__. Each
 * constant stores its string, and a static Apollo EnumType descriptor lists the three outcomes for
 * the companion object.
 */
package com.jalbebex.miriza.stage.type;

import companions.SubnetRuleValidityResultCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SubnetRuleValidityResult {

  /**
   * These constants use mixed case, and each raw value matches its constant name letter for
   * letter. Valid maps to "Valid", not "VALID".
   */
  Valid("Valid"),
  Overlap("Overlap"),
  Duplicate("Duplicate"),
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SubnetRuleValidityResultCompanion Companion = new SubnetRuleValidityResultCompanion();
  private static final EnumType type =
    new EnumType("SubnetRuleValidityResult", SupportHelpers.immutableListOf(new String[]{"Valid", "Overlap", "Duplicate"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SubnetRuleValidityResult.entries;
  }

  private final String rawValue;

  private SubnetRuleValidityResult(String rawValue) {
    this.rawValue = rawValue;
  }
}
