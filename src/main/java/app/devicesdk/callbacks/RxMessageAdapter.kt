/*
 * Delivers each received native message to the application as a Message built from the CMessage,
 * and drops the context pointer.
 */
package app.devicesdk.callbacks

import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.Message
import com.poly.devicesdk.native_.CDeviceSdk
import com.poly.devicesdk.native_.CMessage
import com.sun.jna.Pointer

/** Adapts a DeviceSdk.ApplicationRxMessage callback for the native library. */
internal class RxMessageAdapter(
    private val callback: DeviceSdk.ApplicationRxMessage
) : CDeviceSdk.application_rx_message {
    override fun invoke(cMessage: CMessage, sdkContext: Pointer?) {
        val message = Message(cMessage)
        callback.invoke(message)
    }
}
