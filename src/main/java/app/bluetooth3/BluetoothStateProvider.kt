/*
 * Tracks whether the Bluetooth adapter is on and publishes it as a StateFlow. The flow starts from
 * the adapter's current enabled state. The object registers itself for adapter state-change
 * broadcasts as soon as it is built, so each later ON or OFF broadcast overwrites that value.
 */
package app.bluetooth3

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.bluetoothstate.BluetoothStateSource
import logging.LogDispatcher
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class BluetoothStateProvider (
  lensLogger: LogDispatcher,
  adapter: BluetoothAdapter,
  context: Context,
): BroadcastReceiver(), BluetoothStateSource {

  private val logger = lensLogger

  /**
   * Seeded from adapter.isEnabled, so collectors see a value before any broadcast arrives.
   */
  private val enabledState = MutableStateFlow(adapter.isEnabled)
  override val enabledFlow: StateFlow<Boolean> = enabledState

  companion object {
    private val stateChangedFilter = IntentFilter().apply {
      addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
    }
  }

  init {
    context.registerReceiver(this, stateChangedFilter)
  }

  override fun onReceive(context: Context, intent: Intent) {
    // A missing extra yields ERROR. That value and the TURNING_ON and TURNING_OFF states match no
    // branch, so the flow keeps its last settled value.
    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
      BluetoothAdapter.STATE_ON -> {
        logger.logTypedTagged(LogType.SDK, LogScope.USER_SCOPE, "BluetoothStateProviderAndroid",
          "Bluetooth state changed, state is: ON")
        enabledState.value = true
      }
      BluetoothAdapter.STATE_OFF -> {
        logger.logTypedTagged(LogType.SDK, LogScope.USER_SCOPE, "BluetoothStateProviderAndroid",
          "Bluetooth state changed, state is: OFF")
        enabledState.value = false
      }
    }
  }
}
