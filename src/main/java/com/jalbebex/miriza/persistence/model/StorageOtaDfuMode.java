/*
 * Four lowercase modes, unknown, none, morpheus and neo; getEntries lists them in declaration
 * order.
 */
package com.jalbebex.miriza.persistence.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StorageOtaDfuMode {
    unknown,
    none,
    morpheus,
    neo;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
