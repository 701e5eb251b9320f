/*
 * Bundles many unrelated roles into one class. The constructor fixes a role code in kind and puts
 * the matching delegate in target. Some constructors store the delegate directly. Others build it:
 * a thread pool, a spline solver, a settings file, a keyframe array or a depth-ordered node set.
 * Methods cast target to the type their role expects and forward to it, doing some extra work
 * along the way: analytics event logging, fling decay math, keyframe animation, GraphQL value
 * wrapping, fragment results, crash-report settings, hub messages, SQLite naming rules and
 * listener registration. Calling a method on an instance built for another role fails at the cast,
 * so each instance must only be used through the methods of its own role.
 */
package app.bridge

import activity.ActivityResult
import rx.Subscriber
import analytics.AnalyticsEventReceiver
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import androidx.work.impl.WorkDatabase
import animation.Curve
import androidx.compose.animation.core.Easing
import animation.FloatKeyframe
import animation.Interpolation
import animation.Keyframe
import animation.Transform
import checks.Checks
import app.cloud.ConnectionStore
import com.google.android.gms.internal.measurement.e1_2
import com.google.android.gms.internal.measurement.h1_2
import com.google.android.gms.internal.measurement.k1_2
import com.google.android.gms.internal.measurement.x0_2
import com.google.android.gms.internal.measurement.z3_2
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import connector.AnalyticsConnectorImpl
import crash.CrashController
import crash.CrashHandlerTask
import crash.IoUtils
import datastore.DataStoreImpl
import app.delegate.DelegatingHandler
import device.settings.IotClient
import driver.DriverConnection
import events.ConnectorListener
import events.ConnectorRules
import fetch.DataFetcher
import files.FileStore
import fling.DecayConstants
import fling.FlingDefaults
import fling.FlingSpline
import fling.SplineSolver
import flow.FlowUtils
import fragment.FragmentManagerImpl
import fragment.HostActivity
import fragment.PendingSenderRecord
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.DataWrapper
import hubtransport.IncomingMessage
import iothub.HandleResult
import iothub.HubMessage
import iothub.MessageHandler
import java.io.File
import java.io.FileInputStream
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import jobs.EventTask
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import measurement.CharEnumFactory
import measurement.ConfigKeys
import measurement.EventDispatcher
import measurement.EventLogger
import measurement.InitState
import measurement.LoggingComponent
import measurement.MeasurementService
import androidx.compose.ui.node.LayoutNode
import node.NodeComparators
import node.NodeTreeSet
import org.json.JSONObject
import request.FetchRequest
import resources.ResourceProvider
import settings.CrashlyticsSettings
import sqlite.DatabaseConnection
import sqlite.DatabaseDriver
import sqlitehelper.OpenHelper
import state.EntryStore
import tasks.SettingsResult
import tasks.SettingsSource
import threads.WorkerThreadFactory
import androidx.compose.ui.unit.Density

/**
 * Multi-role object: [kind] selects the role a method plays and [target] holds
 * that role's delegate, which is cast at each use site.
 */
class MultiAdapter : AnalyticsEventReceiver, SettingsSource,
MessageHandler, Subscriber, DataFetcher, Transform, Easing,
Interpolation, Adapter, DatabaseDriver {
    /**
     * Role code fixed at construction; among the methods, only logAppEvent and toString branch on
     * it.
     */
    @JvmField
    val kind: Int

    /**
     * Delegate whose type depends on kind; it stays null after the (kind, flag) constructor, so
     * every casting method fails on such an instance.
     */
    @JvmField
    var target: Any? = null

    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Wraps an existing delegate under an explicit code; fromStateCode uses 12 and the curve
     * constructor uses 20.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds a default delegate from the code alone: 1 gives a depth-ordered node set, 24 an
     * EntryStore and every other code an empty ConcurrentHashMap with capacity 16. Code 22 nests a
     * MultiAdapter(23), so MultiAdapter(22).target.target is a SettingsResult.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            1 -> NodeTreeSet(NodeComparators.DEPTH)
            22 -> MultiAdapter(23)
            23 -> SettingsResult()
            24 -> EntryStore()
            else -> ConcurrentHashMap<Any, Any>(16)
        }
    }

    constructor(resourceProvider: ResourceProvider) {
        kind = 3
        target = resourceProvider
    }

    /**
     * The solver combines screen density with the fling friction constant and serves
     * getVelocityAt, getPosition, getVelocityFromTime and getDurationNanos.
     */
    constructor(density: Density) {
        kind = 19
        target = SplineSolver(density, FlingDefaults.FRICTION)
    }

    constructor(workDatabase: WorkDatabase) {
        kind = 5
        target = workDatabase
    }

    constructor(openHelper: OpenHelper) {
        kind = 29
        target = openHelper
    }

    constructor(delegate: FileStore) {
        kind = 28
        // Stores the settings JSON file inside the store's files directory; readCachedSettings
        // reads it back later.
        target = File(delegate.filesDir as File, "com.crashlytics.settings.json")
    }

    constructor(context: Context) {
        kind = 4
        // The service is looked up by its string name; the cast fails if the platform returns
        // another type.
        val manager = context.getSystemService("clipboard") as ClipboardManager
        target = manager
    }

    /**
     * fromJson and toJson wrap and unwrap DataWrapper values around this inner adapter.
     */
    constructor(wrappedAdapter: Adapter) {
        kind = 27
        target = wrappedAdapter
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(callable: CrashHandlerTask, s: String) {
        kind = 7
        target = callable
    }

    constructor(targetFactory: WorkerThreadFactory) {
        kind = 17
        // No core threads, no thread limit and a 60 second idle timeout; SynchronousQueue holds no
        // tasks, so each submission goes to an idle thread or starts a new one.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), targetFactory)
    }

    constructor(v0: Float, v1: Float, curve: Curve?) {
        kind = 21
        // With a curve, keyframes are built from it; without one, the two values go to a
        // DelegatingHandler. Either way, ConnectionStore (code 24) then serves the curve-timing
        // methods.
        val delegate: Any = if (curve != null) {
            MultiAdapter(curve, v0, v1)
        } else DelegatingHandler(v0, v1)
        target = ConnectionStore(delegate, 24)
    }

    /**
     * Builds one FloatKeyframe per curve element, pairing v0 and v1 with that element. For
     * example, a curve of size 3 gives keyframes 0 to 2, which get(i) returns by index.
     */
    constructor(curve: Curve, v0: Float, v1: Float) : this(
        Array(curve.size) { FloatKeyframe(v0, v1, curve.get(it)) },
        20
    )

    /**
     * Kind 14 treats target as an EventLogger and accepts only an empty appId, logging the params
     * as an "_err" event from "auto". Any other kind dispatches: an empty appId is reported as an
     * error, or silently dropped when no service exists. A known appId posts an EventTask with
     * code 10 to the worker.
     */
    fun logAppEvent(appId: String?, eventName: String?, params: Bundle?) {
        when (kind) {
            14 -> {
                val logger = target as EventLogger
                if (!TextUtils.isEmpty(appId)) {
                    throw IllegalStateException("Unexpected call on client side")
                }
                logger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
            }
            else -> {
                val dispatcher = target as EventDispatcher
                if (TextUtils.isEmpty(appId)) {
                    val service = dispatcher.service
                    if (service != null) {
                        val logger = service.logger
                        MeasurementService.requireActive(logger)
                        logger.error.logWithArg(eventName, "AppId not known when logging event")
                    }
                } else {
                    dispatcher.worker().post(EventTask(this, appId, eventName, params, 10, false))
                }
            }
        }
    }

    /**
     * Must run on the scheduler's worker thread and does nothing while the service is restricted.
     * The origin becomes the URI path, defaulting to "auto", and the params become query pairs.
     * For example, origin "" with {a="1"} stores "auto?a=1". Empty params store nothing and leave
     * any earlier entry intact.
     */
    fun storePendingEvent(origin: String, params: Bundle) {
        val service = target as MeasurementService
        val scheduler = service.scheduler
        val prefs = service.prefs
        MeasurementService.requireActive(scheduler)
        scheduler.checkOnWorkerThread()
        if (!service.isRestricted()) {
            val uri: String?
            if (params.isEmpty) {
                uri = null
            } else {
                val path = if (origin.isEmpty()) "auto" else origin
                val builder = Uri.Builder()
                builder.path(path)
                for (key in params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key))
                }
                uri = builder.build().toString()
            }
            if (!TextUtils.isEmpty(uri)) {
                MeasurementService.requireInitialized(prefs)
                // The URI and its timestamp are written together, so hasTimestamp and isRefreshDue
                // describe the stored URI.
                prefs.pendingEventUri.setValue(uri)
                prefs.pendingEventTime.set(System.currentTimeMillis())
            }
        }
    }

    /**
     * True only when a time is stored and strictly more than the configured TTL has passed. For
     * example, a time stored at 1000, a current time of 5000 and a TTL of 3000 give 4000 > 3000,
     * which is due; a gap exactly equal to the TTL is not.
     */
    fun isRefreshDue(): Boolean {
        if (hasTimestamp()) {
            val measurement = target as MeasurementService
            val currentTimeMillis = System.currentTimeMillis()
            val prefs = measurement.prefs
            MeasurementService.requireInitialized(prefs)
            if (currentTimeMillis - prefs.pendingEventTime.get() > measurement.config.getLong(
                    null,
                    ConfigKeys.PENDING_EVENT_TTL
                )
            ) {
                return true
            }
        }
        return false
    }

    fun hasTimestamp(): Boolean {
        val prefs = (target as MeasurementService).prefs
        MeasurementService.requireInitialized(prefs)
        // Zero or a negative value counts as no stored event.
        return prefs.pendingEventTime.get() > 0L
    }

    override fun get(i: Int): Keyframe {
        // The array comes from the curve constructor; an index outside it throws.
        val floatKeyframes = target as Array<FloatKeyframe>
        return floatKeyframes[i]
    }

    /**
     * The result is a position: x plus the signed distance covered so far. Nanoseconds are
     * truncated to whole milliseconds, so 1_999_999 ns counts as 1 ms. For example, 100 ms into a
     * 400 ms fling gives a fraction of 0.25. A zero fling duration uses fraction 1, and the
     * fraction is not clamped when the elapsed time exceeds the duration.
     */
    override fun getVelocityAt(x: Float, velocity: Float, duration: Long): Float {
        val millis = duration / 1000000L
        val info = (target as SplineSolver).flingInfo(velocity)
        val infoDuration = info.duration
        val fraction = if (infoDuration > 0L) millis.toFloat() / infoDuration else 1.0f
        val distance = info.distance
        return Math.signum(info.initialVelocity) * distance * FlingSpline.flingPosition(fraction).distanceCoefficient + x
    }

    override fun getValueAtTime(
        fraction: Long,
        start: Curve,
        end: Curve,
        amplitude: Curve
    ): Curve {
        // Curve timing, velocity, interpolation and duration are all answered by the
        // ConnectionStore built in the kind 21 constructor.
        return (target as ConnectionStore).getValueAtTime(fraction, start, end, amplitude)
    }

    override fun getVelocityAtTime(
        fraction: Long,
        start: Curve,
        end: Curve,
        amplitude: Curve
    ): Curve {
        return (target as ConnectionStore).getVelocityAtTime(fraction, start, end, amplitude)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Travel distance is friction times the physical coefficient times exp(rate / (rate - 1) *
     * deceleration). It is signed by the velocity and added to endPosition, so a zero velocity
     * returns endPosition unchanged.
     */
    override fun getPosition(endPosition: Float, velocity: Float): Float {
        val solver = target as SplineSolver
        val deceleration = solver.computeDeceleration(velocity)
        val rate = DecayConstants.DECELERATION_RATE
        val coefficient = solver.friction * solver.physicalCoefficient
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
        return Math.signum(velocity) * distance + endPosition
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any {
        // Whatever the inner adapter parses is wrapped, so toJson receives the same wrapper type
        // back.
        val wrapper = DataWrapper((target as Adapter).fromJson(reader, customScalarAdapters))
        return wrapper
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // The value must be a DataWrapper; a null or any other type fails at the cast before the
        // inner adapter is reached.
        writeValue(writer, customScalarAdapters, value as DataWrapper)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DataWrapper) {
        (target as Adapter).toJson(writer, customScalarAdapters, value.value)
    }

    override fun interpolate(start: Curve, end: Curve, amplitude: Curve): Curve {
        return (target as ConnectionStore).interpolate(start, end, amplitude)
    }

    /**
     * The position argument goes to flingInfo as the fling velocity. The spline's velocity
     * coefficient is scaled by distance / duration, giving units per millisecond, then by 1000 to
     * give units per second.
     */
    override fun getVelocityFromTime(time: Long, position: Float): Float {
        val millis = time / 1000000L
        val info = (target as SplineSolver).flingInfo(position)
        val infoDuration = info.duration
        val velocityCoefficient = FlingSpline.flingPosition(if (infoDuration > 0L) millis.toFloat() / infoDuration else 1.0f).velocityCoefficient
        return Math.signum(info.initialVelocity) * velocityCoefficient * info.distance / infoDuration * 1000.0f
    }

    override fun getDuration(start: Curve, end: Curve, amplitude: Curve): Long {
        return (target as ConnectionStore).getDuration(start, end, amplitude)
    }

    override fun getDurationNanos(velocity: Float): Long {
        val deceleration = (target as SplineSolver).computeDeceleration(velocity)
        // exp(deceleration / (rate - 1)) * 1000 gives milliseconds, which are truncated before
        // scaling to nanoseconds. For example, 0.2504 becomes 250 ms, then 250_000_000 ns.
        return (Math.exp(deceleration / (DecayConstants.DECELERATION_RATE - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun getStartValue(): Float = 0f

    /**
     * Launch records are taken oldest first, so each result is matched to the earliest outstanding
     * launch. A missing record or an unknown fragment is only logged, and the result is dropped.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        val fragmentManager = this.target as FragmentManagerImpl
        val senderRecord = fragmentManager.launchedFragments.pollFirst() as PendingSenderRecord?
        if (senderRecord == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        var which = senderRecord.who
        var requestCode = senderRecord.requestCode
        val fragment = fragmentManager.fragmentStore.findFragmentByWho(which)
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $which")
            return
        }
        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data)
    }

    override fun fetchData(request: FetchRequest): Any? {
        val target = target as DataStoreImpl
        val dataAccessor = target.stateFlow
        // Reads the store's state flow through a TransformingFlow with code 18 and returns what
        // FlowUtils.first yields for the request.
        return FlowUtils.first(TransformingFlow(dataAccessor, 18), request)
    }

    override fun isAnimating(): Boolean {
        val target = target as ConnectionStore;
        // The cast still rejects a target that is not a ConnectionStore, even though the answer is
        // fixed.
        return false;
    }

    /**
     * Null settings are logged and answered with z3_2.z(null). Otherwise, the two results are
     * combined: logged app exception events and reports sent on the background worker's executor.
     */
    override fun then(value: Any?): SettingsResult {
        val settings = value as CrashlyticsSettings?
        val controller = (target as CrashHandlerTask).controller
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return z3_2.z(null)
        }
        return z3_2.P(
            Arrays.asList<SettingsResult>(
                CrashController.logAppExceptionEvents(controller),
                controller.reportingCoordinator.sendReports(controller.backgroundWorker.executor, null)
            )
        )
    }

    override fun onMessage(message: IncomingMessage): HandleResult {
        val target = target as IotClient
        // The message reaches the state holder before it is logged. It is decoded with the hub's
        // default charset, and the handler always reports COMPLETE.
        target.stateHolder.onNext(message)
        val logger = target.logger
        val type = LogType.IOT
        val scope = LogScope.USER_SCOPE
        val bytes = message.getBytes()
        val charset = HubMessage.DEFAULT_IOTHUB_MESSAGE_CHARSET
        logger.logMessage(type, scope, "IoT Received message from hub: " + String(bytes, charset))
        return HandleResult.COMPLETE
    }

    /**
     * Without a configured name, only ":memory:" is accepted. With a name, an exact match or a
     * matching last path segment is accepted. For example, configured "/data/db/app.db" accepts
     * "app.db" and rejects "other.db".
     */
    override fun createOpenHelper(fileName: String): DatabaseConnection {
        val target = target as OpenHelper
        val databaseName = target.databaseName
        if (databaseName == null) {
            // Without a configured name only an in-memory database may be opened.
            if (fileName != ":memory:") {
                throw IllegalArgumentException(
                    "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
                )
            }
        } else if (databaseName != fileName &&
            databaseName.substringAfterLast('/') != fileName.substringAfterLast('/')
        ) {
            // A different name is only accepted when it points to the same file name.
            throw IllegalArgumentException(
                "This driver is configured to open a database named '${target.databaseName}' but '$fileName' was requested."
            )
        }
        return DriverConnection(target.writableDatabase)
    }

    /**
     * Nothing happens if origin "clx" or event "_ae" is blocked, or if the bundle already holds
     * any reserved key. Otherwise "_r" = 1 is written into the caller's bundle itself before the
     * event is passed to proxy.a.
     */
    override fun logAppEnd(session: Bundle) {
        val connector = target as AnalyticsConnectorImpl
        if (!ConnectorRules.BLOCKED_ORIGINS.contains("clx") && !ConnectorRules.BLOCKED_EVENTS.contains("_ae")) {
            val names = ConnectorRules.RESERVED_PARAMS
            val size = names.count
            for (i in 0 until size) {
                if (session.containsKey(names.get(i) as String)) return
            }
            session.putLong("_r", 1L)
            val proxy = connector.sdk.proxy as k1_2
            proxy.a(e1_2(proxy, "clx", "_ae", session, true))
        }
    }

    /**
     * Attachment is checked first, so an unattached node is reported through Checks before the set
     * is touched; remove applies the same check.
     */
    fun add(node: LayoutNode) {
        if (!node.isAttached) {
            Checks.throwIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (target as NodeTreeSet).add(node)
    }

    fun noteStateNotSaved() {
        (target as HostActivity).fragments.noteStateNotSaved()
    }

    /**
     * Debug and verbose logging are guarded by Log.isLoggable levels 3 and 2. A missing file, an
     * unreadable stream and malformed JSON all return null, and the finally block closes the
     * stream on every path.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: FileInputStream? = null
        try {
            val file = target as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(file)
            val json = IoUtils.streamToString(stream)
            return JSONObject(json)
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            IoUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
    }

    /**
     * Kind 1 prints the node set's contents; other kinds use the default identity text.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> (target as NodeTreeSet).toString()
            else -> super.toString()
        }
    }

    fun registerListener(listener: ConnectorListener) {
        val proxy = target as k1_2
        val listeners = proxy.c
        // The duplicate check and the insertion share one lock on the list, so two concurrent
        // calls cannot both add the same listener. Equality is tested against the first element of
        // each stored pair.
        val wrapper = synchronized(listeners) {
            for (i in 0 until listeners.size) {
                if (listener == (listeners.get(i) as Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    return
                }
            }
            val created = h1_2(listener)
            listeners.add(Pair(listener, created))
            created
        }
        // When proxy.f is non-null, registration is first tried on the calling thread. Only the
        // listed exception types fall through to the x0_2 post with code 3; any other exception is
        // rethrown. When proxy.f is null, the post is used directly.
        if (proxy.f != null) {
            try {
                proxy.f.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                if (e is RemoteException || e is BadParcelableException || e is IllegalArgumentException ||
                    e is IllegalStateException || e is NetworkOnMainThreadException || e is NullPointerException ||
                    e is SecurityException || e is UnsupportedOperationException
                ) {
                    Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
                } else {
                    throw e
                }
            }
        }
        proxy.a(x0_2(proxy, wrapper, 3))
    }

    fun remove(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            Checks.throwIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        // Returns whether the node was present in the set.
        return (target as NodeTreeSet).remove(node)
    }

    fun logAtLevel(level: Int, message: String?, args: List<*>, monitored: Boolean, reportable: Boolean) {
        val component = target as LoggingComponent
        val logger = (component.service as MeasurementService).logger
        MeasurementService.requireActive(logger)
        // The switch uses level - 1: level 1 is verbose, 2 is error, 4 is debug and 5 is warning,
        // while 3 and any other level fall to info. monitored outranks reportable, so level 2 with
        // monitored false and reportable false selects errorNotMonitored.
        val channel = when (level - 1) {
            0 -> logger.verbose
            1 -> if (monitored) logger.errorMonitored else if (!reportable) logger.errorNotMonitored else logger.error
            3 -> logger.debug
            4 -> if (monitored) logger.warningMonitored else if (!reportable) logger.warningNotMonitored else logger.warning
            else -> logger.info
        }
        // One argument goes first, before the message. Zero arguments or more than three log the
        // message alone, and any extra arguments are dropped.
        when (args.size) {
            1 -> channel.logWithArg(args.get(0), message)
            2 -> channel.logWithTwoArgs(message, args.get(0), args.get(1))
            3 -> channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2))
            else -> channel.log(message)
        }
    }

    companion object {
        /**
         * Only a one-character code is decoded through CharEnumFactory; null, empty or longer
         * codes such as "ab" give UNINITIALIZED. The state becomes the target of a kind 12
         * instance.
         */
        @JvmStatic
        fun fromStateCode(code: String?): MultiAdapter {
            val state = if (!TextUtils.isEmpty(code) && code!!.length <= 1) {
                CharEnumFactory.fromChar(code[0])
            } else {
                InitState.UNINITIALIZED
            }
            return MultiAdapter(state, 12)
        }
    }
}
