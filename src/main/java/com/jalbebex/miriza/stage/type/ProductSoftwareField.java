/*
 * Lists the product software fields with their wire strings, an Apollo EnumType that names the
 * eleven known values, and an EnumEntries view built from values() that also includes UNKNOWN__.
 */
package com.jalbebex.miriza.stage.type;

import api.ProductSoftwareFieldCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum ProductSoftwareField {
  id("id"),
  productId("productId"),
  pid("pid"),
  version("version"),
  /**
   * Only this constant's Java name differs from its raw value: name_ reads back "name" from
   * getRawValue(), so code matching server strings must compare raw values, not name().
   */
  name_("name"),
  description("description"),
  productBuildId("productBuildId"),
  releaseChannel("releaseChannel"),
  deprecated("deprecated"),
  latest("latest"),
  blockedDownload("blockedDownload"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  ProductSoftwareField(String rawValue) {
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

  public static final ProductSoftwareFieldCompanion Companion = new ProductSoftwareFieldCompanion();

  private static final EnumType type = new EnumType(
      "ProductSoftwareField",
      SupportHelpers.immutableListOf(
          "id",
          "productId",
          "pid",
          "version",
          "name",
          "description",
          "productBuildId",
          "releaseChannel",
          "deprecated",
          "latest",
          "blockedDownload"
      )
  );

  /**
   * Built from values(), so the entries run in declaration order and end with UNKNOWN__ at index
   * 11.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
