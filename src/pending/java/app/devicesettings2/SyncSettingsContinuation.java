/*
 * Frame for SettingsPolicyCollector.applyPolicy that holds the current PolicyManager, an iterator
 * and a DeviceSettingsPolicy across suspensions. On resume it stores the value and calls
 * applyPolicy again with itself.
 */
package app.devicesettings2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import devicesettings2.DeviceSettingsPolicy;

import java.util.Iterator;

public final class SyncSettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsPolicyCollector repository;
    public PolicyManager owner;
    public Iterator iterator;
    public DeviceSettingsPolicy source;
    public int resultLabel;

    public SyncSettingsContinuation(SettingsPolicyCollector settingsPolicyCollector, Continuation continuation) {
        super(continuation);
        this.repository = settingsPolicyCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag is put in the sign bit of resultLabel, so label is not changed here.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.repository.applyPolicy(null, this);
    }
}
