/*
 * Resumes DfuUpdater.getCurrentFirmware by storing the resume value, setting the top bit of
 * labelBits and calling the method again with this object.
 */
package app.dfu3;

import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CurrentFirmwareContinuation extends ContinuationImpl {
    public DfuDeviceType deviceType;
    public Object result;
    public int labelBits;
    public final DfuUpdater updater;

    public CurrentFirmwareContinuation(DfuUpdater dfuUpdater, Continuation continuation) {
        super(continuation);
        this.updater = dfuUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // Passes null for both arguments and returns whatever the call returns straight back to
        // the coroutine machinery.
        return this.updater.getCurrentFirmware(null, null, this);
    }
}
