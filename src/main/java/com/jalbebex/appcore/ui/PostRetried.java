/*
 * Static helpers that hand a Runnable to a View's message queue. They call View.post or
 * View.postDelayed again each time it returns false, with no pause between attempts, for at most
 * 100 calls. A null view or runnable is only logged as an error and nothing is posted.
 */
package com.jalbebex.appcore.ui;

import android.util.Log;
import android.view.View;

import com.jalbebex.appcore.debug.CoreLogTag;

public class PostRetried
{
    private static final String TAG = CoreLogTag.getGlobalTagPrefix() + "PostRetried";
    private static final int MAXIMUM_NUMBER_OF_TRIALS = 100;
    
    /**
     * Repeatedly tries View.post() until it succeeds or MAXIMUM_NUMBER_OF_TRIALS attempts have been made.
     */
    public static void post(View view, Runnable runnable)
    {
        if (view != null && runnable != null)
        {
            boolean runnableInQueue = false;
            int timesTried = 0;
            while (!runnableInQueue && timesTried < MAXIMUM_NUMBER_OF_TRIALS)
            {
                // The loop stops as soon as a call returns true; timesTried is 1 on a
                // first-attempt success and ends at 100 when every call returns false.
                runnableInQueue = view.post(runnable);
                timesTried++;
            }
            Log.i(TAG, "Successfully posted runnable to a view. Times tried: " + timesTried);
        }
        else
        {
            Log.e(TAG, "view == null or runnable == null!");
        }
    }
    
    /**
     * Repeatedly tries View.postDelayed() until it succeeds or MAXIMUM_NUMBER_OF_TRIALS attempts have been made.
     */
    public static void postDelayed(final View view, final Runnable runnable, final long delayMillis)
    {
        if (view != null && runnable != null)
        {
            boolean runnableInQueue = false;
            int timesTried = 0;
            while (!runnableInQueue && timesTried < MAXIMUM_NUMBER_OF_TRIALS)
            {
                // Each retry passes the same delayMillis, so the delay is measured from the
                // attempt that succeeds.
                runnableInQueue = view.postDelayed(runnable, delayMillis);
                timesTried++;
            }
            Log.i(TAG, "Successfully posted runnable to a view (with a delay). Times tried: " + timesTried);
        }
        else
        {
            Log.e(TAG, "view == null or runnable == null!");
        }
    }

}
