/*
 * Converts a native session status report into Kotlin types for the application callback. The
 * address pointer becomes seven bytes, each optional native array becomes an unsigned array, and
 * the status integer becomes a SessionStatusCode. The reason byte is passed on as it is.
 */
package app.devicesdk.callbacks

import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.SessionStatusCode
import com.poly.devicesdk.native_.CByteArray
import com.poly.devicesdk.native_.CDeviceSdk
import com.poly.devicesdk.native_.CShortArray
import com.sun.jna.Pointer

/** Adapts a DeviceSdk.ApplicationSessionStatus for the native library. */
internal class SessionStatusAdapter(
    private val callback: DeviceSdk.ApplicationSessionStatus
) : CDeviceSdk.application_session_status {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(
        address_p: Pointer,
        status: Int,
        cReason: Byte,
        locatorAliases: CShortArray?,
        cAccessories: CShortArray?,
        cServices: CShortArray?,
        cUserIds: CByteArray?,
        sdkContext: Pointer?
    ) {
        val address = address_p.getByteArray(0, 7)
        val accessories = cAccessories?.asUShortArray()
        val services = cServices?.asUShortArray()
        val reason = cReason
        val userIds = cUserIds?.asUByteArray()
        val locators = locatorAliases?.asUShortArray()
        // The argument order differs from the native signature, because locators come before
        // accessories and services. An unknown status code is reported as SESSION_CLOSED, and
        // absent native arrays stay null.
        callback.invoke(
            address, SessionStatusCode.from(status)
                ?: SessionStatusCode.SESSION_CLOSED,
            reason, locators, accessories, services, userIds
        )
    }
}
