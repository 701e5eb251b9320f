/*
 * Keeps the suspend state for CloudRepository.stepV. On resume it records the value in result,
 * flags label, and calls stepV again with null as the first argument and itself as the
 * continuation, returning whatever stepV returns.
 */
package app.dfu.coroutines;

import app.cloud.CloudRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepVContinuation extends ContinuationImpl
{
    public Object result;
    public final CloudRepository owner;
    public int label;

    public StepVContinuation( final CloudRepository owner, final Continuation cont )
    {
        super( cont );
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( final Object $result )
    {
        this.result = $result;
        // Sign bit marks this frame as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return owner.stepV( null, this );
    }
}
