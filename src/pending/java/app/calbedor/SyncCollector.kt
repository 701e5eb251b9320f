/*
 * Runs one of three suspend actions against a Bluetooth connection and a CalbedorClient, chosen by
 * variant. It can collect the message flow, collect the connection-state flow, or ask the client
 * to connect to the device id.
 */
package app.calbedor

import androidx.room.IndexedCollector
import transport.bluetooth.BluetoothConnection
import kotlinx.coroutines.CoroutineScope

class SyncCollector(
    private val bluetoothConnection: BluetoothConnection,
    private val _atdBt: CalbedorClient,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor fixes the variant at 2, so invoke takes the connect branch.
     */
    constructor(_atdBt: CalbedorClient, bluetoothConnection: BluetoothConnection) : this(bluetoothConnection, _atdBt, 2)

    // Variants 0 and 1 collect the connection's flows and never return; any other variant runs the client once.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (variant) {
            // toByte keeps only the low eight bits of the port, so a port of 200 becomes -56.
            0 -> bluetoothConnection.messageFlow.collect(MessageCollector(_atdBt, bluetoothConnection.port.toByte()))
            1 -> bluetoothConnection.connectionState.collect(IndexedCollector(19, bluetoothConnection, _atdBt))
            else -> _atdBt.connect(bluetoothConnection.btDeviceId)
        }
    }
}
