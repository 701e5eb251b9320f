/*
 * Enumerates the scope values OPENID through OFFLINE_ACCESS with identical wire strings and
 * publishes the five of them as an Apollo EnumType, while UNKNOWN__ exists only as a Java constant
 * and entry.
 */
package com.jalbebex.miriza.stage.type;

import api.ScopeCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Scope {
  OPENID("OPENID"),
  EMAIL("EMAIL"),
  NAME("NAME"),
  PROFILE("PROFILE"),
  OFFLINE_ACCESS("OFFLINE_ACCESS"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Scope(String rawValue) {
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
   * Returns the string set in the constructor; for every constant here it is identical to name(),
   * so OFFLINE_ACCESS yields "OFFLINE_ACCESS".
   */
  public final String getRawValue() {
    return rawValue;
  }

  public static final ScopeCompanion Companion = new ScopeCompanion();

  private static final EnumType type = new EnumType(
      "Scope",
      SupportHelpers.immutableListOf(
          "OPENID",
          "EMAIL",
          "NAME",
          "PROFILE",
          "OFFLINE_ACCESS"
      )
  );

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
