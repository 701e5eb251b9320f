/*
 * Carries the GraphQL enum Enum_LoginMode as lowercase constants none, adminpassword and
 * usernamepassword plus UNKNOWN__, each holding a raw string identical to its name.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.Enum_LoginModeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_LoginMode {
  none("none"),
  adminpassword("adminpassword"),
  usernamepassword("usernamepassword"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Enum_LoginMode(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final Enum_LoginModeCompanion Companion = new Enum_LoginModeCompanion();
  
  /**
   * The three lowercase names are kept exactly as declared; UNKNOWN__ is not among them, so
   * entries has four constants against three descriptor names.
   */
  private static final EnumType type = new EnumType(
         "Enum_LoginMode",
         SupportHelpers.immutableListOf(new String[]{
            "none",
            "adminpassword",
            "usernamepassword"
  }));

  public static final EnumType access$getType$cp() {
    return type;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
