package com.jalbebex.fmhs.buzz.tone;

import android.os.Handler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A simple timer.
 */
public class BuzzTimer {

    private ScheduledExecutorService mExecutorsService;
    private int mCounter;


    /**
     * Subscribes an {@link com.jalbebex.fmhs.buzz.tone.BuzzTimer.Subscriber} to the BuzzTimer.
     * @param time    number of seconds to count to
     * @param subscriber    the subscriber which should receive updates
     */
    public void subscribe(int time, final Subscriber subscriber) {
        // Created on the calling thread, so onNext runs on that thread's Looper, and the thread
        // must have one.
        final Handler handler = new Handler();
        unsubscribe();
        mCounter = time;
        mExecutorsService = Executors.newSingleThreadScheduledExecutor();
        // The first tick fires immediately, so onNext receives time, time-1, …, 0. That is time +
        // 1 calls, e.g. 3, 2, 1, 0 for time = 3.
        mExecutorsService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        subscriber.onNext(mCounter);
                        if (mCounter == 0) {
                            // Ticking stops at 0, but the decrement below still runs and leaves
                            // mCounter at -1.
                            unsubscribe();
                        }
                        mCounter--;
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }


    /**
     * Stops the timer.
     */
    public void unsubscribe() {
        if (mExecutorsService != null) {
            mExecutorsService.shutdownNow();
            mExecutorsService = null;
        }
    }


    public interface Subscriber {
        /**
         * Invoked when the time counter was updated.
         */
        void onNext(int secondsRemaining);
    }
}
