/*
 * Lists the actions for a setting dependency: DISABLED, ENABLED and HIDE, plus an UNKNOWN__
 * constant. Each constant keeps its string, and the class holds an Apollo EnumType descriptor and
 * an EnumEntries view for the companion and for callers.
 */
package com.jalbebex.miriza.stage.type;

import companions.SettingDependencyActionCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SettingDependencyAction {

  DISABLED("DISABLED"),
  ENABLED("ENABLED"),
  HIDE("HIDE"),
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SettingDependencyActionCompanion Companion = new SettingDependencyActionCompanion();
  private static final EnumType type =
    new EnumType("SettingDependencyAction", SupportHelpers.immutableListOf(new String[]{"DISABLED", "ENABLED", "HIDE"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SettingDependencyAction.entries;
  }

  /**
   * Set once by the private constructor and never changed. For every constant here it equals the
   * constant's own name, so getRawValue and name() give the same text.
   */
  private final String rawValue;

  private SettingDependencyAction(String rawValue) {
    this.rawValue = rawValue;
  }
}
