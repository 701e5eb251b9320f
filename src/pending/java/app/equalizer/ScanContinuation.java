/*
 * Frame for EqualizerViewModel.fetchCurrentConfiguration: resuming stores the value, sets the
 * label's sign bit and calls that static method again with the owning view model and this frame.
 */
package app.equalizer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EqualizerViewModel owner;

    public ScanContinuation(EqualizerViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return EqualizerViewModel.fetchCurrentConfiguration(owner, this);
    }
}
