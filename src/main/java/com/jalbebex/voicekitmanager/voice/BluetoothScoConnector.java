/*
 * Drives Bluetooth SCO audio routing through AudioManager and reports its state to a
 * ScoConnectionListener. start registers a receiver for SCO state broadcasts and seeds mScoState
 * from the current sticky intent; each broadcast then updates mScoState and calls the listener.
 * The enable and disable methods request a change, recheck mScoState after 2 seconds, and retry
 * with a lower counter until it reaches zero. stop bumps a generation counter so pending rechecks
 * exit. start must run before the other methods, because they use the listener and AudioManager it
 * sets.
 */
package com.jalbebex.voicekitmanager.voice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

import com.jalbebex.pdp.service.Log;

public class BluetoothScoConnector{

    /**
     * Holds the last state seen from the sticky intent or a broadcast; the final failed disable
     * check also forces it to DISCONNECTED.
     */
    private int mScoState = AudioManager.SCO_AUDIO_STATE_DISCONNECTED;
    private AudioManager mAudioManager;
    /**
     * True from the start of a disable request until a DISCONNECTED or ERROR broadcast or a retry
     * clears it; a disable that runs out of retries leaves it true.
     */
    private boolean mIsDisconnectingSco = false;
    private ScoConnectionListener mListener;
    /**
     * Each delayed check captures this value, and stop increments it, so checks posted before stop
     * return without acting.
     */
    private int mCheckGeneration = 0;

    public interface ScoConnectionListener{
        void onScoConnected();

        void onScoDisconnected();

        void onScoError();

        Context getContext();

        boolean shouldRetryConnection();

        boolean isCallInProgress();
    }


    /**
     * Registered without a Handler, so onReceive runs on the main thread.
     */
    private BroadcastReceiver mSCOBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("BluetoothScoConnector", "Broadcast intent received. Intent " + intent);
            String action = intent.getAction();
            if (AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(action)) {
                int scoState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
                int previousScoState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_PREVIOUS_STATE, -1);
                Log.i("BluetoothScoConnector", "SCO AUDIO STATE = " + scoState);
                Log.i("BluetoothScoConnector", "SCO AUDIO PREVIOUS STATE = " + previousScoState);
                onScoAudioStateUpdated(scoState);
            }
        }
    };

    public void start(ScoConnectionListener listener){
        mListener = listener;
        mAudioManager = (AudioManager) mListener.getContext().getSystemService(Context.AUDIO_SERVICE);

        IntentFilter intentFilter = new IntentFilter();

        // Noisy-audio broadcasts are delivered too, but the receiver ignores any action other than
        // the SCO state update.
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        intentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);

        Intent intentSco = mListener.getContext().registerReceiver(mSCOBroadcastReceiver, intentFilter);

        // The SCO state broadcast is sticky, so registerReceiver returns the latest one if any;
        // with none, the state is taken as disconnected.
        if (intentSco != null) {
            mScoState = intentSco.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
        }
        else {
            mScoState = AudioManager.SCO_AUDIO_STATE_DISCONNECTED;
        }
        Log.d("BluetoothScoConnector", "intentSco " + mScoState);
    }

    /**
     * Unregisters and drops pending checks; SCO routing is left as it is. Calling before start or
     * twice throws.
     */
    public void stop(){
        mCheckGeneration++;
        mListener.getContext().unregisterReceiver(mSCOBroadcastReceiver);
    }

    public int getScoState() {
        return mScoState;
    }

    public boolean isDisconnectingSco() {
        return mIsDisconnectingSco;
    }

    /**
     * retryCounter counts extra attempts: with 2, up to three start requests go out about 2
     * seconds apart before onScoError. If SCO is not available off call, nothing is requested, no
     * check is scheduled and no callback fires.
     */
    public void enableAudioThroughHeadset(final int retryCounter) {
        boolean isOn = mAudioManager.isBluetoothScoAvailableOffCall();
        if (isOn) {
            // If its not on/connected then set it
            if (mScoState != AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                Log.i("BluetoothScoConnector", "SCO enableAudioThroughHeadset; isBluetoothScoOn was false");

                try {
                    mAudioManager.setBluetoothScoOn(true);
                    mAudioManager.startBluetoothSco();
                }
                catch(NullPointerException e) {
                    // No recheck is scheduled after this error.
                    mListener.onScoError();
                    return;
                }
            }

            final int counter = retryCounter;
            final int generation = mCheckGeneration;

            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, and the check runs on that thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (generation != mCheckGeneration) {
                        return;
                    }
                    int counterCounter = counter;
                    // Retries only while the state is exactly DISCONNECTED, so CONNECTING ends the
                    // checks with no callback. If shouldRetryConnection is false while counts
                    // remain, neither branch runs and no error is reported.
                    if (mListener.shouldRetryConnection() && counter != 0 && mScoState == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                        Log.d("BluetoothScoConnector", "Another attempt to enable SCO");
                        counterCounter -= 1;
                        enableAudioThroughHeadset(counterCounter);
                    }
                    else if (counter == 0 && mScoState == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                        Log.d("BluetoothScoConnector", "SCO enableAudioThroughHeadset releaseResourcesAndDismissPrompt");
                        mListener.onScoError();
                        mAudioManager.setBluetoothScoOn(false);
                        mAudioManager.stopBluetoothSco();
                    }

                }
            }, 2000);
        }
    }

    /**
     * Returns at once when the state is already DISCONNECTED. During a call, SCO is not stopped,
     * but the recheck still counts down; at zero, mScoState is forced to DISCONNECTED without any
     * listener callback.
     */
    public void disableAudioThroughHeadset(final int retryCounter) {
        Log.i("BluetoothScoConnector", "SCO disableAudioThroughHeadset");
        //we do not need this procedure if SCO is already disconnected
        if (mScoState != AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
            mIsDisconnectingSco = true;

            boolean isOn = mAudioManager.isBluetoothScoAvailableOffCall();
            if (isOn) {

                // If its on/connected then disable SCO
                if (mScoState == AudioManager.SCO_AUDIO_STATE_CONNECTED && !mListener.isCallInProgress()) {
                    Log.i("BluetoothScoConnector", "SCO disableAudioThroughHeadset; isBluetoothScoOn was true");

                    mAudioManager.setBluetoothScoOn(false);
                    mAudioManager.stopBluetoothSco();
                }

                final int counter = retryCounter;
                final int generation = mCheckGeneration;

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (generation != mCheckGeneration) {
                            return;
                        }
                        int counterCounter = counter;
                        if (counter != 0 && mScoState != AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                            Log.d("BluetoothScoConnector", "Another attempt to disable SCO");
                            // Cleared before recursing; the recursive call sets it true again,
                            // because the state is still not disconnected.
                            mIsDisconnectingSco = false;
                            counterCounter -= 1;
                            disableAudioThroughHeadset(counterCounter);
                        }
                        else if (counter == 0 && mScoState != AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                            mScoState = AudioManager.SCO_AUDIO_STATE_DISCONNECTED;
                            Log.e("BluetoothScoConnector", "SCO disableAudioThroughHeadset failed, releaseResourcesAndDismissPrompt");
                        }
                    }
                }, 2000);
            }
        }
    }

    /**
     * Stores every reported state before dispatching on it. DISCONNECTED and ERROR both end a
     * pending disable and call onScoDisconnected, CONNECTING only waits, and any other value is
     * only logged.
     */
    private void onScoAudioStateUpdated(int state) {
        Log.d("BluetoothScoConnector", "onScoAudioStateUpdated mIsSCOEnabled = " + (state == AudioManager.SCO_AUDIO_STATE_CONNECTED));
        mScoState = state;
        if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
            Log.i("BluetoothScoConnector", "speak onScoAudioStateUpdated");
            Log.i("BluetoothScoConnector", "SCO AUDIO STATE CONNECTED");
            mListener.onScoConnected();
        }
        else if (state == AudioManager.SCO_AUDIO_STATE_CONNECTING) {
            // Not much to do here, just wait for it
            Log.i("BluetoothScoConnector", "SCO AUDIO STATE CONNECTING");
        }
        else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED ||
                state == AudioManager.SCO_AUDIO_STATE_ERROR) {
            Log.i("BluetoothScoConnector", "SCO AUDIO STATE DISCONNECTED");
            mIsDisconnectingSco = false;
            mListener.onScoDisconnected();
        }
        else {
            Log.e("BluetoothScoConnector", "SCO AUDIO STATE ERROR = " + state);
        }
    }

}
