/*
 * Three animation speed presets, each carrying a delay value; SLOW has the longest delay at 800
 * and FAST the shortest at 300.
 */
package com.jalbebex.miriza.ui.anim;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AnimationSpeed {
    SLOW(800),
    MEDIUM(550),
    FAST(300);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(AnimationSpeed.values());
    /**
     * Fixed per constant at construction; getDelay returns it unchanged.
     */
    private final int delay;

    AnimationSpeed(int delay) {
        this.delay = delay;
    }

    public final int getDelay() {
        return this.delay;
    }
}
