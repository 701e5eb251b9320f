/*
 * Receives Wearable Data Layer messages on the watch, decodes each into a Message constant and
 * turns it into local app events. A start message sets the call flag and launches WearActivity
 * with the payload as text. Most other messages are rebroadcast through LocalBroadcastManager as
 * ACTION_SEND intents whose single extra key names the kind of update, so receivers tell them
 * apart by which key is present. A GoogleApiClient stays connected from onCreate to onDestroy.
 */
package com.jalbebex.miriza.communication;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.jalbebex.miriza.WearActivity;
import com.jalbebex.miriza.message.Message;

public class MessageListenerWearService extends WearableListenerService {

    /**
     * Set true when a call start arrives and false on a close request. Because it is static, the
     * fragments can read it without a reference to the service.
     */
    public static boolean sIsOnCall;

    /**
     * These are extra keys, not actions. Every broadcast below uses ACTION_SEND, so these strings
     * are what distinguish one update from another.
     */
    public static final String MIC_MUTE_STATE = "com.jalbebex.miriza.MicrophoneState";
    public static final String VOLUME_LEVEL = "com.jalbebex.miriza.VolumeState";
    public static final String CLOSE_APP = "com.jalbebex.miriza.CloseApp";
    public static final String HEADSET_DATA = "com.jalbebex.miriza.BatteryState";
    public static final String HEADSET_DISCONNECTED = "com.jalbebex.miriza.HeadsetDisconnected";
    public static final String HEADSET_WEARING_STATE = "com.jalbebex.miriza.HeadsetWearingState";
    public static final String TALK_TIME_START = "com.jalbebex.miriza.TalkTimeStart";
    public static final String PDP_AND_CALL_STATUS = "com.jalbebex.miriza.PDPAndCallStatus";

    private GoogleApiClient googleApiClient;

    @Override
    public void onCreate() {
        super.onCreate();

        // The client is kept in a field so that onDestroy can disconnect it.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();

        googleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        googleApiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {

        // Decode the message request
        // so we know how to handle the message
        Message request = Message.getWearMessage(messageEvent);

        if (request != null) {
            switch (request) {
                case APP_START_SET:
                    sIsOnCall = true;
                    // The payload bytes become text using the platform default charset.
                    String headsetData = new String(messageEvent.getData());
                    Intent intent = new Intent(this, WearActivity.class);
                    // NEW_TASK is required to start an activity from a service context. CLEAR_TOP
                    // clears any activities above an existing WearActivity in its task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(HEADSET_DATA, headsetData);
                    startActivity(intent);
                    break;

                case MIC_MUTE_STATE_SET:
                    broadcastIntentToActivity(MIC_MUTE_STATE, messageEvent);
                    break;

                case CLOSE_APP_GET:
                    sIsOnCall = false;
                    broadcastIntentToActivity(CLOSE_APP, messageEvent);
                    break;

                case VOLUME_STATUS_SET:
                    broadcastIntentToActivity(VOLUME_LEVEL, messageEvent);
                    break;

                case BATTERY_POWER_SET:
                    broadcastIntentToActivity(HEADSET_DATA, messageEvent);
                    break;

                case HEADSET_CONNECTED_GET:
                    // The connection-state message is broadcast under the disconnected key.
                    broadcastIntentToActivity(HEADSET_DISCONNECTED, messageEvent);
                    break;

                case TALK_TIME_SET:
                    Intent talkTimeIntent = new Intent();
                    talkTimeIntent.setAction(Intent.ACTION_SEND);
                    // Unlike the helper, this extra holds the raw byte array rather than a String,
                    // so receivers must read it as bytes.
                    talkTimeIntent.putExtra(TALK_TIME_START, messageEvent.getData());
                    LocalBroadcastManager.getInstance(this).sendBroadcast(talkTimeIntent);
                    break;

                case PDP_AND_CALL_STATUS_SET:
                    broadcastIntentToActivity(PDP_AND_CALL_STATUS, messageEvent);
                    break;

                case HEADSET_WEARING_STATE:
                    broadcastIntentToActivity(HEADSET_WEARING_STATE, messageEvent);
                    break;

                default:
                    super.onMessageReceived(messageEvent);
                    break;
            }
        } else {
            super.onMessageReceived(messageEvent);
        }
    }

    /**
     * Decodes the payload as default-charset text, puts it in an ACTION_SEND intent under dataTag,
     * and sends it only within this app's process.
     */
    private void broadcastIntentToActivity(String dataTag, MessageEvent messageEvent) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(dataTag, new String(messageEvent.getData()));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
