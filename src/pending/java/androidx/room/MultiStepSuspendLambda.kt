/*
 * Runs one of seven coroutine bodies, chosen by switchCase, each as a resumable state machine over
 * label. The constructors fix switchCase and fill the shared slots owner, target, captured and
 * success. create copies those slots into a fresh instance bound to a completion, and invoke
 * chains create with invokeSuspend. Each run method sets label before a suspending call and
 * returns COROUTINE_SUSPENDED if that call suspends, so the next invokeSuspend, carrying the
 * call's result, resumes at the matching step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.room

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import com.jalbebex.miriza.R
import com.jalbebex.miriza.analytics.model.AnalyticsScreenName
import com.jalbebex.miriza.cloud.data.ReleaseNotes
import com.jalbebex.miriza.notification.model.NotificationDeviceState
import device.Device
import app.devicetype.DeviceId
import equalizer.EqualizerBand
import equalizer.EqualizerManager
import events.WelcomeScreen
import events.screenEvent
import events.screenProperties
import java.io.Serializable
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import notifications.DeviceNotification
import releasenotes.ReleaseNotesContent
import releasenotes.ReleaseNotesError
import releasenotes.ReleaseNotesViewModel
import softwareupdate.DeviceUpdateNotifier
import sqlite.TransactionScope
import sqliteutil.execSQL
import tracking.AnalyticsEvent
import tracking.AnalyticsTracker
import app.ui.screens.WelcomeViewModel

/**
 * Suspend lambda that bundles several coroutine bodies; [switchCase] selects the body.
 */
class MultiStepSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point, 0 on first entry; a body that meets a label it never sets throws
     * IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * Picks the body in both create and invokeSuspend; 0 through 5 have their own body, and any
     * other value runs the equalizer body, which create rebuilds as 6.
     */
    @JvmField
    val switchCase: Int

    /**
     * Per-body input: a string array for ClearAllTablesLambda (0), an event string (1), the
     * WelcomeViewModel (2), the device name (3), the Device (4), a nullable interaction source (5)
     * or the EqualizerManager (6).
     */
    @JvmField
    val captured: Any?

    @JvmField
    var owner: Any? = null

    /**
     * Second input slot: the RoomDatabase (0), an event string (1), the screen route once body 2
     * has started, the device uuid (3), the ReleaseNotesViewModel (4), the press MutableState (5)
     * or the band list (6).
     */
    @JvmField
    var target: Any? = null

    /**
     * Flag forwarded to ClearAllTablesLambda, AnalyticsEvent, getReleaseNotes and
     * setCustomEqBands; it chooses the success notification (3) and Release over Cancel (5), and
     * body 2 overwrites it with the first isSignedIn answer.
     */
    @JvmField
    var success = false

    /**
     * Welcome-screen body (switchCase 2); owner, target and success start empty and runLogin fills
     * them before its first suspension.
     */
    constructor(
        viewModel: WelcomeViewModel,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        this.switchCase = 2
        this.captured = viewModel
    }

    /**
     * Constructor that create uses for bodies 1 and 6, keeping all four slots; target is typed
     * Serializable, so a String or ArrayList goes there.
     */
    constructor(
        owner: Any?,
        target: Serializable?,
        captured: Any?,
        success: Boolean,
        continuation: Continuation<Any?>?,
        switchCase: Int,
    ) : super(2, continuation) {
        this.switchCase = switchCase
        this.owner = owner
        this.target = target
        this.captured = captured
        this.success = success
    }

    /**
     * Constructor for bodies 0 and 5, which leave owner unset: body 0 gets its connection from
     * create's value, and body 5 only parks its state there across a suspension.
     */
    constructor(
        target: Any?,
        success: Boolean,
        captured: Any?,
        continuation: Continuation<Any?>?,
        switchCase: Int,
    ) : super(2, continuation) {
        this.switchCase = switchCase
        this.target = target
        this.success = success
        this.captured = captured
    }

    /**
     * Notification body (switchCase 3); runNotify reads target as the device uuid and captured as
     * the device name.
     */
    constructor(
        target: String?,
        captured: String?,
        owner: DeviceUpdateNotifier,
        continuation: Continuation<Any?>?,
        success: Boolean,
    ) : super(2, continuation) {
        this.switchCase = 3
        this.success = success
        this.owner = owner
        this.target = target
        this.captured = captured
    }

    /**
     * Release-notes body (switchCase 4); success is forwarded to getReleaseNotes.
     */
    constructor(
        target: ReleaseNotesViewModel,
        captured: Device,
        success: Boolean,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        this.switchCase = 4
        this.target = target
        this.captured = captured
        this.success = success
    }

    /**
     * Returns a new instance bound to completion, so the receiver is never run itself. Only bodies
     * 0 and 4 keep the incoming value, in owner; for example, a body 0 lambda invoked with a
     * PooledConnection gets that connection as the owner that runClearAllTables reads.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (switchCase) {
            0 -> {
                val lambda = MultiStepSuspendLambda(target, success, captured, continuation, 0)
                lambda.owner = value
                lambda
            }
            1 -> MultiStepSuspendLambda(owner, target as Serializable?, captured, success, continuation, 1)
            2 -> MultiStepSuspendLambda(captured as WelcomeViewModel, continuation)
            3 -> MultiStepSuspendLambda(
                target as String?,
                captured as String?,
                owner as DeviceUpdateNotifier,
                continuation,
                success
            )
            4 -> {
                val lambda = MultiStepSuspendLambda(
                    target as ReleaseNotesViewModel,
                    captured as Device,
                    success,
                    continuation
                )
                lambda.owner = value
                lambda
            }
            5 -> MultiStepSuspendLambda(target, success, captured, continuation, 5)
            else -> MultiStepSuspendLambda(owner, target as Serializable?, captured, success, continuation, 6)
        }
    }

    /**
     * Starts a run with a successful Unit result, so the body's first getOrThrow passes at label
     * 0; the return is the body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MultiStepSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * Called once from invoke and again on every resume; routing is by switchCase alone, so label
     * means something different in each body.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? = when (switchCase) {
        0 -> runClearAllTables(result)
        1 -> runSendEvent(result)
        2 -> runLogin(result)
        3 -> runNotify(result)
        4 -> runReleaseNotes(result)
        5 -> runReleasePress(result)
        else -> runEqualizer(result)
    }

    /**
     * Clears a Room database over owner's connection: check for an open transaction, sync the
     * invalidation tracker if there is none, run ClearAllTablesLambda in an IMMEDIATE transaction,
     * check again, then run a full WAL checkpoint and VACUUM, and finally schedule a tracker
     * refresh. For example, a resume at label 3 means the clear finished, so it goes straight to
     * the second inTransaction check.
     */
    private fun runClearAllTables(result: Result<Any?>): Any? {
        val database = target as RoomDatabase
        val step = label
        if (step !in 0..6) {
            throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        // Label 6 means VACUUM finished after suspending; getOrThrow rethrows a VACUUM failure
        // before the refresh is scheduled.
        if (step == 6) {
            result.getOrThrow()
            val invalidationTracker = database.invalidationTracker
            invalidationTracker.implementation.refreshAsync(
                invalidationTracker.onRefreshScheduled,
                invalidationTracker.onRefreshCompleted
            )
            return Unit
        }
        val resumed = result.getOrThrow()
        // owner holds the PooledConnection until just before VACUUM, the only step that needs
        // nothing from it on resume.
        val connection = owner as PooledConnection
        // Each step below runs only when resuming at or before it.
        var inTransaction: Any?
        if (step == 0) {
            label = 1
            // label is set first so that a suspended inTransaction resumes with its Boolean in
            // resumed.
            inTransaction = connection::inTransaction.startCoroutineUninterceptedOrReturn(this)
            if (inTransaction === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            inTransaction = resumed
        }
        // The tracker is synced only when the connection is outside a transaction; a resume at
        // label 1 reuses the Boolean delivered in resumed.
        if (step <= 1 && !(inTransaction as Boolean)) {
            val invalidationTracker = database.invalidationTracker
            label = 2
            if (invalidationTracker::sync.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        if (step <= 2) {
            // The clear block runs with IMMEDIATE, so the write lock is taken when the transaction
            // begins.
            val clearTables = ClearAllTablesLambda(success, captured as Array<String>, null)
            label = 3
            val cleared = suspend {
                connection.withTransaction(
                    TransactionType.IMMEDIATE,
                    clearTables as suspend TransactionScope.() -> Unit
                )
            }.startCoroutineUninterceptedOrReturn(this)
            if (cleared === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        if (step <= 3) {
            label = 4
            // Asked again after the clear; if a transaction is still open, the body ends here
            // without checkpoint or VACUUM, which SQLite does not allow inside a transaction.
            inTransaction = connection::inTransaction.startCoroutineUninterceptedOrReturn(this)
            if (inTransaction === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        if (step <= 4) {
            if (inTransaction as Boolean) return Unit
            label = 5
            val checkpoint = suspend { connection.execSQL("PRAGMA wal_checkpoint(FULL)") }
                .startCoroutineUninterceptedOrReturn(this)
            if (checkpoint === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // Cleared because the label 6 resume path reads only target.
        owner = null
        label = 6
        val vacuum = suspend { connection.execSQL("VACUUM") }
            .startCoroutineUninterceptedOrReturn(this)
        if (vacuum === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // Same refresh as the label 6 path, reached when VACUUM completes without suspending.
        val invalidationTracker = database.invalidationTracker
        invalidationTracker.implementation.refreshAsync(
            invalidationTracker.onRefreshScheduled,
            invalidationTracker.onRefreshCompleted
        )
        return Unit
    }

    /**
     * Sends one AnalyticsEvent built from target, captured and success into the tracker's events;
     * label 1 only rethrows a failed send.
     */
    private fun runSendEvent(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val events = (owner as AnalyticsTracker).events
                val event = AnalyticsEvent(target as String, captured as String, success)
                label = 1
                if (suspend { events.send(event) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        return Unit
    }

    /**
     * Tracks the login screen view: asks isSignedIn twice, storing the first answer in success and
     * passing the negated second one as well. owner and target carry the tracker and route across
     * both suspensions; a resume at label 1 brings the first answer and one at label 2 the second.
     */
    private fun runLogin(result: Result<Any?>): Any? {
        val viewModel = captured as WelcomeViewModel
        val step = label
        var signedIn: Any?
        when (step) {
            0 -> {
                result.getOrThrow()
                owner = viewModel.analyticsTracker
                target = WelcomeScreen.route
                label = 1
                signedIn = viewModel.accountRepository::isSignedIn.startCoroutineUninterceptedOrReturn(this)
                if (signedIn === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1, 2 -> signedIn = result.getOrThrow()
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        // At label 2 signedIn already holds the second answer, so only labels 0 and 1 store the
        // first and ask again.
        if (step != 2) {
            success = signedIn as Boolean
            label = 2
            signedIn = viewModel.accountRepository::isSignedIn.startCoroutineUninterceptedOrReturn(this)
            if (signedIn === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        val tracker = owner as AnalyticsTracker
        val screen = target as String
        val notSignedIn = !(signedIn as Boolean)
        tracker.trackScreen(
            screenEvent(
                screen,
                screenProperties(AnalyticsScreenName.LOGIN_SCREEN, "welcomeLogin", success, notSignedIn)
            )
        )
        return Unit
    }

    private fun runNotify(result: Result<Any?>): Any? {
        // These casts run on every entry, so the slots must still hold their inputs when the body
        // resumes at label 1.
        val deviceName = captured as String
        val deviceUuid = target as String
        val notifier = owner as DeviceUpdateNotifier
        val factory = notifier.notificationFactory

        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // delay takes milliseconds, so the notification appears two seconds after the
                // start.
                if (suspend { delay(2000L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }

        // Both variants share the id, category string and channel; success chooses the
        // description, icon and NotificationDeviceState.
        val notification = if (success) {
            DeviceNotification(
                1005,
                deviceUuid,
                deviceName,
                deviceName,
                factory.resources.getString(R.string.notification_update_successful_description),
                R.drawable.ic_notification_ok_shape,
                "DEVICE_SOFTWARE_UPDATE",
                NotificationDeviceState.UPDATE_SUCCESS,
                factory.channelId,
                false
            )
        } else {
            DeviceNotification(
                1005,
                deviceUuid,
                deviceName,
                deviceName,
                factory.resources.getString(R.string.notification_update_unsuccessful_description),
                R.drawable.ic_notification_warning,
                "DEVICE_SOFTWARE_UPDATE",
                NotificationDeviceState.UPDATE_FAILED,
                factory.channelId,
                false
            )
        }

        notifier.notificationPresenter.show(notification)

        return Unit
    }

    /**
     * Sets uiState to ReleaseNotesContent(true, null), fetches notes for the Device in captured,
     * then stores ReleaseNotesContent(false, notes) on success or ReleaseNotesError on failure.
     */
    private fun runReleaseNotes(result: Result<Any?>): Any? {
        val viewModel = target as ReleaseNotesViewModel
        val uiState = viewModel.uiState
        val notesResult: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                uiState.update { ReleaseNotesContent(true, null) }
                val repository = viewModel.releaseNotesRepository
                val device = captured as Device
                label = 1
                notesResult = suspend { repository.getReleaseNotes(device, success) }
                    .startCoroutineUninterceptedOrReturn(this)
                if (notesResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> notesResult = result.getOrThrow()
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }

        // The repository hands back a Result, so a failed fetch arrives as a value, not as an
        // exception, and getOrNull maps it to null.
        val notes = (notesResult as Result<ReleaseNotes>).getOrNull()
        if (notes != null) {
            uiState.update { ReleaseNotesContent(false, notes) }
        } else {
            uiState.update { ReleaseNotesError }
        }

        return Unit
    }

    /**
     * Ends the press stored in target: emits Release if success is true, Cancel otherwise, then
     * sets the state to null. With no stored press it returns at once and leaves the state alone;
     * with a null source nothing is emitted, but the state is still cleared.
     */
    private fun runReleasePress(result: Result<Any?>): Any? {
        var state = target as MutableState<PressInteraction.Press?>
        when (label) {
            0 -> {
                result.getOrThrow()
                val press = state.value ?: return Unit
                val interactionSource = captured as MutableInteractionSource?
                val interaction: Interaction =
                    if (success) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                if (interactionSource != null) {
                    // The state is parked in owner so the resume at label 1 can clear it.
                    owner = state
                    label = 1
                    val emitted = suspend { interactionSource.emit(interaction) }
                        .startCoroutineUninterceptedOrReturn(this)
                    if (emitted === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                state = owner as MutableState<PressInteraction.Press?>
                result.getOrThrow()
            }
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }

        state.value = null

        return Unit
    }

    /**
     * Narrows each band value with toShort into a list sized to the band count and sends it with
     * success for the DeviceId built from owner. Unlike the other bodies it returns the
     * repository's result, not Unit.
     */
    private fun runEqualizer(result: Result<Any?>): Any? {
        val equalizerResult: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val deviceId = DeviceId(owner as String)
                val bands = target as ArrayList<EqualizerBand>
                val bandValues = ArrayList<Short>(bands.size)
                for (band in bands) {
                    bandValues.add(band.value.toShort())
                }
                val repository = (captured as EqualizerManager).repository
                label = 1
                equalizerResult = suspend { repository.setCustomEqBands(deviceId, bandValues, success) }
                    .startCoroutineUninterceptedOrReturn(this)
                if (equalizerResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> equalizerResult = result.getOrThrow()
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }

        return equalizerResult
    }
}
