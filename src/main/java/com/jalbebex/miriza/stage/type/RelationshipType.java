/*
 * Maps the relationship kinds, from Generic to Via, to identical wire strings and publishes them
 * as an Apollo EnumType plus an EnumEntries view that also carries UNKNOWN__.
 */
package com.jalbebex.miriza.stage.type;

import api.RelationshipTypeCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum RelationshipType {
  Generic("Generic"),
  Auth("Auth"),
  Peer("Peer"),
  External("External"),
  Proxy("Proxy"),
  Container("Container"),
  Temporary("Temporary"),
  Via("Via"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  RelationshipType(String rawValue) {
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

  /**
   * Static fields initialize top to bottom, so type below is still null while this Companion is
   * constructed and is set only afterwards.
   */
  public static final RelationshipTypeCompanion Companion = new RelationshipTypeCompanion();

  private static final EnumType type = new EnumType(
      "RelationshipType",
      SupportHelpers.immutableListOf(
          "Generic",
          "Auth",
          "Peer",
          "External",
          "Proxy",
          "Container",
          "Temporary",
          "Via"
      )
  );

  /**
   * Entries come from values(), giving nine items against the eight names in the descriptor.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
