/*
 * Entry point for tone playback. It opens audio toward the phone or a headset through
 * AudioConnectionHelper, hands looping to ToneLooper and playback state to TonePlayer, and sets
 * volume. mPlayingThroughHeadset records which opener ran last and decides the stream used for
 * volume: voice call for the phone or when SCO is on, music for a headset without SCO. On newer
 * platforms the headset opener can override the helper's result using the currently selected media
 * route.
 */
package com.jalbebex.fmhs.buzz.tone;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRouter;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Library for playing tones.
 */
public class ToneLibrary {
    public static final String TAG = ToneLibrary.class.getSimpleName();

    private static ToneLibrary sInstance;

    /**
     * Set true by openConnectionToHeadset whether or not the connection succeeded. Cleared by
     * openConnectionToPhone and by closeConnection.
     */
    private boolean mPlayingThroughHeadset;

    public static ToneLibrary getInstance() {
        if(sInstance == null) {
            sInstance = new ToneLibrary();
        }
        return sInstance;
    }

    public void openConnectionToPhone(Context context) {
        AudioConnectionHelper.getInstance().openConnectionToPhone(context);
        mPlayingThroughHeadset = false;
    }

    public boolean openConnectionToHeadset(Context context, boolean showConnectionEstablishingToasts, BluetoothDevice bluetoothDevice) {
        boolean connected = AudioConnectionHelper.getInstance().openConnectionToHeadset(context, showConnectionEstablishingToasts);
        // From Android 4.3, the selected live audio route is checked. A route named
        // "BluetoothA2dp", or one matching the device name, counts as connected. Otherwise a
        // non-empty alias decides by exact comparison. With no alias, the helper's result stands.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            MediaRouter mediaRouter = (MediaRouter) context.getSystemService(Context.MEDIA_ROUTER_SERVICE);

            if ("BluetoothA2dp".equals(mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO).getName())) {
                connected = true;
            } else if (mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO).getName().equals(bluetoothDevice.getName())) {
                connected = true;
            } else {
                String alias = getAliasForDevice(bluetoothDevice);
                if (alias != null && !alias.contentEquals("")) {
                    connected = mediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_AUDIO).getName().equals(alias);
                }
            }
        }
        mPlayingThroughHeadset = true;
        return connected;
    }

    private String getAliasForDevice(BluetoothDevice bluetoothDevice) {
        try {
            // Reads the alias through a method looked up by reflection. Any reflection failure is
            // printed and yields an empty string, which openConnectionToHeadset treats as no
            // alias.
            Method getAliasName = bluetoothDevice.getClass().getMethod("getAliasName");
            getAliasName.setAccessible(true);
            return (String) getAliasName.invoke(bluetoothDevice);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void closeConnection(Context context) {
        AudioConnectionHelper.getInstance().closeConnection(context);
        mPlayingThroughHeadset = false;
    }

    public void playToneInLoop(int indexOfTone, Context context) {
        ToneLooper.getInstance().playToneInLoopForever(indexOfTone, context);
    }

    public void playToneInLoopForDuration(int indexOfTone, long durationInMillis, Context context) {
        ToneLooper.getInstance().playToneInLoopForDuration(indexOfTone, durationInMillis, context);
    }

    public void stopLooping() {
        ToneLooper.getInstance().stopLooping();
    }

    public boolean isPlaying() {
        return TonePlayer.getInstance().isPlaying();
    }

    @SuppressWarnings("deprecation")
    public void setVolume(Context context, int volume) {
        int currentStream = getCurrentAudioStream(context);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.getStreamMaxVolume(6);
        audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        // While SCO is on, this call changes nothing. Otherwise the stream chosen by
        // getCurrentAudioStream is set to the given volume.
        if(!audioManager.isBluetoothScoOn()) {
            Log.d(TAG, "SCO is off");
            audioManager.setStreamVolume(currentStream, volume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
    }

    @SuppressWarnings("deprecation")
    public void setVolumeToMax(Context context) {
        int currentStream = getCurrentAudioStream(context);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(currentStream);
        // Flag 0 sets the volume without showing the system volume UI or playing a feedback sound.
        audioManager.setStreamVolume(currentStream, maxVolume, 0);
    }

    @SuppressWarnings("deprecation")
    int getCurrentAudioStream(Context context) {
        // For example, a null context or phone playback gives STREAM_VOICE_CALL. Headset playback
        // with SCO off gives STREAM_MUSIC, and headset playback with SCO on stays on
        // STREAM_VOICE_CALL.
        int currentAudioStream = AudioManager.STREAM_VOICE_CALL;
        if (context == null) {
            Log.w(TAG, "Context == null in ToneLibraryFacade.getCurrentAudioStream(). "
                    + "Setting the AudioManager.STREAM_VOICE_CALL.");
        } else if (!mPlayingThroughHeadset) {
            Log.d(TAG, "Stream is VOICE_CALL because we are playing through phone.");
        } else {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            Log.d(TAG, "Sco is: " + audioManager.isBluetoothScoOn());
            if (!audioManager.isBluetoothScoOn()) {
                currentAudioStream = AudioManager.STREAM_MUSIC;
            }
        }
        return currentAudioStream;
    }
}
