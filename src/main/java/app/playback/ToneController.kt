package app.playback

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import com.jalbebex.miriza.findmydevice.api.model.ToneState
import com.jalbebex.miriza.findmyheadset.AudioTrackProvider
import device.model.AudioOut
import kotlinx.coroutines.delay
import app.bluetooth.HeadsetAudioRouter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.LogDispatcher

class ToneController(
    val lensLogger: LogDispatcher,
    context: Context,
    val toneLibraryProvider: HeadsetAudioRouter,
    val dispatcher: CoroutineDispatcher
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
                if (toneLibraryProvider.scoConnected) AudioManager.STREAM_VOICE_CALL else AudioManager.STREAM_MUSIC,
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

    /**
     * Makes the headset of [audioOut] the active output and plays its 16-bit PCM tone once at
     * full volume. OUTPUT_NOT_AVAILABLE when the headset takes no audio or the track can't play.
     */
    suspend fun play(audioOut: AudioOut): ToneState {
        if (!toneLibraryProvider.setActiveDevice(audioManager, audioOut)) return ToneState.OUTPUT_NOT_AVAILABLE
        val stream = if (toneLibraryProvider.scoConnected) AudioManager.STREAM_VOICE_CALL else AudioManager.STREAM_MUSIC
        // The volume before the tone is kept for restoreAudio.
        previousVolume = audioManager.getStreamVolume(stream)
        audioManager.setStreamVolume(stream, audioManager.getStreamMaxVolume(stream), 0)
        val toneBytes = audioOut.toneStream.readBytes()
        val audioTrack = AudioTrackProvider().provide(stream, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, toneBytes.size)
        audioTrack.write(toneBytes, 0, toneBytes.size)
        val state = mutex.withLock {
            playback = Playback(audioOut.deviceUuid, audioTrack)
            try {
                audioTrack.play()
                ToneState.SUCCESS
            } catch (e: IllegalStateException) {
                ToneState.OUTPUT_NOT_AVAILABLE
            }
        }
        if (state != ToneState.SUCCESS) restoreAudio()
        return state
    }

    /**
     * Returns once the tone has played to its end (two bytes a frame), or at once when none plays.
     */
    suspend fun awaitCompletion() {
        while (true) {
            val audioTrack = playback?.audioTrack ?: break
            if (audioTrack.playState != AudioTrack.PLAYSTATE_PLAYING) break
            if (audioTrack.playbackHeadPosition >= audioTrack.bufferSizeInFrames) break
            delay(100L)
        }
        restoreAudio()
    }

    suspend fun stop() {
        playback?.audioTrack?.stop()
        restoreAudio()
    }
}
