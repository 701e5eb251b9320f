/*
 * Resume state for MappingCollector.emit: the resumed value goes into result, and emit is called
 * again with a null value and this object.
 */
package app.calbedor;

import kotlin.coroutines.Continuation;
import app.device.flow.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelEmitContinuation extends ContinuationImpl {
    public Object      result;
    public int         label;
    public final MappingCollector collector;

    public ChannelEmitContinuation(MappingCollector MappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = MappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets a flag with the sign bit; the rest of label stays as it was.
        this.label = this.label | 0x80000000;
        return this.collector.emit(null, this);
    }
}
