/*
 * Defines four constants, Prefer_UDP, Prefer_TCP, UDP_ONLY and TCP_ONLY, each with a raw string
 * equal to its name, plus UNKNOWN__. type records the enum name and those four strings only.
 * getEntries returns a single cached EnumEntries holding all five constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.DeviceSession;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_BfcpTransportProtocol  {
    Prefer_UDP("Prefer_UDP"),
    Prefer_TCP("Prefer_TCP"),
    UDP_ONLY("UDP_ONLY"),
    TCP_ONLY("TCP_ONLY"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final DeviceSession Companion = new DeviceSession();
  
    private static final EnumType type = new EnumType("Enum_BfcpTransportProtocol", kotlin.collections.CollectionsKt.listOf(new String[]{"Prefer_UDP", "Prefer_TCP", "UDP_ONLY", "TCP_ONLY"}));
  
  private final String rawValue;

  Enum_BfcpTransportProtocol(final String rawValue) {
    this.rawValue = rawValue;
  }

  // Accessor used by the companion to read the private type descriptor.
  public static final EnumType access$getType$cp() {
    return type;
  }

  /**
   * Returns the string fixed at construction, so Prefer_UDP yields "Prefer_UDP" with its mixed
   * case kept as written.
   */
  public final String getRawValue() {
    return this.rawValue;
  }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
