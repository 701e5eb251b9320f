/*
 * Registers a BluetoothReceiver with a Context for one system Bluetooth broadcast and exposes that
 * receiver's events flow. The constructor taking bondEnabled listens for bond state changes, and
 * the other listens for headset profile connection state changes. Registration happens as soon as
 * an instance is built.
 */
package app.bluetooth2;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import kotlinx.coroutines.flow.SharedFlow;

public final class BluetoothReceiverRegistrar {
    public final SharedFlow<String> events;

    public BluetoothReceiverRegistrar(Context context, BluetoothReceiver receiver, boolean bondEnabled) {
        this.events = receiver.events;
        // Context.RECEIVER_EXPORTED is only defined from API 33, so older versions use the
        // overload without a flags argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
            context.registerReceiver(receiver,filter,Context.RECEIVER_EXPORTED);
        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
            context.registerReceiver(receiver,filter);
        }
    }

    public BluetoothReceiverRegistrar(Context context, BluetoothReceiver receiver) {
        this.events = receiver.events;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
            context.registerReceiver(receiver,filter);
        }
    }
}
