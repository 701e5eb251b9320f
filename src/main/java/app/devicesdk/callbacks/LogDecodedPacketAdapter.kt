/*
 * Relays each decoded packet from the native library to the application by wrapping the native
 * CMessage in a Message before invoking the callback.
 */
package app.devicesdk.callbacks

import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.Message
import com.poly.devicesdk.native_.CDeviceSdk
import com.poly.devicesdk.native_.CMessage
import com.sun.jna.Pointer

/** Adapts a DeviceSdk.ApplicationLogDecodedPacket for the native library. */
internal class LogDecodedPacketAdapter(
    private val callback: DeviceSdk.ApplicationLogDecodedPacket
) : CDeviceSdk.application_log_decoded_packet {
    override fun invoke(cMessage: CMessage, sdkContext: Pointer?) {
        val message = Message(cMessage)
        callback.invoke(message)
    }
}
