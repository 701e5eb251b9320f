package app.device.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final androidx.room.n_2 target;

    public RoomEmitContinuation(androidx.room.n_2 emitter, Continuation continuation) {
        super(continuation);
        this.target = emitter;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells emit this continuation is resuming, so it reuses the
        // stored state instead of wrapping it again.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
