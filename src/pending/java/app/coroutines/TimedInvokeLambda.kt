/*
 * A suspend lambda reads timing.c, wraps it in u1.b_2 and passes receiver and that value to the
 * stored suspend action. label records progress: 0 before the call, 1 once the action has been
 * started. A resume after suspension therefore only rethrows a failure. create builds a fresh
 * instance with the same action, receiver and timing for each start.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

public final class TimedInvokeLambda(
    @JvmField public val action: Function3<Any?, Any?, Any?, Any?>,
    @JvmField public val receiver: b3_2,
    @JvmField public val timing: h2.s_2,
    completion: Continuation<Any?>?,
    @JvmField public val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    public var label: Int = 0

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (caseIndex) {
            0 -> TimedInvokeLambda(action, receiver, timing, completion as Continuation<Any?>, 0)
            else -> TimedInvokeLambda(action, receiver, timing, completion as Continuation<Any?>, 1)
        }

    /**
     * invoke makes a new instance through create and runs it until the first suspension, returning
     * COROUTINE_SUSPENDED if the action suspended.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as TimedInvokeLambda).invokeSuspend(
            Result.success(Unit),
        )

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val measuredSize = timing.c
                val constraints = u1.b_2(measuredSize)
                // label is set to 1 before the call, so a later resume enters the second branch
                // instead of running the action again.
                this.label = 1
                if (action.invoke(receiver, constraints, this) === suspended) {
                    return suspended
                }
            }
            // A resume after suspension lands here and only rethrows a failure carried in result.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
