/*
 * Routes a tone either to the phone speaker or to a bonded Bluetooth headset. Construction
 * requests an A2DP proxy, and the callback stores it so that openConnectionToHeadset can have the
 * helper make the target device active. It then checks the live-audio route and falls back to
 * openConnectionInternal, which uses A2DP when such an output exists, or else starts SCO and polls
 * for it. The flags below are shared by the open path, the SCO receiver, closeConnection and
 * isScoOn, so closeConnection should follow each open.
 */
package com.jalbebex.miriza.findmyheadset.tonelight.sendtone

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaRouter

import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType

@Suppress("TooManyFunctions")
class ToneLibraryProvider(
    private val lensLogger: LensLogger,
    context: Context,
    bluetoothManager: BluetoothManager,
    private val bluetoothA2dpHelper: BluetoothA2dpHelper
) : BluetoothProfile.ServiceListener {

    private companion object {
        val TAG: String = ToneLibraryProvider::class.java.simpleName
        const val BLUETOOTH_A2DP_ROUTE = "BluetoothA2dp"
        const val INTENT_SCO_CHANGED = "android.media.SCO_AUDIO_STATE_CHANGED"
        const val INTENT_SCO_UPDATED = "android.media.ACTION_SCO_AUDIO_STATE_UPDATED"
        const val WAIT_INTERVAL = 500L
    }

    /**
     * Stays null until onServiceConnected runs; until then selectDevice returns false and every
     * headset open fails.
     */
    private var a2dpProfile: BluetoothA2dp? = null
    /**
     * Only ever set to true while opening, so it stays true until closeConnection clears it.
     */
    private var isBluetoothA2dpOn: Boolean = false
    /**
     * True only when this class started SCO itself, so closeConnection stops only SCO it started.
     */
    private var stopSco: Boolean = false
    /**
     * Written by both the open path and the broadcast receiver; read by the wait loop and isScoOn.
     */
    private var scoConnected: Boolean = false

    init {
        // The proxy arrives later through onServiceConnected rather than as a return value.
        bluetoothManager.adapter.getProfileProxy(context, this, BluetoothProfile.A2DP)
    }

    override fun onServiceDisconnected(profile: Int) {
        // Not used method for this class
    }

    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        // The cast holds because init requests only the A2DP profile.
        a2dpProfile = proxy as BluetoothA2dp
    }

    fun openConnectionToPhone(audioManager: AudioManager) {
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.isSpeakerphoneOn = true
    }

    fun openConnectionToHeadset(context: Context, audioManager: AudioManager, audioOut: AudioOut): Boolean {
        if (!bluetoothA2dpHelper.selectDevice(a2dpProfile, audioOut)) {
            return false
        }

        // Runs before the route check for its side effects, such as starting SCO and waiting, even
        // when the route check alone would return true.
        val openConnectionInternal: Boolean = openConnectionInternal(context, audioManager)
        val mediaRouter = context.getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter
        // Succeeds if the selected live-audio route is named BluetoothA2dp or matches
        // audioOut.name, whatever openConnectionInternal returned.
        return if (BLUETOOTH_A2DP_ROUTE == mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO).name ||
            mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO).name == audioOut.name) {
            true
        } else
            openConnectionInternal
    }

    /**
     * Try to switch audio to connected device. Wait for bluetooth to switch
     * @return false if fails to switch to connected device, otherwise true
     */
    private fun openConnectionInternal(context: Context, audioManager: AudioManager): Boolean {
        // Sets the flag if any output device is A2DP; nothing here resets it.
        audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).forEach {
            if (!isBluetoothA2dpOn) {
                isBluetoothA2dpOn = if (it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    true
                } else {
                    isBluetoothA2dpOn
                }
            }
        }
        // With no A2DP output and SCO unavailable off call, this gives up before registering the
        // receiver.
        if (!isBluetoothA2dpOn && !audioManager.isBluetoothScoAvailableOffCall) {
            return false
        }

        val mScoReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)
                lensLogger.writeDebugLog(
                    LoggerType.FIND_MY_DEVICE,
                    TAG,
                    "New SCO state: $state")
                if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                    scoConnected = true
                }
                if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                    scoConnected = false
                }

                // Unregisters after the first broadcast, so only one SCO state change is recorded
                // per open.
                context.unregisterReceiver(this)
            }
        }
        val scoIntent = IntentFilter().apply {
            addAction(INTENT_SCO_CHANGED)
            addAction(INTENT_SCO_UPDATED)
        }

        context.registerReceiver(mScoReceiver, scoIntent)

        audioManager.isSpeakerphoneOn = false

        lensLogger.writeDebugLog(
            LoggerType.FIND_MY_DEVICE,
            TAG,
            "A2dp: $isBluetoothA2dpOn, SCO: ${audioManager.isBluetoothScoOn}")

        if (!isBluetoothA2dpOn && !audioManager.isBluetoothScoOn) {
            lensLogger.writeDebugLog(
                LoggerType.FIND_MY_DEVICE,
                TAG,
                "Trying to start SCO")
            stopSco = true
            scoConnected = false
            audioManager.startBluetoothSco()
            audioManager.isBluetoothScoOn = true
            audioManager.mode = AudioManager.MODE_IN_CALL
            // Reads the state back at once, so the wait loop may be skipped when SCO reports on
            // immediately.
            scoConnected = audioManager.isBluetoothScoOn
        }
        var retryCount = 0
        // The loop can end only through the receiver setting scoConnected or through the retry
        // limit: at 500 ms per pass, the eighth pass returns false.
        while (!isBluetoothA2dpOn && !scoConnected) {
            try {
                Thread.sleep(WAIT_INTERVAL)
            } catch (e: InterruptedException) {
                lensLogger.writeDebugLog(
                    LoggerType.FIND_MY_DEVICE,
                    TAG,
                    "Interrupted \n${e.printStackTrace()}")
            }
            retryCount += 1
            //if we are waiting for 4 seconds, there is no A2DP or SCO connection was established
            if (retryCount == 8) {
                return false
            }
        }
        lensLogger.writeDebugLog(
            LoggerType.FIND_MY_DEVICE,
            TAG,
            "After wait -> A2dp: $isBluetoothA2dpOn, SCO: ${audioManager.isBluetoothScoOn}")
        return true
    }

    fun closeConnection(audioManager: AudioManager) {
        if (stopSco) {
            audioManager.stopBluetoothSco()
            stopSco = false
        }

        isBluetoothA2dpOn = false
        // Restores normal mode, undoing the in-call mode set when SCO was started.
        audioManager.mode = AudioManager.MODE_NORMAL
    }

    /**
     * scoConnected is not cleared by closeConnection, so this returns the last known SCO state.
     */
    fun isScoOn(): Boolean {
        return scoConnected
    }
}
