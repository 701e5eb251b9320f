/*
 * Keeps one tone repeating by restarting it through TonePlayer whenever the audio track reports
 * its marker, and can stop it after a set duration using a Timer. The tone index and context from
 * the last start call are kept for each restart. Every start first stops the previous loop.
 */
package com.jalbebex.fmhs.buzz.tone;

import android.content.Context;
import android.media.AudioTrack;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Plays a given tone in loop.
 *
 * The tone is played again each time the playback marker of the audio track is reached.
 *
 */
public class ToneLooper implements AudioTrack.OnPlaybackPositionUpdateListener {


    private int mToneIndex;
    private Context mContext;
    private Timer mTimer;
    private static ToneLooper sInstance;

    private ToneLooper() {

    }

    public static ToneLooper getInstance() {
        if (sInstance == null) {
            sInstance = new ToneLooper();
        }
        return sInstance;
    }

    public void playToneInLoopForDuration(int toneIndex, long durationInMillis, Context context) {

        stopLooping();
        playToneInLoopForever(toneIndex, context);

        final Timer timer = new Timer();
        mTimer = timer;
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                TonePlayer.getInstance().stopSound();
                // Runs on the Timer's own thread. It stops the sound and clears the timer, so
                // isLooping turns false.
                timer.cancel();
                mTimer = null;
            }
        }, durationInMillis);
    }

    public void playToneInLoopForever(int toneIndex, Context context) {
        stopLooping();
        mToneIndex = toneIndex;
        mContext = context;
        playToneInLoop(context);
    }

    public void stopLooping() {

        if (mTimer != null) {
            mTimer.cancel();
            mTimer  = null;
        }
        TonePlayer.getInstance().stopSound();
    }

    public boolean isLooping() {
        // True only for timed loops that are still playing. A loop started by
        // playToneInLoopForever has no timer and reports false.
        return mTimer != null && TonePlayer.getInstance().isPlaying();
    }

    @Override
    public void onMarkerReached(AudioTrack audioTrack) {
        playToneInLoop(mContext);
    }

    @Override
    public void onPeriodicNotification(AudioTrack audioTrack) {

    }


    private void playToneInLoop(Context context) {
        // Passes this looper to TonePlayer as the playback listener, which is how onMarkerReached
        // gets the chance to replay the same cached tone from ToneDepository.
        TonePlayer.getInstance().playSound(ToneDepository.getToneByIndex(mToneIndex), this, context);
    }

}
