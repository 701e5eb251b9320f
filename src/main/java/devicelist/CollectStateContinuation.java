/*
 * Suspension frame for the emit call of a KeyMatchEmitter. It keeps the value it was resumed with
 * and a label. On resume it hands itself back to emit, so the collector continues from the state
 * saved in this frame.
 */
package devicelist;

import app.nav.KeyMatchEmitter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final KeyMatchEmitter flow;

    public CollectStateContinuation(KeyMatchEmitter keyMatchEmitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = keyMatchEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this frame as the continuation, so the stored result and the marked
        // label travel with it. The null in the value position is not the resumed result.
        return this.flow.emit(null, this);
    }
}
