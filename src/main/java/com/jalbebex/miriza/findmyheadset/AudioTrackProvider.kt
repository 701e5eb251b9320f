package com.jalbebex.miriza.findmyheadset

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import com.jalbebex.miriza.coverage.Generated

@Generated
class AudioTrackProvider {

    fun provide(
        legacyStreamType: Int,
        channelConfig: Int,
        audioFormat: Int,
        bufferSize: Int,
    ): AudioTrack {
        val audioAttributes = AudioAttributes.Builder().run {
            setLegacyStreamType(legacyStreamType)
            build()
        }

        val format = AudioFormat.Builder().run {
            setSampleRate(SAMPLE_RATE_HZ)
            setChannelMask(channelConfig)
            setEncoding(audioFormat)
            build()
        }

        return AudioTrack.Builder().run {
            setAudioAttributes(audioAttributes)
            setAudioFormat(format)
            setBufferSizeInBytes(bufferSize)
            setTransferMode(AudioTrack.MODE_STATIC)
            build()
        }
    }

    companion object {
        private const val SAMPLE_RATE_HZ = 44100
    }
}
