/*
 * Enum of merge entity action types, each carrying its own name as its raw value. getEntries lists
 * all seven constants in declaration order, and access$getType$cp returns the GraphQL EnumType
 * built below.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import ug.MergeEntityActionTypeCompanion;

import com.apollographql.apollo3.api.EnumType;

public enum MergeEntityActionType {
    REQUEST("REQUEST"),
    ACCEPT("ACCEPT"),
    REJECT("REJECT"),
    CONFIRM("CONFIRM"),
    ROLLBACK_CONFIRM("ROLLBACK_CONFIRM"),
    CANCEL("CANCEL"),
    UNKNOWN__("UNKNOWN__");
    private final String rawValue;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The six names listed are every constant except UNKNOWN__, in the same order as they are
     * declared.
     */
    private static final EnumType type = new EnumType("MergeEntityActionType", CollectionsKt.listOf(new String[]{"REQUEST", "ACCEPT", "REJECT", "CONFIRM", "ROLLBACK_CONFIRM", "CANCEL"}));

    public static final MergeEntityActionTypeCompanion Companion = new MergeEntityActionTypeCompanion();

    MergeEntityActionType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
