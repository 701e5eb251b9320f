/*
 * Holds the state of a suspended NotificationFactory.buildLowBatteryNotification call: its two
 * string arguments, the latest result and the label. invokeSuspend stores the incoming result,
 * then calls that method again with null arguments and this object as the continuation.
 */
package app.tornelor;

public final class ChildContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String firstArgument;
    public String secondArgument;
    public Object result;
    public int label;
    public final NotificationFactory delegate;

    public ChildContinuation(NotificationFactory delegate, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.buildLowBatteryNotification(null, null, this);
    }
}
