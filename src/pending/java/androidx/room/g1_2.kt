/*
 * Acts as one of several unrelated flow collectors, picked by the stage number fixed at
 * construction: emit switches on it and casts the four untyped fields to what that stage needs.
 * Stages 1 and 2 parse GraphQL payloads into responses, merging incremental parts through a
 * PayloadMerger; stage 3 starts or stops a text input session; stages 4 and 5 track firmware
 * install progress and press, hover and focus counts; stage 6 builds device settings states; stage
 * 0 reports changed names; other stages relaunch a transform job per value. State persists between
 * values only through the Ref holders and objects passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.room

import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.SubscriptionOperationException
import com.jalbebex.miriza.devicesettings.model.DeviceSettingsState
import com.jalbebex.miriza.lens.model.dfu.DfuPhaseProgress
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSetting
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import updates.UpdatableDevice
import dfu.DfuProcessState
import drawing.DrawInvalidation
import editing.EditorSnapshot
import events.CompleteEvent
import events.ControlEvent
import events.DataEvent
import events.GeneralErrorEvent
import events.NetworkErrorEvent
import events.OperationErrorEvent
import events.ServerEvent
import graph.GraphOperation
import graph.RequestContext
import graph.ScalarAdapterSet
import ime.InputOptions
import ime.InputService
import incremental.PayloadMerger
import indication.IndicationNode
import interaction.FocusGained
import interaction.FocusLost
import interaction.HoverEnd
import interaction.HoverStart
import androidx.compose.foundation.interaction.Interaction
import interaction.PressCancel
import interaction.PressEnd
import interaction.PressStart
import json.MapReader
import json.SourceReader
import jsonvalues.JsonValues
import latest.LatestTransformFlow
import com.auth0.android.request.RequestOptions
import parsing.ResponseParser
import payload.PayloadSource
import firmware.progress.InstallFirmwareProgress
import request.OperationRequest
import settings.DeviceSettingsManager
import textinput.FieldSessions
import textinput.FieldState
import transport.SubscriptionTransport
import app.dfu3.DfuUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.UUID

class g1_2 : FlowCollector<Any?> {
    /**
     * Stage selector read by emit. The first three constructors store the given stage unchanged,
     * and the last always uses 1.
     */
    @JvmField val p: Int
    /**
     * r, q, s and t hold stage-specific objects whose types are fixed only by the casts in emit, a
     * and d, so a field holding the wrong type fails with ClassCastException on the first value.
     */
    @JvmField val r: Any?
    @JvmField val q: Any?
    @JvmField val s: Any?
    @JvmField val t: Any?

    constructor(state: Any?, downstream: Any?, source: Any?, options: Any?, stage: Int) {
        p = stage
        r = state
        q = downstream
        s = source
        t = options
    }

    /**
     * Stores the same fields as the first constructor with the parameters in another order; the
     * Ref and FlowCollector parameter types only narrow what callers can pass.
     */
    constructor(state: Ref.ObjectRef<*>, source: Any?, options: Any?, downstream: FlowCollector<*>, stage: Int) {
        p = stage
        r = state
        s = source
        t = options
        q = downstream
    }

    constructor(downstream: FlowCollector<*>, state: Any?, source: Any?, options: Any?, stage: Int) {
        p = stage
        q = downstream
        r = state
        s = source
        t = options
    }

    /**
     * Builds a stage 1 collector with the operation in s and the adapters in t. state should start
     * with a null element so that the first payload creates the merger.
     */
    constructor(
        downstream: FlowCollector<*>,
        operation: GraphOperation,
        adapters: ScalarAdapterSet,
        requestOptions: RequestOptions,
        state: Ref.ObjectRef<*>
    ) {
        p = 1
        q = downstream
        s = operation
        t = adapters
        r = state
    }

    override suspend fun emit(value: Any?) {
        when (p) {
            0 -> d(value as IntArray)
            1 -> {
                val collector = q as FlowCollector<Any?>
                val state = r as Ref.ObjectRef<Any?>
                val payload = value as PayloadSource

                // The merger is created on the first payload and then kept in state, so the parts
                // of one incremental response accumulate across emissions.
                if (state.element == null) {
                    state.element = PayloadMerger()
                }

                val next = state.element as PayloadMerger
                val entries = JsonValues.readAny(SourceReader(payload)) as Map<String, Any?>
                val merged = next.merge(entries)

                val mergedIds = next.mergedIds
                val isLast = !next.hasNext
                val isEmptyPayload = next.isEmptyPayload

                // Payloads that the merger flags as empty produce no emission at all rather than
                // an empty response.
                val emittedValue = if (!isEmptyPayload) {
                    val builder = ResponseParser.parse(
                        MapReader(merged, listOf()),
                        s as GraphOperation,
                        null,
                        t as ScalarAdapterSet,
                        mergedIds
                    ).newBuilder()
                    // Marks the built response as last once the merger reports no further parts,
                    // so the downstream can tell when the final part has arrived.
                    builder.isLast = isLast
                    builder.build()
                } else null

                if (emittedValue != null) {
                    collector.emit(emittedValue)
                }
            }
            2 -> {
                val transport = t as SubscriptionTransport
                val merger = s as PayloadMerger
                val request = r as OperationRequest
                val operation = request.operation as GraphOperation
                val collector = q as FlowCollector<Any?>

                // Each server event maps to one response. Complete, general error and control
                // events throw IllegalStateException instead, which ends collection with that
                // exception.
                val result = when (val event = value as ServerEvent) {
                    is DataEvent -> {
                        val wrapped = event.payload
                        val adapters = (request.executionContext as RequestContext).get(ScalarAdapterSet.Key)!! as ScalarAdapterSet

                        // Only payloads with a hasNext key are merged as incremental parts; any
                        // other payload is parsed as is, with no merged ids.
                        val (data, mergedIds) = if (wrapped.keys.contains("hasNext")) {
                            Pair(merger.merge(wrapped), merger.mergedIds)
                        } else {
                            Pair(wrapped, null)
                        }

                        val response = ResponseParser.parse(
                            MapReader(data, listOf()),
                            operation,
                            request.requestUuid as UUID,
                            adapters,
                            mergedIds
                        )
                        // The last part of an incremental response resets the merger
                        if (!merger.hasNext) {
                            merger.merged.clear()
                            merger.collectedIds.clear()
                            merger.hasNext = true
                            merger.isEmptyPayload = false
                        }
                        response
                    }
                    is OperationErrorEvent -> {
                        SubscriptionTransport.errorResponse(
                            transport,
                            request,
                            SubscriptionOperationException("Operation error ".plus(operation.name()), event.payload)
                        )
                    }
                    is NetworkErrorEvent -> {
                        SubscriptionTransport.errorResponse(
                            transport,
                            request,
                            ApolloNetworkException("Network error while executing ".plus(operation.name()), event.cause)
                        )
                    }
                    is CompleteEvent, is GeneralErrorEvent, is ControlEvent -> throw IllegalStateException("Unexpected event $event")
                }

                collector.emit(result)
            }
            3 -> {
                val result = value as Boolean
                val snapshot = s as EditorSnapshot
                val fieldState = r as FieldState

                // A session starts only when the value is true and the field has focus; every
                // other case stops it, so a true value on an unfocused field also stops the
                // session.
                if (result && fieldState.hasFocus()) {
                    FieldSessions.start(q as InputService, fieldState, snapshot.current(), t as InputOptions, snapshot.offsets)
                } else {
                    FieldSessions.stop(fieldState)
                }
            }
            4 -> a(value as InstallFirmwareProgress)
            5 -> {
                val event = value as Interaction
                val focusCount = s as Ref.IntRef
                val hoverCount = q as Ref.IntRef
                val pressCount = r as Ref.IntRef

                // Counts are kept instead of flags so that overlapping sources work: two
                // PressStart events followed by one PressEnd leave pressCount at 1, and pressed
                // stays true.
                when (event) {
                    is PressStart -> pressCount.element++
                    is PressEnd -> pressCount.element--
                    is PressCancel -> pressCount.element--
                    is HoverStart -> hoverCount.element++
                    is HoverEnd -> hoverCount.element--
                    is FocusGained -> focusCount.element++
                    is FocusLost -> focusCount.element--
                }

                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val state = t as IndicationNode

                var hasChanged = false
                if (state.pressed != pressed) {
                    state.pressed = pressed
                    hasChanged = true
                }
                if (state.hovered != hovered) {
                    state.hovered = hovered
                    hasChanged = true
                }
                if (state.focused != focused) {
                    state.focused = focused
                    hasChanged = true
                }
                // Drawing is invalidated only when at least one flag actually flipped, so an event
                // that leaves its count above zero causes no redraw.
                if (hasChanged) {
                    DrawInvalidation.invalidate(state)
                }
            }
            6 -> {
                val collector = q as FlowCollector<Any?>
                val newDeviceSettings = value as List<*>
                val settingUpdates: MutableList<PolyDeviceSetting> = mutableListOf()

                val prevValues = r as List<PolyDeviceSettingValue>
                val capability = t as DeviceInfo
                // The list holds every previous value followed by every new one, so an id present
                // in both appears twice.
                val changedValues = (prevValues + newDeviceSettings) as List<PolyDeviceSettingValue>
                for (setting in changedValues) {
                    val settingDefinition =
                        (s as DeviceSettingsManager).loader.findDefinition(capability, setting.id)
                    settingUpdates.add(
                        PolyDeviceSetting(
                            setting.id,
                            setting.value,
                            settingDefinition?.optionValues ?: listOf()
                        )
                    )
                }

                // An empty new list is reported as PARTIAL and a non-empty one as FULL, however
                // many previous values were carried over.
                val stateType =
                    when {
                        newDeviceSettings.isEmpty() -> {
                            DeviceSettingsState.StateType.PARTIAL
                        }
                        else -> {
                            DeviceSettingsState.StateType.FULL
                        }
                    }

                collector.emit(DeviceSettingsState(settingUpdates, stateType))
            }
            else -> {
                // state holds the job launched for the previous value
                val prevJob = (r as Ref.ObjectRef<Any?>).element as Job?
                if (prevJob != null) {
                    // The previous job is cancelled and joined before the next launch, so two
                    // transforms never run at once for this collector and each value replaces the
                    // one before.
                    prevJob.cancel(ChildCancelledException())
                    prevJob.join()
                }

                val jobRef = r as Ref.ObjectRef<Any?>
                val scope = s as CoroutineScope
                val flow = t as LatestTransformFlow
                val collector = q as FlowCollector<Any?>
                // UNDISPATCHED runs the transform on the current thread up to its first suspension
                // before emit returns. The job is stored so the next value can cancel it.
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    flow.transform(collector, value)
                }
            }
        }
    }

    /**
     * Handles stage 4. It builds a new DFU process state from the current one using the install
     * phase percent and finished flag, emits it, then stores it so the next progress value builds
     * on it. If emit throws, the previous state is kept. The cast rejects a null element, so
     * processRef must already hold a state.
     */
    suspend fun a(progress: InstallFirmwareProgress) {
        val processRef = r as Ref.ObjectRef<Any?>
        val updater = s as DfuUpdater
        val currentUpdate = processRef.element as DfuProcessState
        val updatableDevice = t as UpdatableDevice

        val updatedProgress = DfuUpdater.withPhaseProgress(
            dfuUpdater = updater,
            dfuProcessState = currentUpdate,
            deviceType = updatableDevice.dfuDeviceType,
            type = DfuPhaseProgress.DfuPhaseType.INSTALL,
            progressPercent = progress.progress,
            phaseFinished = progress.finished,
            completeAt = if (progress.finished) {
                // Only finished progress gets a completion time; unfinished updates pass null.
                System.currentTimeMillis()
            } else null
        )

        (q as FlowCollector<Any?>).emit(updatedProgress)

        processRef.element = updatedProgress
    }

    /**
     * Handles stage 0. The first array, seen while state is null, emits every name. Later arrays
     * emit only the names whose slot changed, and nothing if none did. Name i is compared at slot
     * tokens[i] in the old and new arrays: tokens = [3], old[3] = 1 and new[3] = 2 emits
     * {names[0]}.
     */
    suspend fun d(indices: IntArray) {
        val names = s as Array<String>
        val collector = q as FlowCollector<Any?>
        val state = r as Ref.ObjectRef<Any?>

        if (state.element == null) {
            collector.emit(names.toSet())
        } else {
            val tokens = t as IntArray
            val changed = ArrayList<String>()
            for (i in names.indices) {
                val prevIdx = checkNotNull(state.element) as IntArray
                if (prevIdx[tokens[i]] != indices[tokens[i]]) {
                    changed.add(names[i])
                }
            }
            if (!changed.isEmpty()) {
                collector.emit(changed.toSet())
            }
        }
        // The new array always becomes the one compared against next, even when nothing was
        // emitted.
        state.element = indices
    }
}
