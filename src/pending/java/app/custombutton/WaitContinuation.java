/*
 * Saved state for a suspended CustomButtonLabels.getButtonLabel call. invokeSuspend stores the
 * result and calls getButtonLabel again with 0 and this object, so the first int argument is not
 * passed again; savedArgument is the field here that can hold it.
 */
package app.custombutton;

public final class WaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int savedArgument;
    public Object result;
    public int label;
    public final CustomButtonLabels owner;

    public WaitContinuation(CustomButtonLabels owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getButtonLabel(0, this);
    }
}
