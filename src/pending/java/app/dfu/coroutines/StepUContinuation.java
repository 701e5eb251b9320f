/*
 * Keeps the suspend state for CloudRepository.stepU. result receives the value the coroutine
 * resumes with, label records the resume point, and invokeSuspend re-enters stepU with this same
 * continuation, returning its outcome or suspension marker.
 */
package app.dfu.coroutines;

import app.cloud.CloudRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepUContinuation extends ContinuationImpl
{
    public Object result;
    public final CloudRepository owner;
    public int label;

    public StepUContinuation( final CloudRepository owner, final Continuation cont )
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
        return owner.stepU( this );
    }
}
