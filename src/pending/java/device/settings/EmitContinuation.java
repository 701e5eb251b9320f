/*
 * Resume state for MappingCollector.emit in the settings package; emit runs again with a null
 * value and this object after the resumed value is stored.
 */
package device.settings;

import kotlin.coroutines.Continuation;
import app.device.flow.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object      result;
    public int         label;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is added to label.
        this.label = this.label | 0x80000000;
        return this.collector.emit(null, this);
    }
}
