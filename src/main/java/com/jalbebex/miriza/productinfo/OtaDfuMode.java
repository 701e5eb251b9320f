/*
 * Lists the update modes unknown, none, morpheus and neo as lowercase constants, so name() yields
 * exactly those lowercase strings.
 */
package com.jalbebex.miriza.productinfo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OtaDfuMode {
    unknown,
    none,
    morpheus,
    neo;

    private static final EnumEntries<OtaDfuMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OtaDfuMode> getEntries() {
        return $ENTRIES;
    }
}
