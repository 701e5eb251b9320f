/*
 * Frame for DeviceSettingsLoader.buildDefinitions that holds two further loaders and a SettingItem
 * while suspended, handing itself back to that method on resume.
 */
package app.devicesettings2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwapDeviceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceSettingsLoader owner;
    public DeviceSettingsLoader first;
    public DeviceSettingsLoader second;
    public SettingItem item;

    public SwapDeviceContinuation(DeviceSettingsLoader deviceSettingsLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceSettingsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the resume; step bits in label are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildDefinitions(null, this);
    }
}
