/*
 * Passes native log output to a DeviceSdk.LoggingHandler, mapping the integer level to LogLevel
 * and using INFO when the level is not recognised.
 */
package app.devicesdk.callbacks

import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.LogLevel
import com.poly.devicesdk.native_.CDeviceSdk

/** Adapts a DeviceSdk.LoggingHandler for the native library. */
internal class LoggingHandlerAdapter(
    private val callback: DeviceSdk.LoggingHandler
) : CDeviceSdk.application_logging_handler {
    override fun invoke(level: Int, message: String) {
        callback.invoke(LogLevel.from(level) ?: LogLevel.INFO, message)
    }
}
