/*
 * Plays a tone, given as a byte buffer of 16-bit mono PCM samples, through a single AudioTrack in
 * static mode, held by a singleton created on first use. playSound always calls stopSound first to
 * tear down any earlier track. It then builds a new track sized to the buffer, writes the whole
 * tone, optionally registers a listener for periodic and near-end callbacks, and starts playback
 * only if the track reports it is initialized. stopSound stops and releases the track and clears
 * the field, so isPlaying reports false afterwards. The mAudioTrack field is the only state these
 * methods share, and nothing here synchronizes access to it.
 */
package com.jalbebex.fmhs.buzz.tone;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.Log;

import com.jalbebex.fmhs.utilities.LogUtilities;

/**
 * Class responsible for actually programming the Android AudioTrack interface to produce the sound.
 */
public class TonePlayer {

    /**
     * Created on the first getInstance call and reused for the life of the process.
     */
    private static TonePlayer sTonePlayerInstance;
    private static final String TAG = LogUtilities.getGlobalTagPrefix() + "TonePlayer";
    /**
     * Number of frames subtracted from the tone's length when placing the end marker, so the
     * listener hears about the end slightly before the last frame plays.
     */
    private static final int FRAME_FUDGE_FACTOR = 1024;

    /**
     * Current track: null before the first playSound and after stopSound, and replaced on each
     * playSound.
     */
    private AudioTrack mAudioTrack;

    private TonePlayer() {

    }

    public static TonePlayer getInstance()  {
        if (sTonePlayerInstance == null) {
            sTonePlayerInstance = new TonePlayer();
        }

        return sTonePlayerInstance;
    }

    /**
     * toneBuffer must be non-null, because its length is read directly, and must hold 16-bit
     * samples at ToneConstants.SAMPLE_RATE. A null listener simply means no position callbacks.
     */
    public void playSound(byte[] toneBuffer, AudioTrack.OnPlaybackPositionUpdateListener listener, Context context) {
        Log.i(TAG, "Entering playSound() - stopping and playing sound again. Thread: " + Thread.currentThread().getName());

        // Stop the sound if we're already playing.
        stopSound();

        // Stream to play the sound on.
        int currentStream = ToneLibrary.getInstance().getCurrentAudioStream(context);

        int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

        // In MODE_STATIC the buffer size is the whole tone in bytes, so the track holds the entire
        // tone and the write must happen before play.
        int bufferSize = toneBuffer.length;

        mAudioTrack = new AudioTrack(currentStream, ToneConstants.SAMPLE_RATE, channelConfig, audioFormat, bufferSize, AudioTrack.MODE_STATIC);
        logAudioTrackState("Created new AudioTrack.");

        // Push the tone into the AudioTrack's buffer.
        int writingResult = mAudioTrack.write(toneBuffer, 0, toneBuffer.length);
        // On success write returns the number of bytes written. The result is only logged, so a
        // failed write still goes on to play.
        Log.d(TAG, "AudioTrack.write() result: " + writingResult + " - (ERROR_BAD_VALUE = -2, ERROR_INVALID_OPERATION = -3)");
        logAudioTrackState("Called AudioTrack.write().");

        // Have the AudioTrack notify the listener shortly before the end of the tone.
        if (listener != null) {
            mAudioTrack.setPlaybackPositionUpdateListener(listener);
            // A period of SAMPLE_RATE frames gives one periodic callback per second of playback.
            int positionNotificationPeriodResult = mAudioTrack.setPositionNotificationPeriod(ToneConstants.SAMPLE_RATE);
            // Dividing by 2 turns bytes into frames, since each 16-bit mono frame takes two bytes.
            // For example, 88200 bytes is 44100 frames, so the marker lands at 44100 - 1024 =
            // 43076.
            int notificationMarkerPositionResult = mAudioTrack.setNotificationMarkerPosition((toneBuffer.length / 2) - FRAME_FUDGE_FACTOR);

            Log.d(TAG, "positionNotificationPeriodResult: " + positionNotificationPeriodResult + " - (SUCCESS = 0, ERROR_BAD_VALUE = -2, ERROR_INVALID_OPERATION = -3)");
            Log.d(TAG, "notificationMarkerPositionResult: " + notificationMarkerPositionResult + " - (SUCCESS = 0, ERROR_BAD_VALUE = -2, ERROR_INVALID_OPERATION = -3)");
        }

        // Start the audio!
        if (mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            Log.i(TAG, "State initialized! Now calling AudioTrack.play(). Thread: " + Thread.currentThread().getName());
            // play() may throw an IllegalStateException; ignore it rather than crash.
            try {
                mAudioTrack.play();
            }
            catch (IllegalStateException e) {
                Log.w(TAG, "Tried playing sound but got an IllegalStateException. Not raising exception, simply there won't be any sound.", e);
            }
        }
        else {
            Log.w(TAG, "State other than initialized! Will not play.");
        }

        logAudioTrackState("End of playSound() function.");
    }

    /**
     * Returns at once when there is no track, so calling it before any playSound or twice in a row
     * only logs.
     */
    public void stopSound() {
        Log.i(TAG, "Entering stopSound() + Thread: " + Thread.currentThread().getName());

        if (mAudioTrack == null) {
            return;
        }

        // Stop the playback before releasing the AudioTrack.
        try {
            // stop can throw IllegalStateException on a track that never initialized; catching it
            // lets the release below still run.
            mAudioTrack.stop();
        }
        catch (IllegalStateException e) {
            Log.w(TAG, "Tried stopping sound but got an IllegalStateException. We won't raise an exception, we're releasing the resources. Thread: " + Thread.currentThread().getName() , e);
        }

        // Release to free up resources.
        Log.i(TAG, "After stopping - releasing. Thread: " + Thread.currentThread().getName());
        if (mAudioTrack != null) {
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }

    /**
     * False both when no track exists and when the track exists but is not in the playing state,
     * for example after a static tone has run to its end.
     */
    public boolean isPlaying() {
        return (mAudioTrack != null && mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING);
    }

    private void logAudioTrackState() {
        logAudioTrackState(null);
    }

    /**
     * Logs state and play state at verbose level, prefixed by introMessage when one is given; it
     * does nothing when there is no track.
     */
    private void logAudioTrackState(String introMessage) {
        if (mAudioTrack != null) {
            String prepend = (introMessage == null) ? "" : introMessage + " - ";
            Log.v(TAG, prepend + "The AudioTrack state: " + mAudioTrack.getState() + " - (INITIALIZED = 1, NO_STATIC_DATA = 2, UNINITIALIZED = 0)");
            Log.v(TAG, prepend + "The AudioTrack play-state: " + mAudioTrack.getPlayState() + " - (PLAYING = 3, PAUSED = 2, STOPPED = 1)");
        }
    }
}
