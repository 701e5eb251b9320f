/*
 * Plays a tone on a chosen output and relays location updates. playTone opens a connection through
 * toneLibraryProvider, saves the stream volume and raises it to maximum, then writes the whole
 * tone into a new AudioTrack and sets a marker near its end. onMarkerReached releases that track
 * and pushes UNKNOWN into toneInterruptSubject, which is merged into playTone's stream. stopTone
 * restores the saved volume, then stops and releases the track and closes the connection.
 * startMonitoring registers this object for network location updates, which onLocationChanged
 * pushes into the subject that currentLocation returns.
 */
package com.jalbebex.miriza.findmyheadset

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack

import com.jalbebex.miriza.findmyheadset.backtracker.BacktrackProvider
import com.jalbebex.miriza.findmyheadset.backtracker.BacktrackState
import com.jalbebex.miriza.findmyheadset.entities.TrackingLocation
import com.jalbebex.miriza.findmyheadset.tonelight.ToneState
import com.jalbebex.miriza.findmyheadset.tonelight.sendtone.AudioOut
import com.jalbebex.miriza.findmyheadset.tonelight.sendtone.AudioProvider
import com.jalbebex.miriza.findmyheadset.tonelight.sendtone.ToneLibraryProvider
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class FindMyHeadset(
        private val lensLogger: LensLogger,
        private val context: Context,
        private val locationUpdates: PublishSubject<TrackingLocation>,
        private val toneInterruptSubject: PublishSubject<ToneState>,
        private val toneLibraryProvider: ToneLibraryProvider,
        private val audioTrackProvider: AudioTrackProvider
) : BacktrackProvider,
        AudioProvider,
        AudioTrack.OnPlaybackPositionUpdateListener {

    private lateinit var locationManager: LocationManager
    private lateinit var audioManager: AudioManager
    private var audioTrack: AudioTrack? = null
    /**
     * Stream volume saved before maximizing, or CURRENT_VOLUME_UNSPECIFIED when none is saved;
     * setVolumeToMax only saves when nothing is saved yet, and stopTone restores it and resets it.
     */
    var currentVolume = CURRENT_VOLUME_UNSPECIFIED

    init {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        audioManager = (context.getSystemService(Context.AUDIO_SERVICE)) as AudioManager
        currentVolume = CURRENT_VOLUME_UNSPECIFIED
    }

    override fun playTone(audioOut: AudioOut): Observable<ToneState> {
        // The work runs inside map, so it happens again on each subscription rather than when
        // playTone is called.
        return Observable.just(ToneState.UNKNOWN).map {
            // A track that is already playing is left alone and reported as SUCCESS.
            if (audioTrack != null && audioTrack?.playState == AudioTrack.PLAYSTATE_PLAYING) {
                ToneState.SUCCESS
            } else {
                // Only the uid "Speaker" selects the phone speaker; any other uid is treated as a
                // headset, and if that connection fails the volume and track are left untouched.
                val isSpeakerOutput = audioOut.uid == "Speaker"
                if (isSpeakerOutput) {
                    toneLibraryProvider.openConnectionToPhone(audioManager)
                } else if (!toneLibraryProvider.openConnectionToHeadset(context, audioManager, audioOut)) {
                    return@map ToneState.OUTPUT_NOT_AVAILABLE
                }

                setVolumeToMax(isSpeakerOutput)

                // The whole tone is read into memory, and its byte count is also passed to the
                // provider as the buffer size.
                val toneBytes = audioOut.toneStream.readBytes()
                val bytesLength = toneBytes.size

                // The previous track, if any, is released before the field is replaced.
                audioTrack?.release()
                audioTrack = audioTrackProvider.provide(getCurrentStream(isSpeakerOutput), 2, AudioFormat.ENCODING_PCM_16BIT, bytesLength)

                // The write result is only logged.
                val result = audioTrack!!.write(toneBytes, 0, bytesLength)
                lensLogger.writeDebugLog(LoggerType.FIND_MY_DEVICE, "AudioTrack.write() result: $result - (ERROR_BAD_VALUE = -2, ERROR_INVALID_OPERATION = -3)")

                audioTrack?.setPlaybackPositionUpdateListener(this)

                // SAMPLE_RATE is used as the notification period, but onPeriodicNotification does
                // nothing.
                val positionNotificationPeriodResult = audioTrack?.setPositionNotificationPeriod(SAMPLE_RATE)
                // Marker is half the byte count, since each 16-bit sample is two bytes, less 1024;
                // for example 88200 bytes gives 44100 - 1024 = 43076.
                val notificationMarkerPositionResult = audioTrack?.setNotificationMarkerPosition((toneBytes.size / 2) - 1024)

                lensLogger.writeDebugLog(LoggerType.FIND_MY_DEVICE, "positionNotificationPeriodResult: $positionNotificationPeriodResult - (SUCCESS = 0, ERROR_BAD_VALUE = -2, ERROR_INVALID_OPERATION = -3)")
                lensLogger.writeDebugLog(LoggerType.FIND_MY_DEVICE, "notificationMarkerPositionResult: $notificationMarkerPositionResult - (SUCCESS = 0, ERROR_BAD_VALUE = -2, ERROR_INVALID_OPERATION = -3)")

                // A track that did not initialize is neither played nor released, and UNKNOWN is
                // returned.
                if (audioTrack?.state == AudioTrack.STATE_INITIALIZED) {
                    try {
                        audioTrack!!.play()
                    } catch (e: IllegalStateException) {
                        lensLogger.writeErrorLog(LoggerType.FIND_MY_DEVICE, "Tried playing sound but got an IllegalStateException. Not raising exception, simply there won't be any sound.")
                        // The track stays in the field, so a later stopTone still releases it.
                        return@map ToneState.OUTPUT_NOT_AVAILABLE
                    }

                    ToneState.SUCCESS
                } else {
                    lensLogger.writeErrorLog(LoggerType.FIND_MY_DEVICE, "State other than initialized! Will not play.")
                    ToneState.UNKNOWN
                }
            }
        }.mergeWith(toneInterruptSubject)
    }

    override fun stopTone(audioOut: AudioOut): Single<ToneState> {
        val result = ToneState.UNKNOWN
        // Volume is restored when stopTone is called, while stopping the track waits for
        // subscription.
        val currentStream = getCurrentStream(audioOut.uid == "Speaker")

        if (currentVolume != CURRENT_VOLUME_UNSPECIFIED){
            audioManager.setStreamVolume(currentStream, currentVolume, 0)
            currentVolume = CURRENT_VOLUME_UNSPECIFIED
        }

        return Single.just(result).map {
            // A released track reports STATE_UNINITIALIZED, so after onMarkerReached this goes to
            // the else branch, which releases again, clears the field, closes the connection and
            // returns UNKNOWN.
            if (audioTrack != null && audioTrack?.state != AudioTrack.STATE_UNINITIALIZED) {
                try {
                    audioTrack!!.stop()
                } catch (e: IllegalStateException) {
                    lensLogger.writeErrorLog(LoggerType.FIND_MY_DEVICE, "Tried stopping sound but got an IllegalStateException. We won't raise an exception, we're releasing the resources")
                    audioTrack?.release()
                    audioTrack = null
                    toneLibraryProvider.closeConnection(audioManager)
                    return@map ToneState.OUTPUT_NOT_AVAILABLE
                }

                if (audioTrack != null) {
                    audioTrack!!.release()
                    audioTrack = null
                }

                toneLibraryProvider.closeConnection(audioManager)

                ToneState.SUCCESS
            } else {
                if (audioTrack != null) {
                    audioTrack!!.release()
                    audioTrack = null
                    toneLibraryProvider.closeConnection(audioManager)
                }
                // With no track, nothing is closed and the initial UNKNOWN is returned.
                it
            }
        }
    }

    /**
     * Because the volume is saved only when unspecified, calling playTone twice still keeps the
     * original volume for stopTone to restore.
     */
    private fun setVolumeToMax(isSpeakerOutput: Boolean) {
        val streamType = getCurrentStream(isSpeakerOutput)

        if (currentVolume == CURRENT_VOLUME_UNSPECIFIED) {
            currentVolume = audioManager.getStreamVolume(streamType)
        }
        val maxVolume = audioManager.getStreamMaxVolume(streamType)

        audioManager.setStreamVolume(streamType, maxVolume, 0)
    }

    /**
     * Speaker output always uses the voice call stream and turns speakerphone on as a side effect;
     * a headset uses the voice call stream when SCO is on, otherwise the music stream.
     */
    private fun getCurrentStream(isSpeakerOutput: Boolean): Int {
        var result: Int

        if (isSpeakerOutput) {
            audioManager.isSpeakerphoneOn = true

            result = AudioManager.STREAM_VOICE_CALL
        } else {
            result = if (toneLibraryProvider.isScoOn()) {
                AudioManager.STREAM_VOICE_CALL
            } else {
                AudioManager.STREAM_MUSIC
            }
        }

        return result
    }

    /**
     * The track is released but the field keeps its reference, and UNKNOWN tells playTone's
     * subscribers that the tone has ended.
     */
    override fun onMarkerReached(track: AudioTrack?) {
        if (audioTrack != null) {
            audioTrack!!.release()
        }
        toneInterruptSubject.onNext(ToneState.UNKNOWN)
    }

    override fun onPeriodicNotification(track: AudioTrack?) {
    }

    @SuppressLint("MissingPermission")
    override fun startMonitoring(): Single<BacktrackState> {
        return Single.create {
            // Updates come from the network provider at most every 5000 ms or 10 metres, and
            // success is emitted right after registering.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10f, this)
            it.onSuccess(BacktrackState.MONITORING_ENABLED)
        }
    }

    override fun stopMonitoring(): Single<BacktrackState> {
        // Removes this object as listener, then reports monitoring disabled.
        return Single.create { emitter ->
            locationManager.removeUpdates(this)
            emitter.onSuccess(BacktrackState.MONITORING_DISABLED)
        }
    }

    override fun currentLocation(): Observable<TrackingLocation> {
        // The subject itself is returned, so subscribers only see locations that arrive after they
        // subscribe.
        return locationUpdates
    }

    override fun onLocationChanged(location: Location) {
        lensLogger.writeDebugLog(LoggerType.FIND_MY_DEVICE, TAG, "Location changed")
        // Only latitude and longitude are kept.
        locationUpdates.onNext(TrackingLocation(location.latitude, location.longitude))
    }

    companion object {
        const val SAMPLE_RATE = 44100
        /**
         * The sentinel is negative so it cannot be mistaken for a saved volume.
         */
        const val CURRENT_VOLUME_UNSPECIFIED = -1
        private const val TAG = "FindMyHeadset"
    }
}
