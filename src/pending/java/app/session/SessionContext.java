/*
 * Coroutine context element that wraps a ComposerImpl under the shared key contextKey. Lookup,
 * removal and combining go through ya.e_2 helpers. fold applies the operation once to this
 * element, and p returns the composer's F() list.
 */
package app.session;

import androidx.compose.runtime.ComposerImpl;

import d1.k0_2;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import lq.m_2;

public final class SessionContext implements k0_2, CoroutineContext.Element {
    /**
     * Static, so every instance reports this same key from getKey.
     */
    public static final m_2 contextKey = new m_2(16);
    public final ComposerImpl context;

    public SessionContext(ComposerImpl context) {
        this.context = context;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // With one element, folding is a single call of operation.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return ya.e_2.p(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return contextKey;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ya.e_2.u(this, key);
    }

    @Override
    public final List p(Integer pair) {
        return this.context.F();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ya.e_2.v(this, context);
    }
}
