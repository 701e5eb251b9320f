/*
 * Two monitoring states, enabled and disabled, each paired with a fixed camel-case string that
 * getValue returns.
 */
package com.jalbebex.miriza.findmyheadset.backtracker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BacktrackState {

    MONITORING_ENABLED("monitoringEnabled"),
    MONITORING_DISABLED("monitoringDisabled");

    private static final EnumEntries<BacktrackState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * String form of the state, which differs from name(): MONITORING_ENABLED gives
     * "monitoringEnabled", so text built from name() will not match it.
     */
    private final String value;

    public static EnumEntries<BacktrackState> getEntries() {
        return $ENTRIES;
    }

    BacktrackState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
