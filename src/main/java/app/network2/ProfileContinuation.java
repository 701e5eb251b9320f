/*
 * Frame for PreferenceRepository.incrementOperation holding a key, the resumed value and the
 * label; resuming stores the value, sets the label's sign bit and re-enters incrementOperation
 * with a null key and this frame.
 */
package app.network2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final PreferenceRepository owner;

    public ProfileContinuation(PreferenceRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.incrementOperation(null, this);
    }
}
