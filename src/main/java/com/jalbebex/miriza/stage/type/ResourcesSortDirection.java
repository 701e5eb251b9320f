/*
 * Gives the two resource sort directions, ASC and DESC, their wire strings and an Apollo EnumType,
 * along with an UNKNOWN__ constant the descriptor omits.
 */
package com.jalbebex.miriza.stage.type;

import api.ResourcesSortDirectionCompanion;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum ResourcesSortDirection {
  ASC("ASC"),
  DESC("DESC"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  ResourcesSortDirection(String rawValue) {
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

  public static final ResourcesSortDirectionCompanion Companion = new ResourcesSortDirectionCompanion();

  /**
   * The descriptor name and its list are written as separate string literals, so renaming or
   * adding a constant above does not update them.
   */
  private static final EnumType type = new EnumType(
      "ResourcesSortDirection",
      SupportHelpers.immutableListOf(
          "ASC",
          "DESC"
      )
  );

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
