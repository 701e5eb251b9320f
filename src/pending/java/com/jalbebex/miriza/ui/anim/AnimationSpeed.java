package com.jalbebex.miriza.ui.anim;

import app.quickguide.compose.QuickGuideComposables;

import enums.a;

public enum AnimationSpeed {
    /**
     * A larger delay means slower, so SLOW waits 800, over twice FAST's 300.
     */
    SLOW(800),
    MEDIUM(550),
    FAST(300);

    public static a getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ a $ENTRIES = QuickGuideComposables.enumEntriesOf(AnimationSpeed.values());
    private final int delay;

    AnimationSpeed(int delay) {
        this.delay = delay;
    }

    public final int getDelay() {
        return this.delay;
    }
}
