/*
 * Turns elapsed timer ticks into an estimated update percentage and remaining time for a
 * ProgressListener. Each tick outside the DOWNLOADING state adds one to the elapsed count.
 * Progress comes from that count's share of the estimated time, plus the download's share set
 * through updateDownloadProgress. Times are counted in seconds and reported in milliseconds.
 */
package com.jalbebex.dfulib.util;

import com.jalbebex.dfulib.api.listener.ProgressListener;
import com.jalbebex.dfulib.api.model.UpdateCurrentState;

import java.util.TimerTask;

public class UpdateProgressTimerTask extends TimerTask {

    private ProgressListener mProgressListener;
    /**
     * Volatile so that additions made through updateEstimatedTime are seen by the thread that runs
     * the timer.
     */
    private volatile int mEstimatedTime;
    private int mProgress;
    private int mElapsedTime;
    private boolean isAlreadyScheduled;
    private double progressAfterDownload;
    private UpdateCurrentState updateCurrentState;

    public UpdateProgressTimerTask(ProgressListener progressListener, int estimatedTime) {
        this.mProgressListener = progressListener;
        this.mEstimatedTime = estimatedTime;
    }

    public void updateEstimatedTime(long time) {
        this.mEstimatedTime += time / 1000;
    }

    @Override
    public void run() {
        if(updateCurrentState != UpdateCurrentState.DOWNLOADING){
            mElapsedTime += 1;
            double calculatedProgress = (double) mElapsedTime / (double) mEstimatedTime * 100;
            calculatedProgress += progressAfterDownload;
            // Progress only moves forward and is capped at 100. For example, 50 of 200 seconds
            // plus a download share of 10 gives 35. An estimate of 0 makes the quotient infinite,
            // so 100 is reported.
            if (calculatedProgress > mProgress) {
                mProgress = (int) calculatedProgress;
                if (mProgress > 100) {
                    mProgress = 100;
                }
                if (mProgressListener != null) {
                    mProgressListener.onProgress(mProgress, (mEstimatedTime - mElapsedTime) * 1000L);
                }
            }
        }
    }

    public void updateDownloadProgress(int progress){
        progressAfterDownload = progress;
        // Reports the download share at once, only when it exceeds the last progress from the
        // timer, and leaves mProgress unchanged.
        if(mProgressListener != null && progressAfterDownload > mProgress){
            mProgressListener.onProgress(progress, (mEstimatedTime - mElapsedTime) * 1000);
        }
    }

    public boolean isTaskAlreadyScheduled() {
        return isAlreadyScheduled;
    }

    public void setAlreadyScheduled(boolean alreadyScheduled) {
        isAlreadyScheduled = alreadyScheduled;
    }

    public void setUpdateCurrentState(UpdateCurrentState currentState){
        this.updateCurrentState = currentState;
    }
}
