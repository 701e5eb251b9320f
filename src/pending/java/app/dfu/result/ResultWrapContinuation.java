/*
 * Resumes CloudClient.refreshSession with null as the first argument and false as the second. It
 * then returns either the suspension marker unchanged or the finished value boxed in
 * kotlin.Result.
 */
package app.dfu.result;

import app.cloud.CloudClient;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ResultWrapContinuation extends ContinuationImpl
{
    public Object result;
    public final CloudClient owner;
    public int label;

    public ResultWrapContinuation( final CloudClient owner, final Continuation cont )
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
        final Object result = this.owner.refreshSession( null, false, this );
        // Only a completed value is boxed. The marker must pass through unchanged so the
        // suspension propagates up the continuation chain.
        if ( result == CoroutineSingletons.COROUTINE_SUSPENDED )
            return result;
        try
        {
            // Reflection failures while calling box-impl are rethrown as IllegalStateException.
            return Result.class.getMethod( "box-impl", Object.class ).invoke( null, result );
        }
        catch ( final ReflectiveOperationException e )
        {
            throw new IllegalStateException( e );
        }
    }
}
