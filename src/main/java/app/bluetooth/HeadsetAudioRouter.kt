package app.bluetooth

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import device.model.AudioOut
import kotlinx.coroutines.delay
import logging.LogDispatcher

/**
 * Listens for the A2DP profile proxy and routes audio to a Bluetooth headset over A2DP or SCO.
 */
class HeadsetAudioRouter(
    val lensLogger: LogDispatcher,
    val context: Context,
    bluetoothManager: BluetoothManager,
    val bluetoothA2dpHelper: BluetoothManagerHolder,
) : BluetoothProfile.ServiceListener {

    // A2DP profile proxy; setActiveDevice() calls BluetoothA2dp.setActiveDevice() on it via reflection.
    private var a2dpProfile: BluetoothA2dp? = null

    /**
     * The proxy arrives asynchronously. Until onServiceConnected runs, a2dpProfile is null and
     * setActiveDevice returns false.
     */
    init {
        bluetoothManager.adapter.getProfileProxy(context, this, BluetoothProfile.A2DP)
    }

    var a2dpConnected = false
    var scoConnected = false
    var scoStarting = false

    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        a2dpProfile = proxy as BluetoothA2dp
    }

    override fun onServiceDisconnected(profile: Int) {}

    suspend fun startScoAudio(audioManager: AudioManager): Boolean {
        // This is recomputed on every call from the current outputs.
        a2dpConnected =
            audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any {
                    it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                }

        // Without an A2DP output or off-call SCO support, this returns before any receiver is
        // registered or audio settings change.
        if (!a2dpConnected && !audioManager.isBluetoothScoAvailableOffCall) {
            return false
        }

        val filter =
            IntentFilter().apply {
                addAction(AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED)
                addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
            }

        // This receiver unregisters itself on its first SCO broadcast and updates scoConnected.
        val receiver = DispatchingReceiver(this, 0)
        context.registerReceiver(receiver, filter)

        audioManager.isSpeakerphoneOn = false

        lensLogger.logTagged(
            LogType.FIND_MY_DEVICE,
            LogScope.USER_SCOPE,
            "e",
            "A2dp: $a2dpConnected, SCO: ${audioManager.isBluetoothScoOn}",
        )

        if (!a2dpConnected && !audioManager.isBluetoothScoOn) {
            lensLogger.logTagged(
                LogType.FIND_MY_DEVICE,
                LogScope.USER_SCOPE,
                "e",
                "Trying to start SCO",
            )

            scoStarting = true
            scoConnected = false
            audioManager.startBluetoothSco()
            audioManager.isBluetoothScoOn = true
            audioManager.mode = AudioManager.MODE_IN_CALL
            scoConnected = audioManager.isBluetoothScoOn
        }

        // Up to 8 checks, 500 ms apart.
        for (i in 0 until 8) {
            if (a2dpConnected || scoConnected) {
                lensLogger.logTagged(
                    LogType.FIND_MY_DEVICE,
                    LogScope.USER_SCOPE,
                    "e",
                    "After wait -> A2dp: $a2dpConnected, SCO: ${audioManager.isBluetoothScoOn}",
                )

                return true
            }

            try {
                delay(500L)
            } catch (e: InterruptedException) {
                lensLogger.logTagged(
                    LogType.FIND_MY_DEVICE,
                    LogScope.USER_SCOPE,
                    "e",
                    "Interrupted \n${e.printStackTrace()}",
                )
            }
        }

        return false
    }

    /**
     * Makes the bonded device whose address matches [audioOut] the active A2DP device by
     * calling BluetoothA2dp.setActiveDevice() via reflection, then waits for audio routing.
     *
     * Returns false if the device is not bonded, the proxy is missing or the call fails.
     * Otherwise returns true if audio routing came up, or the selected live audio route is
     * "BluetoothA2dp" or carries the device's name.
     */
    suspend fun setActiveDevice(audioManager: AudioManager, audioOut: AudioOut): Boolean {
        val a2dpProxy = a2dpProfile
        // Any exception from the lookup or the reflective call, such as a missing method or denied
        // access, counts as not accepted.
        val callAccepted =
            if (a2dpProxy != null) {
                try {
                    val device =
                        bluetoothA2dpHelper.bluetoothManager.adapter.bondedDevices.firstOrNull {
                            // Bonded devices are matched by Bluetooth address against deviceUuid.
                            // The first match wins.
                            it.address == audioOut.deviceUuid
                        }
                    if (device == null) {
                        false
                    } else {
                        val method = a2dpProxy.javaClass.getDeclaredMethod(
                            "setActiveDevice",
                            BluetoothDevice::class.java,
                        )
                        method.invoke(a2dpProxy, device) as Boolean
                    }
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }

        if (!callAccepted) return false

        val audioRouted = startScoAudio(audioManager)

        val router =
            context.getSystemService(Context.MEDIA_ROUTER_SERVICE) as android.media.MediaRouter
        val routeName = router.getSelectedRoute(
            android.media.MediaRouter.ROUTE_TYPE_LIVE_AUDIO,
        ).name

        // Any one condition suffices. For example, a failed SCO wait still returns true if the
        // selected live audio route is named after audioOut.
        return audioRouted ||
            "BluetoothA2dp" == routeName ||
            routeName == audioOut.name
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
