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
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import com.google.android.play.core.appupdate.internal.zzl
import com.google.android.play.core.appupdate.internal.zzm
import com.google.android.play.core.install.InstallState
import com.google.android.gms.measurement.internal.zzhw
import com.google.android.gms.measurement.internal.zzr

/**
 * kind fixes the type target is cast to: 0 HeadsetAudioRouter, 1 AutofillHelper, 2 a WorkManager tracker,
 * 3 BluetoothDevicesObserver, 4 zzhw (measurement), any other zzl (app-update listeners). A mismatched pair throws
 * ClassCastException when a broadcast arrives.
 */
class DispatchingReceiver(val target: Any, val kind: Int) : BroadcastReceiver() {

    /**
     * Measurement receivers always use kind 4.
     */
    constructor(appMeasurement: zzhw) : this(appMeasurement, 4)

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

            2 -> // BATTERY / STORAGE: the WorkManager tracker's own handling of the broadcast
                (target as BroadcastReceiverConstraintTracker<*>).onBroadcastReceive(intent!!)

            3 -> { // DEVICES_UPDATE
                if (intent != null) {
                    BluetoothDevicesObserver.handleIntent(target as BluetoothDevicesObserver, intent)
                }
            }

            4 -> // MEASUREMENT: the library's own receiver over the measurement service
                zzr(target as zzhw).onReceive(context, intent)

            else -> { // INAPP_UPDATE: the app-update listener registry's handling, through its public members
                val target = target as zzl
                // The registry's own logger is not public; this one carries the same tag.
                val logger = zzm("AppUpdateListenerRegistry")
                // A missing package extra never equals the package name, so it takes the
                // third-party branch and only logs.
                if (!context.getPackageName().equals(intent!!.getStringExtra("package.name"))) {
                    logger.zza(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intent.getStringExtra("package.name")
                    )
                } else {
                    logger.zza("List of extras in received intent:")
                    for (key in intent.extras!!.keySet()) {
                        val extrasLogger = logger
                        extrasLogger.zza("Key: %s; value: %s", key, intent.extras!!.get(key))
                    }

                    val updateLogger = logger
                    updateLogger.zza("List of extras in received intent needed by fromUpdateIntent:")
                    updateLogger.zza(
                        "Key: %s; value: %s",
                        "install.status",
                        intent.getIntExtra("install.status", 0)
                    )
                    updateLogger.zza(
                        "Key: %s; value: %s",
                        "error.code",
                        intent.getIntExtra("error.code", 0)
                    )

                    // Absent extras become 0 or 0L here; this branch has the package name.
                    val updateState = InstallState.zza(
                        intent.getIntExtra("install.status", 0),
                        intent.getLongExtra("bytes.downloaded", 0L),
                        intent.getLongExtra("total.bytes.to.download", 0L),
                        intent.getIntExtra("error.code", 0),
                        intent.getStringExtra("package.name")!!
                    )

                    logger.zza(
                        "ListenerRegistryBroadcastReceiver.onReceive: %s",
                        updateState
                    )

                    // Listeners are notified from a snapshot, so one that adds or removes
                    // listeners in onStateUpdate does not disturb the loop. The lock is held
                    // until every listener returns.
                    target.zzd(updateState)
                }
            }
        }
    }
}
