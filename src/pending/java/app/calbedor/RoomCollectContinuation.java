/*
 * Resume state for SettingsEmitter.emit: on resume the value is saved, label gets its sign bit,
 * and emit runs again with a null value and this object.
 */
package app.calbedor;

import androidx.room.SettingsEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomCollectContinuation extends ContinuationImpl {
    public Object      result;
    public int         label;
    public final SettingsEmitter         emitter;

    public RoomCollectContinuation(SettingsEmitter SettingsEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = SettingsEmitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // A label of 1 becomes 0x80000001.
        this.label = this.label | 0x80000000;
        return this.emitter.emit(null, this);
    }
}
