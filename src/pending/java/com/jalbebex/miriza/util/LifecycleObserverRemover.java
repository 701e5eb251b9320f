/*
 * Removes the stored observer from the stored lifecycle when a() runs. OnLifecycleEvent returns
 * one from its effect, so disposal undoes the registration it made.
 */
package com.jalbebex.miriza.util;

import androidx.lifecycle.n_2;

import n0.h0_2;

public final class LifecycleObserverRemover implements h0_2 {
    final androidx.lifecycle.j_2 val$lifecycle;
    final n_2 val$observer;

    @Override
    public void a() {
        val$lifecycle.d(val$observer);
    }

    public LifecycleObserverRemover(androidx.lifecycle.j_2 lifecycle, n_2 observer) {
        val$lifecycle = lifecycle;
        val$observer = observer;
    }
}
