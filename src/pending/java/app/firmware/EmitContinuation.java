/*
 * Continuation frame for n_2.emit in this package. On resume it records the value in result, flags
 * label as resumed, and calls emit again with null and itself. It returns whatever emit returns,
 * including a suspension marker.
 */
package app.firmware;

import androidx.room.n_2;

import kotlin.coroutines.Continuation;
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
