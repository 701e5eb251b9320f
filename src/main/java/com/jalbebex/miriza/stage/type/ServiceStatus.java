/*
 * Models the ServiceStatus enum as Java constants that each carry their string in rawValue. The
 * class shares one Apollo EnumType descriptor and one Kotlin EnumEntries view of all constants in
 * declaration order.
 */
package com.jalbebex.miriza.stage.type;

import companions.ServiceStatusCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum ServiceStatus {

  ACTIVE("ACTIVE"),
  INITIALIZING("INITIALIZING"),
  DISABLED("DISABLED"),
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final ServiceStatusCompanion Companion = new ServiceStatusCompanion();
  /**
   * Names ACTIVE, INITIALIZING and DISABLED. UNKNOWN__ is a constant only, so the descriptor holds
   * three names against four constants.
   */
  private static final EnumType type =
    new EnumType("ServiceStatus", SupportHelpers.immutableListOf(new String[]{"ACTIVE", "INITIALIZING", "DISABLED"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return ServiceStatus.entries;
  }

  private final String rawValue;

  private ServiceStatus(String rawValue) {
    this.rawValue = rawValue;
  }
}
