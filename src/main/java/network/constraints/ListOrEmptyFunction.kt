/*
 * Adapts a zero-argument delegate by kind: kind 0 runs it only for its side effect and returns
 * Unit, and any other kind casts its result to a List and returns an empty list on
 * SSLPeerUnverifiedException.
 */
package network.constraints

import javax.net.ssl.SSLPeerUnverifiedException

class ListOrEmptyFunction(private val kind: Int, private val delegate: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                delegate.invoke()
                Unit
            }
            // An unverified peer yields an empty list instead of failing.
            else -> try {
                delegate.invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        }
    }
}
