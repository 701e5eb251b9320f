/*
 * Runs the coroutine bodies of many small suspend lambdas from one class, choosing the body by
 * kind inside invokeSuspend. A caller goes through invoke, which calls create to build a fresh
 * instance for the call and then runs invokeSuspend on it. create decides, per kind, whether the
 * call's value becomes argument or whether the stored argument is carried over. The bodies log
 * events, edit preferences, delete database rows, update UI state, request permissions, open a
 * Bluetooth connection, and run coroutine helpers for blocking calls, serialized jobs and polling.
 * invoke passes back the body's result only for the kinds that compute one, and Unit for the rest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.calratia

import android.bluetooth.BluetoothSocket
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import transport.bluetooth.BluetoothConnection
import app.cloud.Utils
import com.mikepenz.aboutlibraries.Libs
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoStateEventData
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoUpdateEventData
import com.jalbebex.miriza.cloud.iot.data.DeviceStatusEventData
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.jalbebex.miriza.hubnative.devicemanager.ComponentType
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.FormFactor
import components.isAnyBudConnected
import components.isComponentConnected
import database.runWrite
import app.db.SqlBatchAction
import devicelist.HubDevice
import devicestatus.DeviceStatusProvider
import app.devicesync.DeviceStateSync
import app.fittest.FitTestViewModel
import iot.IotDevicePublisherImpl
import jobs.SingleJobRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ThreadState
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import device.mapper.DeviceInfoMapper
import app.notify.DeviceStateManager
import app.syletia.ui.SyleTiaState
import polling.PollingController
import settingsitems.Toggle

/**
 * Coroutine bodies of several small lambdas sharing one class; [kind] selects the body.
 * [argument] holds the lambda's parameter or first captured value, [captured] the other captured value.
 */
@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class DeviceStateSuspendLambda(
    argument: Any?,
    val captured: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Mutable so that create can store the call's value here after constructing a copy through the
     * three-argument constructor.
     */
    var argument: Any? = argument

    /**
     * Leaves argument null; create fills it in right after construction for the kinds that take
     * the call's value as their parameter.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : this(null, captured, completion, kind)

    /**
     * Wraps a scope block as kind 8. The scope arrives later as the value passed to invoke, and
     * create stores it in argument.
     */
    constructor(block: suspend CoroutineScope.() -> Any?, completion: Continuation<Any?>?) : this(null, block, completion, 8)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Kinds in the first group treat the incoming value as the lambda parameter, while kinds
        // in the second group keep their stored argument and ignore the value. Any other kind, 11
        // included, is rebuilt as 21, and invokeSuspend runs both 11 and 21 through its last
        // branch.
        val restoring = when (kind) {
            0, 1, 3, 4, 6, 8, 12, 14, 16, 17, 18 -> DeviceStateSuspendLambda(captured, continuation, kind).also {
                it.argument = value
            }
            2, 5, 7, 9, 10, 11, 13, 15, 19, 20 -> DeviceStateSuspendLambda(argument, captured, continuation, kind)
            else -> DeviceStateSuspendLambda(argument, captured, continuation, 21)
        }
        return restoring as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Each call runs on a new instance, so argument changes made by create never touch this
        // object.
        val result = (create(value, completion as Continuation<*>) as DeviceStateSuspendLambda).invokeSuspend(Unit)
        return when (kind) {
            // These kinds return a Boolean, a Job or the block's own result; every other kind
            // ignores its body's return and gives Unit.
            6, 8, 12, 14, 16, 17 -> result
            else -> Unit
        }
    }

    override fun invokeSuspend(result: Any?): Any? { when (kind) {
         0 -> {
            val environment = argument as CloudEnvironment
            (captured as CloudEnvironmentViewModel).logger.log(
                LogType.APP, LogScope.USER_SCOPE, "f", "Current environment: $environment"
            )
            return Unit }
         1 -> {
            val preferences = argument as MutablePreferences
            // Edits the preferences object passed in, so the removal takes effect only within the
            // edit that supplied it.
            preferences.remove(captured as Preferences.Key<Any?>)
            return Unit }
         2 -> {
            val repository = (argument as DeviceStateManager).repository
            val deviceUuids = captured as List<String>
            // Adds one placeholder per uuid, separated by commas. For example, three uuids give
            // "NOT IN (?,?,?)", and the uuids are bound in list order. The statement removes every
            // row whose device is not in the list.
            val builder = StringBuilder("DELETE FROM device_low_battery_shown WHERE device_uuid NOT IN (")
            val size = deviceUuids.size
            for (i in 0 until size) {
                builder.append("?")
                if (i < size - 1) {
                    builder.append(",")
                }
            }
            val sql = builder.append(")").toString()
            runWrite(repository.db, SqlBatchAction(sql, deviceUuids))
            return Unit }
         3 -> {
            val device = argument as HubDevice?
            val uiState = (captured as FitTestViewModel).uiState
            // Recomputes both earbud states from the latest value and retries whenever
            // compareAndSet fails because another writer changed uiState in between, so concurrent
            // updates are not lost.
            do {
                val previous = uiState.value
                var left = previous.leftEarbudState.copy(
                    isDisconnected = !(device != null && isComponentConnected(device, ComponentType.LEFT_BUD))
                )
                // With no device, both buds count as disconnected and each image URL keeps its
                // previous value; a URL is replaced only when a matching image with a non-null URL
                // exists.
                if (device != null) {
                    val image = device.findImageByFormFactor(FormFactor.LEFT)
                    if (image != null) {
                        val url = image.url
                        if (url != null) {
                            left = left.copy(imageUrl = url)
                        }
                    }
                }
                var right = previous.rightEarbudState.copy(
                    isDisconnected = !(device != null && isComponentConnected(device, ComponentType.RIGHT_BUD))
                )
                if (device != null) {
                    val image = device.findImageByFormFactor(FormFactor.RIGHT)
                    if (image != null) {
                        val url = image.url
                        if (url != null) {
                            right = right.copy(imageUrl = url)
                        }
                    }
                }
            } while (!uiState.compareAndSet(
                previous,
                previous.copy(
                    isDisconnected = !(device != null && isAnyBudConnected(device)),
                    leftEarbudState = left,
                    rightEarbudState = right
                )
            ))
            return Unit }
         4 -> {
            throw NullPointerException() }
         5 -> {
            val enabled = captured as MutableState<Boolean>
            // The callback runs only while the flag is true at the moment this body executes.
            if (enabled.value) {
                (argument as () -> Any?).invoke()
            }
            return Unit }
         6 -> {
            val device = argument as HubDevice?
            return device?.deviceId == (captured as Utils).currentDeviceId() }
         7 -> {
            val onPageChanged = argument as (Int) -> Any?
            val currentPage = (captured as MutableState<SyleTiaState>).value.pagerState.currentPage
            onPageChanged(currentPage)
            return Unit }
         8 -> {
            val scope = argument as CoroutineScope
            // The !! throws when the scope's context has no interceptor. The block is launched
            // undispatched on that interceptor, so it starts on the current thread before the loop
            // below.
            val interceptor = scope.coroutineContext[ContinuationInterceptor]!!
            val deferred = CompletableDeferred<Any?>()
            val block = captured as suspend CoroutineScope.() -> Any?
            GlobalScope.launch(interceptor, CoroutineStart.UNDISPATCHED) {
                // runCatching stores any failure in the deferred, including cancellation, so await
                // or getCompleted rethrows it to the caller rather than leaving the waiter
                // blocked.
                deferred.completeWith(runCatching { block() })
            }
            // Block the current thread until the result is available, retrying if interrupted
            while (!deferred.isCompleted) {
                try {
                    return runBlocking(interceptor) { deferred.await() }
                } catch (e: InterruptedException) {
                    continue
                }
            }
            // Reached only when the loop sees the deferred already complete. getCompleted then
            // returns the value or rethrows the stored failure.
            return deferred.getCompleted() }
         9 -> {
            val sync = argument as DeviceStateSync
            val infoState = sync.buildDeviceInfoState(captured as DeviceInfoStateEventData)
            val logger = sync.logger
            // sendMessage reports its outcome as a Result, so a failed send is logged rather than
            // thrown; this kind logs success as well as failure.
            val sendResult = sync.sendMessage(infoState)
            val exception = sendResult.exceptionOrNull()
            if (exception == null) {
                logger.log(LogType.IOT, LogScope.USER_SCOPE, "Iot", "Sent device info state")
            } else {
                logger.log(LogType.IOT, LogScope.USER_SCOPE, "Iot", "Error sending device info state: ${exception.message}")
            }
            return Unit }
         10 -> {
            val sync = argument as DeviceStateSync
            // Unlike kind 9, only a failure is logged here.
            val exception = sync.sendMessage(sync.buildDeviceInfoUpdate(captured as DeviceInfoUpdateEventData)).exceptionOrNull()
            if (exception != null) {
                sync.logger.log(LogType.IOT, LogScope.USER_SCOPE, "Iot", "Error removing device from cloud: ${exception.message}")
            }
            return Unit }
         12 -> {
            val context = (argument as CoroutineScope).coroutineContext
            val block = captured as () -> Any?
            // Runs the blocking block so that cancellation of the job interrupts the thread
            try {
                val threadState = ThreadState(context.job)
                threadState.setup()
                try {
                    return block()
                } finally {
                    threadState.clearInterrupt()
                }
            } catch (e: InterruptedException) {
                // The interruption is turned into cancellation, with the original exception kept
                // as the cause, so callers see ordinary coroutine cancellation.
                throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
            } }
         13 -> {
            val libraries = argument as MutableState<Libs?>
            val builder = Libs.Builder()
            val context = captured as Context
            // getIdentifier returns 0 when no such raw resource exists. openRawResource then
            // throws, and that throw is handled by the catch below.
            val identifier = context.resources.getIdentifier("aboutlibraries", "raw", context.packageName)
            try {
                val json = context.resources.openRawResource(identifier)
                    .bufferedReader(Charsets.UTF_8)
                    .use { it.readText() }
                builder.withJson(json)
            } catch (e: Throwable) {
                Log.e(
                    "AboutLibraries",
                    "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. "
                )
                println("Could not retrieve libraries")
            }
            // Runs whether or not the JSON was read, so the state is always assigned the builder's
            // output.
            libraries.value = builder.build()
            return Unit }
         14 -> {
            val map = argument as Map<Any?, Any?>
            val list = map[captured] as List<Any?>?
            return (list?.size ?: 0) > 0 }
         15 -> {
            val socket = argument as BluetoothSocket
            // connect blocks until the socket is connected and throws on failure; in that case
            // none of the connection's fields are set.
            socket.connect()
            val connection = captured as BluetoothConnection
            connection.outputStream = socket.outputStream
            val inputStream = socket.inputStream
            // The reader gets a new SupervisorJob rather than a child of the caller's job, so it
            // outlives the scope that opened the connection. It reads from the local stream, not
            // from the field assigned after it.
            connection.connectionJob = CoroutineScope(SupervisorJob() + connection.dispatcher).launch {
                connection.readIncoming(inputStream)
            }
            connection.inputStream = inputStream
            return Unit }
         16 -> {
            val scope = argument as CoroutineScope
            val runner = captured as SingleJobRunner
            val currentJob = runner.currentJob
            // The previous job is taken out and the new one installed under one lock. The new job
            // cancels it and waits for it to finish before execute, so the two executions never overlap.
            val installed = synchronized(currentJob) {
                val previous = currentJob.get()
                // ATOMIC start means the job cannot be cancelled before it begins, so the
                // cancel-and-join of the previous job always runs.
                val job = scope.launch(start = CoroutineStart.ATOMIC) {
                    withContext(NonCancellable) { previous?.cancelAndJoin() }
                    ensureActive()
                    runner.execute()
                }
                currentJob.set(job)
                true
            }
            // Always true once the new job has been stored.
            return installed }
         17 -> {
            val scope = argument as CoroutineScope
            val controller = captured as PollingController
            // The timer and the poll loop run as sibling coroutines in the given scope; only the
            // poll loop's Job is returned, so cancelling that Job alone leaves the timer running.
            scope.launch {
                controller.startTimer()
            }
            return scope.launch {
                controller.pollLoop()
            } }
         18 -> {
            val event = argument
            (captured as DeviceStatusProvider).logger.log(
                LogType.SDK, LogScope.USER_SCOPE, "DeviceStatusProvider", "Received status event: $event"
            )
            return Unit }
         19 -> {
            // Runtime notification permission exists only from API 33, and checkSelfPermission
            // returns 0 when the permission is granted. The request is launched only when the
            // permission is not yet granted.
            if (Build.VERSION.SDK_INT >= 33
                && androidx.core.content.ContextCompat.checkSelfPermission(argument as Context, "android.permission.POST_NOTIFICATIONS") != 0
            ) {
                (captured as ActivityResultLauncher<String>).launch("android.permission.POST_NOTIFICATIONS")
            }
            return Unit }
         20 -> {
            val requested = captured as MutableState<Boolean>
            // The flag is set before launching, so later runs of this body never ask again,
            // whatever the user answers.
            if (!requested.value) {
                requested.value = true
                (argument as ActivityResultLauncher<String>).launch("android.permission.ACCESS_FINE_LOCATION")
            }
            return Unit }
        else -> {
            (argument as MutableState<Any?>).value = (captured as Toggle).state
            return Unit }
    } }
}
