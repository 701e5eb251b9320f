/*
 * Frame for PreferenceRepository.setValue holding a String, two PrefsRepository references, an
 * int, the resumed value in index and the label.
 */
package app.network2;

import app.device.flow.PrefsRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public String container;
    public PrefsRepository store;
    public PrefsRepository id;
    public int result;
    public Object index;
    public final PreferenceRepository owner;
    public int label;

    public UpdateContinuation(PreferenceRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.index = result;
        this.label |= Integer.MIN_VALUE;
        // Resumption calls setValue with both value arguments null and this frame, and returns its
        // result, suspension marker included, unchanged.
        return owner.setValue(null, null, this);
    }
}
