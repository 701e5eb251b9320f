/*
 * Binds the four Enum_BfcpTransportProtocol schema values to Java constants whose raw value is the
 * same string, plus UNKNOWN__. Class loading builds a static list of all five constants and an
 * Apollo EnumType descriptor naming the four schema values.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.BfcpTransportProtocolCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_BfcpTransportProtocol {/** <code>Prefer_UDP</code> */
  Prefer_UDP("Prefer_UDP"),
  /** <code>Prefer_TCP</code> */
  Prefer_TCP("Prefer_TCP"),
  /** <code>UDP_ONLY</code> */
  UDP_ONLY("UDP_ONLY"),
  /** <code>TCP_ONLY</code> */
  TCP_ONLY("TCP_ONLY"),
  /** Unknown value */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  /**
   * Holds five constants, with Prefer_UDP at ordinal 0, TCP_ONLY at 3 and UNKNOWN__ at 4.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  /**
   * @param rawValue the raw value
   */
  Enum_BfcpTransportProtocol(String rawValue) {
    this.rawValue = rawValue;
  }

  /** Raw value */
  public final String getRawValue() {
    return rawValue;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public static final BfcpTransportProtocolCompanion Companion = new BfcpTransportProtocolCompanion();

  /**
   * The names follow the constant order, so index 3 here is TCP_ONLY, as is ordinal 3.
   */
  private static final EnumType type =
      new EnumType(
          "Enum_BfcpTransportProtocol",
          SupportHelpers.immutableListOf(new String[] {"Prefer_UDP", "Prefer_TCP", "UDP_ONLY", "TCP_ONLY"}));

  // Accessor for the companion object
  public static final EnumType access$getType$cp() {
    return type;
  }
}
