/*
 * Three-argument suspend lambda. For each projection it receives, it builds a ClusterRenderer from
 * the context, the projection and the cluster manager, sets the renderer's minimum cluster size to
 * 2, and stores it in a Compose MutableState. invoke makes a fresh instance per call, so the
 * session field belongs only to that copy.
 */
package app.logs;

import android.content.Context;

import kotlin.jvm.functions.Function3;
import app.support3.Projection;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import map.cluster.ClusterManager;

/**
 * Builds a cluster renderer for the received projection and publishes it to the screen state.
 */
public final class LogsExportCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final androidx.compose.runtime.MutableState screenState;
    public final ClusterManager repository;
    public final Context context;

    /**
     * Set by invoke on the fresh copy just before invokeSuspend reads it. It stays null on an
     * instance built directly through the constructor.
     */
    public Projection session;

    public LogsExportCoroutine(Context context, ClusterManager repository, androidx.compose.runtime.MutableState screenState, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.context = context;
        this.repository = repository;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object projectionSession, Object continuation) {
        // A new coroutine per call stops overlapping calls from sharing or overwriting one session
        // field.
        LogsExportCoroutine coroutine = new LogsExportCoroutine(context, repository, screenState, (kotlin.coroutines.Continuation) continuation);
        coroutine.session = (Projection) projectionSession;
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any renderer is built or
        // published.
        kotlin.ResultKt.throwOnFailure(result);
        ClusterRenderer newState = new ClusterRenderer(context, session, repository);
        // Set after construction, so it overrides whatever value the ClusterRenderer constructor
        // left there.
        newState.minClusterSize = 2;
        // Writing the MutableState replaces the previous renderer, and Compose readers of the
        // state see the new one.
        screenState.setValue(newState);
        return kotlin.Unit.INSTANCE;
    }
}
