/*
 * Frame for SettingsApplier.findVirtualSettingFor that keeps a PolyDeviceSettingValue between
 * suspensions; on resume it saves the incoming value and calls that method again with itself as
 * continuation.
 */
package app.devicesettings2;

import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSettingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsApplier repository;
    public PolyDeviceSettingValue setting;

    public FetchSettingContinuation(SettingsApplier variantHolder, ContinuationImpl continuation) {
        super(continuation);
        this.repository = variantHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so the stored step is kept: 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.repository.findVirtualSettingFor(null, null, this);
    }
}
