/*
 * Enumerates the quote currency codes with their wire strings, exposes them through an Apollo
 * EnumType descriptor, and adds UNKNOWN__, which the descriptor does not list.
 */
package com.jalbebex.miriza.stage.type;

import api.QuoteCurrencyCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum QuoteCurrency {
  USD("USD"),
  EUR("EUR"),
  CAD("CAD"),
  CNY("CNY"),
  JPY("JPY"),
  GBP("GBP"),
  UNKNOWN__("UNKNOWN__");

  /**
   * Set once per constant by the constructor and never changed; for these constants it equals the
   * Java name, for example USD holds "USD".
   */
  private final String rawValue;

  QuoteCurrency(String rawValue) {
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

  public static final QuoteCurrencyCompanion Companion = new QuoteCurrencyCompanion();

  private static final EnumType type = new EnumType(
      "QuoteCurrency",
      SupportHelpers.immutableListOf(
          "USD",
          "EUR",
          "CAD",
          "CNY",
          "JPY",
          "GBP"
      )
  );

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
