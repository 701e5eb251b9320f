/*
 * Holds three untyped arguments and a kind, and on invoke casts them to the types that kind
 * expects. Kinds 0 and 1 unregister network callbacks from a ConnectivityManager, kind 2 detaches
 * two listeners from a View, and kind 3 and every higher kind clean a certificate chain through
 * the PinningConfig's chainCleaner. Passing arguments of the wrong type for a kind fails with
 * ClassCastException.
 */
package network.constraints

import android.net.ConnectivityManager
import android.view.View
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import androidx.work.Logger
import listeners.StateCallback
import tls.HandshakeInfo
import tls.PinningConfig
import tls.RemoteAddress
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Ref

// Deferred action selected by kind: callback cleanup (0-2) or certificate chain cleaning (3 and others).
class NetworkRequestTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Unregisters only while the shared boolean flag is true.
                if ((first as Ref.BooleanRef).element) {
                    Logger.get().debug(TAG, "NetworkRequestConstraintController unregister callback")
                    (second as ConnectivityManager).unregisterNetworkCallback(third as ConnectivityManager.NetworkCallback)
                }
                Unit
            }
            1 -> {
                // The shared lock guards the callback set, cached value and registered flag, so
                // removing a listener and the last-listener unregister happen as one step for
                // threads using this lock.
                synchronized(NonEmptyStringContinuation.lock) {
                    val callbacks = NonEmptyStringContinuation.callbacks
                    callbacks.remove(first as StateCallback)
                    // Only when the last listener leaves is the shared callback unregistered, and
                    // then its cached value and registered flag are reset so the next user finds
                    // it unregistered with nothing cached.
                    if (callbacks.isEmpty()) {
                        Logger.get().debug(TAG, "NetworkRequestConstraintController unregister shared callback")
                        (second as ConnectivityManager).unregisterNetworkCallback(third as NonEmptyStringContinuation)
                        NonEmptyStringContinuation.cachedValue = null
                        NonEmptyStringContinuation.isRegistered = false
                    }
                }
                Unit
            }
            2 -> {
                val view = first as View
                view.removeOnAttachStateChangeListener(second as View.OnAttachStateChangeListener)
                view.removePoolingContainerListener(third as PoolingContainerListener)
                Unit
            }
            3 -> {
                var chain = second as List<Certificate>
                val cleaner = (first as PinningConfig).chainCleaner
                if (cleaner != null) {
                    // Without a cleaner the chain is used unchanged; third is the host name given
                    // to clean.
                    chain = cleaner.clean(third as String, chain)
                }
                // Every entry must be an X509Certificate, otherwise the cast throws.
                chain.map { it as X509Certificate }
            }
            else -> {
                // Unlike kind 3, this path requires a cleaner: a null one throws
                // NullPointerException here.
                val cleaner = (first as PinningConfig).chainCleaner!!
                val chain = (second as HandshakeInfo).peerCertificates()
                // The host passed to clean comes from the remote address's URL rather than a
                // separate argument.
                cleaner.clean((third as RemoteAddress).url.host, chain)
            }
        }
    }
}
