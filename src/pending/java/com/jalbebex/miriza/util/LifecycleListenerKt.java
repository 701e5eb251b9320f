/*
 * Calls onEvent with the owner and event for each lifecycle event of the current lifecycle owner
 * while this composable stays in composition. The callback and the owner are kept in onEventState
 * and lifecycleOwnerState. An effect keyed on the owner registers an OnEventObserver and returns a
 * LifecycleObserverRemover that unregisters it on disposal. A restart block calls OnLifecycleEvent
 * again with the same callback.
 */
package com.jalbebex.miriza.util;

import androidx.compose.ui.platform.y0_2;

import gl.a0_2;

import n0.e2_2;
import n0.f3_2;
import n0.h0_2;
import n0.i0_2;
import n0.k0_2;
import n0.o2_2;
import n0.o_2;
import n0.p3_2;

import sl.p_2;

import tl.q_2;

public abstract class LifecycleListenerKt {
    public static final void OnLifecycleEvent(final sl.p_2 onEvent, n0.l_2 composer, final int changed) {
        tl.p_2.f(onEvent, "onEvent");
        n0.l_2 restartComposer = composer.s(242317310);
        int dirty = changed;
        // When the bits under mask 14 are zero, the check on onEvent fills them with 4 or 2, so
        // dirty always holds a status for the only parameter.
        if ((changed & 14) == 0) {
            dirty |= restartComposer.l(onEvent) ? 4 : 2;
        }
        // The body is skipped only when those bits read 2 and bits 1 and 8 are clear (e.g. dirty 2
        // gives 2 & 11 = 2), and restartComposer.v() also agrees.
        if ((dirty & 11) != 2 || !restartComposer.v()) {
            if (o_2.G()) {
                o_2.S(242317310, dirty, -1, "com.jalbebex.miriza.util.OnLifecycleEvent (LifecycleListener.kt:11)");
            }
            final p3_2 onEventState = f3_2.p(onEvent, restartComposer, dirty & 14);
            final p3_2 lifecycleOwnerState = f3_2.p(restartComposer.w(y0_2.i()), restartComposer, 8);
            Object lifecycleOwner = lifecycleOwnerState.getValue();
            restartComposer.e(511388516);
            // If either state object changed, or nothing has been remembered yet, the effect block
            // is rebuilt so it never captures stale state holders.
            boolean invalid = restartComposer.R(lifecycleOwnerState) | restartComposer.R(onEventState);
            Object rememberedValue = restartComposer.f();
            if (invalid || rememberedValue == n0.l_2.a.a()) {
                // Adds the observer to the owner's lifecycle and removes it again when the effect is disposed.
                final class DisposableEffectBlock extends q_2 implements sl.l_2 {
                    DisposableEffectBlock() {
                        super(1);
                    }

                    public final h0_2 invoke(i0_2 scope) {
                        tl.p_2.f(scope, "$this$DisposableEffect");
                        androidx.lifecycle.j_2 lifecycle = ((androidx.lifecycle.q_2) lifecycleOwnerState.getValue()).i();
                        OnEventObserver observer = new OnEventObserver(onEventState);
                        lifecycle.a(observer);
                        return new LifecycleObserverRemover(lifecycle, observer);
                    }

                    @Override
                    public Object invoke(Object scope) {
                        return invoke((i0_2) scope);
                    }
                }
                rememberedValue = new DisposableEffectBlock();
                restartComposer.J(rememberedValue);
            }
            restartComposer.O();
            // Only a new owner re-keys the effect. A new onEvent needs no re-registration because
            // the observer reads onEventState on each event.
            k0_2.c(lifecycleOwner, (sl.l_2) rememberedValue, restartComposer, 8);
            if (o_2.G()) {
                o_2.R();
            }
        } else {
            restartComposer.C();
        }
        o2_2 scopeUpdate = restartComposer.A();
        if (scopeUpdate != null) {
            final class ContentBlock extends q_2 implements p_2 {
                ContentBlock() {
                    super(2);
                }

                public final void invoke(n0.l_2 nextComposer, int ignoredChanged) {
                    // Bit 1 is ORed into the original changed value before it is passed to the
                    // restarted call.
                    OnLifecycleEvent(onEvent, nextComposer, e2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object content, Object changedValue) {
                    invoke((n0.l_2) content, ((Number) changedValue).intValue());
                    return a0_2.a;
                }
            }
            scopeUpdate.a(new ContentBlock());
        }
    }
}
