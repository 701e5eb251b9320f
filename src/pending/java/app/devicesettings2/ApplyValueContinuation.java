/*
 * Frame for the static DeviceExecutorManager.resolveSettings, holding a DeviceId, a PIDVersion, a
 * setting value and a SettingsResolver across suspensions. invokeSuspend stores the resumed value
 * and calls that static method with the saved owner as its first argument and this frame last.
 */
package app.devicesettings2;

import com.jalbebex.miriza.model.DeviceId;
import com.jalbebex.miriza.nornelin.PIDVersion;
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceExecutorManager owner;
    public DeviceId setting;
    public PIDVersion source;
    public PolyDeviceSettingValue value;
    public SettingsResolver type;
    public int resultLabel;

    public ApplyValueContinuation(DeviceExecutorManager deviceExecutorManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceExecutorManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed flag goes into the sign bit of resultLabel, so label is not touched here.
        this.resultLabel |= Integer.MIN_VALUE;
        return DeviceExecutorManager.resolveSettings(this.owner, null, null, null, this);
    }
}
