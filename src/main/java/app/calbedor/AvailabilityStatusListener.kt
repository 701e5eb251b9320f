/*
 * Receives the device SDK's transport availability callback and only logs the reported flag
 * through the session's logger, under the SDK tag and developer scope.
 */
package app.calbedor

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.poly.devicesdk.DeviceSdk.ApplicationAvailabilityStatus

internal class AvailabilityStatusListener(
    private val session: DsdkCalbedorClient
) : ApplicationAvailabilityStatus {
    override operator fun invoke(status: Boolean) {
        session.lensLogger.logTagged(LogType.SDK, LogScope.DEV_SCOPE, "DsdkCalbedorClient", "At least one transport is available for Calbedor status: $status")

    }
}
