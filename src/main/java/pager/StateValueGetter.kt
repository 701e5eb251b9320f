package pager

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Bound property reference: kinds 0 to 2 read the value of a [State] receiver,
 * any other kind reads the simple class name of the receiver.
 */
class StateValueGetter(
    flags: Int,
    val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {

    override fun get(): Any? {
        return when (kind) {
            // Kinds 0, 1 and 2 behave the same. The receiver must be a State, or the cast throws.
            0 -> (receiver as State<*>).value
            1 -> (receiver as State<*>).value
            2 -> (receiver as State<*>).value
            else -> receiver.javaClass.simpleName
        }
    }
}
