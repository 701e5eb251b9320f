/*
 * Maps each price sort field to the string sent on the wire, and exposes the set both as an Apollo
 * EnumType descriptor and as a Kotlin EnumEntries view.
 */
package com.jalbebex.miriza.stage.type;

import api.PriceSortFieldCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum PriceSortField {
  ID("ID"),
  SKU("SKU"),
  LICENSE_TYPE("LICENSE_TYPE"),
  PRICE("PRICE"),
  QUANTITY_FROM("QUANTITY_FROM"),
  QUANTITY_TO("QUANTITY_TO"),
  CURRENCY_SYMBOL("CURRENCY_SYMBOL"),
  EFFECTIVE_DATE("EFFECTIVE_DATE"),
  CREATED_AT("CREATED_AT"),
  UPDATED_AT("UPDATED_AT"),
  /**
   * UNKNOWN__ keeps its own name as raw value but is left out of the EnumType list below, so the
   * descriptor names 10 values while getEntries holds 11.
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  PriceSortField(String rawValue) {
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
   * Static fields initialize in textual order, so type is still null while this Companion is being
   * constructed.
   */
  public static final PriceSortFieldCompanion Companion = new PriceSortFieldCompanion();

  private static final EnumType type = new EnumType(
      "PriceSortField",
      SupportHelpers.immutableListOf(
          "ID",
          "SKU",
          "LICENSE_TYPE",
          "PRICE",
          "QUANTITY_FROM",
          "QUANTITY_TO",
          "CURRENCY_SYMBOL",
          "EFFECTIVE_DATE",
          "CREATED_AT",
          "UPDATED_AT"
      )
  );

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
