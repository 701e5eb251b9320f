/*
 * Connects to one Bluetooth device over an RFCOMM socket, then exchanges raw packets with it
 * through the socket's streams. connect first resolves the device from its id, then waits until it
 * is bonded. It then tries to open the socket and stores the socket and its two streams in fields.
 * receivedMessages reads from that stored input stream and send writes to the stored output
 * stream. isOpen becomes true only when connect succeeds, and turns false on a read end or error,
 * a write error, or closeConnection. Call connect successfully before collecting receivedMessages,
 * since the flow picks up the input stream only when collection starts.
 */
package transport.bluetooth

import logging.LogDispatcher
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import com.jalbebex.miriza.dsdk.transport.OpenConnectionException
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.Message
import com.poly.devicesdk.PacketDirection
import com.poly.devicesdk.ReturnCode
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import com.jalbebex.miriza.model.DeviceId

/**
 * port is the RFCOMM channel used to open the socket, and it is also passed to the decoder as the
 * packet's channel byte.
 */
internal class BluetoothConnection(
    val deviceId: DeviceId,
    val port: Int,
    private val deviceName: String?,
    private val adapter: BluetoothAdapter,
    private val lensLogger: LogDispatcher,
    private val handler: kotlinx.coroutines.CoroutineDispatcher
) {

    /**
     * These three fields stay null until a socket connects. closeConnection sets them back to
     * null.
     */
    private var socket: BluetoothSocket? = null
    private var inputStream: InputStream? = null
    private var outputStream: OutputStream? = null
    private var connectionJob: kotlinx.coroutines.Job? = null

    /**
     * The only write of true is in connect. receivedMessages, send and closeConnection write
     * false.
     */
    private val connectedState = MutableStateFlow(false)
    val isOpen: StateFlow<Boolean> = connectedState
    private val bondStateFlow = MutableSharedFlow<Int>()
    val bondStateView: SharedFlow<Int> = bondStateFlow

    /**
     * A second call while open returns success without touching the socket. Otherwise the steps
     * run in order, and the first failure is returned at once through a non-local return.
     */
    suspend fun connect(): Result<Unit> {
        if (isOpen.value) {
            return Result.success(Unit)
        }
        // getRemoteDevice throws IllegalArgumentException for a malformed address. That exception
        // is kept here so its message can be reported below.
        val remoteDevice: Result<BluetoothDevice?> = try {
            Result.success(adapter.getRemoteDevice(deviceId.uuid))
        } catch (e: IllegalArgumentException) {
            lensLogger.logMessage(LogType.SDK, LogScope.USER_SCOPE, "Failed to get bluetooth device for uuid: ${deviceId.uuid}, cause: ${e.message}")
            Result.failure(e)
        }
        val device = remoteDevice.getOrNull()
            ?: return Result.failure(OpenConnectionException("Device with uuid: ${deviceId.uuid} is not available, cause: ${remoteDevice.exceptionOrNull()?.message}"))

        awaitBonding(device).onFailure { return Result.failure(it) }
        retryConnect(device).onFailure { return Result.failure(it) }

        // This is reached only after bonding and the socket connect have both succeeded.
        connectedState.update { true }
        lensLogger.logMessage(LogType.SDK, LogScope.USER_SCOPE, "Connection for device with uuid: ${deviceId.uuid} opened successfully")
        return Result.success(Unit)
    }

    private suspend fun awaitBonding(device: BluetoothDevice): Result<Unit> {
        // withTimeoutOrNull gives null after 10_000 ms. The delay inside the loop is what lets
        // that timeout interrupt polling, allowing at most about 100 checks at 100 ms each.
        return withTimeoutOrNull(DEFAULT_BONDING_TIMEOUT) {
            // An already bonded device skips createBond and returns success immediately.
            if (device.bondState != BluetoothDevice.BOND_BONDED) {
                device.createBond()
                // Only the device's BOND_BONDED state ends the wait; other bond states are
                // skipped.
                while (device.bondState != BluetoothDevice.BOND_BONDED) delay(BOND_STATE_POLL_DELAY)
            }
            Result.success(Unit)
        }
            ?: run {
                lensLogger.logMessage(LogType.SDK, LogScope.USER_SCOPE, "Device with uuid: ${deviceId.uuid} bonding timed out")
                return Result.failure(OpenConnectionException("Device bonding timed out."))
            }
    }

    private suspend fun retryConnect(device: BluetoothDevice): Result<Unit> {
        // Attempts run as 0 and 1. On the first success, the return inside the loop ends retrying.
        repeat(NUMBER_OF_CONNECTION_RETRIES) { attempt ->
            try {
                coroutineScope {
                    // Opens an RFCOMM socket on the configured channel
                    val newSocket = device.javaClass
                        .getMethod("createRfcommSocket", Int::class.javaPrimitiveType)
                        .invoke(device, port) as BluetoothSocket
                    // A socket whose connect fails is closed before the error reaches the retry
                    // catch, so only a connected socket gets stored.
                    try {
                        newSocket.connect()
                    } catch (e: IOException) {
                        runCatching { newSocket.close() }
                        throw e
                    }
                    socket = newSocket
                    inputStream = newSocket.inputStream
                    outputStream = newSocket.outputStream
                }
                return Result.success(Unit)
            } catch (e: IOException) {
                // The pause also follows the last failed attempt. Two failures therefore take
                // about 1000 ms of waiting before the failure is returned.
                delay(DELAY_BETWEEN_CONNECTION_RETRIES)
                lensLogger.logMessage(LogType.SDK, LogScope.USER_SCOPE, "Failed to open connection for device uuid: ${deviceId.uuid}. Attempt: ${attempt + 1}, cause: ${e.message}")
            }
        }
        return Result.failure(OpenConnectionException("Failed to open connection"))
    }

    /**
     * Each packet the headset sends while the connection is open, one read of the socket each,
     * decoded by the device SDK; a packet it can't decode is skipped. Collect it once: the end of
     * the stream or a read error ends it and marks the connection closed.
     */
    val receivedMessages: Flow<Message> = flow {
        // If connect has not stored a stream yet, the flow ends empty and leaves isOpen unchanged.
        val input = inputStream ?: return@flow
        val deviceSdk = DeviceSdk()
        // The same buffer is reused for every read. copyOf(count) passes only the bytes just read;
        // for example, a 20-byte read yields a 20-byte array.
        val buffer = ByteArray(PACKET_BUFFER_SIZE)
        try {
            while (true) {
                val count = input.read(buffer)
                if (count < 0) break
                val message = Message()
                // decodePacket fills the fresh Message. It is emitted only when the return code is
                // NONE.
                if (deviceSdk.decodePacket(port.toByte(), PacketDirection.ENGINE_DEVICE_TO_SDK_APP, buffer.copyOf(count), message) == ReturnCode.NONE) {
                    emit(message)
                }
            }
        } catch (e: IOException) {
            lensLogger.logMessage(LogType.SDK, LogScope.USER_SCOPE, "Reading from device with uuid: ${deviceId.uuid} stopped, cause: ${e.message}")
        }
        // This runs after the stream ends with -1 or after a caught IOException.
        connectedState.update { false }
    }.flowOn(Dispatchers.IO)

    /**
     * Writes one packet to the headset; a write error is logged and marks the connection closed.
     */
    fun send(data: ByteArray) {
        try {
            // With no output stream, before connect or after close, the data is dropped without
            // logging.
            outputStream?.run {
                write(data)
                flush()
            }
        } catch (e: IOException) {
            lensLogger.logMessage(LogType.SDK, LogScope.USER_SCOPE, "Sending to device with uuid: ${deviceId.uuid} failed, cause: ${e.message}")
            connectedState.update { false }
        }
    }

    /**
     * Marks the connection closed, then closes input, output and socket, clearing each field after
     * its close; an IOException stops the sequence and is returned as a failure.
     */
    fun closeConnection(): Result<Unit> {
        // The state flips first, so observers see the connection closed even if a close below
        // throws.
        connectedState.update { false }
        return try {
            inputStream?.close()
            inputStream = null
            outputStream?.close()
            outputStream = null
            socket?.close()
            socket = null
            Result.success(Unit)
        } catch (e: IOException) {
            lensLogger.logMessage(LogType.SDK, LogScope.USER_SCOPE, "Exception occurred when closing connection: ${e.message}")
            Result.failure(e)
        }
    }

    private companion object {
        const val DEFAULT_BONDING_TIMEOUT = 10_000L
        const val BOND_STATE_POLL_DELAY = 100L
        /**
         * This is the total number of attempts, not extra retries after a first try.
         */
        const val NUMBER_OF_CONNECTION_RETRIES = 2
        const val DELAY_BETWEEN_CONNECTION_RETRIES = 500L
        /**
         * A packet longer than 4096 bytes arrives over several reads, and each read is decoded on
         * its own.
         */
        const val PACKET_BUFFER_SIZE = 4096
    }
}
