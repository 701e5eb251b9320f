/*
 * Pairs the two product search fields with their wire strings and publishes an Apollo EnumType
 * naming them, plus an UNKNOWN__ constant kept out of that descriptor.
 */
package com.jalbebex.miriza.stage.type;

import api.ProductSearchFieldCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum ProductSearchField {
  id("id"),
  /**
   * The Java name is name_ while the raw value is "name", so name() and getRawValue() differ here
   * and valueOf("name") throws IllegalArgumentException.
   */
  name_("name"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  ProductSearchField(String rawValue) {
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

  public static final ProductSearchFieldCompanion Companion = new ProductSearchFieldCompanion();

  private static final EnumType type = new EnumType(
      "ProductSearchField",
      SupportHelpers.immutableListOf(
          "id",
          "name"
      )
  );

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
