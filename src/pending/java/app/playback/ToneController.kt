package app.playback

import android.content.Context
import android.media.AudioManager
import app.bluetooth.HeadsetAudioRouter
import app.connection.ConnectionCallback
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.LogDispatcher

class ToneController(
    val lensLogger: LogDispatcher,
    context: Context,
    val toneLibraryProvider: HeadsetAudioRouter,
    val scope: ConnectionCallback
) {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    var playback: Playback? = null
    /**
     * The value -1 means no volume was saved, and restoreAudio then leaves the volume untouched.
     */
    var previousVolume = -1
    val mutex = Mutex()

    /**
     * The mutex serialises restores, so a second caller sees playback already null and releases
     * nothing twice.
     */
    suspend fun restoreAudio() = mutex.withLock {
        if (previousVolume != -1) {
            // This restores on whichever stream the router uses, voice call or music. Flags 0 show
            // no volume UI.
            audioManager.setStreamVolume(
                if (toneLibraryProvider.useVoiceCallStream) AudioManager.STREAM_VOICE_CALL else AudioManager.STREAM_MUSIC,
                previousVolume,
                0,
            )
        }
        playback?.audioTrack?.release()
        playback = null

        // Stop Bluetooth SCO and reset the audio mode.
        if (toneLibraryProvider.scoStarting) {
            audioManager.stopBluetoothSco()
            toneLibraryProvider.scoStarting = false
        }

        toneLibraryProvider.a2dpConnected = false
        audioManager.mode = AudioManager.MODE_NORMAL
    }
}
