/*
 * Keeps the suspend state of owner.emit. On resume, invokeSuspend stores the incoming value in
 * result and calls emit again with null and this object, so the call can pick up the saved label
 * and result. It returns whatever emit returns.
 */
package app.coroutines2;

import androidx.room.n_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl
{
    public Object result;
    public final n_2 owner;
    public int label;

    public EmitContinuation( final n_2 owner, final kotlin.coroutines.Continuation cont )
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
        return owner.emit( null, this );
    }
}
