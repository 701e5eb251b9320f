/*
 * Defines SHA and MD5 constants, each carrying its own name as a raw string, plus UNKNOWN__ for
 * values outside that pair. type holds the enum name with the two known strings. getEntries hands
 * back a cached EnumEntries of all three constants in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import schema.BladerunnerClient;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AuthenticationAlgorithm  {
    SHA("SHA"),
    MD5("MD5"),
    /**
     * Value outside the known values listed in {@code type}.
     */
    UNKNOWN__("UNKNOWN__")
;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  
    public static final BladerunnerClient Companion = new BladerunnerClient();
  
    private static final EnumType type = new EnumType("Enum_AuthenticationAlgorithm", kotlin.collections.CollectionsKt.listOf(new String[]{"SHA", "MD5"}));
  
  private final String rawValue;

  Enum_AuthenticationAlgorithm(final String rawValue) {
    this.rawValue = rawValue;
  }

  // Accessor used by the companion to read the private type descriptor.
  public static final EnumType access$getType$cp() {
    return type;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

    /**
     * Returns the same instance on each call, since $ENTRIES is built once when the class
     * initializes.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
