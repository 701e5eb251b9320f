/*
 * Defines the merge-entity actions as constants whose raw strings match the GraphQL enum names,
 * and holds an Apollo EnumType built from those names.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import jk.MergeEntityActionTypeCompanion;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum MergeEntityActionType {
  REQUEST("REQUEST"),
  ACCEPT("ACCEPT"),
  REJECT("REJECT"),
  CONFIRM("CONFIRM"),
  ROLLBACK_CONFIRM("ROLLBACK_CONFIRM"),
  CANCEL("CANCEL"),
  /**
   * Has a raw value like the others but is missing from the EnumType's name list, so the type
   * describes six values, not seven.
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  MergeEntityActionType(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(MergeEntityActionType.values());

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final MergeEntityActionTypeCompanion Companion = new MergeEntityActionTypeCompanion();

  /**
   * Built once at class load; the accessor below is its only way out of the class.
   */
  private static final EnumType type = new EnumType("MergeEntityActionType", CollectionsKt.listOf("REQUEST", "ACCEPT", "REJECT", "CONFIRM", "ROLLBACK_CONFIRM", "CANCEL"));

  public static final EnumType access$getType$cp() {
    return type;
  }
}
