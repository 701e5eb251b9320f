/*
 * Lists the earbud product ids the fit test recognises, each constant holding its numeric pid;
 * Companion exposes a FitTestPidLookup.
 */
package com.jalbebex.miriza.ui.screens.fittest;

import app.fittest.FitTestPidLookup;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FitTestPid {
    OspreyEarbudPid(45082),
    EmuEarbudPid(45092);

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(FitTestPid.values());
    public static final FitTestPidLookup Companion = new FitTestPidLookup();
    private final int pid;

    FitTestPid(int pid) {
        this.pid = pid;
    }

    public final int getPid() {
        return this.pid;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
