/*
 * Frame for MapsSdkInitializer.initialize that keeps a Context, a Mutex (in the field named
 * callback), the resumed value and the label. Resuming stores the value, sets the label's sign bit
 * and re-enters initialize with a null argument and this frame.
 */
package app.maps.init;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class SessionContinuation extends ContinuationImpl {
    public Context context;
    public Mutex callback;
    public Object result;
    public int label;
    public final MapsSdkInitializer owner;

    public SessionContinuation(MapsSdkInitializer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.initialize(null, this);
    }
}
