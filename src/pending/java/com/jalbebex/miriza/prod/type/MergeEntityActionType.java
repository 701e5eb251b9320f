package com.jalbebex.miriza.prod.type;

import ab.f_2;

import f2.c_2;

import tp.a_2;

import x7.i_2;

import yj.r5_2;

public enum MergeEntityActionType {
  /**
   * Each raw value is the constant's own name.
   */
  REQUEST("REQUEST"),
  ACCEPT("ACCEPT"),
  REJECT("REJECT"),
  CONFIRM("CONFIRM"),
  ROLLBACK_CONFIRM("ROLLBACK_CONFIRM"),
  CANCEL("CANCEL"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  MergeEntityActionType(String str) {
    this.rawValue = str;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  private static final a_2 entries = f_2.o(MergeEntityActionType.values());

  public static a_2 getEntries() {
    return entries;
  }

  public static final r5_2 Companion = new r5_2();

  /**
   * This value list leaves out UNKNOWN__, so a new constant must be added here as well as above.
   */
  private static final i_2 type = new i_2("MergeEntityActionType", c_2.y("REQUEST", "ACCEPT", "REJECT", "CONFIRM", "ROLLBACK_CONFIRM", "CANCEL"));

  public static final i_2 access$getType$cp() {
    return type;
  }
}
