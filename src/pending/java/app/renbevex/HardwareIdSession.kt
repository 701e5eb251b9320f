/*
 * Starts a device view's session. It first launches background work on the caller's scope, then
 * builds a SessionState around that same scope. That state is wrapped, with the view state, setup,
 * helpers and callbacks, into a SessionRequest handed to the presenter. Because the launches come
 * first, their jobs already exist when the presenter receives the request.
 */
package app.renbevex

import app.cloud.MultiTaskHandler
import app.compose.ComposeViewHolder
import app.compose.SuspendDelegate
import app.config.CoroutineScopeHolder
import app.multi.SessionRequest
import app.multi.SessionState
import app.multi.ViewStateHolder
import app.multi.ViewSuspendHelper
import app.view.ViewBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The view-session role that the compiler merged into HardwareIdLoader (it reads none of the
 * loader's state): starts a device view's session on the given presenter.
 */
internal object HardwareIdSession {

    // Runs until the session is cancelled; never returns normally.
    suspend fun startStatus(
        coroutineScope: CoroutineScope,
        capabilityRequest: Flow<*>?,
        viewState: ViewStateHolder,
        sessionConfigProviders: ViewSuspendHelper,
        suspendHelper: MultiTaskHandler,
        presenter: ComposeViewHolder,
        setup: CoroutineScopeHolder,
        actionListener: (Any?) -> Unit,
        connectionHelper: () -> Unit,
        navRenderer: SuspendDelegate
    ): Nothing {
        // UNDISPATCHED runs this block in place until its first suspension, so it has already
        // started before the code below continues.
        coroutineScope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = ViewBlock(viewState, suspendHelper, null, 23)
        )
        // Without a capability flow, only the view-state job runs.
        if (capabilityRequest != null) {
            coroutineScope.launch(
                block = ViewBlock(capabilityRequest, suspendHelper, null, 24)
            )
        }

        val viewSessionState = SessionState(
            viewState,
            sessionConfigProviders,
            suspendHelper,
            coroutineScope
        )
        val sessionRequest = SessionRequest(
            viewState,
            setup,
            suspendHelper,
            actionListener,
            viewSessionState,
            sessionConfigProviders,
            connectionHelper,
            navRenderer
        )

        // startStatus is declared to return Nothing, so this final call to presenter.start must
        // not return either.
        presenter.start(sessionRequest)
    }
}
