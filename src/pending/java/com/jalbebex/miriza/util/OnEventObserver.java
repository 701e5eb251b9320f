/*
 * A lifecycle observer that passes each owner and event to whatever callback onEventState holds at
 * that moment, so replacing the callback needs no re-registration.
 */
package com.jalbebex.miriza.util;

import androidx.lifecycle.n_2;
import androidx.lifecycle.q_2;

import n0.p3_2;

import tl.p_2;

final class OnEventObserver implements n_2 {
    final p3_2 val$onEventState;

    OnEventObserver(p3_2 onEventState) {
        val$onEventState = onEventState;
    }

    @Override
    public final void g(q_2 owner, androidx.lifecycle.j_2.a_2 event) {
        p_2.f(owner, "owner");
        p_2.f(event, "event");
        ((sl.p_2) val$onEventState.getValue()).invoke(owner, event);
    }
}
