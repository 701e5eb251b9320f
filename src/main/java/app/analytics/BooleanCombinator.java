/*
 * Combines two Boolean inputs in one of three ways, chosen by caseIndex: 0 gives their OR, 1 gives
 * a Pair of both, and any other value gives their AND. invoke builds a fresh instance with the
 * same caseIndex, copies the two inputs into its flag fields and runs invokeSuspend at once. A
 * call therefore never suspends and returns the combined value directly.
 */
package app.analytics;

public final class BooleanCombinator extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Fixed at construction and passed on unchanged by invoke, so one instance always produces the
     * same kind of result.
     */
    public final int caseIndex;
    public boolean firstFlag;
    public boolean secondFlag;

    public BooleanCombinator(int size, kotlin.coroutines.Continuation completion, int caseIndex) {
        super(size, completion);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        int i=caseIndex;
        boolean first = (Boolean) o;
        boolean second = (Boolean) o2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)o3;
        switch(i){
            case 0: {
                BooleanCombinator combinator = new BooleanCombinator(3, continuation, 0);
                combinator.firstFlag = first;
                combinator.secondFlag = second;
                return combinator.invokeSuspend( kotlin.Unit.INSTANCE);
            }
            case 1: {
                BooleanCombinator combinator = new BooleanCombinator(3, continuation, 1);
                combinator.firstFlag = first;
                combinator.secondFlag = second;
                return combinator.invokeSuspend( kotlin.Unit.INSTANCE);
            }
            default: {
                BooleanCombinator combinator = new BooleanCombinator(3, continuation, 2);
                combinator.firstFlag = first;
                combinator.secondFlag = second;
                return combinator.invokeSuspend( kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int i=caseIndex;
        boolean left = false;
        boolean right = false;
        switch(i){
            case 0: {
                left = this.firstFlag;
                right = this.secondFlag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // invoke always passes Unit here, so this throws only when a failure result is
                // passed in from elsewhere.
                kotlin.ResultKt.throwOnFailure(o);
                return left || right;
            }
            case 1: {
                left = this.firstFlag;
                right = this.secondFlag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(o);
                return new kotlin.Pair(left, right);
            }
            default: {
                left = this.firstFlag;
                right = this.secondFlag;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(o);
                return left && right;
            }
        }
    }
}
