/*
 * Holds the one quote license type the descriptor knows, LENS_PRO_FOR_ROOMS, alongside an
 * UNKNOWN__ constant, and exposes both as Kotlin enum entries.
 */
package com.jalbebex.miriza.stage.type;

import api.QuoteLicenseTypeCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum QuoteLicenseType {
  LENS_PRO_FOR_ROOMS("LENS_PRO_FOR_ROOMS"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  QuoteLicenseType(String rawValue) {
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

  public static final QuoteLicenseTypeCompanion Companion = new QuoteLicenseTypeCompanion();

  private static final EnumType type = new EnumType(
      "QuoteLicenseType",
      SupportHelpers.singletonListOf("LENS_PRO_FOR_ROOMS")
  );

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
