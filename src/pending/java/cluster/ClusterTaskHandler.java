/*
 * Main-thread Handler that keeps at most one cluster task running at a time. A message with what 0
 * fetches the current map projection over the map delegate's binder. It then takes the waiting
 * task under the handler's lock, fills in projection, zoom, a Mercator world size and a callback,
 * and submits the task to the renderer's executor. A message with what 1 clears the running flag
 * and, if another task is waiting, schedules a new what-0 run.
 */
package cluster;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import app.maps.MapController;
import app.support3.Projection;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import geo.MercatorProjection;
import map.delegate.ProjectionDelegateStub;

public final class ClusterTaskHandler extends Handler {
    public final ClusterRenderer renderer;
    /**
     * The task waiting to run; it is taken and reset to null when submitted.
     */
    public RenbeVexContext pendingTask;
    /**
     * True from the moment a task is submitted until a what-1 message arrives.
     */
    public boolean pending;

    public ClusterTaskHandler(ClusterRenderer renderer) {
        this.pending = false;
        this.pendingTask = null;
        this.renderer = renderer;
    }

    @Override
    public final void handleMessage(Message msg) {
        // With what 1, the running task is done; any waiting task is started through a fresh
        // what-0 message rather than directly.
        if (msg.what == 1) {
            this.pending = false;
            if (this.pendingTask != null) {
                this.sendEmptyMessage(0);
            }
        } else {
            // Drops other queued what-0 messages, so a burst of requests collapses into this one
            // run.
            removeMessages(0);
            if (!this.pending && this.pendingTask != null) {
                MapController map = renderer.map;
                Projection projHolder;
                // asks the map delegate for its projection delegate (transaction 26)
                try {
                    x_2 delegate = map.delegate;
                    Parcel reply = delegate.f(delegate.R(), 26);
                    IBinder binder = reply.readStrongBinder();
                    ProjectionDelegateStub projectionDelegate;
                    // A null binder leaves the projection delegate null.
                    if (binder == null) {
                        projectionDelegate = null;
                    } else {
                        // If the binder lives in this process, its local object is used directly;
                        // otherwise the binder is wrapped in a ProjectionDelegateStub proxy.
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                        projectionDelegate = local instanceof ProjectionDelegateStub ? (ProjectionDelegateStub) local
                                : new ProjectionDelegateStub(binder, "com.google.android.gms.maps.internal.IProjectionDelegate", 4);
                    }
                    // Returns the reply parcel to the pool once the binder has been read from it.
                    reply.recycle();
                    projHolder = new Projection(projectionDelegate);
                } catch (RemoteException e) {
                    // Rethrows as the unchecked RuntimeRemoteException, because handleMessage
                    // cannot declare RemoteException.
                    throw new RuntimeRemoteException(e);
                }
                RenbeVexContext task;
                // Taking the task, clearing pendingTask and setting pending happen together under
                // this handler's lock.
                synchronized (this) {
                    task = this.pendingTask;
                    this.pendingTask = null;
                    this.pending = true;
                }
                task.callback = new androidx.compose.material.ripple.a(this, 2);
                task.projectionHolder = projHolder;
                task.zoomLevel = renderer.map.getCameraPosition().zoom;
                // World size in pixels is 256 × 2^zoom, with zoom capped at the task's maxZoom;
                // zoom 3 gives 2048.
                task.projection =
                        new MercatorProjection(
                                256.0 * Math.pow(2.0, Math.min(task.zoomLevel, task.config.maxZoom)));
                // Runs off the main thread on the renderer's single-thread executor.
                renderer.executor.execute(task);
            }
        }
    }
}
