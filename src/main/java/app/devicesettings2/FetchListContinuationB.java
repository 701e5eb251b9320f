/*
 * Frame for SettingsApplier.resolveVirtualSettings that carries its list across a suspension and
 * hands itself back to that method when the coroutine resumes.
 */
package app.devicesettings2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class FetchListContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsApplier repository;
    public List list;

    public FetchListContinuationB(SettingsApplier variantHolder, ContinuationImpl continuation) {
        super(continuation);
        this.repository = variantHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, so a label of 3 becomes 0x80000003 and
        // step 3 survives masking.
        this.label |= Integer.MIN_VALUE;
        return this.repository.resolveVirtualSettings(null, null, this);
    }
}
