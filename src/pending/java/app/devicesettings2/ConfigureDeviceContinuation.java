/*
 * Frame for the e method of an n_2 instance, keeping a StateFlow, an Object, a SettingsResolver, a
 * DeviceExecutorManager, a setting value, a DeviceId and a Map while the call is suspended. On
 * resume it saves the value and calls e again with itself.
 */
package app.devicesettings2;

import androidx.room.n_2;
import com.jalbebex.miriza.model.DeviceId;
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Map;

public final class ConfigureDeviceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final n_2 store;
    public StateFlow types;
    public Object current;
    public SettingsResolver source;
    public DeviceExecutorManager owner;
    public PolyDeviceSettingValue setting;
    public DeviceId device;
    public Map values;
    public int resultLabel;

    public ConfigureDeviceContinuation(n_2 settingsEmitter, Continuation continuation) {
        super(continuation);
        this.store = settingsEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set in resultLabel, so label is not changed here; the low bits stay as
        // they were.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.store.e(null, this);
    }
}
