/*
 * Frame for DeviceSettingsLoader.findDefinition that keeps a SettingItem, a name, a Mutex and a
 * DeviceInfo while the call is suspended. On resume it stores the incoming value and calls
 * findDefinition again with itself.
 */
package app.devicesettings2;

import com.jalbebex.miriza.model.DeviceInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class LoadDeviceNameContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceSettingsLoader owner;
    public SettingItem item;
    public String name;
    public Mutex source;
    public DeviceInfo deviceInfo;
    public int resultLabel;

    public LoadDeviceNameContinuation(DeviceSettingsLoader deviceSettingsLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deviceSettingsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed flag is written to resultLabel's sign bit, so label is not changed here.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.findDefinition(null, null, this);
    }
}
