/*
 * Keeps the suspend state for a.j. Besides result and label, it holds the request passed at
 * construction and a DeviceId field named options. On resume it calls a.j with the request, null
 * and itself, and returns whatever that call returns.
 */
package app.firmware;

import com.jalbebex.miriza.model.DeviceId;

import com.auth0.android.request.internal.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthRequestContinuation extends ContinuationImpl
{
    public Object result;
    public DeviceId options;
    public final a request;
    public int label;

    public AuthRequestContinuation( final a request, final Continuation cont )
    {
        super( cont );
        this.request = request;
    }

    @Override
    public final Object invokeSuspend( final Object $result )
    {
        this.result = $result;
        // Sign bit marks this frame as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return a.j( request, null, this );
    }
}
