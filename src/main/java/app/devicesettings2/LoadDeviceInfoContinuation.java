/*
 * Frame for SettingsUseCase.fetchSettings that keeps the DeviceId and the loaded DeviceInfo while
 * the call is suspended. When resumed, it records the value and re-enters fetchSettings with
 * itself.
 */
package app.devicesettings2;

import com.jalbebex.miriza.model.DeviceId;
import com.jalbebex.miriza.model.DeviceInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDeviceInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsUseCase owner;
    public DeviceInfo deviceInfo;
    public DeviceId device;

    public LoadDeviceInfoContinuation(SettingsUseCase settingsUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = settingsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed frame; the low bits still hold the step, e.g. 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSettings(null, this);
    }
}
