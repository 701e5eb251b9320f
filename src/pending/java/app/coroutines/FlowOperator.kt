/*
 * Routes every value a flow emits to one of fifteen behaviours, chosen by the integer operator:
 * job relaunching, back-gesture tracking, response tagging, preference reads, database queries,
 * device message decoding and lookups, distinct, drop-while, single-take, running fold and
 * emitting in another context. Each instance holds three untyped slots whose meaning depends on
 * the operator, and emit casts them on every call. The secondary constructors fill the slots in
 * the order the matching branch expects. Cross-call state, such as the previous key, the matched
 * flag or the accumulator, lives in Ref objects that the caller owns, so it persists between
 * emissions.
 */
package app.coroutines

import address.DeviceAddress
import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import androidx.datastore.preferences.core.Preferences
import androidx.room.RoomDatabase
import cache.CacheInfo
import com.jalbebex.miriza.lens.model.DeviceType
import com.poly.devicesdk.Message
import decoding.PayloadDecoder
import device.DeviceRegistry
import app.devicetype.DeviceId
import devices.DeviceInfo
import app.model.DeviceEvent
import gesture.BackEvent
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAbort
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import parsing.AddressParser
import policy.FetchPolicy
import com.apollographql.apollo3.api.ExecutionContext
import response.Response
import roomdb.RoomSupport
import selection.SelectionState
import state.FloatValue
import state.MutableValue
import state.RequestRecord
import state.ValueHolder
import store.Store

/**
 * Flow collector whose behaviour on each emitted value is selected by [operator].
 */
@Suppress("UNCHECKED_CAST")
class FlowOperator(
    private val param: Any?,
    private val param2: Any?,
    private val param3: Any?,
    private val `operator`: Int,
) : FlowCollector<Any?> {

    /**
     * Builds the drop-while collector (operator 11): the flag goes in the first slot, the
     * downstream in the second and the predicate in the third. If the flag starts true, every
     * value passes straight through.
     */
    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(matched, downstream, predicate, 11)

    /**
     * Builds the distinct collector (operator 10), storing previousKey first and distinctFlow
     * second, the reverse of the parameter order. A previousKey holding the NULL marker makes the
     * first value always emit.
     */
    constructor(
        distinctFlow: DistinctFlowImpl<Any?>,
        previousKey: Ref.ObjectRef<Any?>,
        downstream: FlowCollector<Any?>,
    ) : this(previousKey, distinctFlow, downstream, 10)

    /**
     * Builds the response-tagging collector (operator 2) with downstream, request and policy in
     * the three slots.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        store: Store,
        request: RequestRecord,
        policy: FetchPolicy?,
        timeout: Long,
    ) : this(downstream, request, policy, 2)

    /**
     * Builds the context-switching collector, which falls to the else branch: the context, its
     * thread context elements and a forwarding lambda from emitTo.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        emitContext: CoroutineContext,
    ) : this(emitContext, threadContextElements(emitContext), emitTo(downstream), 14)

    /**
     * Slot casts happen here rather than at construction, so a slot of the wrong type fails only
     * when the first value arrives.
     */
    override suspend fun emit(value: Any?) {
        when (`operator`) {
            0 -> {
                // Cancels and awaits the previous run before starting a new one for the latest value
                val previousDrag = param as Ref.ObjectRef<Job?>
                // Cancelling and then joining makes the old block finish before the new one
                // starts, so two blocks never run at once.
                previousDrag.element?.let {
                    it.cancel(AnchoredDragFinishedSignal())
                    it.join()
                }
                val scope = param2 as CoroutineScope
                val block = param3 as suspend (Any?) -> Unit
                // UNDISPATCHED runs the block on the emitting thread up to its first suspension.
                // The stored job is what the next value cancels.
                previousDrag.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    block(value)
                }
            }

            1 -> {
                val event = value as BackEvent
                // With a list of 0 or 1 entries the event is ignored. With 2 or more, the flag is
                // set and the gesture progress is recorded.
                if (((param as MutableValue).value as List<*>).size > 1) {
                    (param2 as MutableValue).value = true
                    (param3 as FloatValue).setFloat(event.progress)
                }
            }

            2 -> {
                val downstream = param as FlowCollector<Any?>
                val response = value as Response
                // The cast throws if the request record's requestUuid is null or not a UUID.
                val requestUuid = (param2 as RequestRecord).requestUuid as UUID
                val policy = param3 as FetchPolicy?
                val builder = response.newBuilder()
                builder.requestUuid = requestUuid
                // CacheInfo is added to the response's execution context only when a fetch policy
                // was supplied.
                if (policy != null) {
                    System.currentTimeMillis()
                    builder.executionContext = (builder.executionContext as ExecutionContext).plus(CacheInfo())
                }
                downstream.emit(builder.build())
            }

            3 -> {
                val downstream = param as FlowCollector<Any?>
                // A missing key emits the default from param3. For example, with the key absent
                // and a default of false, every preferences change emits false.
                downstream.emit((value as Preferences)[param2 as Preferences.Key<Any>] ?: param3)
            }

            4 -> {
                val downstream = param as FlowCollector<Any?>
                val preferences = value as Preferences
                val keys = param2 as Set<Preferences.Key<Boolean>>
                // Absent keys take the Boolean default. For keys a and b, stored a=true and a
                // default of false, the result is {a=true, b=false}. If two keys share a name, the
                // later one wins.
                downstream.emit(keys.associateBy({ it.name }, { preferences[it] ?: (param3 as Boolean) }))
            }

            5 -> {
                val downstream = param as FlowCollector<Any?>
                val result = RoomSupport.runOnDatabase(
                    param2 as RoomDatabase,
                    param3 as (Any?) -> Any?,
                    true,
                    false,
                )
                // The incoming value is not used. Each upstream emission reruns the query in
                // param3 against the database and forwards its result.
                downstream.emit(result)
            }

            6 -> {
                val registry = param2 as DeviceRegistry
                val downstream = param as FlowCollector<Any?>
                val message = value as Message
                // Finds the device bound to the port the message arrived on
                val match = registry.connections.toList().firstOrNull { (_, binding) ->
                    val calbedorMessage = message.calbedorMessage ?: return@firstOrNull false
                    binding.port == calbedorMessage.port
                }
                // Each connection entry pairs a device id with a binding. The first binding on the
                // message's port wins, and no match leaves the id null.
                val deviceId = match?.first
                val address: DeviceAddress? = message.calbedorMessage?.address?.let {
                    AddressParser.parse(DeviceRegistry.decodeAddress(it))
                }
                var event: DeviceEvent? = null
                if (address != null) {
                    val decoded = message.nornelinMessage?.payload?.let {
                        (param3 as PayloadDecoder).decode(it).getOrNull()
                    }
                    // The event is built only when the address, the device id and the decoded
                    // payload are all present. A failed decode yields null, so the message is
                    // dropped without error.
                    if (deviceId != null && decoded != null) {
                        event = DeviceEvent(deviceId, address, decoded)
                    }
                }
                if (event != null) {
                    downstream.emit(event)
                }
            }

            7 -> {
                val downstream = param as FlowCollector<Any?>
                // Reads the current snapshot of the state map on each upstream value. An id that
                // has no entry emits nothing.
                val deviceState = ((param2 as DeviceRegistry).deviceStates.value as Map<*, *>)[param3 as DeviceId]
                if (deviceState != null) {
                    downstream.emit(deviceState)
                }
            }

            8 -> {
                // When disabled, the holder is set to false without calling the stored comparison.
                val enabled = value as Boolean
                val selection = param2 as SelectionState
                (param as ValueHolder).value = if (enabled) {
                    ((param3 as MutableValue).value as (Any?, Any?) -> Boolean)(
                        selection.source.current(),
                        selection.state.value,
                    )
                } else {
                    false
                }
            }

            9 -> {
                val downstream = param as FlowCollector<Any?>
                // Returns the first set element matching both the type and the id, so iteration
                // order decides between duplicates.
                val device = (value as Set<*>).firstOrNull {
                    val info = it as DeviceInfo
                    info.type == param2 as DeviceType && info.id == param3 as DeviceId
                }
                if (device != null) {
                    downstream.emit(device)
                }
            }

            10 -> {
                // Emits only values whose key differs from the previous one
                val previousKey = param as Ref.ObjectRef<Any?>
                val distinctFlow = param2 as DistinctFlowImpl<Any?>
                val key = distinctFlow.keySelector(value)
                val previous = previousKey.element
                // The key is stored before emitting. With an identity selector, the values 1, 1, 2
                // emit 1 and 2.
                if (previous === NULL || !distinctFlow.areEquivalent(previous, key)) {
                    previousKey.element = key
                    (param3 as FlowCollector<Any?>).emit(value)
                }
            }

            11 -> {
                // Drops values while the predicate holds, then passes everything through
                val matched = param as Ref.BooleanRef
                // Once one value fails the predicate, later values skip it. With a predicate of it
                // < 3, the values 1, 2, 5, 1 emit 5 and 1.
                if (matched.element) {
                    (param2 as FlowCollector<Any?>).emit(value)
                    return
                }
                if (!(param3 as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    (param2 as FlowCollector<Any?>).emit(value)
                }
            }

            12 -> {
                // Takes a single value and then aborts the upstream flow
                val downstream = param2 as FlowCollector<Any?>
                val consumed = param as Ref.IntRef
                if (++consumed.element < 1) {
                    downstream.emit(value)
                } else {
                    downstream.emitAbort(value, param3 as Any)
                }
            }

            13 -> {
                // Folds each value into the accumulator and emits the running result
                val accumulator = param as Ref.ObjectRef<Any?>
                // Starts from whatever the ref holds. With a sum operation, an initial 0 and the
                // values 1, 2, 3, the emissions are 1, 3 and 6.
                accumulator.element = (param2 as suspend (Any?, Any?) -> Any?)(accumulator.element, value)
                (param3 as FlowCollector<Any?>).emit(accumulator.element)
            }

            else -> {
                // Any operator outside 0–13 lands here and runs param3 with the value under the
                // context in param, without dispatching.
                withContextUndispatched(
                    param as CoroutineContext,
                    value,
                    param2 as Any,
                    param3 as suspend (Any?) -> Unit,
                )
            }
        }
    }

    companion object {
        /**
         * Wraps the downstream's emit in a lambda so the else branch can invoke it inside the
         * stored context.
         */
        private fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
