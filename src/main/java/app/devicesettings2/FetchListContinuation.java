/*
 * Frame for SettingsApplier.resolveSettings that holds its list between suspensions and, once the
 * awaited value arrives, re-enters that method with itself.
 */
package app.devicesettings2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class FetchListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsApplier repository;
    public List list;

    public FetchListContinuation(SettingsApplier variantHolder, ContinuationImpl continuation) {
        super(continuation);
        this.repository = variantHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed and leaves the step number readable, e.g. label
        // 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.resolveSettings(null, null, this);
    }
}
