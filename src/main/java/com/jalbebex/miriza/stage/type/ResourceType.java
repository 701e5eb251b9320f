/*
 * Pairs the two resource types, Partner and Tenant, with their wire strings and describes them to
 * Apollo through an EnumType that leaves out UNKNOWN__.
 */
package com.jalbebex.miriza.stage.type;

import api.ResourceTypeCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum ResourceType {
  Partner("Partner"),
  Tenant("Tenant"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  ResourceType(String rawValue) {
    this.rawValue = rawValue;
  }

  // Accessor through which the companion reads the type descriptor.
  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  /**
   * Returns the string stored by the constructor; UNKNOWN__ yields "UNKNOWN__", a value absent
   * from the descriptor's list, so a round trip through the descriptor cannot reach it.
   */
  public final String getRawValue() {
    return rawValue;
  }

  public static final ResourceTypeCompanion Companion = new ResourceTypeCompanion();

  private static final EnumType type = new EnumType(
      "ResourceType",
      SupportHelpers.immutableListOf(
          "Partner",
          "Tenant"
      )
  );

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
