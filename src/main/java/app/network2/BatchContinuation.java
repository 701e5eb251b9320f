/*
 * Keeps the suspended state of PreferenceRepository.clearAuthData between resumptions: two
 * PrefsRepository references, an int, the last resumed value in index and the resume label.
 */
package app.network2;

import app.device.flow.PrefsRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public PrefsRepository container;
    public PrefsRepository store;
    public int result;
    public Object index;
    public int label;
    public final PreferenceRepository owner;

    public BatchContinuation(PreferenceRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.index = result;
        // Sets the sign bit of label, then re-enters clearAuthData with this same frame and
        // returns its result unchanged.
        this.label |= 0x80000000;
        return owner.clearAuthData(this);
    }
}
