/*
 * Pairs a device UUID with the AudioTrack that ToneController plays for it.
 */
package app.playback

import android.media.AudioTrack

data class Playback(val deviceUuid: String, val audioTrack: AudioTrack)
