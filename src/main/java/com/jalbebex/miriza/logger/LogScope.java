/*
 * Separates log output into a developer scope and a user scope, and getEntries lists them in
 * declaration order.
 */
package com.jalbebex.miriza.logger;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LogScope {
    DEV_SCOPE,
    USER_SCOPE;

    private static final EnumEntries<LogScope> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LogScope> getEntries() {
        return $ENTRIES;
    }
}
