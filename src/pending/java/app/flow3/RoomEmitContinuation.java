/*
 * Continuation for emitter.emit on an n_2: each resume records the incoming value in result,
 * raises label's sign bit and re-enters emit with a null argument, passing itself as continuation.
 */
package app.flow3;

import androidx.room.n_2;

public final class RoomEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final n_2 emitter;

    public RoomEmitContinuation(n_2 emitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
