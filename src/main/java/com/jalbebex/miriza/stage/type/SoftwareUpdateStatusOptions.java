/*
 * Lists the overall states of a software update, from NO_UPDATE to DISCONNECT, with UNKNOWN__
 * last. Each constant carries its string. A static Apollo EnumType descriptor and an EnumEntries
 * view are built once when the class loads.
 */
package com.jalbebex.miriza.stage.type;

import companions.SoftwareUpdateStatusOptionsCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SoftwareUpdateStatusOptions {

  NO_UPDATE("NO_UPDATE"),
  BLOCKED("BLOCKED"),
  UPDATING("UPDATING"),
  UPDATE_FAILED("UPDATE_FAILED"),
  UPDATE_COMPLETE("UPDATE_COMPLETE"),
  DISCONNECT("DISCONNECT"),
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SoftwareUpdateStatusOptionsCompanion Companion = new SoftwareUpdateStatusOptionsCompanion();
  /**
   * Names six states in declaration order. UNKNOWN__ is left out, so the descriptor holds six
   * names and the enum seven constants.
   */
  private static final EnumType type =
    new EnumType("SoftwareUpdateStatusOptions", SupportHelpers.immutableListOf(new String[]{"NO_UPDATE", "BLOCKED", "UPDATING", "UPDATE_FAILED", "UPDATE_COMPLETE", "DISCONNECT"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SoftwareUpdateStatusOptions.entries;
  }

  /**
   * Final and set only in the private constructor. For each constant here it equals the constant's
   * name, for example UPDATE_FAILED maps to "UPDATE_FAILED".
   */
  private final String rawValue;

  private SoftwareUpdateStatusOptions(String rawValue) {
    this.rawValue = rawValue;
  }
}
