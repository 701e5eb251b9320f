/*
 * Resumes DfuUpdater.updateDevice: invokeSuspend records the value delivered on resume, marks
 * labelBits and calls updateDevice again with this object as the continuation.
 */
package app.dfu3;

import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType;
import com.jalbebex.miriza.model.DeviceInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.jalbebex.miriza.nornelin.PIDVersion;

public final class UpdateDeviceContinuation extends ContinuationImpl {
    /**
     * Only the updater is set in the constructor; these fields start as null or 0 and no code in
     * this class writes them.
     */
    public String deviceId;
    public DfuDeviceType deviceType;
    public DeviceInfo deviceInfo;
    public int count;
    public PIDVersion deviceRecord;
    public Object result;
    public int labelBits;
    public final DfuUpdater updater;

    public UpdateDeviceContinuation(DfuUpdater dfuUpdater, Continuation continuation) {
        super(continuation);
        this.updater = dfuUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE flips only the sign bit, so a labelBits of 2 becomes
        // -2147483646.
        this.labelBits |= Integer.MIN_VALUE;
        // All three value arguments are null; only this continuation carries data into the call.
        return this.updater.updateDevice(null, null, null, this);
    }
}
