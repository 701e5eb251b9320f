package androidx.lifecycle

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import logging.LogDispatcher

/**
 * The transport ports of the headset client (the graph builds it as `TransportRegistrar(logDispatcher)`). A port
 * is both the device SDK's transport id and the RFCOMM channel of its Bluetooth connection, so
 * ports run over the RFCOMM channel range. acquirePort() hands out the lowest free port,
 * releasePort(port) gives it back.
 */
class TransportRegistrar(private val lensLogger: LogDispatcher) {

    private val usedPorts = mutableSetOf<Int>()

    /** The lowest free port, now in use; a failure when every port is taken. */
    @Synchronized
    fun acquirePort(): Result<Int> {
        val port = (FIRST_PORT..LAST_PORT).firstOrNull { it !in usedPorts }
            ?: return Result.failure(IllegalStateException("No free transport port"))
        usedPorts += port
        return Result.success(port)
    }

    /** Frees the port; a port that is not in use is left alone. */
    @Synchronized
    fun releasePort(port: Int) {
        if (!usedPorts.remove(port)) {
            lensLogger.logTagged(LogType.SDK, LogScope.DEV_SCOPE, "TransportRegistrar", "Port $port was not in use")
        }
    }

    private companion object {
        const val FIRST_PORT = 1
        const val LAST_PORT = 30
    }
}
