/*
 * Holds NOT_STARTED, STARTED, COMPLETED and FAILED, the values of the GraphQL enum named
 * ExportProgressStatus, as constants with matching raw strings, plus an Apollo EnumType listing
 * the four.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.ExportProgressStatusCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum ExportProgressStatus {
    NOT_STARTED("NOT_STARTED"),
    STARTED("STARTED"),
    COMPLETED("COMPLETED"),
    FAILED("FAILED"),
    /**
     * Ordinals run from 0 to 4 in the order written, with UNKNOWN__ at 4, so any code comparing
     * ordinals depends on this order staying fixed.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ExportProgressStatus> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    ExportProgressStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ExportProgressStatus> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final ExportProgressStatusCompanion Companion = new ExportProgressStatusCompanion();

    private static final EnumType type = new EnumType("ExportProgressStatus", SupportHelpers.immutableListOf("NOT_STARTED", "STARTED", "COMPLETED", "FAILED"));

}
