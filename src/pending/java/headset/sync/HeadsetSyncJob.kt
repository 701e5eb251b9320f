/*
 * Holds four separate coroutine bodies in one class. [kind] is fixed by whichever constructor is
 * used, and the generic fields [value], [subject], [index] and [argument] hold different things
 * per kind. Kind 0 drives animation frames until playback ends. Kind 1 reacts to a device event by
 * scrolling to the device and possibly opening it. Kind 2 reads charge-stand data, looks up
 * product info and updates the device list. Kind 3 collects one stream into a shared channel.
 * [create] copies the captured fields into a new instance per invocation, and each body records
 * its resume step before every suspending call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package headset.sync

import app.coroutines.ActionLambda
import async.AsyncScope
import async.AsyncSupport
import async.WorkHandle
import awaiting.Awaiter
import bridge.TaskBridge
import channels.Mailbox
import collectors.IndexedCollector
import com.jalbebex.miriza.model.component.ChargeStandBaseData
import com.jalbebex.miriza.productinfo.ProductInfo
import devicelist.ChargeStandTask
import app.device.status.DeviceListProviderImpl
import devices.DeviceEntry
import events.ConnectEvent
import events.DeviceEvent
import flows.FlowUtils
import flows.Stream
import com.jalbebex.miriza.model.DeviceId
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import matching.EntryMatcher
import motion.FrameScheduler
import runtime.RuntimeSupport
import app.ui.home.DeviceDetailViewModel

/**
 * Suspend lambda shared by several callers; [kind] selects the body that [invokeSuspend] runs.
 */
class HeadsetSyncJob : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume step for kinds 0, 2 and 3; kind 1 uses it for the list position instead.
     */
    @JvmField var state: Int = 0
    @JvmField val kind: Int
    /**
     * Mutable because the bodies keep locals here across suspensions. Depending on kind it holds
     * the cancel mode, the device event, the last read result or the stream array.
     */
    @JvmField var value: Any?
    @JvmField val subject: Any?
    @JvmField var index: Int = 0
    /**
     * Depending on kind, this is the animation state, the coroutine scope, the device id or the
     * channel.
     */
    @JvmField val argument: Any?

    constructor(
        mode: CancelMode,
        handle: WorkHandle,
        index: Int,
        animation: AnimationState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Kind 0 captures the cancel mode, the work handle, the iteration limit and the animation
        // state.
        kind = 0
        value = mode
        subject = handle
        this.index = index
        argument = animation
    }

    constructor(
        model: DeviceDetailViewModel,
        scope: AsyncScope,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // The event for this kind is not known at construction; create stores the lambda's first
        // argument in value.
        kind = 1
        value = null
        subject = model
        argument = scope
    }

    constructor(
        provider: DeviceListProviderImpl,
        device: DeviceId,
        index: Int,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Kind 2 keeps the index as the position passed to readChargeStand.
        kind = 2
        value = null
        subject = provider
        argument = device
        this.index = index
    }

    constructor(
        streams: Array<Stream>,
        index: Int,
        counter: AtomicInteger,
        channel: Mailbox,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // For kind 3 the index picks which stream in the array this job collects.
        kind = 3
        value = streams
        this.index = index
        subject = counter
        argument = channel
    }

    /**
     * Kind 1 is the only kind that uses the input argument; the other kinds take all their data
     * from the captured fields.
     */
    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        val parent = completion as Continuation<Any?>
        val next = when (kind) {
            0 -> HeadsetSyncJob(value as CancelMode, subject as WorkHandle, index, argument as AnimationState, parent)
            1 -> {
                val job = HeadsetSyncJob(subject as DeviceDetailViewModel, argument as AsyncScope, parent)
                job.value = input
                job
            }
            2 -> HeadsetSyncJob(subject as DeviceListProviderImpl, argument as DeviceId, index, parent)
            else -> HeadsetSyncJob(value as Array<Stream>, index, subject as AtomicInteger, argument as Mailbox, parent)
        }
        return next as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as HeadsetSyncJob).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = state
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    // A resumed false means playback finished, so the job returns without
                    // requesting another frame.
                    if (!(result.getOrNull() as Boolean)) {
                        return Unit
                    }
                } else {
                    result.throwOnFailure()
                }
                // Runs one frame per pass until the frame callback reports that playback is over.
                var next: Any?
                do {
                    val mode = value as CancelMode
                    // If the mapping yields 1 and the work handle has stopped, the limit becomes
                    // index. For example, index 3 gives 3, and the frame is then awaited on the
                    // context's frame clock. An Int.MAX_VALUE limit goes through
                    // FrameScheduler.nextFrame instead.
                    val iterations = when (CancelModeMappings.table[mode.ordinal]) {
                        1 -> if ((subject as WorkHandle).isRunning()) Int.MAX_VALUE else index
                        else -> Int.MAX_VALUE
                    }
                    val animation = argument as AnimationState
                    // Set before suspending so that a resume lands in the step-1 branch and checks
                    // the Boolean result. A true result from a frame call that did not suspend
                    // loops straight to the next frame.
                    state = 1
                    if (iterations == Int.MAX_VALUE) {
                        next = FrameScheduler.nextFrame(StateLambda(animation, iterations, 0), this)
                    } else {
                        val onFrame = StateLambda(animation, iterations, 1)
                        next = RuntimeSupport.frameClockOf(context).awaitFrame(onFrame, this)
                    }
                    if (next === suspended) {
                        return suspended
                    }
                } while (next as Boolean)
                return Unit
            }
            1 -> {
                val model = subject as DeviceDetailViewModel
                val ack = model.pendingAck
                val event = value as DeviceEvent
                val suspended = COROUTINE_SUSPENDED
                // In this body [index] holds the resume step and [state] the list position.
                val step = index
                val done = Unit
                var outcome: Any? = null
                run lookup@{
                    val position: Int
                    if (step == 0) {
                        result.throwOnFailure()
                        // Looks up the event's device by id. For example, devices [A, B] and an
                        // event for B give position 1.
                        val found = (model.devices.value as List<*>)
                            .indexOfFirst { (it as DeviceEntry).id == event.getDeviceId() }
                        val match = found.takeIf { it >= 0 }
                        // An event for a device that is not in the list is acknowledged and
                        // otherwise ignored.
                        if (match == null) {
                            ack.acknowledge()
                            return done
                        }
                        position = match
                        model.lastEventTime = System.currentTimeMillis()
                        model.selection.update(event.getDeviceId())
                        val requests = model.scrollRequests
                        // The event and position are saved into fields because locals do not
                        // survive the suspension in send.
                        value = event
                        state = position
                        index = 1
                        if (requests.send(position, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // Step 2 resumes after the event search and takes the delivered value as
                        // the outcome, skipping the search itself.
                        if (step != 1) {
                            if (step != 2) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            result.throwOnFailure()
                            outcome = result.getOrNull()
                            return@lookup
                        }
                        position = state
                        result.throwOnFailure()
                    }
                    val events = model.deviceEvents
                    // Waits for the first device event the matcher accepts. Step 2 is recorded
                    // first, so a resumption delivers the match as the outcome.
                    val matcher = EntryMatcher(event, null, 6)
                    value = event
                    state = position
                    index = 2
                    outcome = FlowUtils.firstMatching(events, matcher, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The device is opened only for a connect event whose matched entry has
                // openOnMatch. The ack is released on this path as well as on the early return for
                // unknown devices.
                val entry = outcome as DeviceEntry?
                if (entry != null && event is ConnectEvent && entry.openOnMatch) {
                    model.openDevice(entry.id)
                }
                ack.acknowledge()
                return done
            }
            2 -> {
                val device = argument as DeviceId
                val provider = subject as DeviceListProviderImpl
                val suspended = COROUTINE_SUSPENDED
                val step = state
                var stored: Any? = null
                run update@{
                    var info: ProductInfo? = null
                    run details@{
                        if (step != 0) {
                            if (step != 1) {
                                if (step != 2) {
                                    if (step != 3) {
                                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                                    // Step 3 resumes after updateDevice, so only the saved read
                                    // result is restored before the follow-up task.
                                    stored = value
                                    result.throwOnFailure()
                                    return@update
                                }
                                stored = value
                                result.throwOnFailure()
                                // On resume the delivered value is a Result; a failure becomes a
                                // null product info instead of an exception.
                                val raw = (result.getOrNull() as Result<*>).value
                                info = (if (raw is Result.Failure) null else raw) as ProductInfo?
                                return@details
                            }
                            result.throwOnFailure()
                            // Step 1 resumes after readChargeStand and unwraps the read result
                            // from the delivered Result.
                            stored = (result.getOrNull() as Result<*>).value
                        } else {
                            result.throwOnFailure()
                            val reader = provider.chargeStandReader
                            val position = index
                            state = 1
                            stored = reader.readChargeStand(device, position, this)
                            if (stored === suspended) {
                                return suspended
                            }
                        }
                        // A failed read leaves data null, so no product lookup happens and info
                        // stays null.
                        val data = (if (stored is Result.Failure) null else stored) as ChargeStandBaseData?
                        val pid = data?.hardwareId?.pid
                        // The product info source is queried with pid.code, and the pending call
                        // is wrapped and awaited. The read result is kept in value across the
                        // suspension.
                        if (pid != null) {
                            val pending = TaskBridge.wrap(provider.productInfoSource.getProductInfo(pid.code))
                            value = stored
                            state = 2
                            val awaited = Awaiter.await(pending, this)
                            if (awaited === suspended) {
                                return suspended
                            }
                            val raw = (awaited as Result<*>).value
                            info = (if (raw is Result.Failure) null else raw) as ProductInfo?
                        } else {
                            info = null
                        }
                    }
                    // The raw read result, failed or not, and the possibly null info are passed to
                    // updateDevice, with step 3 recorded first.
                    val action = ActionLambda(provider, stored, info, 21)
                    value = stored
                    state = 3
                    if (provider.updateDevice(device, action, this) === suspended) {
                        return suspended
                    }
                }
                // The follow-up ChargeStandTask is started in the provider's scope only when the
                // read succeeded. A failed read ends the job after the device update.
                val data = (if (stored is Result.Failure) null else stored) as ChargeStandBaseData?
                if (data != null) {
                    val pid = data.hardwareId.pid
                    val encrypted = data.encrypted
                    AsyncSupport.start(
                        provider.scope,
                        null,
                        null,
                        ChargeStandTask(provider, pid, encrypted, device, null, 1),
                        3
                    )
                }
                return Unit
            }
            else -> {
                val counter = subject as AtomicInteger
                val channel = argument as Mailbox
                val suspended = COROUTINE_SUSPENDED
                val step = state
                run collect@{
                    // Holds whatever the collection threw, so the counter is still decremented
                    // before the exception is rethrown.
                    lateinit var failure: Throwable
                    if (step != 0) {
                        if (step != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        try {
                            result.throwOnFailure()
                            // A resumed success jumps to the normal decrement; a failure is
                            // captured instead.
                            return@collect
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        result.throwOnFailure()
                        try {
                            val streams = value as Array<Stream>
                            val position = index
                            // An index outside the array throws here and is handled like a
                            // collection failure.
                            val stream = streams[position]
                            val collector = IndexedCollector(channel, position)
                            state = 1
                            if (stream.collect(collector, this) === suspended) {
                                return suspended
                            }
                            return@collect
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // The last stream to finish closes the channel, also on failure.
                    if (counter.decrementAndGet() == 0) {
                        channel.close(null)
                    }
                    throw failure
                }
                // Each finished collector decrements once. For example, if the counter is at 1
                // before this job finishes, it reaches 0 and this job closes the channel.
                if (counter.decrementAndGet() == 0) {
                    channel.close(null)
                }
                return Unit
            }
        }
    }
}
