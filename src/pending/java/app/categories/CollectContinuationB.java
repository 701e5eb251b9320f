/*
 * Holds the resume state for SwitchingEmitter.addDevicesSequentially. When resumed, it records the
 * incoming result and calls that method again with itself, returning whatever that call returns.
 * This class never assigns the controller, iterator, deviceId, lock and index fields.
 */
package app.categories;

import app.devicestate.SwitchingEmitter;
import app.devicetype.DeviceId;
import app.download.SettingsController;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class CollectContinuationB extends ContinuationImpl {
    public SettingsController controller;
    public Iterator iterator;
    public DeviceId deviceId;
    public Mutex lock;
    public int index;
    public Object result;
    public int label;
    public final SwitchingEmitter emitter;

    public CollectContinuationB(SwitchingEmitter settingsSwitchingEmitter, Continuation continuation) {
        super(continuation);
        emitter = settingsSwitchingEmitter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORs in the sign bit and keeps the lower bits, so a label of 1 becomes -2147483647 before
        // the call below.
        this.label |= Integer.MIN_VALUE;
        return emitter.addDevicesSequentially(null, this);
    }
}
