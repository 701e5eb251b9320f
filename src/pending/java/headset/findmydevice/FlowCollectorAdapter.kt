/*
 * Adapts one of three targets to FlowCollector, with kind choosing the target. Kind 0 is a suspend
 * function, kind 1 is an object whose h takes each value, and any other kind is an AtomicReference
 * that stores each value. emit forwards every value to the target. functionDelegate describes that
 * same target, so equals and hashCode compare adapters by what they wrap.
 */
package headset.findmydevice

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.FunctionAdapter

/**
 * A FlowCollector Emit() SAM converter
 */
class FlowCollectorAdapter(
    val func: Any?,
    val kind: Int,
) : FlowCollector<Any?>, FunctionAdapter {
    /**
     * A lambda passed here always becomes kind 0.
     */
    constructor(function: suspend (Any?) -> Unit) : this(function, 0)

    override val functionDelegate: Function<*>
        get() =
            when (kind) {
                0 -> func as Function2<*, *, *>
                1 ->
                    kotlin.jvm.internal.a(
                        2,
                        4,
                        s6.h_2::class.java,
                        func as s6.h_2,
                        "updateState",
                        "updateState(Lcoil/compose/AsyncImagePainter\$State;)V",
                    )
                else ->
                    kotlin.jvm.internal.a(
                        2,
                        4,
                        AtomicReference::class.java,
                        func as AtomicReference<*>,
                        "set",
                        "set(Ljava/lang/Object;)V",
                    )
            }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(p1: Any?) {
        when (kind) {
            0 -> (func as suspend (Any?) -> Unit).invoke(p1)
            1 -> (func as s6.h_2).h(p1 as s6.f_2)
            else -> (func as AtomicReference<Any?>).set(p1)
        }
    }

    /**
     * Two adapters are equal when the other is both a FlowCollector and a FunctionAdapter and
     * their delegates are equal. For kind 0 this compares the wrapped functions themselves.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter &&
            functionDelegate == (other as FunctionAdapter).functionDelegate

    /**
     * Hashes the same delegate that equals compares, so equal adapters hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
