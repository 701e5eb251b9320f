package app.transport2;

import com.microsoft.azure.sdk.iot.device.transport.TransportException;

import java.util.concurrent.Callable;

import org.apache.qpid.proton.engine.HandlerException;

import app.proton.ProtonEventHandler;
import app.transport.TransportHandler;
import app.transport.TransportHandlerImpl;

/**
 * Runs the event loop of a {@link ProtonEventHandler} on a named thread.
 * A {@link HandlerException} shuts the owner down and is reported to the transport handler
 * as a retryable {@link TransportException}.
 */
public final class ConnectionTask implements Callable
{
    public final TransportHandler      handler;
    public final ProtonEventHandler    device;
    public final String                deviceId;
    public final String                threadName;

    public final ScopeComponent        owner;

    public ConnectionTask( ProtonEventHandler device, TransportHandlerImpl handler,
                          String deviceId, String threadName, ScopeComponent owner )
    {
        this.handler    = handler;
        this.device     = device;
        this.deviceId   = deviceId;
        this.threadName = threadName;
        this.owner      = owner;
    }

    @Override
    public final Object call()
    {
        ProtonEventHandler conn = device;
        ScopeComponent     self = owner;
        try
        {
            // The name stays on the thread after call returns, so a pooled thread keeps it for
            // later tasks.
            Thread.currentThread().setName( threadName );
            // Set before initialize so the value is already in place for the first poll.
            conn.timeoutMillis = 10L;
            conn.initialize();
            // All work happens inside pollEvents; the loop ends once it returns false.
            while( conn.pollEvents() ) { }
            // request the stop and process the remaining events once more
            conn.stopRequested = true;
            conn.pollEvents();
        }
        catch( HandlerException ex )
        {
            TransportException te = new TransportException( ex );
            te.isRetryable = true;

            // Teardown order is jobs, then the owner, then the dispatcher, and the error is
            // reported only after all three.
            ScopeComponent.shutdown( self.jobs );
            self.release();
            ScopeComponent.shutdown( self.dispatcher );

            // The cast holds because the constructor only accepts a TransportHandlerImpl.
            TransportHandler h = handler;
            ( (TransportHandlerImpl)h ).onTransportError( te, deviceId );
        }
        finally
        {
            // Runs on every exit path; exceptions other than HandlerException release conn but
            // reach no handler.
            conn.release();
        }
        return null;
    }
}
