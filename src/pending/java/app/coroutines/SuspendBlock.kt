// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import kotlinx.coroutines.asCoroutineDispatcher
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import com.apollographql.apollo.exception.DefaultApolloException
import com.jalbebex.miriza.notification.devicestate.model.DeviceType
import device.DeviceRepository
import entity.DeviceStateEntity
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.db.DeviceStateRepository

/**
 * One class serving many two-argument suspend lambdas; [caseIndex] selects the body.
 */
class SuspendBlock private constructor(
    @JvmField val caseIndex: Int,
    @JvmField var firstArg: Any?,
    @JvmField var resumeValue: Any?,
    @JvmField val secondArg: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * State label read by invokeSuspend. 0 means the body has not started. 1, and in cases 11, 17
     * and 24 also 2, records the suspension point the coroutine is parked at, so the next call
     * continues after it. Any other value makes the case throw IllegalStateException. It is always
     * set before the suspending call, because a resumption re-enters invokeSuspend and reads the
     * label to choose its branch.
     */
    @JvmField
    var resumeLabel = 0

    /**
     * Case 2 puts the Function3 block in firstArg and the a0.z_2 state in secondArg. resumeValue
     * stays null here; create fills it with the lambda's first argument.
     */
    constructor(
        state: a0.z_2,
        block: Function3<Any?, Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : this(2, block, null, state, completion)

    /**
     * Case 4 keeps all three captured values, with priority in resumeValue. That leaves no free
     * slot, so create ignores the invocation argument for this case.
     */
    constructor(
        owner: a0.p0_2,
        priority: w.u0_2,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : this(4, owner, priority, block, completion)

    /**
     * Case 6 stores the same kinds of values as case 4 but in another order: block in firstArg,
     * owner in resumeValue, priority in secondArg. invokeSuspend case 6 reads them back in that
     * order.
     */
    constructor(
        owner: a0.t0_2,
        priority: w.u0_2,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : this(6, block, owner, priority, completion)

    /**
     * Case 12 puts the lifecycle in firstArg and the block in secondArg, which leaves resumeValue
     * free for the CoroutineScope that create copies in.
     */
    constructor(
        lifecycle: androidx.lifecycle.Lifecycle,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : this(12, lifecycle, null, block, completion) {
        androidx.lifecycle.Lifecycle.State.DESTROYED
    }

    /**
     * Case 20 puts the block in firstArg and the q3.i_2 completer in secondArg. resumeValue
     * receives the scope through create.
     */
    constructor(
        block: Function2<Any?, Any?, Any?>,
        completer: q3.i_2,
        completion: Continuation<Any?>?,
    ) : this(20, block, null, completer, completion)

    /**
     * Case 10 fills all three fields with block, target and offset holder, so, as in case 4,
     * create drops the invocation argument.
     */
    constructor(
        block: Function3<Any?, Any?, Any?, Any?>,
        target: a0.b3_2,
        offsetHolder: h2.s_2,
        completion: Continuation<Any?>?,
    ) : this(10, block, target, offsetHolder, completion)

    /**
     * Form for one captured value plus a Function2 block. The parameters are swapped: the first
     * one lands in secondArg and the block in firstArg. The four-parameter form below takes the
     * same parameters but stores them in order. Kotlin picks this overload whenever the second
     * argument is statically typed as Function2, as in cases 1, 5 and 9, and the other one
     * otherwise, as in cases 3, 18 and 19.
     */
    constructor(
        captured: Any?,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, block, null, captured, completion)

    /**
     * Three-value form, used where resumeValue holds a captured value rather than the invocation
     * argument (cases 0, 23 to 26 and 29). Values are stored in the given order.
     */
    constructor(
        first: Any?,
        value: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, first, value, second, completion)

    /**
     * Two-value form that keeps parameter order: first goes to firstArg, second to secondArg, and
     * resumeValue stays null until create sets it.
     */
    constructor(
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, first, null, second, completion)

    /**
     * Case 11 puts the uq.z0_2 job in firstArg and the block in secondArg, leaving resumeValue
     * free for the scope.
     */
    constructor(
        job: uq.z0_2,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : this(11, job, null, block, completion)

    /**
     * Case 27 fills all three fields with the flow, the lifecycle and the c1.k1_2 action holder,
     * so the invocation argument is not kept.
     */
    constructor(
        flow: Flow<Any?>,
        lifecycle: androidx.lifecycle.Lifecycle,
        action: c1.k1_2,
        completion: Continuation<Any?>?,
    ) : this(27, flow, lifecycle, action, completion) {
        androidx.lifecycle.Lifecycle.State.DESTROYED
    }

    /**
     * Case 13 starts with firstArg null because invokeSuspend uses it to hold the table-name set
     * across the emit suspension. resumeValue holds the table names.
     */
    constructor(
        tables: Array<String>,
        tracker: androidx.room.r_2,
        completion: Continuation<Any?>?,
    ) : this(13, null, tables, tracker, completion)

    /**
     * Builds the fresh instance that actually runs. Each case creates a SuspendBlock with the same
     * caseIndex, the captured values taken from this template, and the new completion. Where the
     * case keeps resumeValue free, the lambda's first argument is copied into it through also. For
     * cases 0, 4, 6, 10, 13, 23 to 27 and 29 all three fields are captured and value is ignored.
     * Each cast must match what the matching constructor stored, or a ClassCastException is raised
     * here.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = completion as Continuation<Any?>
        val created = when (caseIndex) {
            0 -> SuspendBlock(firstArg as Function2<Any?, Any?, Any?>, resumeValue, secondArg as CoroutineScope, cont, 0)
            1 -> SuspendBlock(secondArg as Function0<Any?>, firstArg as Function2<Any?, Any?, Any?>, cont, 1)
                .also { it.resumeValue = value }
            2 -> SuspendBlock(secondArg as a0.z_2, firstArg as Function3<Any?, Any?, Any?, Any?>, cont)
                .also { it.resumeValue = value }
            3 -> SuspendBlock(firstArg as Function4<Any?, Any?, Any?, Any?, Any?>, secondArg as a0.z_2, cont, 3)
                .also { it.resumeValue = value }
            4 -> SuspendBlock(firstArg as a0.p0_2, resumeValue as w.u0_2, secondArg as Function2<Any?, Any?, Any?>, cont)
            5 -> SuspendBlock(secondArg as a0.t0_2, firstArg as Function2<Any?, Any?, Any?>, cont, 5)
                .also { it.resumeValue = value }
            6 -> SuspendBlock(resumeValue as a0.t0_2, secondArg as w.u0_2, firstArg as Function2<Any?, Any?, Any?>, cont)
            7 -> SuspendBlock(firstArg as a0.s1_2, secondArg as a0.b2_2, cont, 7)
                .also { it.resumeValue = value }
            8 -> SuspendBlock(firstArg as a0.s1_2, secondArg as a0.c4_2, cont, 8)
                .also { it.resumeValue = value }
            9 -> SuspendBlock(secondArg as a0.c4_2, firstArg as Function2<Any?, Any?, Any?>, cont, 9)
                .also { it.resumeValue = value }
            10 -> SuspendBlock(
                firstArg as Function3<Any?, Any?, Any?, Any?>,
                resumeValue as a0.b3_2,
                secondArg as h2.s_2,
                cont,
            )
            11 -> SuspendBlock(firstArg as uq.z0_2, secondArg as Function2<Any?, Any?, Any?>, cont)
                .also { it.resumeValue = value }
            12 -> {
                val lifecycle = firstArg as androidx.lifecycle.Lifecycle
                androidx.lifecycle.Lifecycle.State.DESTROYED
                SuspendBlock(lifecycle, secondArg as Function2<Any?, Any?, Any?>, cont)
                    .also { it.resumeValue = value }
            }
            // Case 13 carries resumeValue, the table names, into the same slot. firstArg is not
            // copied, so every new run starts with firstArg null.
            13 -> SuspendBlock(resumeValue as Array<String>, secondArg as androidx.room.r_2, cont)
            14 -> SuspendBlock(firstArg as c1.h3, secondArg as u.c_2, cont, 14)
                .also { it.resumeValue = value }
            15 -> SuspendBlock(firstArg as gh.e_2, secondArg as ep.e_2, cont, 15)
                .also { it.resumeValue = value }
            16 -> SuspendBlock(firstArg as c1.l2_2, secondArg as c1.c1_2, cont, 16)
                .also { it.resumeValue = value }
            17 -> SuspendBlock(firstArg as CoroutineContext, secondArg as Flow<Any?>, cont, 17)
                .also { it.resumeValue = value }
            18 -> SuspendBlock(firstArg as Function3<Any?, Any?, Any?, Any?>, secondArg as mb.g_2, cont, 18)
                .also { it.resumeValue = value }
            19 -> SuspendBlock(firstArg as Ref.BooleanRef, secondArg, cont, 19)
                .also { it.resumeValue = value }
            20 -> SuspendBlock(firstArg as Function2<Any?, Any?, Any?>, secondArg as q3.i_2, cont)
                .also { it.resumeValue = value }
            21 -> SuspendBlock(firstArg as androidx.room.o_2, secondArg as a0.o_2, cont, 21)
                .also { it.resumeValue = value }
            22 -> SuspendBlock(firstArg as Ref.ObjectRef<Any?>, secondArg as y7.e_2, cont, 22)
                .also { it.resumeValue = value }
            23 -> SuspendBlock(firstArg as u.z0_2, resumeValue as c1.k1_2, secondArg as c1.i1_2, cont, 23)
            24 -> SuspendBlock(firstArg as f6.d0_2, resumeValue as e6.u_2, secondArg as o6.o_2, cont, 24)
            25 -> SuspendBlock(firstArg as DeviceStateRepository, resumeValue as String, secondArg as DeviceType, cont, 25)
            26 -> SuspendBlock(firstArg as DeviceRepository, resumeValue as String, secondArg as String, cont, 26)
            27 -> {
                val flow = firstArg as Flow<Any?>
                val lifecycle = resumeValue as androidx.lifecycle.Lifecycle
                androidx.lifecycle.Lifecycle.State.DESTROYED
                SuspendBlock(flow, lifecycle, secondArg as c1.k1_2, cont)
            }
            28 -> SuspendBlock(firstArg as e6.e_2, secondArg as j6.f_2, cont, 28)
                .also { it.resumeValue = value }
            else -> SuspendBlock(firstArg as d9.g0_2, resumeValue as n6.n_2, secondArg as j6.h_2, cont, 29)
        }
        return created as Continuation<Unit>
    }

    /**
     * Never runs this instance itself. It runs the copy from create and starts it with a
     * successful Unit result, so that copy's label 0 branch runs. The return value is the body's
     * result or COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))

    // Runs a suspending call with this block as its continuation; returns COROUTINE_SUSPENDED or the call's result.
    private fun callSuspend(call: suspend () -> Any?): Any? =
        call.startCoroutineUninterceptedOrReturn(this)

    /**
     * Dispatches on caseIndex, and every case follows one scheme. On label 0 it checks result for
     * a failure, reads its inputs from the three fields, sets resumeLabel and makes a suspending
     * call. If that call returns COROUTINE_SUSPENDED, the same marker is returned. When the
     * coroutine resumes, this method is re-entered with the call's outcome in result: getOrThrow
     * rethrows a failure or yields the value, and the code after the call runs. Values needed
     * after a suspension are kept in fields, because locals do not survive it.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            // Runs the block with the captured resumeValue and then cancels the secondArg scope
            // with AnchoredDragFinishedSignal as the cause. The cancel runs straight after a block
            // that does not suspend, or on resumption at label 1. If the block fails, the block or
            // getOrThrow throws first and the scope is not cancelled here.
            0 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val block = firstArg as Function2<Any?, Any?, Any?>
                    val value = resumeValue
                    resumeLabel = 1
                    if (block.invoke(value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (secondArg as CoroutineScope).cancel(AnchoredDragFinishedSignal())
                Unit
            }

            1 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = resumeValue as CoroutineScope
                    val latest = Ref.ObjectRef<Any?>()
                    // The Function0 is handed to c1.b_2.B and the returned value is collected. The
                    // collector gets a Ref.ObjectRef, the scope and the block, and the ref is
                    // created anew on each run of this lambda.
                    val inputs = c1.b_2.B(secondArg as Function0<Any?>)
                    val block = firstArg as Function2<Any?, Any?, Any?>
                    val collector = a0.l_2(latest, scope, block, 0)
                    resumeLabel = 1
                    if (callSuspend { inputs.collect(collector) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            // Calls the Function3 block with the o field of the a0.z_2 state and the lambda's
            // argument cast to a0.v1_2. Case 3 does the same with a Pair argument.
            2 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val anchors = resumeValue as a0.v1_2
                    val block = firstArg as Function3<Any?, Any?, Any?, Any?>
                    val dragScope = (secondArg as a0.z_2).o
                    resumeLabel = 1
                    if (block.invoke(dragScope, anchors, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            3 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The argument is a Pair. Its first element is cast to a0.v1_2 and its second
                    // is passed on unchecked, so the block receives four arguments, this
                    // continuation last.
                    val pair = resumeValue as Pair<*, *>
                    val anchors = pair.first as a0.v1_2
                    val target = pair.second
                    val block = firstArg as Function4<Any?, Any?, Any?, Any?, Any?>
                    val dragScope = (secondArg as a0.z_2).o
                    resumeLabel = 1
                    if (block.invoke(dragScope, anchors, target, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            // Reads c and b from the a0.p0_2 owner and passes them, with priority and block, to
            // hi.n_2. That call runs inside coroutineScope, so this step completes only after
            // every child launched in that scope has finished.
            4 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val owner = firstArg as a0.p0_2
                    val mutex = owner.c
                    val receiver = owner.b
                    val priority = resumeValue as w.u0_2
                    val block = secondArg as Function2<Any?, Any?, Any?>
                    resumeLabel = 1
                    val call = hi.n_2(priority, mutex, block, receiver, null, 2)
                    if (callSuspend { kotlinx.coroutines.coroutineScope(call as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            // Sets the owner's d value to true while the block runs and back to false once it
            // ends. This happens whether the block returns, fails at once, or fails after a
            // suspension. A cancellation while suspended arrives as a failed result and also
            // resets the value. While the block is suspended, the value stays true.
            5 -> {
                val running = (secondArg as a0.t0_2).d
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumption path: a failure from the block is caught only to reset the flag,
                    // then rethrown unchanged.
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        running.setValue(false)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    val receiver = resumeValue as a0.h3
                    // Set after the receiver cast, so a failing cast throws before the flag is
                    // touched.
                    running.setValue(true)
                    try {
                        val block = firstArg as Function2<Any?, Any?, Any?>
                        resumeLabel = 1
                        if (block.invoke(receiver, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        running.setValue(false)
                        throw e
                    }
                }
                // Reached after a direct return or a successful resume, and both clear the flag.
                running.setValue(false)
                Unit
            }

            // Makes the same call as case 4, but first wraps the block in a case 5 instance so
            // that the owner's d flag tracks it.
            6 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val owner = resumeValue as a0.t0_2
                    val mutex = owner.c
                    val receiver = owner.b
                    val priority = secondArg as w.u0_2
                    val block = firstArg as Function2<Any?, Any?, Any?>
                    // A null completion is enough for an instance used as a template, because
                    // invoke goes through create, which supplies the real completion and puts the
                    // receiver into resumeValue.
                    val wrapped = SuspendBlock(owner, block, null, 5)
                    resumeLabel = 1
                    val call = hi.n_2(priority, mutex, wrapped, receiver, null, 2)
                    if (callSuspend { kotlinx.coroutines.coroutineScope(call as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            // Wraps the a0.u1_2 argument and the a0.b2_2 target in a0.n_2 with first argument 2
            // and calls the a0.s1_2 block with it. Case 8 repeats this with a0.a4_2, a0.c4_2 and
            // 3.
            7 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val receiver = resumeValue as a0.u1_2
                    val block = firstArg as a0.s1_2
                    val target = secondArg as a0.b2_2
                    val adapter = a0.n_2(2, receiver, target)
                    resumeLabel = 1
                    if (callSuspend { block.invoke(adapter) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            8 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val receiver = resumeValue as a0.a4_2
                    val block = firstArg as a0.s1_2
                    val target = secondArg as a0.c4_2
                    val adapter = a0.n_2(3, receiver, target)
                    resumeLabel = 1
                    if (callSuspend { block.invoke(adapter) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            9 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val receiver = resumeValue as a0.h3
                    val target = secondArg as a0.c4_2
                    // The receiver is stored in the target's k field before the block runs. The
                    // block's receiver is the target's l value, not the receiver itself.
                    target.k = receiver
                    val block = firstArg as Function2<Any?, Any?, Any?>
                    val scope = target.l
                    resumeLabel = 1
                    if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            10 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val block = firstArg as Function3<Any?, Any?, Any?, Any?>
                    val target = resumeValue as a0.b3_2
                    // The holder's c field passes through u1.b_2 before the block sees it. The
                    // block gets the target and that converted value.
                    val packedOffset = (secondArg as h2.s_2).c
                    val offset = u1.b_2(packedOffset)
                    resumeLabel = 1
                    if (block.invoke(target, offset, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            // Has two suspension points: first job.I(), then the block with the scope. The scope
            // is kept in resumeValue across the first one and read back at label 1. It is nulled
            // before the second, so label 2 only checks result and returns Unit. If a call
            // finishes without suspending, control falls straight through to the next step.
            11 -> {
                val scope: CoroutineScope
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    scope = resumeValue as CoroutineScope
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = resumeValue as CoroutineScope
                    val job = firstArg as uq.z0_2
                    resumeValue = scope
                    resumeLabel = 1
                    if (callSuspend { job.I() } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val block = secondArg as Function2<Any?, Any?, Any?>
                resumeValue = null
                resumeLabel = 2
                if (block.invoke(scope, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                COROUTINE_SUSPENDED
            }

            // Runs a0.k0_2, built from the lifecycle, the scope and the block, under withContext
            // on the dispatcher returned by zq.n_2.a.L0(). This lambda finishes only when that
            // call does.
            12 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = resumeValue as CoroutineScope
                    uq.h0_2.a
                    val dispatcher = zq.n_2.a.L0()
                    val lifecycle = firstArg as androidx.lifecycle.Lifecycle
                    androidx.lifecycle.Lifecycle.State.DESTROYED
                    val block = secondArg as Function2<Any?, Any?, Any?>
                    val repeatBlock = a0.k0_2(lifecycle, scope, block, null)
                    resumeLabel = 1
                    if (callSuspend { kotlinx.coroutines.withContext(dispatcher, repeatBlock as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            // Turns the table names into a set through pp.l_2.c0, emits the set to the tracker's
            // h, then visits the tracker's observers. The set is stored in firstArg before emit so
            // that a resumed call can read it back at label 1.
            13 -> {
                val tracker = secondArg as androidx.room.r_2
                val tables: Set<*>
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tables = firstArg as Set<*>
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val names = resumeValue as Array<String>
                    tables = pp.l_2.c0(names) as Set<*>
                    val invalidated = tracker.h
                    firstArg = tables
                    resumeLabel = 1
                    if (callSuspend { invalidated.emit(tables) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The observers' values go through pp.n_2.C0 while lock e is held. The unlock sits
                // in finally, so a failure there cannot leave the lock held. The loop then
                // iterates the result after the lock is released.
                val observers = tracker.b
                val lock: ReentrantLock = observers.e
                lock.lock()
                val snapshot = try {
                    pp.n_2.C0(observers.d.values)
                } finally {
                    lock.unlock()
                }
                for (observer in snapshot as Iterable<androidx.room.x_2>) {
                    observer.a
                }
                Unit
            }

            // Collects the flow that c1.b_2.B makes from androidx.compose.material.ripple.b_2
            // applied to the c1.h3 state. The collector is an androidx.room.n_2 built with 1, the
            // u.c_2 target and the scope.
            14 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = resumeValue as CoroutineScope
                    val state = firstArg as c1.h3
                    val flow = c1.b_2.B(androidx.compose.material.ripple.b_2(state, 2))
                    val target = secondArg as u.c_2
                    val collector = androidx.room.n_2(1, target, scope)
                    resumeLabel = 1
                    if (callSuspend { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            // Collects the gh.e_2 flow into the ep.e_2 channel through br.e_2, then ends the
            // channel in one of three ways. Normal completion calls channel.b(). A
            // CancellationException, from collecting or from b() itself, also leads to b(). Any
            // other failure goes to channel.d; if that returns false, it is passed to ya.e_2.t
            // with the scope's context. The scope is kept in resumeValue so the resumed branch can
            // still reach it.
            15 -> {
                val channel = secondArg as ep.e_2
                val scope: CoroutineScope
                var failure: Throwable? = null
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = resumeValue as CoroutineScope
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    result.getOrThrow()
                    scope = resumeValue as CoroutineScope
                    try {
                        val flow = firstArg as gh.e_2
                        val collector = br.e_2(channel, 0)
                        resumeValue = scope
                        resumeLabel = 1
                        if (callSuspend { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // A failure thrown by b() is caught and routed through the same classification
                // below.
                if (failure == null) {
                    try {
                        channel.b()
                        return Unit
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val error = failure as Throwable
                if (error !is CancellationException) {
                    if (!channel.d(error)) {
                        ya.e_2.t(error, scope.coroutineContext)
                    }
                } else {
                    channel.b()
                }
                Unit
            }

            // Starts c1.l2_2 with the scope and the c1.c1_2 target under label 1. A later resume
            // only checks result and returns Unit.
            16 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    Unit
                } else {
                    result.getOrThrow()
                    val scope = resumeValue as CoroutineScope
                    val block = firstArg as c1.l2_2
                    val target = secondArg as c1.c1_2
                    resumeLabel = 1
                    // The call's result is not used; this block reports itself as suspended.
                    callSuspend { block.invoke(scope, target) }
                    COROUTINE_SUSPENDED
                }
            }

            // Collects the flow into a c1.b2_2 producer. With EmptyCoroutineContext it collects
            // directly through c1.d3_2 at label 1. With any other context it runs c1.e3_2 inside
            // withContext at label 2. Both labels resume the same way, so they share one check.
            // Because the context is compared with ==, any non-empty context goes through
            // withContext, even one that matches the caller's.
            17 -> {
                val flow = secondArg as Flow<Any?>
                val context = firstArg as CoroutineContext
                if (resumeLabel != 0) {
                    if (resumeLabel != 1 && resumeLabel != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val producer = resumeValue as c1.b2_2
                    if (context == EmptyCoroutineContext) {
                        val collector = c1.d3_2(producer, 0)
                        resumeLabel = 1
                        if (callSuspend { flow.collect(collector) } !== COROUTINE_SUSPENDED) {
                            return Unit
                        }
                    } else {
                        val block = c1.e3_2(flow, producer, null, 0)
                        resumeLabel = 2
                        if (callSuspend { kotlinx.coroutines.withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) } !== COROUTINE_SUSPENDED) {
                            return Unit
                        }
                    }
                    return COROUTINE_SUSPENDED
                }
                Unit
            }

            // The scope is read before the label test, and resumeValue is cleared before the block
            // starts, so this instance drops its reference. On resume the read yields null and is
            // not used.
            18 -> {
                val scope = resumeValue as CoroutineScope?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val block = firstArg as Function3<Any?, Any?, Any?, Any?>
                    val target = secondArg as mb.g_2
                    resumeValue = null
                    resumeLabel = 1
                    if (block.invoke(scope, target, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            // Runs the en.e_2 action at most once per shared Ref.BooleanRef, because the flag is
            // cleared before the action is called. If the flag starts true, the first run calls
            // the action with its argument; later runs sharing the ref see false and return Unit.
            // The argument is read into value before resumeValue is cleared.
            19 -> {
                val value = resumeValue
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val pending = firstArg as Ref.BooleanRef
                    if (pending.element) {
                        pending.element = false
                        val action = secondArg as en.e_2
                        resumeValue = null
                        resumeLabel = 1
                        if (callSuspend { action.invoke(value) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                Unit
            }

            // Completes the q3.i_2 completer with the block's result, which comes from the block's
            // direct return at label 0 or from result at label 1. Success calls
            // completer.a(value). Any non-cancellation failure, from the block or from a(), calls
            // completer.b(e). A CancellationException takes the cancellation path below instead.
            20 -> {
                val completer = secondArg as q3.i_2
                var value: Any? = null
                var cancelled = false
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        value = result.getOrThrow()
                    } catch (e: CancellationException) {
                        cancelled = true
                    } catch (e: Throwable) {
                        completer.b(e)
                        return Unit
                    }
                } else {
                    result.getOrThrow()
                    val scope = resumeValue as CoroutineScope
                    try {
                        val block = firstArg as Function2<Any?, Any?, Any?>
                        resumeLabel = 1
                        value = block.invoke(scope, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    } catch (e: Throwable) {
                        completer.b(e)
                        return Unit
                    }
                }
                if (!cancelled) {
                    try {
                        completer.a(value)
                        return Unit
                    } catch (e: CancellationException) {
                        cancelled = true
                    } catch (e: Throwable) {
                        completer.b(e)
                        return Unit
                    }
                }
                // Cancellation path. It marks completer.d, then calls cancel(true) on q of the b
                // field. Only if that cancel returns true are a, b and c cleared. If b is already
                // null, nothing is cancelled or cleared.
                completer.d = true
                val future = completer.b
                if (future != null && future.q.cancel(true)) {
                    completer.a = null
                    completer.b = null
                    completer.c = null
                }
                Unit
            }

            // Collects the androidx.room.o_2 flow through an e8.d_2 owner that wraps the
            // downstream collector and the a0.o_2 target. An e8.a thrown during collection is
            // absorbed only when its p field is this same owner, compared by identity; an e8.a
            // raised for any other owner is rethrown. The owner is kept in resumeValue so the
            // resumed branch can make that check.
            21 -> {
                val owner: e8.d_2
                val abort: e8.a
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    owner = resumeValue as e8.d_2
                    abort = try {
                        result.getOrThrow()
                        return Unit
                    } catch (e: e8.a) {
                        e
                    }
                } else {
                    result.getOrThrow()
                    val downstream = resumeValue as FlowCollector<Any?>
                    val flow = firstArg as androidx.room.o_2
                    val target = secondArg as a0.o_2
                    owner = e8.d_2(target, downstream)
                    abort = try {
                        val collector = br.e_2(owner, 3)
                        resumeValue = owner
                        resumeLabel = 1
                        if (callSuspend { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    } catch (e: e8.a) {
                        e
                    }
                }
                if (abort.p != owner) {
                    throw abort
                }
                Unit
            }

            // Splits a multipart response body into parts and emits each part's body downstream.
            // The first run reads the boundary from the Content-Type header and stores an e8.g_2
            // reader in the shared readerRef. Every later resume skips that step and continues the
            // loop with the same reader, taking the downstream collector from resumeValue.
            22 -> {
                val response = secondArg as y7.e_2
                val readerRef = firstArg as Ref.ObjectRef<Any?>
                val downstream: FlowCollector<Any?>
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    downstream = resumeValue as FlowCollector<Any?>
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    downstream = resumeValue as FlowCollector<Any?>
                    val body = response.c
                    val contentType = n6.f_2.B(response.b)
                    val boundary: String?
                    if (contentType != null) {
                        val params = (lq.p_2.p0(contentType, charArrayOf(';')) as Iterable<String>)
                            .map { lq.p_2.z0(it).toString() }
                        // Each ';'-separated piece is passed through lq.p_2.z0, and the first
                        // piece accepted by lq.w_2.O for "boundary=" is used.
                        val boundaryParam = params.firstOrNull { lq.w_2.O(it, "boundary=", false) }
                        if (boundaryParam != null) {
                            // Takes the piece that pp.n_2.i0 selects at index 1 from the
                            // '='-split, then trims leading and trailing double or single quotes,
                            // so a piece "abc" in quotes becomes abc.
                            val quoted = pp.n_2.i0(1, lq.p_2.p0(boundaryParam, charArrayOf('='))) as String?
                            boundary = quoted?.trim('"', '\'')
                        } else {
                            boundary = null
                        }
                    } else {
                        boundary = null
                    }
                    // A missing header, a missing boundary parameter, or a null selection from the
                    // split all end here with DefaultApolloException.
                    if (boundary == null) {
                        throw DefaultApolloException("Expected the Content-Type to have a boundary parameter")
                    }
                    readerRef.element = e8.g_2(body, boundary)
                }
                // Each iteration finds the next part. The loop repeats while emitting the part
                // does not suspend, and returns Unit once no part is left.
                do {
                    val reader = readerRef.element as e8.g_2
                    val dashDashBoundary = reader.q
                    val source = reader.p
                    if (reader.t) {
                        throw IllegalStateException("closed")
                    }
                    var part: e8.e_2? = null
                    // Once u is set by an end option, no more parsing happens and part stays null,
                    // which ends the loop.
                    if (!reader.u) {
                        // Before the first part (s is 0), a body that starts with dashDashBoundary
                        // only has that prefix skipped. Otherwise the rest of the current part is
                        // skipped in amounts given by reader.a(8192L) until it returns 0, and then
                        // the length of reader.r is skipped as well.
                        if (reader.s != 0 || !source.p(0L, dashDashBoundary)) {
                            while (true) {
                                val toSkip = reader.a(8192L)
                                if (toSkip == 0L) {
                                    break
                                }
                                source.skip(toSkip)
                            }
                            source.skip(reader.r.d())
                        } else {
                            source.skip(dashDashBoundary.d())
                        }
                        var whitespace = false
                        // Selects among reader.w's options after a boundary. No match is an error,
                        // worded by whether source.H() reports exhaustion. Option 1 opens a part.
                        // Options 0 and 2 end the body, which must have had at least one part.
                        // Options 3 and 4 set whitespace and select again, and option 2 after them
                        // is rejected.
                        select@ while (true) {
                            when (source.j0(reader.w)) {
                                -1 -> {
                                    if (source.H()) {
                                        throw DefaultApolloException("premature end of multipart body")
                                    }
                                    throw DefaultApolloException("unexpected characters after boundary")
                                }

                                0 -> {
                                    if (reader.s == 0) {
                                        throw DefaultApolloException("expected at least 1 part")
                                    }
                                    reader.u = true
                                    break@select
                                }

                                // Counts the part, then reads header lines until an empty one. At
                                // that point the body source e8.f_2 is stored in reader.v, wrapped
                                // by cs.b_2.c, and paired with the collected headers into the
                                // part.
                                1 -> {
                                    reader.s++
                                    val headers = ArrayList<Any?>()
                                    while (true) {
                                        val line = source.l0()
                                        if (line.length == 0) {
                                            val partSource = e8.f_2(reader)
                                            reader.v = partSource
                                            part = e8.e_2(headers, cs.b_2.c(partSource))
                                            break@select
                                        }
                                        // The line is split at the colon index from lq.p_2.a0, and
                                        // each side goes through lq.p_2.z0. For "Content-Type:
                                        // text/plain" the name is the text before the colon and
                                        // the value the text after it. A line without a colon
                                        // throws.
                                        val colon = lq.p_2.a0(':', 0, 6, line)
                                        if (colon == -1) {
                                            throw IllegalStateException("Unexpected header: $line")
                                        }
                                        val name = lq.p_2.z0(line.substring(0, colon)).toString()
                                        val value = lq.p_2.z0(line.substring(colon + 1)).toString()
                                        headers.add(y7.c_2(name, value))
                                    }
                                }

                                2 -> {
                                    if (whitespace) {
                                        throw DefaultApolloException("unexpected characters after boundary")
                                    }
                                    if (reader.s == 0) {
                                        throw DefaultApolloException("expected at least 1 part")
                                    }
                                    reader.u = true
                                    break@select
                                }

                                3, 4 -> whitespace = true
                            }
                        }
                    }
                    if (part == null) {
                        return Unit
                    }
                    // The downstream collector is put back into resumeValue and the label is set
                    // before emit. A suspended emit resumes through the label 1 branch, which
                    // reads the collector from there and re-enters the loop.
                    val partBody = part.q as cs.f0_2
                    resumeValue = downstream
                    resumeLabel = 1
                } while (callSuspend { downstream.emit(partBody) } !== COROUTINE_SUSPENDED)
                COROUTINE_SUSPENDED
            }

            // Takes the second-to-last element of the list held by the c1.k1_2 value, so a list of
            // size 3 gives index 1; a list with fewer than two elements throws
            // IndexOutOfBoundsException. It then calls E on the target with the h() value of
            // secondArg and that entry.
            23 -> {
                val entries = resumeValue as c1.k1_2
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val entry = (entries.getValue() as List<*>)[(entries.getValue() as List<*>).size - 2] as e5.k_2
                    val target = firstArg as u.z0_2
                    val offset = (secondArg as c1.p1_2).h()
                    resumeLabel = 1
                    if (callSuspend { target.E(offset, entry) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            // Starts a worker in two steps. First, only when workSpec.q is true and the device
            // runs below API level 31, it runs a0.l0_2 under withContext on a dispatcher made from
            // the task executor's d. Then it logs the start, takes the future from worker.b() and
            // returns the result of f6.f0_2.a(future, worker) directly. A resume at label 2
            // returns that call's outcome.
            24 -> {
                val worker = resumeValue as e6.u_2
                val runner = firstArg as f6.d0_2
                val workSpec = runner.a_2
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        return result.getOrThrow()
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val context: Context = runner.b
                    val foregroundUpdater = secondArg as o6.o_2
                    val taskExecutor = runner.d
                    // The label is set to 1 before the optional first step, so a resume from
                    // withContext enters the label 1 branch and goes on to the start. When the
                    // step is skipped or completes without suspending, outcome stays Unit and
                    // control falls through.
                    resumeLabel = 1
                    o6.n_2.a
                    var outcome: Any? = Unit
                    if (workSpec.q && Build.VERSION.SDK_INT < 31) {
                        val mainThreadExecutor = taskExecutor.d
                        val dispatcher = mainThreadExecutor.asCoroutineDispatcher()
                        val foregroundBlock = a0.l0_2(worker, workSpec, foregroundUpdater, context, null, 10)
                        val awaited = callSuspend { kotlinx.coroutines.withContext(dispatcher, foregroundBlock as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }
                        if (awaited === COROUTINE_SUSPENDED) {
                            outcome = awaited
                        }
                    }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                e6.v_2.e().a(f6.f0_2.a_2, "Starting work for " + workSpec.c)
                val future = worker.b()
                resumeLabel = 2
                callSuspend { f6.f0_2.a(future, worker) }
            }

            // Looks up the device state by passing the dao's database and an h0.k_2 built from the
            // id, the dao and the type to eq.a.I, with flags true and false.
            25 -> {
                val value: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val dao = (firstArg as DeviceStateRepository).dao
                    val deviceId = resumeValue as String
                    val type = secondArg as DeviceType
                    resumeLabel = 1
                    value = callSuspend { eq.a.I(dao.database, h0.k_2(deviceId, dao, type), true, false) }
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A null entity gives false; otherwise the result is the entity's enabled value.
                val entity = value as DeviceStateEntity?
                entity?.enabled ?: false
            }

            // Calls api.update with the two captured strings and passes its outcome straight back:
            // COROUTINE_SUSPENDED or the direct value, or, after a resume, the value from result.
            26 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val api = (firstArg as DeviceRepository).api
                val first = resumeValue as String
                val second = secondArg as String
                resumeLabel = 1
                callSuspend { api.update(first, second) }
            }

            27 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = firstArg as Flow<Any?>
                    val lifecycle = resumeValue as androidx.lifecycle.Lifecycle
                    androidx.lifecycle.Lifecycle.State.DESTROYED
                    // flowWithLifecycle with its default minimum state of STARTED collects the
                    // flow only while the lifecycle is at least started. The items go to an hl.k_2
                    // collector.
                    val lifecycleFlow = flow.flowWithLifecycle(lifecycle)
                    // The action is read from the c1.k1_2 holder once, when collection starts, so
                    // a later change to the holder does not reach this collection.
                    val action = (secondArg as c1.k1_2).getValue() as Function2<Any?, Any?, Any?>
                    val collector = hl.k_2(action)
                    resumeLabel = 1
                    if (callSuspend { lifecycleFlow.collect(collector) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            // Reports network state for a request into the wq.q_2 producer. A null request from
            // e6.e_2.a() makes it call f(null) on the producer and finish. Otherwise it launches
            // j0.f_2 in the producer, builds an f6.e0_2 callback from that job and the producer,
            // and registers for network updates. It then suspends in f2.c_2.f with an onClose that
            // wraps the unregister handle.
            28 -> {
                val tracker = secondArg as j6.f_2
                val connectivityManager: ConnectivityManager = tracker.a
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val producer = resumeValue as wq.q_2
                    val request: NetworkRequest? = (firstArg as e6.e_2).a()
                    if (request == null) {
                        (producer as wq.p_2).f(null)
                    } else {
                        val job = producer.launch(block = j0.f_2(tracker, producer, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                        val onConstraintState = f6.e0_2(3, job, producer)
                        val unregister: j6.d_2
                        // From API level 30, registration goes through j6.i_2.a_2.a. Older levels
                        // register a b7.f_2 callback directly on ConnectivityManager.
                        if (Build.VERSION.SDK_INT >= 30) {
                            unregister = j6.i_2.a_2.a(connectivityManager, request, onConstraintState)
                        } else {
                            b7.f_2.c
                            val callback = b7.f_2(onConstraintState)
                            val registered = Ref.BooleanRef()
                            try {
                                e6.v_2.e().a(j6.k_2.a, "NetworkRequestConstraintController register callback")
                                connectivityManager.registerNetworkCallback(request, callback)
                                registered.element = true
                            } catch (e: RuntimeException) {
                                // Only a RuntimeException whose class name passes lq.w_2.H with
                                // "TooManyRequestsException" is absorbed: it is logged and the
                                // callback receives j6.b_2(7). Any other exception is rethrown out
                                // of this coroutine.
                                if (!lq.w_2.H(e.javaClass.name, "TooManyRequestsException", false)) {
                                    throw e
                                }
                                e6.v_2.e().b(
                                    j6.k_2.a,
                                    "NetworkRequestConstraintController couldn't register callback",
                                    e,
                                )
                                onConstraintState.invoke(j6.b_2(7))
                            }
                            // registered stays false if registration threw, and the ref is handed
                            // to j6.d_2 together with the manager and the callback.
                            unregister = j6.d_2(registered, connectivityManager, callback, 0)
                        }
                        val onClose = j6.e_2(0, unregister)
                        resumeLabel = 1
                        if (callSuspend { f2.c_2.f(producer, onClose) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                Unit
            }

            else -> {
                // Collects the flow that d9.g0_2.h returns for the captured spec into an
                // androidx.room.n_2 collector built with 8, the target and the same spec.
                val spec = resumeValue as n6.n_2
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = (firstArg as d9.g0_2).h(spec)
                    val target = secondArg as j6.h_2
                    val collector = androidx.room.n_2(8, target, spec)
                    resumeLabel = 1
                    if (callSuspend { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        }
    }
}
