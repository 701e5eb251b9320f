/*
 * Holds up to three untyped slots, primary, secondary and tertiary, whose meaning depends on the
 * integer kind fixed at construction. Each constructor picks a kind and fills the slots with the
 * objects that one use needs, and each method casts the slots back to those types. Some pairings
 * are visible: the kind 7 constructor with resolveDependency, kind 11 with getLocales, kind 15
 * with getCurrentValue and setValue, kind 18 with process and checkGlyph, kind 20 with logEvent,
 * kind 25 with maybeSendRequest, and kind 26 with reportError. A method called on a holder built
 * by a non-matching constructor finds slots of the wrong type, so callers must keep each method
 * with its constructor.
 */
package app.dispatch3

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.os.LocaleList
import android.os.PersistableBundle
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import android.util.Base64
import android.util.Log
import android.view.KeyEvent

import androidx.lifecycle.b1_2

import app.actions.AncAction
import app.activity.CurrentActivityProvider
import app.adapters.StreamAdapter
import app.analytics.EventLogger
import app.analytics.EventReceiver
import app.anc.AncListener
import app.animation.FlingDecay
import app.assets.AssetsManager
import app.auth.ClientTelemetry
import app.calbedor.CalbedorApi
import app.calbedor.CalbedorClient
import app.client.ClientSettings
import app.cloud.ConnectionStore
import app.cloud.DispatcherSet
import com.auth0.android.request.internal.RequestFactory
import app.cloud.ValueHolder
import app.collections.FlatMap
import app.collections.FlatSet
import app.collections.FlatTables
import app.collectors.StringCollector
import app.compat.SettingItem
import app.components.Component
import app.components.EventClock
import app.core.AnchorMap
import app.coroutines.ComposeContentLambda
import app.core.NoArgs
import app.core.SendAttemptListener
import app.coroutines.SuspendTask
import app.coroutines.SuspendTaskCoroutine
import app.coroutines.ConnectionCallback
import app.coroutines.CoroutineUtils
import app.coroutines.TaskScope
import app.devices.SupportedDevicesHelpers
import app.devicetype.DeviceId
import app.diagnostics.Diagnostics
import app.emoji.EmojiCallback
import app.emoji.EmojiEntry
import app.emoji.EmojiGlyphSpan
import app.emoji.EmojiNode
import app.emoji.EmojiStateMachine
import app.emoji.GlyphChecker
import app.emoji.PaintGlyphChecker
import app.emojispans.EmojiSpanFactory
import app.events.EventType
import app.events.InternalEventType
import app.fittest2.ComposeUtils
import app.keyframes.PathAnimation
import app.lens.LensLogger
import app.listeners.SessionListener
import app.locale.LocaleGroup
import app.locale.PlatformLocale
import app.logging.TelemetryClient
import app.logs.CrashLogger
import app.mapping.PriorityMapping
import app.masks.MaskDefinition
import app.measurement.DeviceConfig
import app.measurement.MeasurementRuntime
import app.measurement.ServiceHost
import app.network.Networking
import app.pager.MeasuredPageInfo
import app.pager.PageLayoutInfo
import app.pager.PageSnapDistance
import app.pager.TwoStageCloseStateHolder
import app.parsing.ResponseAdapter
import app.persistence.SqliteEventStore
import app.platform.ApiLevel
import app.reporting.OriginEventLogger
import app.requests.RequestSpec
import app.scheduling.UploadConfig
import app.scheduling.UploadFlag
import app.scheduling.UploadSchedule
import app.session.PrimarySession
import app.session.SessionBinding
import app.session.SessionTask
import app.settings.SettingWriter
import app.snackbar.SnackbarManager
import app.snap.AvailableSoftwareAdapter
import app.snapshot.MainThread
import app.snapshot.ThreadMaps
import app.snapshot.ThreadValueMap
import app.startup.EarlyComponent
import app.state.ValueState
import app.support3.SupportHelpers
import app.sync.LockToken
import app.tasks.TaskExecutors
import app.telemetry.TelemetryData
import app.telemetry.TelemetryOptions
import app.telemetry.TelemetryRecord
import app.transparency.AmsToggleTask
import app.transport.DownloadRequest
import app.ui.common.UiHelpers

import com.auth0.android.request.internal.`GsonAdapter$Companion$forMap$1`
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.i4_2

import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.Adler32

import kotlin.math.abs
import kotlin.math.sign

class VariantHolder : AvailableSoftwareAdapter, EventLogger, EventReceiver, DeviceConfig {
    companion object {
        const val DEFAULT_KIND = 0

        @JvmField
        var instance: VariantHolder? = null

        /**
         * Deletes the first emoji span touched by a collapsed selection and reports whether it did.
         */
        @JvmStatic
        fun deleteSpanAtCursor(
            editableText: Editable,
            focusedView: KeyEvent,
            keyCode: Boolean,
        ): Boolean {
            // Only a plain key press qualifies. With any modifier held, the method returns false
            // and leaves the text unchanged.
            if (KeyEvent.metaStateHasNoModifiers(focusedView.metaState)) {
                val hasSelection = Selection.getSelectionStart(editableText)
                val length = Selection.getSelectionEnd(editableText)
                // Both selection ends must exist (-1 means none) and be equal, that is, a
                // collapsed cursor. A ranged selection falls through to false.
                if (hasSelection != -1 && length != -1 && hasSelection == length) {
                    val spans = editableText.getSpans(hasSelection, length, EmojiGlyphSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val changedItemKt = editableText.getSpanStart(span)
                            val spanEnd = editableText.getSpanEnd(span)
                            // A span qualifies when keyCode is true and it starts at the cursor,
                            // when keyCode is false and it ends at the cursor, or whenever the
                            // cursor lies strictly inside it. Example: for a span over 4..6 with
                            // the cursor at 6, keyCode false deletes 4..6, while keyCode true
                            // skips that span.
                            if ((keyCode && changedItemKt == hasSelection) ||
                                (!keyCode && spanEnd == hasSelection) ||
                                (hasSelection > changedItemKt && hasSelection < spanEnd)
                            ) {
                                // The whole span range is removed in one step, and the scan stops
                                // at the first qualifying span, so any later overlapping spans
                                // stay in the text.
                                editableText.delete(changedItemKt, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }

    @JvmField
    val kind: Int

    /**
     * The first member to store
     */
    @JvmField
    var primary: Any? = null

    /**
     * The second member to store
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The third member to store
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Every other constructor delegates here. Only kind is set, the three slots stay null until
     * the calling constructor fills them, and marker is not read.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, true) {
        this.primary = first
        this.secondary = second
        this.tertiary = third
    }

    /**
     * Creates a new holder of a resource.
     */
    constructor(variant: ServiceHost, cardString: String?, skipsLaterSystemSoftwareUpdate: ArrayList<*>?) : this(
        26,
        true,
    ) {

        // Kind 26 layout read by reportError: the name in primary, the list in secondary and the
        // host in tertiary.
        this.primary = cardString
        this.secondary = skipsLaterSystemSoftwareUpdate
        this.tertiary = variant
    }

    /**
     * Creates a new holder of a resource.
     */
    constructor(context: Context, pendingCallSize: MeasurementRuntime) : this(25, true) {

        // -1 marks that no send has been recorded yet, which maybeSendRequest treats as a reason
        // to send at once.
        val interpolator = AtomicLong(-1)
        this.tertiary = interpolator
        val result = TelemetryOptions("measurement:api")
        val it = ClientSettings.DEFAULT
        val api = TelemetryClient.API
        val index = TelemetryClient(context, null, api, result, it)
        // Kind 25 layout read by maybeSendRequest: the runtime in primary, the telemetry client in
        // secondary and the last-send timestamp in tertiary.
        this.secondary = index
        this.primary = pendingCallSize
    }

    /**
     * Creates a new holder of a resource.
     */
    constructor(sideeffectMulti: i4_2) : this(23, true) {

        // Two separate empty maps are created, so secondary and tertiary never refer to the same
        // map.
        this.primary = sideeffectMulti
        this.secondary = LinkedHashMap<Any, Any>()
        this.tertiary = LinkedHashMap<Any, Any>()
    }

    /**
     * Creates a new holder of a resource.
     */
    constructor(lensLogger: LensLogger, assetsManager: AssetsManager, dispatchers: DispatcherSet?) : this(
        27,
        true,
    ) {
        this.primary = assetsManager
        this.secondary = dispatchers
        this.tertiary = lensLogger
    }

    /**
     * Creates a new holder of a resource.
     */
    constructor(androidVersions: OriginEventLogger) : this(20, true) {

        val returns = TimeUnit.MILLISECONDS
        // Kind 20 layout: secondary is a plain lock object that logEvent synchronizes on, and
        // tertiary stays null until logEvent places a latch there.
        this.secondary = Any()
        this.primary = androidVersions
    }

    /**
     * Creates a new holder of a resource.
     */
    constructor(roomId: SettingWriter?, appCoroutineScope: TaskScope, dispatcher: ConnectionCallback?) : this(
        3,
        true,
    ) {
        // Kind 3 layout read by toggleTransparency: the setting writer, then the task scope, then
        // the callback passed to each launch.
        this.primary = roomId
        this.secondary = appCoroutineScope
        this.tertiary = dispatcher
    }

    /**
     * Creates a new holder of a resource.
     */
    constructor(type: VariantHolder?, fieldType: Class<*>) : this(22, true) {

        // Kind 22 forms a linked stack. Primary points to the enclosing holder and secondary holds
        // this level's class, and toString walks that chain.
        this.primary = type
        this.secondary = fieldType
    }

    /**
     * Creates a new holder of a resource.
     */
    constructor(auth0: b1_2) : this(0, true) {
        // auth0.u must be a Networking. Otherwise this cast throws before any slot is set.
        val networking = auth0.u as Networking
        val gson = com.auth0.android.request.internal.c_2.a
        val typeToken = `GsonAdapter$Companion$forMap$1`()
        val adapter = com.auth0.android.request.internal.b_2(gson, typeToken)
        val errorAdapter = ResponseAdapter(adapter, 22)
        // Kind 0 layout: auth0 in primary, the request factory in secondary and the Gson instance
        // in tertiary.
        val wrapper = RequestFactory(networking, errorAdapter)
        this.primary = auth0
        this.secondary = wrapper
        this.tertiary = gson
        // The Auth0-Client header value comes from the ClientTelemetry in auth0.t_3. The factory's
        // header map is cast to a mutable LinkedHashMap so the entry can be written.
        val clientInfo = (auth0.t_3 as ClientTelemetry).value
        (wrapper.headers as LinkedHashMap<Any?, Any?>)["Auth0-Client"] = clientInfo
    }

    /**
     * Creates a new holder of a resource.
     */
    constructor(faqItem: String?) : this(5, true) {
        // Secondary and tertiary start as the same ValueHolder. Because toString begins printing
        // at its next node, this head's own value never appears in the output.
        val dependency = ValueHolder()
        this.secondary = dependency
        this.tertiary = dependency
        this.primary = faqItem
    }

    constructor(
        context: Context?,
        currentActivityProvider: CurrentActivityProvider,
        snackbarManager: SnackbarManager,
    ) : this(21, true) {
        this.primary = context
        this.secondary = currentActivityProvider
        this.tertiary = snackbarManager
    }

    constructor(context: Context, dispatcher: ConnectionCallback?, lensLogger: LensLogger) : this(
        16,
        true,
    ) {
        this.primary = dispatcher
        this.secondary = lensLogger
        // The Geocoder keeps the default locale as of construction, so a later change of the
        // default does not reach it.
        val to = Geocoder(context, Locale.getDefault())
        this.tertiary = to
    }

    constructor(dispatchers: ConnectionStore, calbedorClient: EmojiSpanFactory, output: PaintGlyphChecker, lattestEncryption: Set<*>) : this(
        18,
        true,
    ) {
        // The slots are filled before the loop below because process reads the trie root from
        // secondary.
        this.primary = calbedorClient
        this.secondary = dispatchers
        this.tertiary = output
        if (lattestEncryption.isNotEmpty()) {
            // Each IntArray is treated as code points and turned into a String. It is then run
            // through process with maxEmojiCount 1 and processAll true, so at most one emoji per
            // entry reaches the collector and no glyph check is made.
            for (result in lattestEncryption as Set<IntArray>) {
                val capacity = String(result, 0, result.size)
                val collector = StringCollector()
                collector.value = capacity
                process(capacity, 0, capacity.length, 1, true, collector)
            }
        }
    }

    /**
     * Creates a new holder of a resource.
     */
    constructor(calbedorClient: CalbedorApi) : this(2, true) {
        // Both observe calls run during construction, so the client must already be usable.
        // Secondary and tertiary hold the two wrapped streams.
        this.primary = calbedorClient
        val preferences = RequestSpec(11)
        val client = calbedorClient as CalbedorClient
        val message = client.observe(preferences)
        this.secondary = StreamAdapter(message, 2)
        val service = client.observe(RequestSpec(3))
        this.tertiary = StreamAdapter(service, 3)
    }

    /**
     * Creates a new holder of a resource.
     */
    constructor(setting: SettingItem, layoutValue: VariantHolder?) : this(12, true) {

        // Kind 12 captures setting.value now into tertiary. isChanged later compares the live
        // value with this snapshot by identity.
        this.primary = setting
        this.secondary = layoutValue
        this.tertiary = setting.value
    }

    /**
     * Kind 17 builds two lists parallel to masks: index i of primary holds the path animation and
     * index i of secondary the opacity animation of mask i, while tertiary keeps the masks
     * themselves.
     */
    constructor(masks: List<*>) : this(17, true) {
        this.tertiary = masks
        this.primary = ArrayList<Any?>(masks.size)
        this.secondary = ArrayList<Any?>(masks.size)
        for (index in 0 until masks.size) {
            val pathAnimations = this.primary as ArrayList<Any?>
            val path = (masks[index] as MaskDefinition).path
            pathAnimations.add(PathAnimation(path.keyframes as List<*>))
            val opacity = (masks[index] as MaskDefinition).opacity
            (this.secondary as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    constructor(timeline: ArrayList<*>) : this(7, true) {
        // Kind 7 prepares resolveDependency: secondary is the output order and tertiary the set of
        // components currently being resolved, sized for a few entries.
        this.primary = timeline
        this.secondary = ArrayList<Any>(timeline.size)
        this.tertiary = HashSet<Any>(3)
    }

    /**
     * Creates a new holder of a resource.
     */
    constructor(exo: com.google.android.gms.internal.measurement.b_2) : this(8, true) {

        // Kind 8 layout: primary holds the given object and secondary its clone. Tertiary starts
        // as an empty list, which clone() copies entry by entry.
        this.primary = exo
        this.secondary = exo.clone()
        this.tertiary = ArrayList<Any>()
    }

    /**
     * Creates a new holder of a resource, filling in the members that [kind] needs.
     */
    constructor(kind: Int) : this(kind, true) {
        // Only kinds 8, 11, 14 and 15 get a dedicated layout. Every other kind, including 0, gets
        // a FlatSet, a FlatMap and a LockToken.
        when (kind) {
            8 -> {
                this.primary = com.google.android.gms.internal.measurement.b_2("", 0L, null)
                this.secondary = com.google.android.gms.internal.measurement.b_2("", 0L, null)
                this.tertiary = ArrayList<Any>()
            }
            11 -> {
                // Kind 11 is the locale cache. Only the lock is set, so the first getLocales call
                // always builds the wrapper.
                this.tertiary = LockToken(29)
            }
            14 -> {
                val emptyGroup = FlatTables.EMPTY_GROUP
                this.primary = FlatMap()
            }
            15 -> {
                // Kind 15 is the per-thread value store: primary is the shared map reference,
                // secondary the lock for writers, and tertiary (initially null) the main thread's
                // value.
                this.primary = AtomicReference(ThreadMaps.EMPTY)
                this.secondary = Any()
            }
            else -> {
                this.primary = FlatSet(16)
                val emptyGroup = FlatTables.EMPTY_GROUP
                this.secondary = FlatMap()
                this.tertiary = LockToken(29)
            }
        }
    }

    /**
     * Adds [component] to the sorted list after the components it depends on,
     * failing on a dependency cycle.
     */
    fun resolveDependency(component: Component) {
        // Both collections come from the kind 7 constructor. On any other kind this method fails
        // at these casts.
        val dependenciesBuilder = this.tertiary as HashSet<Component>
        val sortedDependencies = this.secondary as ArrayList<Component>
        // A component that is already placed is ignored, so a component reached through several
        // paths is listed only once.
        if (sortedDependencies.contains(component)) {
            return
        }
        // A component still in the in-progress set means its own resolution led back to it. The
        // message lists everything in progress at that moment.
        if (dependenciesBuilder.contains(component)) {
            throw IllegalStateException("Cyclic dependency chain found: $dependenciesBuilder")
        }
        dependenciesBuilder.add(component)
        // The component stays in the in-progress set while registerDependencies runs, so any
        // nested request for it is caught by the check above.
        component.registerDependencies(this)
        dependenciesBuilder.remove(component)
        // Nested work during registerDependencies may already have placed this component, and this
        // second check prevents a duplicate.
        if (sortedDependencies.contains(component)) {
            return
        }
        // EarlyComponent types go to the front. Others are appended, which places them after
        // everything they registered: if A registers B, B is appended first and then A.
        if (EarlyComponent::class.java.isAssignableFrom(component.javaClass)) {
            sortedDependencies.add(0, component)
        } else {
            sortedDependencies.add(component)
        }
    }

    /**
     * Hands the network result, together with the stored name and entries, to [ServiceHost].
     */
    override fun reportError(
        name: String?,
        status: Int,
        error: Throwable?,
        body: ByteArray?,
        headers: Map<*, *>?,
    ) {
        // Name and headers are not forwarded, and the first argument passed to handleUploadResult
        // is always true here.
        val group = this.tertiary as ServiceHost
        val mode = this.primary as String?
        val params = this.secondary as ArrayList<*>?
        group.handleUploadResult(true, status, error, body, mode, params)
    }

    /**
     * Distance to travel before snapping; kind 1 never approaches.
     */
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float {
        // Kind 1 returns 0 at once, which leaves the whole movement to calculateSnapOffset.
        when (this.kind) {
            1 -> {
                return 0.0F
            }
        }
        val density = this.primary as TwoStageCloseStateHolder
        val indexOffset = density.`getPageSize$foundation_release`()
        val emojiSupportMatch = density.`getPageSpacing$foundation_release`()
        // The distance between neighbouring page starts is the page size plus the spacing. When it
        // is zero, the method returns 0 without dividing.
        val numCharsMatched = indexOffset + emojiSupportMatch
        var approachOffset = 0.0F
        if (numCharsMatched != 0) {
            // A negative velocity counts from the page after the first visible one. Otherwise
            // counting starts at the first visible page.
            val adjustedAdvance = if (velocity < 0.0F) density.`getFirstVisiblePage$foundation_release`() + 1 else density.`getFirstVisiblePage$foundation_release`()
            val pageCount = density.pageCount
            // Example: a page of 100 plus spacing of 20 gives 120. With decayOffset 500 and first
            // visible page 3 at positive velocity, 500/120 truncates to 4, so the candidate is
            // page 7, clamped to 0..pageCount.
            val farthestView = (decayOffset / numCharsMatched).toInt() + adjustedAdvance
            val selectedTab = SupportedDevicesHelpers.clamp(farthestView, 0, pageCount)
            val page = (this.tertiary as PageSnapDistance).calculateTargetPage(adjustedAdvance, selectedTab, velocity, density.`getPageSize$foundation_release`(), density.`getPageSpacing$foundation_release`())
            val clampedPage = SupportedDevicesHelpers.clamp(page, 0, density.pageCount)
            // Travel stops one page short of the target. Going from page 3 to page 7 gives
            // (7-3)*120 = 480, minus 120 = 360, which leaves the last page to calculateSnapOffset.
            // A target within one page gives a negative value, which is clamped to 0 below.
            val result = abs((clampedPage - adjustedAdvance) * numCharsMatched) - numCharsMatched
            val distance = if (result >= 0) result else 0
            approachOffset = if (distance == 0) {
                distance.toFloat()
            } else {
                // The sign follows velocity, so the approach moves in the fling direction.
                velocity.sign * distance
            }
        }
        return approachOffset
    }

    /**
     * Final offset to snap to: kind 1 uses the anchors, otherwise the nearest page
     * boundaries chosen by the stored decision function.
     */
    override fun calculateSnapOffset(velocity: Float): Float {
        when (this.kind) {
            1 -> {
                val v = this.primary as NoArgs
                val currentOffset = v.currentOffset()
                // The anchor path returns positionOf of the call's result minus currentOffset. The
                // answer is therefore a distance from where the content is now, not an absolute
                // position.
                val generateRequest = androidx.compose.foundation.gestures.a.b(
                    v.anchors(),
                    currentOffset,
                    velocity,
                    this.secondary as FlingDecay,
                    this.tertiary as SuspendTask,
                )
                return (v.anchors() as AnchorMap).positionOf(generateRequest) - currentOffset
            }
        }
        // Other kinds read the pager state from primary and the decision function from secondary.
        val st = this.primary as TwoStageCloseStateHolder
        val snapPositions = (st.layoutInfo as PageLayoutInfo).snapPosition
        val items = (st.layoutInfo as PageLayoutInfo).visiblePagesInfo
        var maxOffset = Float.POSITIVE_INFINITY
        var snapOffset = Float.NEGATIVE_INFINITY
        for (foundItem in items) {
            val item = foundItem as MeasuredPageInfo
            val layoutSize = UiHelpers.mainAxisViewportSize(st.layoutInfo)
            val beforePadding = -(st.layoutInfo as PageLayoutInfo).viewportStartOffset
            val afterPadding = (st.layoutInfo as PageLayoutInfo).afterContentPadding
            val pageSize = (st.layoutInfo as PageLayoutInfo).pageSize
            // This is each visible page's offset from where it would sit if snapped: negative
            // means before the snap position, positive means after it.
            val offsetFromViewportCenter = item.offset.toFloat() -
                snapPositions.position(layoutSize, pageSize, beforePadding, afterPadding, item.index, st.pageCount)
            // snapOffset keeps the largest value at or below zero and maxOffset the smallest value
            // at or above zero. Example: page offsets -80, 40 and 160 give -80 and 40.
            if (offsetFromViewportCenter <= 0.0F && offsetFromViewportCenter > snapOffset) {
                snapOffset = offsetFromViewportCenter
            }
            if (offsetFromViewportCenter >= 0.0F && offsetFromViewportCenter < maxOffset) {
                maxOffset = offsetFromViewportCenter
            }
        }
        // When every page lies on one side, both bounds take the one side that was found. With no
        // visible pages, both stay infinite.
        if (snapOffset == Float.NEGATIVE_INFINITY) {
            snapOffset = maxOffset
        }
        if (maxOffset == Float.POSITIVE_INFINITY) {
            maxOffset = snapOffset
        }

        // At the forward end, a forward fling snaps in place with both bounds 0. Otherwise only
        // the forward bound is pinned to 0.
        if (!st.canScrollForward) {
            if (ComposeUtils.isScrollingForward(st, velocity)) {
                snapOffset = 0.0F
                maxOffset = 0.0F
            } else {
                maxOffset = 0.0F
            }
        }
        // At the backward end, the backward bound is pinned to 0, and for a non-forward fling the
        // forward bound is pinned too.
        if (!st.canScrollBackward) {
            val forward = ComposeUtils.isScrollingForward(st, velocity)
            snapOffset = 0.0F
            if (!forward) {
                maxOffset = 0.0F
            }
        }
        val e = snapOffset
        val v = maxOffset
        // The stored function picks the result from velocity and the two bounds. A value other
        // than the two bounds or 0 is reported but still returned. Only an infinite result is
        // replaced by 0.
        val incomingData = ((this.secondary as ComposeContentLambda).invoke(velocity, e, v) as Number).toFloat()
        if (incomingData != e && incomingData != v && incomingData != 0.0F) {
            Diagnostics.report("Final Snapping Offset Should Be one of $e, $v or 0.0")
        }
        return if (incomingData != Float.POSITIVE_INFINITY && incomingData != Float.NEGATIVE_INFINITY) incomingData else 0.0f
    }

    /**
     * Copies a kind 8 holder together with its cloned entries.
     */
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        // Only kind 8 can be copied. The copy is built through the kind 8 constructor from a clone
        // of primary.
        return when (this.kind) {
            8 -> {
                val proxy = VariantHolder(
                    (this.primary as com.google.android.gms.internal.measurement.b_2).clone(),
                )
                val events = this.tertiary as ArrayList<*>
                // The copy's list receives clone() of each stored entry rather than the entries
                // themselves.
                for (packet in events) {
                    (proxy.tertiary as ArrayList<Any?>).add((packet as com.google.android.gms.internal.measurement.b_2).clone())
                }
                proxy
            }
            // The holder is not Cloneable, so other kinds cannot be copied.
            else -> throw CloneNotSupportedException()
        }
    }

    /**
     * Returns the value stored for the calling thread.
     */
    fun getCurrentValue(): Any? {
        // The main thread reads tertiary directly without a lock, and setValue writes it the same
        // way.
        val index = ThreadMaps.currentThreadId()
        if (index == MainThread.id) {
            return this.tertiary
        }

        // Other threads read the current map without locking. find gives a negative index when
        // this thread has stored nothing, which leads to null.
        val incomingData = (this.primary as AtomicReference<ThreadValueMap>).get()
        val uid = incomingData.find(index)
        if (uid >= 0) {
            return incomingData.values[uid]
        }
        return null
    }

    /**
     * Returns the default locales wrapped, rebuilding the cached wrapper when the default list changes.
     */
    fun getLocales(): LocaleGroup {
        // The default list is read outside the lock. The kind 11 LockToken only guards the cached
        // pair in primary and secondary.
        val changedItemKt = LocaleList.getDefault()
        synchronized(this.tertiary as LockToken) {
            val has1Match = this.secondary as LocaleGroup?
            if (has1Match == null || changedItemKt !== this.primary) {
                // The cache is keyed by identity: a different LocaleList instance rebuilds the
                // group even if it holds the same locales, and a missing group always does.
                val positionFurtherBack = changedItemKt.size()
                val other = ArrayList<PlatformLocale>(positionFurtherBack)
                for (index in 0 until positionFurtherBack) {
                    other.add(PlatformLocale(changedItemKt.get(index)))
                }
                val group = LocaleGroup(other)
                // Primary and secondary are replaced together inside the lock, so no caller sees a
                // group paired with a different list.
                this.primary = changedItemKt
                this.secondary = group
                return group
            }
            return has1Match
        }
    }

    /**
     * Helper method meant to avoid having to parse font files in
     * order to know if a glyph already exists in the typeface.
     */
    fun checkGlyph(
        text: CharSequence,
        start: Int,
        end: Int,
        triplet: EmojiEntry,
    ): Boolean {
        // The two low flag bits cache the answer: 0 means not checked, 1 glyph missing, 2 glyph
        // present. Only unchecked entries reach the paint.
        if ((triplet.flags and 3) == 0) {
            val fontProcessor = this.tertiary as GlyphChecker
            val field = triplet.metadataItem()
            val iLength = field.offsetOf(8)
            if (iLength != 0) {
                (field.buffer as ByteBuffer).getShort(iLength + field.position)
            }
            val checker = fontProcessor as PaintGlyphChecker
            // The builder held by STRING_BUILDER is created on first use and cleared before each
            // check.
            val builders = PaintGlyphChecker.STRING_BUILDER
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            var index = start
            // Chars from start up to, but not including, end are copied into the builder.
            while (index < end) {
                builder.append(text[index])
                index++
            }
            val paint = checker.paint
            val entryReference = builder.toString()
            val apiLevel = ApiLevel.current
            val incomingData = paint.hasGlyph(entryReference)
            // Bit 4 is kept, one of bits 1 and 2 is set fresh, and all other bits are dropped.
            // Example: flags 4 become 6 when the glyph is present and 5 when it is missing.
            val keptFlags = triplet.flags and 4
            // Low bits: 2 when the glyph exists, 1 when it does not.
            triplet.flags = if (incomingData) keptFlags or 2 else keptFlags or 1
        }
        // The result is true only when the cached state is 2. A cached 1 returns false without
        // touching the paint.
        return (triplet.flags and 3) == 2
    }

    /**
     * Walks [sequence] through the emoji trie and passes each matched emoji to [callback],
     * stopping after [maxEmojiCount] emojis or when the callback asks to stop.
     */
    fun process(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: EmojiCallback,
    ): Any? {
        // Reading the first code point requires start to be a valid index of sequence.
        var index = start
        // A fresh state machine starts at the trie root held in secondary, so this runs only on
        // kind 18 holders.
        val stateMachine = EmojiStateMachine((this.secondary as ConnectionStore).rootNode as EmojiNode)
        var codePoint = Character.codePointAt(sequence, index)
        var emojiCount = 0
        var keepGoing = true
        outer@ while (true) {
            // Each pass through the outer label starts a new candidate at the current index.
            val emojiStart = index
            while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val children = stateMachine.currentNode.children
                val node = if (children == null) null else children.get(codePoint) as EmojiNode?
                // 1: no emoji at this position, 2: keep matching, 3: an emoji ended before this code point
                val action: Int
                // Outside a match, a code point with a child node starts matching. One without a
                // child resets and yields action 1.
                if (stateMachine.state != 2) {
                    if (node == null) {
                        stateMachine.reset()
                        action = 1
                    } else {
                        stateMachine.state = 2
                        stateMachine.currentNode = node
                        stateMachine.matchedCount = 1
                        action = 2
                    }
                } else if (node != null) {
                    stateMachine.currentNode = node
                    stateMachine.matchedCount++
                    action = 2
                } else if (codePoint == 65038) {
                    // Code point 65038 aborts the match even partway through a sequence. Code
                    // point 65039, handled by the final else, is absorbed into the match without
                    // moving the node.
                    stateMachine.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    // A code point that cannot extend the match ends it. A node with an entry is
                    // flushed as an emoji (action 3), except that a single matched code point also
                    // needs isEmojiStyle() to be true. A node with no entry is not an emoji.
                    val current = stateMachine.currentNode
                    if (current.entry != null) {
                        if (stateMachine.matchedCount == 1) {
                            if (!stateMachine.isEmojiStyle()) {
                                stateMachine.reset()
                                action = 1
                            } else {
                                stateMachine.flushNode = stateMachine.currentNode
                                stateMachine.reset()
                                action = 3
                            }
                        } else {
                            stateMachine.flushNode = current
                            stateMachine.reset()
                            action = 3
                        }
                    } else {
                        stateMachine.reset()
                        action = 1
                    }
                } else {
                    // The absorbed code point keeps the state at 2, and the index moves past it
                    // below.
                    action = 2
                }
                stateMachine.lastCodePoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // With processAll false, an emoji whose glyph already exists is skipped
                        // without calling the callback or counting it. The index is not advanced,
                        // so the code point that ended the match starts the next candidate.
                        if (!processAll && checkGlyph(sequence, emojiStart, index, stateMachine.flushNode.entry)) {
                            continue@outer
                        }
                        // The callback's return value decides whether scanning continues.
                        // emojiCount counts only reported emojis toward maxEmojiCount.
                        keepGoing = callback.handleEmoji(sequence, emojiStart, index, stateMachine.flushNode.entry)
                        emojiCount++
                        continue@outer
                    }
                    // Action 2 moves forward one code point, which is one char or two for a
                    // surrogate pair. The next code point is read only while inside end.
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index)
                    }
                    continue
                }
                // Action 1 restarts one code point after the candidate's start, so a failed prefix
                // of several code points is rescanned from its second code point.
                index = Character.charCount(Character.codePointAt(sequence, emojiStart)) + emojiStart
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index)
                }
                continue@outer
            }
            // After the inner loop, a match still open is reported if it is an emoji, under the
            // same single-code-point rule, count limit, stop flag and glyph check as action 3.
            if (stateMachine.state == 2 && stateMachine.currentNode.entry != null &&
                (stateMachine.matchedCount > 1 || stateMachine.isEmojiStyle()) &&
                emojiCount < maxEmojiCount && keepGoing &&
                (processAll || !checkGlyph(sequence, emojiStart, index, stateMachine.currentNode.entry))
            ) {
                callback.handleEmoji(sequence, emojiStart, index, stateMachine.currentNode.entry)
            }
            // The outer loop repeats only through continue@outer. Once the inner loop exits, the
            // callback's result is returned.
            return callback.result()
        }
    }

    /**
     * Applies the anc transparency [action] to the device with [deviceId]: switching off
     * and ams-capable requests run on the app scope, others write the setting directly.
     */
    fun toggleTransparency(deviceId: DeviceId, b_: AncListener?, action: AncAction) {
        // Kind 3 slots: the setting writer in primary, the scope in secondary and the callback
        // passed to each launch in tertiary.
        val currentAppMode = this.tertiary as ConnectionCallback?
        val dispatcher = this.secondary as TaskScope
        // Only the two mode strings are accepted, and anything else throws before any work is
        // done. isEnable is true only for "0x1500".
        val isEnable = when (action.mode) {
            "0x810" -> {
                false
            }
            "0x1500" -> {
                true
            }
            else -> {
                throw IllegalArgumentException("Illegal argument for anc transparency toggle state")
            }
        }

        // A switch-off request launches SuspendTaskCoroutine with the requested mode and the other
        // accepted mode, then returns.
        val enabled = action.enabled
        if (!enabled) {
            val mode = action.mode
            when (mode) {
                "0x810" -> {
                    "0x1500"
                }
                "0x1500" -> {
                    "0x810"
                }
                else -> {
                    throw IllegalArgumentException("Illegal argument for anc transparency switch off")
                }
            }.let { offMode ->
                CoroutineUtils.launch(
                    dispatcher,
                    currentAppMode,
                    null,
                    SuspendTaskCoroutine(this, deviceId, mode, offMode, null, 1),
                    2,
                )
                return
            }
        }
        // An enabled request on an ams-capable device launches AmsToggleTask with isEnable and the
        // listener.
        if (enabled && action.amsSupported) {
            val p = action.mode
            CoroutineUtils.launch(
                dispatcher,
                currentAppMode,
                null,
                AmsToggleTask(p, b_, this, deviceId, isEnable, null),
                2,
            )
            return
        }
        // The remaining enabled requests write "true" or "false" under "0x1503" through the writer
        // without launching a task.
        if (enabled) {
            val anc = (this.primary as SettingWriter)
            anc.write(deviceId, "0x1503", isEnable.toString())
        }
    }

    /**
     * True while the observed value differs from the one captured at creation, or the parent reports a change.
     */
    fun isChanged(): Boolean {
        // The comparison is by identity, so an equal but different object counts as a change.
        if ((this.primary as ValueState).value === this.tertiary) {
            // When nothing changed here, the answer comes from the parent chain, so a change
            // anywhere above also returns true.
            val parent = this.secondary as VariantHolder?
            if (parent == null || !parent.isChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Appends an event to the queue, reusing a pooled node; returns null when it repeats the last one.
     */
    fun putEvent(type: EventType?, payload: Any?): b1_2? {
        // Null types and InternalEventType instances are rejected before the queue is touched.
        if (type == null) {
            throw IllegalArgumentException("Type cannot be null")
        }
        if (type is InternalEventType) {
            throw IllegalArgumentException("Cannot put events of type $type")
        }
        // Secondary is the tail. An event whose type and payload are both identical to the tail's
        // is dropped, and null is returned.
        val last = this.secondary as b1_2?
        if (last != null && last.q as EventType? === type && last.r === payload) {
            return null
        }
        // Tertiary is a free list of spare nodes linked through s. A spare node is taken from its
        // head before a new one is made, and its link is cleared.
        var event = this.tertiary as b1_2?
        if (event == null) {
            // A new node gets its own EventClock and starts with empty fields.
            event = b1_2(13)
            event.t_3 = EventClock(1)
            event.u = null
            event.q = null
        } else {
            this.tertiary = event.s as b1_2?
            event.s = null
        }
        event.q = type
        event.r = payload
        (event.t_3 as EventClock).mark()
        // Primary is the head. In an empty queue the node becomes both head and tail.
        if (this.primary as b1_2? == null) {
            this.primary = event
            this.secondary = event
            return event
        }
        (this.secondary as b1_2).s = event
        // Otherwise the node is linked after the old tail and becomes the new tail.
        this.secondary = event
        return event
    }

    /**
     * Schedules one JobScheduler job per combination of package, backend, priority and extras. It
     * reads the backend's next request time from the store and the constraints from the schedule's
     * config for that priority.
     */
    fun scheduleJob(backendContext: DownloadRequest, attemptNumber: Int, isTemporary: Boolean) {
        val name = this.tertiary as UploadSchedule
        val result = this.primary as Context
        val serviceComponent = ComponentName(result, JobInfoSchedulerService::class.java)
        val jobId = result.getSystemService("jobscheduler") as JobScheduler
        // Retrieves jobId for a given combination of backendName and priority
        val persistable = Adler32()
        persistable.update(result.packageName.toByteArray(Charset.forName("UTF-8")))
        persistable.update(backendContext.backendName.toByteArray(Charset.forName("UTF-8")))
        persistable.update(ByteBuffer.allocate(4).putInt(PriorityMapping.toInt(backendContext.priority)).array())
        val extrasBytes = backendContext.extras
        if (extrasBytes != null) {
            persistable.update(extrasBytes)
        }
        // The 32-bit checksum is converted to Int and may come out negative.
        val jobInfoId = persistable.value.toInt()

        // For a non-temporary request, a pending job with this id and an attemptNumber at least as
        // high is kept, and nothing is scheduled. Example: with attempt 2 pending, requests for
        // attempts 1 and 2 return, but attempt 3 is scheduled again.
        if (!isTemporary) {
            for (jobInfo in jobId.allPendingJobs) {
                val retriedAttempts = jobInfo.extras.getInt("attemptNumber")
                if (jobInfo.id == jobInfoId) {
                    if (retriedAttempts >= attemptNumber) {
                        SupportHelpers.logDebug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", backendContext)
                        return
                    }
                    break
                }
            }
        }

        // Reads next_request_ms for this backend and priority, with 0 when no row exists. The
        // cursor is closed even if reading fails.
        val newConvUpdateIds = (this.secondary as SqliteEventStore).getDatabase()
            .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                arrayOf(backendContext.backendName, PriorityMapping.toInt(backendContext.priority).toString()))
        var nextRequestMs: Long
        try {
            nextRequestMs = if (newConvUpdateIds.moveToNext()) newConvUpdateIds.getLong(0) else 0L
        } finally {
            newConvUpdateIds.close()
        }

        val builder = JobInfo.Builder(jobInfoId, serviceComponent)
        // The delay comes from the schedule, given the priority, the stored next request time and
        // the attempt number.
        builder.setMinimumLatency(name.getScheduleDelay(backendContext.priority, nextRequestMs, attemptNumber))

        val flags = (name.configs.get(backendContext.priority) as UploadConfig).flags

        // Requires network
        if (flags.contains(UploadFlag.NETWORK_UNMETERED)) {
          builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
        } else {
          builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        }
        // Requires charging
        if (flags.contains(UploadFlag.DEVICE_CHARGING)) {
          builder.setRequiresCharging(true)
        }
        // Requires device idle (system-wide DozeMode)
        if (flags.contains(UploadFlag.DEVICE_IDLE)) {
          builder.setRequiresDeviceIdle(true)
        }

        // Bundle with retry count and the <String, int> key-tuple.
        val extras = PersistableBundle()
        // attemptNumber is the value the pending-job check above reads back. The extras bytes are
        // stored as Base64 text.
        extras.putInt("attemptNumber", attemptNumber)
        extras.putString("backendName", backendContext.backendName)
        extras.putInt("priority", PriorityMapping.toInt(backendContext.priority))
        if (extrasBytes != null) {
            extras.putString("extras", Base64.encodeToString(extrasBytes, Base64.DEFAULT))
        }
        builder.setExtras(extras)

        // getScheduleDelay is called a second time here only for the debug message.
        val args = arrayOf<Any?>(
            backendContext,
            jobInfoId,
            name.getScheduleDelay(backendContext.priority, nextRequestMs, attemptNumber),
            nextRequestMs,
            attemptNumber,
        )
        val tag = SupportHelpers.getTag("JobInfoScheduler")
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(
                tag,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *args,
                ),
            )
        }

        // Scheduling with an id already in use replaces the job registered under that id.
        jobId.schedule(builder.build())
    }

    /**
     * Stores [value] for the calling thread.
     */
    fun setValue(value: Any?) {
        // The main thread writes tertiary without a lock.
        val index = ThreadMaps.currentThreadId()
        if (index == MainThread.id) {
            this.tertiary = value
            return
        }
        // Other threads serialize writes on secondary. An existing slot is overwritten inside the
        // current map. A thread's first write installs the map returned by newWith, so readers get
        // either the old map or the new one.
        synchronized(this.secondary!!) {
            val incomingData = (this.primary as AtomicReference<ThreadValueMap>).get()
            val id = incomingData.find(index)
            if (id >= 0) {
                incomingData.values[id] = value
                return
            }
            (this.primary as AtomicReference<ThreadValueMap>).set(incomingData.newWith(index, value))
        }
    }

    /**
     * Removes the listener in primary from the session registry, choosing the primary or secondary
     * list by the session's type, and updates the notifier with false. It then finishes the task
     * in secondary through its dispatcher.
     */
    fun removeListener() {
        val typeface = (this.tertiary as SessionBinding).session
        val component = typeface.owner.registry
        val event = component.notifier
        val deviceFilterL = this.primary as SessionListener
        if (typeface is PrimarySession) {
            component.primaryListeners.remove(deviceFilterL)
            event.update(false)
        } else {
            component.secondaryListeners.remove(deviceFilterL)
            event.update(false)
        }
        val task = this.secondary as SessionTask
        task.service.engine.dispatcher.finish(task)
    }

    /**
     * Logs a telemetry record unless the last recorded send is less than 30 minutes old.
     */
    @Synchronized
    fun maybeSendRequest(
        rebufferCount: Int,
        rebufferTimeMs: Int,
        sourceId: Long,
        playbackTimeMs: Long,
    ) {
        (this.primary as MeasurementRuntime).clock!!
        // The runtime's clock must be non-null, because the line above throws otherwise. Elapsed
        // realtime keeps the interval unaffected by wall-clock changes.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val highLightedIndex = this.tertiary as AtomicLong
        // A record is sent when none was recorded (-1) or more than 1800000 ms have passed.
        // Example: last 1000000 and now 2900000 differ by 1900000, so it sends. This method only
        // reads the timestamp, and the listener receives elapsedRealtime and this holder.
        if (highLightedIndex.get() == -1L ||
            elapsedRealtime - highLightedIndex.get() > 1800000L
        ) {
            // Builds a single record from the given rebuffer count, rebuffer time, source id and
            // playback time.
            val height =
                TelemetryData(0, Arrays.asList(*arrayOf(TelemetryRecord(36301, rebufferCount, 0, sourceId, playbackTimeMs, null, null, 0, rebufferTimeMs))))
            val measureMock = SendAttemptListener(elapsedRealtime, this)
            (this.secondary as TelemetryClient).log(height).addListener(TaskExecutors.DEFAULT, measureMock)
        }
    }

    /**
     * Logs [bundle] as an app exception event and waits briefly for the Analytics callback.
     *
     * @param bundle the event parameters
     */
    override fun logEvent(bundle: Bundle) {
        // Synchronizing on the kind 20 lock makes concurrent calls wait in turn, so the latch in
        // tertiary belongs to one call at a time.
        synchronized(this.secondary!!) {

            // The main thread will time out after 500ms to ensure that we don't
            // deadlock with the Analytics SDK.

            val logger = CrashLogger.DEFAULT
            logger.debug("Logging event _ae to Firebase Analytics with params $bundle")
            // The latch is set before logging, so a callback arriving while logEvent runs already
            // finds it.
            this.tertiary = CountDownLatch(1)
            (this.primary as OriginEventLogger).logEvent(bundle)
            logger.debug("Awaiting app exception callback from Analytics...")
            try {
                if ((this.tertiary as CountDownLatch).await(500, TimeUnit.MILLISECONDS)) {
                    // Received callback from Analytics SDK.
                    logger.debug("App exception callback received from Analytics listener.")
                } else {
                    // Timed out.
                    logger.warn(
                        "Timeout exceeded while awaiting app exception callback from Analytics listener.",
                        null,
                    )
                }
            } catch (ie: InterruptedException) {
                // This shouldn't happen but if it does just continue and don't wait
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null,
                )
            }
            // Clearing the latch makes later "_ae" callbacks do nothing until the next logEvent.
            this.tertiary = null
        }
    }

    /**
     * When invoked, informs the waiting thread that the application exception callback has been
     * received after logging the `_ae` event to Analytics.
     *
     * @param event  the event name
     * @param bundle the parameter bundle
     */
    override fun onAnalyticsEvent(event: String?, bundle: Bundle?) {
        // Reads tertiary without the lock. Only "_ae" releases the waiting thread, and other
        // events are ignored.
        val latch = this.tertiary as CountDownLatch?
        if (latch != null && "_ae" == event) {
            latch.countDown()
        }
    }

    /**
     * Kind 5 prints the name followed by the collected values as `name{a, b}`;
     * kind 22 prints the self-reference count and the stacked class names.
     */
    override fun toString(): String {
        return when (this.kind) {
            5 -> {
                val b_ = StringBuilder(32)
                b_.append(this.primary as String?)
                b_.append('{')
                // Printing starts from the head's next node, so an empty chain prints name{}.
                // Values are joined by ", ".
                var it = (this.secondary as ValueHolder).next as ValueHolder?
                var separator = ""
                while (it != null) {
                    val id = it.value
                    b_.append(separator)
                    // Arrays are printed by content. Wrapping one in a one-element array and
                    // stripping the outer brackets turns an int array holding 1 and 2 into [1, 2].
                    if (id != null && id.javaClass.isArray) {
                        val str = Arrays.deepToString(arrayOf(id))
                        b_.append(str, 1, str.length - 1)
                    } else {
                        b_.append(id)
                    }
                    it = it.next as ValueHolder?
                    separator = ", "
                }
                b_.append('}').toString()
            }
            22 -> {
                val msg = StringBuilder("[ClassStack (self-refs: ")
                // A null list counts as 0 self-references.
                val selfRefs = this.tertiary as ArrayList<*>?
                msg.append(if (selfRefs == null) "0" else selfRefs.size.toString())
                msg.append(')')
                // Walks from this holder through each primary link and prints every level's class
                // name, starting with this holder.
                var stack: VariantHolder? = this
                while (stack != null) {
                    msg.append(' ')
                    msg.append((stack.secondary as Class<*>).name)
                    stack = stack.primary as VariantHolder?
                }
                msg.append(']').toString()
            }
            else -> super.toString()
        }
    }
}
