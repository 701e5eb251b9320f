/*
 * Lists the two sort keys for SKUs, ID and SUPPORT_DURATION_YEARS, plus an UNKNOWN__ constant.
 * Each constant carries its string, and an Apollo EnumType descriptor built at class load names
 * the two real keys for the companion object.
 */
package com.jalbebex.miriza.stage.type;

import companions.SkuSortFieldCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SkuSortField {

  ID("ID"),
  SUPPORT_DURATION_YEARS("SUPPORT_DURATION_YEARS"),
  UNKNOWN__("UNKNOWN__");

  /**
   * Wraps all three constants, UNKNOWN__ included, so its size is one more than the descriptor's
   * list.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SkuSortFieldCompanion Companion = new SkuSortFieldCompanion();
  private static final EnumType type =
    new EnumType("SkuSortField", SupportHelpers.immutableListOf(new String[]{"ID", "SUPPORT_DURATION_YEARS"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SkuSortField.entries;
  }

  private final String rawValue;

  private SkuSortField(String rawValue) {
    this.rawValue = rawValue;
  }
}
