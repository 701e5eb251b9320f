/*
 * Routes audio either to the phone loudspeaker in call mode or to a Bluetooth headset, and later
 * restores normal audio mode. openConnectionToHeadset acts only when A2DP is reported on. It
 * listens for SCO state broadcasts, may start SCO itself, then blocks its calling thread polling
 * until A2DP or SCO is up, or until about four seconds pass. A persisted flag records that SCO was
 * started here, so closeConnection stops only an SCO link this helper began. One lazily created
 * instance shares the SCO flag between the receiver and the wait loop.
 */
package com.jalbebex.fmhs.buzz.tone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.jalbebex.fmhs.utilities.persistence.Persistence;

public class AudioConnectionHelper {


    private static final String TAG = "AudioConnectionHelper";
    private static final int WAIT_INTERVAL = 500;
    /**
     * Written by the SCO broadcast receiver and read by the polling loop in
     * openConnectionToHeadset.
     */
    private boolean mScoConnected = false;
    private static AudioConnectionHelper sInstance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AudioConnectionHelper() {
    }

    public static AudioConnectionHelper getInstance() {
        if (sInstance == null) {
            sInstance = new AudioConnectionHelper();
        }
        return sInstance;
    }


    public void openConnectionToPhone(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Call mode together with speakerphone sends tones through the phone's loudspeaker.
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        audioManager.setSpeakerphoneOn(true);
    }

    public boolean openConnectionToHeadset(final Context context, boolean showHeadsetConnectionToasts) {
        boolean isConnectionEstablished = false;
        Log.d(TAG, "OPEN CONNECTION TO HEADSET");
        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // When A2DP is not reported on, nothing is set up and false is returned.
        if (audioManager.isBluetoothA2dpOn()) {

            BroadcastReceiver scoConnectedBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The state extra is read by its literal key. A missing extra yields -1, which
                    // leaves the flag unchanged.
                    int newState = intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", -1);
                    Log.d(TAG, "New SCO state: " + newState);
                    if (newState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                        mScoConnected = true;
                    }
                    if (newState == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                        mScoConnected = false;
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.media.SCO_AUDIO_STATE_CHANGED");
            intentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
            // The receiver is registered before SCO is started so a connected broadcast is not
            // missed. It is unregistered on both exit paths of the wait loop below.
            context.registerReceiver(scoConnectedBroadcastReceiver, intentFilter);

            audioManager.setSpeakerphoneOn(false);
            Log.d(TAG, "A2dp: " + audioManager.isBluetoothA2dpOn() + " SCO: " + audioManager.isBluetoothScoOn());
            if (!(audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoOn())) {
                Log.d(TAG, "Trying to start SCO");
                // Recorded before starting SCO so that closeConnection knows this helper is
                // responsible for stopping it.
                Persistence.setScoStarted(context, true);
                mScoConnected = false;
                audioManager.startBluetoothSco();
                audioManager.setBluetoothScoOn(true);
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                // Seeds the flag from the current state in case SCO is already reported on before
                // any broadcast arrives.
                mScoConnected = audioManager.isBluetoothScoOn();
            }


            int waitCounter = 0;

            // Polls every 500 ms. The counter reaches 8 after the eighth sleep, so the call gives
            // up after roughly 4 seconds and returns false. An interrupt is only logged, and the
            // loop continues.
            while (!(audioManager.isBluetoothA2dpOn() || mScoConnected)) {

                if (showHeadsetConnectionToasts) {
                    showToast(context, "Establishing audio connection");
                }

                try {
                    Thread.sleep(WAIT_INTERVAL);
                } catch (InterruptedException e) {
                    Log.w(TAG, "Interrupted", e);
                }

                if (++waitCounter == 8) {
                    if (showHeadsetConnectionToasts) {
                        showToast(context, "Establishing audio connection failed!");
                    }

                    context.unregisterReceiver(scoConnectedBroadcastReceiver);
                    return false;
                }
            }
            Log.d(TAG, "After checking: - - - - : A2dp: " + audioManager.isBluetoothA2dpOn() + " SCO: " + audioManager.isBluetoothScoOn());
            context.unregisterReceiver(scoConnectedBroadcastReceiver);

            isConnectionEstablished = true;

        }
        return isConnectionEstablished;
    }

    // A toast needs a looper on its thread: the wait may run on a worker thread without one, whose
    // toasts are shown from the main thread.
    private void showToast(Context context, String text) {
        Runnable show = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() != null) show.run(); else mainHandler.post(show);
    }

    public void closeConnection(Context context) {

        Log.d(TAG, "Closing SCO connection");
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Only an SCO link that this helper recorded as started, and that is still on, is stopped.
        // The audio mode is reset to normal in every case.
        boolean weStartedSco = Persistence.getScoStarted(context);

        if (weStartedSco && audioManager.isBluetoothScoOn()) {
            audioManager.stopBluetoothSco();
            Persistence.removeSco(context);
        }

        audioManager.setMode(AudioManager.MODE_NORMAL);
    }
}
