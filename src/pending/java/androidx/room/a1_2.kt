/*
 * Runs one of many unrelated actions on a thread, chosen by the integer `type` given at
 * construction, with `payload` and `extra` cast to whatever that branch expects. Type 0 is the
 * wrapper that `b1_2` queues: it runs a command and then moves that executor on to its next task.
 * Type 1 runs a request on the current thread and posts the outcome back through a
 * `CallbackPoster` as new type 2 or type 3 instances. Type 13 returns stored credentials or renews
 * them over the token endpoint. Type 14 cancels a piece of work and everything that depends on it.
 */
package androidx.room

import adapters.VariantHolder
import android.app.job.JobParameters
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.util.LongSparseArray
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import callbacks.RequestCallback
import collections.CollectionUtils
import app.collections.PairsToMap
import collections.ValuesHolder
import com.auth0.android.Auth0Exception
import com.auth0.android.NetworkErrorException
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.result.Credentials
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import app.compat.PlatformCompat
import components.DeferredProvider
import components.LazyProviderSet
import concurrency.CompletableTask
import concurrency.PriorityThreadFactory
import com.auth0.android.request.internal.RequestFactory
import core.WorkKey
import core.WorkSpecStatement
import app.multi.MultiDispatcher
import events.EventMetadata
import events.ValueLimiter
import host.HostActivity
import host.HostTask
import host.PendingRequest
import http.Url
import http.UrlBuilder
import inject.ComponentProvider
import inject.DeferredHandler
import installation.CrashlyticsCore
import installation.CrashlyticsWrapper
import launcher.WorkLauncher
import listeners.StateListener
import manager.CredentialsHolder
import network.HttpMethods
import payloads.Payload
import priority.TaskPriority
import promise.SettableResult
import provider.AuthenticationBridge
import reports.ContextHolder
import results.CredentialsCallback
import runtime.WorkLogger
import scheduling.WorkStopper
import settings.SettingsStore
import state.StateOwner
import storage.PreferencesStorage
import app.support3.SupportHelpers
import tasks.TaskHolder
import text.TextBreakIterator
import threading.CallbackPoster
import tracking.StateTracker
import transport.DownloadManager
import transport.DownloadRequest
import translation.ResponseTarget
import work.ErrorFormatter
import work.ExecutionListener
import work.Processor
import work.WorkManagerHost
import work.WorkRunner
import work.WorkScheduler
import work.WorkToken
import workers.BackgroundWorkers
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference

/**
 * The `type` value picks the branch in `run()`, and `payload` and `extra` must hold the types that
 * branch casts to, otherwise `run()` throws `ClassCastException`.
 */
class a1_2(val type: Int, val payload: Any?, val extra: Any?) : Runnable {

    /**
     * The runnable goes into `payload` and the factory into `extra`, which is the order branch 10
     * casts them in.
     */
    constructor(factory: PriorityThreadFactory, runnable: Runnable) : this(10, runnable, factory)

    /**
     * Builds a type 19 instance, which records the throwable as a non-fatal event.
     */
    constructor(wrapper: CrashlyticsWrapper, throwable: Throwable) : this(19, wrapper, throwable)

    /**
     * Caps the string, compares it with the held value under the reference's own lock, and stores
     * it with mark `true` only when it differs. The disk write is queued only after a real change.
     */
    private fun storeTruncatedValue() {
        val wrapper = payload as CrashlyticsWrapper
        val value = extra as String
        val userMetadata = wrapper.core.userMetadata
        // The value is passed through `ValueLimiter` with the bound 1024 before it is compared or
        // stored.
        val limited = ValueLimiter.limit(1024, value)
        @Suppress("UNCHECKED_CAST")
        val reference = userMetadata.userId as AtomicMarkableReference<String?>
        synchronized(reference) {
            val current = reference.reference
            // Nothing to persist when the stored value is unchanged
            if (limited == current) {
                // Returning inside the synchronized block also skips the disk write below, so an
                // unchanged value causes no I/O.
                return
            }
            reference.set(limited, true)
        }
        (userMetadata.workers as BackgroundWorkers).diskWrite.submit(androidx.compose.material.ripple.a(userMetadata, 16))
    }

    /**
     * Each branch reads `payload` and `extra` under its own casts. Types with no branch of their
     * own fall through to the `else` case.
     */
    override fun run() {
        when (type) {
            0 -> {
                val command = payload as Runnable
                val taskExecutor = extra as b1_2
                try {
                    // The `finally` makes sure `scheduleNext` runs even when the command throws.
                    // Without it, the owning `b1_2` would keep `active` set and never start
                    // another task.
                    command.run()
                } finally {
                    taskExecutor.scheduleNext()
                }
            }
            1 -> {
                val req = payload as com.auth0.android.request.internal.a<*, *>
                val cb = extra as RequestCallback
                val poster = (req.f as com.auth0.android.request.internal.b_2<*>).a as CallbackPoster
                try {
                    // The value returned by `req.r()` is posted as a type 2 instance, and an
                    // `Auth0Exception` it throws is posted as type 3. Either way the callback runs
                    // wherever the poster delivers it. Other exceptions propagate out of `run()`.
                    val response = req.r()
                    poster.post(a1_2(2, cb, response))
                } catch (e: Auth0Exception) {
                    poster.post(a1_2(3, cb, e))
                }
            }
            2 -> {
                val callback = payload as RequestCallback
                callback.onSuccess(extra)
            }
            3 -> {
                val callback = payload as RequestCallback
                val e = extra as Auth0Exception
                callback.onFailure(e)
            }
            4 -> {
                val owner: StateOwner = payload as HostActivity
                val request = extra as PendingRequest
                // Wraps the pending request and its owner in a `HostTask` of kind 0 and hands it
                // to the owner's dispatcher.
                owner.dispatcher.dispatch(HostTask(0, request, owner))
            }
            5 -> {
                val jobInfoSchedulerService = payload as JobInfoSchedulerService
                val params = extra as JobParameters
                // Passing `false` tells `JobScheduler` the job does not need to be rescheduled.
                jobInfoSchedulerService.jobFinished(params, false)
            }
            6 -> {
                val processor = payload as Processor
                val workKey = extra as WorkKey
                // Listeners are walked by index while `processor.lock` is held, so code that
                // changes the list under the same lock cannot alter it mid-loop. Each listener
                // receives the key with `false`.
                synchronized(processor.lock) {
                    val listeners = processor.executionListeners as ArrayList<*>
                    val size = listeners.size
                    var i = 0
                    while (i < size) {
                        val listener = listeners[i]
                        i++
                        (listener as ExecutionListener).onExecuted(workKey, false)
                    }
                }
            }
            7 -> {
                val stopper = payload as WorkStopper
                val workToken = extra as WorkToken
                (stopper.launcher as WorkLauncher).stopWork(workToken, 3)
            }
            8 -> {
                val deferred = payload as DeferredProvider
                val provider = extra as ComponentProvider
                // A provider can be installed only once: after the first install, `delegate` is no
                // longer `EMPTY` and any later call throws.
                if (deferred.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler: DeferredHandler?
                synchronized(deferred) {
                    handler = deferred.handler
                    deferred.handler = null
                    deferred.delegate = provider
                }
                handler!!.handle(provider)
            }
            9 -> {
                val providerSet = payload as LazyProviderSet
                val provider = extra as ComponentProvider
                // While `values` is null, the provider is only queued in `pending` and `get()` is
                // not called. Once `values` exists, `get()` is called at once and its result is
                // added.
                synchronized(providerSet) {
                    val values = providerSet.values
                    if (values == null) {
                        providerSet.pending.add(provider)
                    } else {
                        values.add(provider.get())
                    }
                }
            }
            10 -> {
                val factory = extra as PriorityThreadFactory
                val r = payload as Runnable
                // The priority and the optional StrictMode policy are applied to the thread that
                // executes this runnable, before `r` runs, so they are in force for `r`.
                Process.setThreadPriority(factory.priority)
                factory.threadPolicy?.let { policy ->
                    StrictMode.setThreadPolicy(policy)
                }
                r.run()
            }
            11 -> {
                val callable = payload as Callable<*>
                val result: SettableResult = (extra as TaskHolder).completion as CompletableTask
                try {
                    // The call's result, or any `Exception` it throws, is stored in the
                    // completion. Errors are not caught.
                    result.setResult(callable.call())
                } catch (e: Exception) {
                    result.setException(e)
                }
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val callbacks = payload as List<StateListener>
                val tracker = extra as StateTracker
                callbacks.forEach { callback ->
                    callback.onStateChanged(tracker.currentState)
                }
            }
            13 -> {
                val holder = payload as CredentialsHolder
                val cb = extra as CredentialsCallback
                val noParameters = ValuesHolder.EMPTY
                val storage = holder.storage as PreferencesStorage
                val accessToken = storage.retrieveString("com.auth0.access_token")
                val refreshToken = storage.retrieveString("com.auth0.refresh_token")
                val idToken = storage.retrieveString("com.auth0.id_token")
                val tokenType = storage.retrieveString("com.auth0.token_type")
                val preferences = storage.preferences as SharedPreferences
                // A missing key yields null, which keeps "never stored" apart from a stored value
                // of 0.
                val expiresAt: Long? = if (!preferences.contains("com.auth0.expires_at")) {
                    null
                } else {
                    preferences.getLong("com.auth0.expires_at", 0L)
                }
                val scope = storage.retrieveString("com.auth0.scope")
                // Because `&&` binds tighter than `||`, this fails when both tokens are empty or
                // when there is no expiry at all.
                if (TextUtils.isEmpty(accessToken) && TextUtils.isEmpty(idToken) || expiresAt == null) {
                    cb.onFailure(CredentialsManagerException.r)
                } else {
                    val minTtl = 0L
                    // Stored credentials count as expired once they expire within minTtl seconds
                    val expired = expiresAt > 0L && expiresAt <= minTtl * 1000 + System.currentTimeMillis()
                    if (!expired) {
                        // Null tokens become empty strings, while `refreshToken` and `scope` are
                        // passed through as they are, possibly null.
                        cb.onSuccess(Credentials(
                            idToken ?: "",
                            accessToken ?: "",
                            tokenType ?: "",
                            refreshToken, Date(expiresAt), scope
                        ))
                    } else if (refreshToken == null) {
                        // Expired credentials without a refresh token cannot be renewed, so this
                        // fails with `s`.
                        cb.onFailure(CredentialsManagerException.s)
                    } else {
                        val apiClient = holder.client as VariantHolder
                        // The form body carries `client_id`, the stored refresh token and
                        // `grant_type=refresh_token`. It is frozen into a read-only copy before
                        // use.
                        val parameters = PairsToMap.mutableCopy(LinkedHashMap<String, String>())
                        val account = apiClient.account as androidx.lifecycle.b1_2
                        parameters.put("client_id", account.q as String)
                        parameters.put("refresh_token", refreshToken)
                        parameters.put("grant_type", "refresh_token")
                        val tokenParameters = PairsToMap.readOnlyCopy(parameters)
                        val domain = (account.r as Url).text
                        val parser = UrlBuilder()
                        parser.parse(domain, null)
                        // The account domain is parsed, then the path segments `oauth` and `token`
                        // are appended, giving `<domain>/oauth/token`.
                        val urlBuilder = parser.build().newBuilder()
                        urlBuilder.addPathSegment("oauth")
                        urlBuilder.addPathSegment("token")
                        val oauthUrl = urlBuilder.build()
                        val gson = apiClient.gson as com.google.gson.j
                        val adapter = com.auth0.android.request.internal.b_2(Credentials::class.java, gson)
                        val requestFactory = apiClient.requestFactory as RequestFactory
                        // A POST to that URL whose response is parsed into `Credentials` through
                        // the Gson-backed adapter.
                        val requestRaw = requestFactory.createRequest(
                            HttpMethods.POST, oauthUrl.text, adapter,
                            requestFactory.storage as PreferencesStorage, null
                        )
                        requestRaw.m(tokenParameters)
                        requestRaw.m(noParameters)
                        try {
                            // The request runs synchronously on the current thread, so this branch
                            // blocks until the server answers.
                            val credentials = requestRaw.r() as Credentials
                            val renewedExpiry = credentials.expiresAt.time
                            if (renewedExpiry > 0L && renewedExpiry <= 1000 * minTtl + System.currentTimeMillis()) {
                                // This is the number of seconds by which the renewed lifetime
                                // falls short of `minTtl`. For example, with `minTtl` 0 and a
                                // renewed expiry 5000 ms in the past: (−5000 − 0) / −1000 = 5.
                                val diff = (renewedExpiry - System.currentTimeMillis() - minTtl * 1000) / -1000
                                val errorFormat = String.format(
                                    Locale.getDefault(),
                                    "The lifetime of the renewed Access Token (%d) is less than the minTTL requested (%d). Increase the 'Token Expiration' setting of your Auth0 API in the dashboard, or request a lower minTTL.",
                                    diff, minTtl
                                )
                                cb.onFailure(CredentialsManagerException(7, errorFormat, null))
                            } else {
                                // When the response omits the refresh token or sends it empty, the
                                // old one is kept so that later renewals still work.
                                val newRefreshToken = if (TextUtils.isEmpty(credentials.refreshToken)) refreshToken else credentials.refreshToken
                                val newCredentials = Credentials(
                                    credentials.idToken, credentials.accessToken, credentials.type,
                                    newRefreshToken, credentials.expiresAt, credentials.scope
                                )
                                // The credentials are persisted before the callback runs, so the
                                // callback sees what is already saved.
                                holder.saveCredentials(newCredentials)
                                cb.onSuccess(newCredentials)
                            }
                        } catch (e: AuthenticationException) {
                            val description = e.q
                            val errorCode = e.p
                            // Code 4 is chosen for the two listed `invalid_grant` cases: the
                            // deleted-user message together with status 403, or the unknown-token
                            // message. Code 34 is chosen when the cause is a
                            // `NetworkErrorException`, and 35 for everything else.
                            val type2 = if ("invalid_grant" == errorCode && 403 == e.r &&
                                "The refresh_token was generated for a user who doesn't exist anymore." == description ||
                                "invalid_grant" == errorCode && "Unknown or invalid refresh token." == description
                            ) {
                                4
                            } else if (e.cause is NetworkErrorException) {
                                34
                            } else {
                                35
                            }
                            cb.onFailure(CredentialsManagerException(type2, e))
                        } catch (e: RuntimeException) {
                            // Any other runtime exception during renewal is logged and reported
                            // through the callback with code 37, instead of escaping `run()`.
                            Log.e("a", "Caught unexpected exceptions for token renewal " + ErrorFormatter.describe(e))
                            cb.onFailure(CredentialsManagerException(37, e))
                        }
                    }
                }
            }
            14 -> {
                val manager = payload as WorkManagerHost
                val idStr = (extra as UUID).toString()
                val database: WorkDatabase = manager.workDatabase
                val workSpecStore = database.g()
                val dependencyStore = database.b()
                // The list starts with only the given id. Each loop pops one id and appends its
                // dependents, which walks the dependency graph breadth-first.
                val ids = SupportHelpers.toMutableArrayList(arrayOf(idStr))
                // Walks the given work and everything that depends on it
                while (!ids.isEmpty()) {
                    val workSpecId = CollectionUtils.removeFirst(ids) as String
                    val state = workSpecStore.getState(workSpecId)
                    // Ids whose state is 3 or 4 are left without the update, but their dependents
                    // are still queued by the `addAll` below.
                    if (state != 3 && state != 4) {
                        val roomDatabase: m0_2 = workSpecStore.database as WorkDatabase_Impl
                        // This check runs before the shared statement is used.
                        roomDatabase.assertNotSuspendingTransaction()
                        val sharedStatement: x0_2 = workSpecStore.cancelStatement as WorkSpecStatement
                        // The statement obtained from `a()` is bound to the current id and handed
                        // back to `j` in the outer `finally`, so that happens even when the update
                        // or the transaction fails.
                        val statement = sharedStatement.a()
                        statement.bindString(1, workSpecId)
                        try {
                            roomDatabase.beginTransaction()
                            try {
                                statement.executeUpdateDelete()
                                // The update is committed only if `executeUpdateDelete` returns
                                // normally. `endTransaction` always runs.
                                roomDatabase.setTransactionSuccessful()
                            } finally {
                                roomDatabase.endTransaction()
                            }
                        } finally {
                            sharedStatement.j(statement)
                        }
                    }
                    ids.addAll(dependencyStore.getDependentIds(workSpecId))
                }
                val processor = manager.processor
                val runner: WorkRunner?
                synchronized(processor.lock) {
                    WorkLogger.get().debug(Processor.TAG, "Processor cancelling $idStr")
                    processor.cancelledIds.add(idStr)
                    runner = processor.removeWorker(idStr)
                }
                Processor.finishWork(idStr, runner, 1)
                @Suppress("UNCHECKED_CAST")
                val iterator = (manager.schedulers as List<WorkScheduler>).iterator()
                // Every registered scheduler is asked to cancel the same id.
                while (iterator.hasNext()) {
                    val scheduler = iterator.next()
                    scheduler.cancel(idStr)
                }
            }
            15 -> {
                val bridge = payload as AuthenticationBridge
                val ex = extra as AuthenticationException
                val authenticationActivity = bridge.activity as AuthenticationActivity
                authenticationActivity.a(ex)
            }
            16 -> {
                val store = payload as SettingsStore
                val key = extra as String
                // Removes the entry for the given key from the store.
                store.entries.remove(key)
            }
            17 -> {
                val crashlyticsCore = payload as CrashlyticsCore
                val file = extra as String
                // Sets the flag for the given file name to `false`.
                crashlyticsCore.setFlag(file, false)
            }
            18 -> {
                storeTruncatedValue()
            }
            19 -> {
                val wrapper = payload as CrashlyticsWrapper
                val throwable = extra as Throwable
                val map = Collections.emptyMap<String, String>()
                val core = wrapper.core
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val sessionState = core.currentSession
                // Nothing is written when the current session is already marked as crashing. With
                // no session object at all, the write still goes ahead.
                if (sessionState == null || !sessionState.crashing.get()) {
                    // Milliseconds are truncated to whole seconds, for example 12,345 ms becomes
                    // 12.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val currentSessionId = core.getSessionId()
                    if (currentSessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
                    } else {
                        val eventMetadata = EventMetadata(currentSessionId, timestampSeconds, map)
                        val writeResources = core.eventWriter
                        val message = "Persisting non-fatal event for session ".plus(currentSessionId)
                        // Level 2 is `Log.VERBOSE`, so the message is built and logged only when
                        // verbose logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        writeResources.persistEvent(throwable, thread, "error", eventMetadata, false)
                    }
                }
            }
            20 -> {
                val writeRequest = payload as ResponseTarget
                val responsesList = extra as LongSparseArray<*>
                // Hands the responses array and the target to `PlatformCompat` to apply.
                PlatformCompat.applyTranslationResponses(writeRequest, responsesList)
            }
            21 -> {
                val inflater = payload as TextBreakIterator
                val typeface = extra as Typeface
                // Applies the given typeface to the iterator.
                inflater.applyTypeface(typeface)
            }
            22 -> {
                val dispatcher = payload as MultiDispatcher
                val resource = extra as Payload
                // Passes the payload to the dispatcher for delivery.
                dispatcher.deliver(resource)
            }
            else -> {
                val downloadTask = payload as ContextHolder
                val latch = extra as CountDownLatch
                // Reached for any type without its own branch. It reschedules the download request
                // at `HIGHEST` priority with the argument 1.
                try {
                    val config = downloadTask.config
                    val throttleStrategy = (config.q as DownloadRequest).withPriority(TaskPriority.HIGHEST)
                    DownloadManager.instance().scheduler.schedule(throttleStrategy, 1)
                } catch (e: Exception) {
                    // failures are ignored; the latch is released either way
                }
                // Any `Exception` is swallowed above, so the latch is always counted down and a
                // thread waiting on it is released.
                latch.countDown()
            }
        }
    }

}
