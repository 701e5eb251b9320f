/*
 * Holds resumption state for PeerDeviceSettingData.update, and re-enters update each time the
 * suspended call completes.
 */
package app.sensor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PeerDeviceSettingData owner;

    public ValueContinuation(PeerDeviceSettingData peerDeviceSettingData, ContinuationImpl continuation) {
        super(continuation);
        this.owner = peerDeviceSettingData;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume, update receives null as its first argument, together with this continuation,
        // whose label now has its top bit set.
        return this.owner.update(null, this);
    }
}
