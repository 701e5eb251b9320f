/*
 * Enumerates the thirteen colors a tag can take, plus UNKNOWN__. Each constant keeps its exact
 * string. A static Apollo EnumType descriptor lists the thirteen colors in declaration order, and
 * an EnumEntries view covers all fourteen constants.
 */
package com.jalbebex.miriza.stage.type;

import companions.TagGqlEntityColorEnumCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum TagGqlEntityColorEnum {

  RED("RED"),
  GREEN("GREEN"),
  ORANGE("ORANGE"),
  AQUA("AQUA"),
  BLUE("BLUE"),
  /**
   * PURPLE1 and PURPLE2 are separate values with their own strings, so they stay distinct both as
   * constants and in the descriptor.
   */
  PURPLE1("PURPLE1"),
  PURPLE2("PURPLE2"),
  OLIVE("OLIVE"),
  PEACH("PEACH"),
  FOREST_GREEN("FOREST_GREEN"),
  RED_ORANGE("RED_ORANGE"),
  PINK("PINK"),
  GREY("GREY"),
  UNKNOWN__("UNKNOWN__");

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  public static final TagGqlEntityColorEnumCompanion Companion = new TagGqlEntityColorEnumCompanion();
  /**
   * Lists the thirteen colors from RED to GREY and omits UNKNOWN__. The list is written apart from
   * the constants, so the two stay aligned only when both are edited.
   */
  private static final EnumType type =
    new EnumType("TagGqlEntityColorEnum", SupportHelpers.immutableListOf(new String[]{"RED", "GREEN", "ORANGE", "AQUA", "BLUE", "PURPLE1", "PURPLE2", "OLIVE", "PEACH", "FOREST_GREEN", "RED_ORANGE", "PINK", "GREY"}));

  // Accessor used by the companion to reach the type descriptor
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static EnumEntries getEntries() {
    return TagGqlEntityColorEnum.entries;
  }

  private final String rawValue;

  private TagGqlEntityColorEnum(String rawValue) {
    this.rawValue = rawValue;
  }
}
