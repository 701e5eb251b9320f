package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import app.autofill.AutofillHelper
import app.bluetooth4.BluetoothDevicesObserver
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import events.EventOccurredContinuation
import install.UpdateState
import com.google.android.gms.measurement.internal.zzhw as AppMeasurement
import com.google.android.gms.measurement.internal.zzr
import monitor.BatteryMonitor
import monitor.BatteryTags
import monitor.ChargingTags
import monitor.StorageTags
import registry.DownloadJob

/**
 * kind fixes the type target is cast to: 0 HeadsetAudioRouter, 1 AutofillHelper, 2 BatteryMonitor,
 * 3 BluetoothDevicesObserver, 4 AppMeasurement, any other DownloadJob. A mismatched pair throws
 * ClassCastException when a broadcast arrives.
 */
class DispatchingReceiver(val target: Any, val kind: Int) : BroadcastReceiver() {

    /**
     * Measurement receivers always use kind 4.
     */
    constructor(appMeasurement: AppMeasurement) : this(appMeasurement, 4)

    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {
            0 -> { // AUDIO_STATE
                val target = target as HeadsetAudioRouter
                // -1 is returned when the extra is absent and matches neither SCO state below, so
                // scoConnected stays unchanged.
                val audioState =
                    intent!!.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)
                target.lensLogger.logTagged(
                    LogType.FIND_MY_DEVICE,
                    LogScope.USER_SCOPE,
                    "e",
                    "New SCO state: $audioState"
                )

                if (audioState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                    target.scoConnected = true
                }
                if (audioState == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                    target.scoConnected = false
                }
                // This unregisters after the first SCO broadcast of any state, so one registration
                // observes a single change.
                context.unregisterReceiver(this)
            }

            1 -> { // BT_STATE
                if (intent != null && intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    val target = target as AutofillHelper
                    // A missing extra yields ERROR, which is reported as false, the same as any
                    // state other than STATE_ON.
                    val status = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR
                    )
                    target.target?.invoke(
                        status == BluetoothAdapter.STATE_ON
                    )
                }
            }

            2 -> { // BATTERY / STORAGE
                val target = target as BatteryMonitor
                // state selects the action set: 0 charging, 1 battery low/okay, any other value
                // storage low/ok.
                when (target.state) {
                    // Charging state
                    0 -> {
                        // A null action returns before logging. Unlisted actions are logged but
                        // leave the monitor untouched.
                        val action: String = intent!!.action ?: return
                        EventOccurredContinuation.get().debug(BatteryTags.TAG, "Received $action")

                        when (action) {
                            "android.os.action.CHARGING" -> target.update(true)
                            "android.os.action.DISCHARGING" -> target.update(false)
                            "android.intent.action.ACTION_POWER_CONNECTED" -> target.update(true)
                            "android.intent.action.ACTION_POWER_DISCONNECTED" -> target.update(false)
                        }
                    }

                    // Battery low / okay
                    1 -> {
                        if (intent!!.action == null) return

                        EventOccurredContinuation.get().debug(ChargingTags.TAG, "Received ${intent.action}")
                        when (intent.action) {
                            Intent.ACTION_BATTERY_OKAY -> target.update(true)
                            Intent.ACTION_BATTERY_LOW -> target.update(false)
                        }
                    }

                    // Storage low / ok
                    else -> {
                        if (intent!!.action == null) return
                        EventOccurredContinuation.get().debug(StorageTags.TAG, "Received ${intent.action}")

                        when (intent.action) {
                            Intent.ACTION_DEVICE_STORAGE_LOW -> target.update(false)
                            Intent.ACTION_DEVICE_STORAGE_OK -> target.update(true)
                        }
                    }
                }
            }

            3 -> { // DEVICES_UPDATE
                if (intent != null) {
                    BluetoothDevicesObserver.handleIntent(target as BluetoothDevicesObserver, intent)
                }
            }

            4 -> // MEASUREMENT: the library's own receiver over the measurement service
                zzr(target as AppMeasurement).onReceive(context, intent)

            else -> { // INAPP_UPDATE
                val target = target as DownloadJob
                // A missing package extra never equals the package name, so it takes the
                // third-party branch and only logs.
                if (!context.getPackageName().equals(intent!!.getStringExtra("package.name"))) {
                    target.logger.log(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intent.getStringExtra("package.name")
                    )
                } else {
                    target.logger.log("List of extras in received intent:")
                    for (key in intent.extras!!.keySet()) {
                        val extrasLogger = target.logger
                        extrasLogger.log("Key: %s; value: %s", key, intent.extras!!.get(key))
                    }

                    val updateLogger = target.logger
                    updateLogger.log("List of extras in received intent needed by fromUpdateIntent:")
                    updateLogger.log(
                        "Key: %s; value: %s",
                        "install.status",
                        intent.getIntExtra("install.status", 0)
                    )
                    updateLogger.log(
                        "Key: %s; value: %s",
                        "error.code",
                        intent.getIntExtra("error.code", 0)
                    )

                    // Absent extras become 0, 0L or null here.
                    val updateState = UpdateState(
                        intent.getIntExtra("install.status", 0),
                        intent.getLongExtra("bytes.downloaded", 0L),
                        intent.getLongExtra("total.bytes.to.download", 0L),
                        intent.getIntExtra("error.code", 0),
                        intent.getStringExtra("package.name")
                    )

                    target.logger.log(
                        "ListenerRegistryBroadcastReceiver.onReceive: %s",
                        updateState
                    )

                    // Listeners are notified from a snapshot, so one that adds or removes
                    // listeners in onStateChanged does not disturb the loop. The lock is held
                    // until every listener returns.
                    synchronized(target) {
                        val listeners = HashSet(target.listeners)
                        for (listener in listeners) {
                            listener.onStateChanged(updateState)
                        }
                    }
                }
            }
        }
    }
}
