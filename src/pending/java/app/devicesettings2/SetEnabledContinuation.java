/*
 * Frame for DeviceExecutorManager.setupExecutor that keeps a DeviceConnectionSummary, a boolean
 * and a SettingsResolver across a suspension, then calls setupExecutor again with itself.
 */
package app.devicesettings2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetEnabledContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceExecutorManager owner;
    public DeviceConnectionSummary setting;
    public boolean enabled;
    public SettingsResolver type;

    public SetEnabledContinuation(DeviceExecutorManager deviceExecutorManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceExecutorManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE: 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // The boolean argument is passed as false; the field enabled is not passed here.
        return this.owner.setupExecutor(null, false, this);
    }
}
