/*
 * Fixed set of DFU failure causes. getEntries returns one shared list, built once from values(),
 * so its order matches the declaration order and the ordinals.
 */
package com.jalbebex.miriza.deviceupdate.errors;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DfuErrorCase {
    INVALID_UPDATE_PHASE_PACK,
    POPULATING_UPDATE_RULES_FAILED,
    MISSING_UPDATE_COMPONENTS,
    UPDATE_RULES_TRIMMING_FAILED,
    NO_VALID_COMPONENTS,
    UNKNOWN_ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
