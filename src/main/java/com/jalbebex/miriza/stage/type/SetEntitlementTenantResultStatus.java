/*
 * Holds the result codes of setting an entitlement's tenant as enum constants, each tied to its
 * string. Two static values are built once at class load: an Apollo EnumType descriptor with the
 * type name and value strings, and an EnumEntries view.
 */
package com.jalbebex.miriza.stage.type;

import companions.SetEntitlementTenantResultStatusCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum SetEntitlementTenantResultStatus {

  SUCCESS("SUCCESS"),
  ENTITLEMENT_NOT_FOUND("ENTITLEMENT_NOT_FOUND"),
  TENANT_ALREADY_SET("TENANT_ALREADY_SET"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  UNKNOWN__("UNKNOWN__");

  /**
   * Wraps values() once, so getEntries returns the same instance on every call. The order runs
   * from SUCCESS to UNKNOWN__, with UNKNOWN__ included.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final SetEntitlementTenantResultStatusCompanion Companion = new SetEntitlementTenantResultStatusCompanion();
  /**
   * Lists four names and omits UNKNOWN__, so the descriptor's list is one shorter than the
   * constant count of five.
   */
  private static final EnumType type =
    new EnumType("SetEntitlementTenantResultStatus", SupportHelpers.immutableListOf(new String[]{"SUCCESS", "ENTITLEMENT_NOT_FOUND", "TENANT_ALREADY_SET", "UNKNOWN_ERROR"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return SetEntitlementTenantResultStatus.entries;
  }

  private final String rawValue;

  private SetEntitlementTenantResultStatus(String rawValue) {
    this.rawValue = rawValue;
  }
}
