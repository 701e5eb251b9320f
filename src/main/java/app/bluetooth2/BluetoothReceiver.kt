package app.bluetooth2

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Publishes on [events] the address (the device id) of each headset that kind 0 sees disconnect
 * from the headset profile, or kind 1 sees unpaired. BluetoothReceiverRegistrar registers it for
 * the matching broadcast.
 */
class BluetoothReceiver(dispatcher: CoroutineDispatcher, private val kind: Int) : BroadcastReceiver() {

    private val scope = CoroutineScope(dispatcher)

    @JvmField
    val events = MutableSharedFlow<String>()

    override fun onReceive(context: Context, intent: Intent) {
        val device = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
        } ?: return
        val reported = when (kind) {
            0 -> intent.action == BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED &&
                intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1) == BluetoothHeadset.STATE_DISCONNECTED
            else -> intent.action == BluetoothDevice.ACTION_BOND_STATE_CHANGED &&
                intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1) == BluetoothDevice.BOND_NONE
        }
        if (reported) {
            // emit suspends until the collectors take it, so it runs off the main thread.
            scope.launch { events.emit(device.address) }
        }
    }
}
