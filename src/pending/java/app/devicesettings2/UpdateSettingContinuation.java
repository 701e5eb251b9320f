/*
 * Frame for the static PolicyManager.fetchPolicy that keeps a GenesGuid and a GenesSettingsPolicy
 * while the call waits. On resume it stores the value and calls fetchPolicy with the saved owner
 * first.
 */
package app.devicesettings2;

import app.devicetype.GenesGuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import devicesettings2.GenesSettingsPolicy;

public final class UpdateSettingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PolicyManager owner;
    public GenesGuid setting;
    public GenesSettingsPolicy value;

    public UpdateSettingContinuation(PolicyManager policyManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = policyManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 keeps the step, e.g. 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return PolicyManager.fetchPolicy(this.owner, null, this);
    }
}
