/*
 * Pairs each of three named constants with a fixed integer pid, read back through getPid, and
 * returns all constants from getEntries as a list built once from values().
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import quickguide.StatusFlowCollector;

public enum QuickGuidePid {
    TernParentPid(0xd006),
    OspreyParentPid(370),
    EmuEarbudPid(0xb024);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final StatusFlowCollector Companion = new StatusFlowCollector();
    private final int pid;

    QuickGuidePid(int pid) {
        this.pid = pid;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getPid() {
        return this.pid;
    }
}
