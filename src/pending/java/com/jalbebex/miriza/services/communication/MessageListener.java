/*
 * Receives messages from a paired watch and turns them into headset commands, metrics updates or
 * replies. onCreate obtains the PDP communicator and the wear API client that every later handler
 * uses. onMessageReceived maps each message to its handler, but only while a supported headset is
 * connected; otherwise it asks the watch about headset connection. Replies go out through
 * MessageSender, and battery, app-open and close actions are delegated to WearActionsImpl. Peer
 * connect and disconnect callbacks keep the shared connected-node list and the stored
 * wear-connection flag in step.
 */
package com.jalbebex.miriza.services.communication;

import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.WearableListenerService;
import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.activities.IActivityFragmentListener;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.metrics.WatchMetricsLogger;
import com.jalbebex.miriza.pdp.BatterySettingReader;
import com.jalbebex.miriza.services.message.Message;
import com.jalbebex.miriza.services.receivers.CallStateReceiver;
import com.jalbebex.miriza.settings.brcommands.AudioStatus;
import com.jalbebex.miriza.settings.brcommands.MuteMic;
import com.jalbebex.miriza.settings.brcommands.VolumeAdjustment;
import com.jalbebex.miriza.storage.AndroidWearPreferences;
import com.jalbebex.miriza.storage.WatchMetricsPreferences;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Listens to messages from wear on android devices.
 */
public class MessageListener extends WearableListenerService {

    // Tag for debug messages
    private static final String TAG = MessageListener.class.getSimpleName();

    /**
     * Static, so any code can read the last reported watch make/model and OS; both stay empty
     * until a WATCH_INFO_SET message arrives.
     */
    public static String WATCH_MAKE_MODEL = "";
    public static String WATCH_OS = "";

    private PDPCommunicator mPdpCommunicator;
    private GoogleApiClient mGoogleApiClient;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtilities.d(this, "onCreate");
        // Both clients are created here, before any message is handled, because every command case
        // passes them on.
        mPdpCommunicator = PDPCommunicator.getInstance(this);
        mGoogleApiClient = GoogleWearApi.getInstance().connectGoogleWearApi(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtilities.d(this, "onStartCommand " + intent.getAction());
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtilities.d(this, "onDestroy");
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {

        LogUtilities.d(this, "onMessageReceived " + messageEvent.getPath());

        // A null result means the path is not a known message, and both branches below are
        // skipped.
        Message message = Message.getWearMessage(messageEvent);
        Headset headset = ApplicationObject.getAppInstance().getConnectedHeadset();
        // Every command needs a connected headset that reports itself supported; an unknown or
        // null headset falls to the else branch.
        if (message != null && headset != null && headset.isSupported()) {
            // Fetched for every accepted message, though only the two volume cases pass it on.
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            switch (message) {
                case VOLUME_STATUS_GET:
                    new AudioStatus().readSCOVolumeLevel(mPdpCommunicator, mGoogleApiClient);
                    break;
                case VOLUME_DOWN_SET:
                    new VolumeAdjustment().setHeadsetVolume(mPdpCommunicator, Message.VOLUME_DOWN_SET, audioManager);
                    // The volume counter is bumped only after the adjustment call returns, once
                    // per up or down press.
                    storeVolumeCount();
                    break;
                case VOLUME_UP_SET:
                    new VolumeAdjustment().setHeadsetVolume(mPdpCommunicator, Message.VOLUME_UP_SET, audioManager);
                    storeVolumeCount();
                    break;
                case MIC_MUTE_STATE_SET:
                    String micGainData = new String(messageEvent.getData());
                    storeMicCount();
                    break;
                case MIC_MUTE_STATE_GET:
                    new MuteMic().readMicMuteInfo(mPdpCommunicator, mGoogleApiClient);
                    break;
                case BATTERY_POWER_GET:
                    // The result arrives through the listener rather than a return value, so the
                    // watch reply is sent from refreshBatteryAndWearingStatus; the other callbacks
                    // do nothing.
                    new BatterySettingReader().readBatteryInfo(headset.getRuntimeStateBean(), mPdpCommunicator, new IActivityFragmentListener() {
                        @Override
                        public void refreshUi() {
                        }

                        @Override
                        public void refreshBatteryAndWearingStatus(RuntimeHeadsetStateBean runTimeBean) {
                            LogUtilities.d(MessageListener.this, "readBatteryStatus() refreshBatteryAndWearingStatus, sending headset name and battery state on watch app request");
                            // The fresh runtime bean is stored and the headset republished before
                            // WearActionsImpl is built, because onBatteryEvent rereads the
                            // connected headset and sends its name and battery, e.g. "Name_80".
                            headset.setRuntimeStateBean(runTimeBean);
                            ApplicationObject.getAppInstance().setConnectedHeadset(headset);
                            new WearActionsImpl(MessageListener.this).onBatteryEvent();
                        }

                        @Override
                        public void refreshOnConfigureWearingSensorEnabledEvent(boolean wearingSensorEnabled) {

                        }

                        @Override
                        public void onConnectionError() {
                        }

                        @Override
                        public void onFirmwareDetailsRead() {
                        }

                        @Override
                        public void onPIDDetailsRead() {

                        }

                        @Override
                        public void onSetIDEventReceived() {
                        }
                    });
                    break;
                case END_CALL_GET:
                    endCallAndLogEvent();
                    break;
                case PDP_AND_CALL_STATUS_GET:
                    // Payload is the PDP flag joined to the shared call state, e.g. a PDP headset
                    // in a call yields "true_offhook".
                    String callState = CallStateReceiver.mCallState;
                    String isPDPHeadset = headset.hasPDP() ? "true_" : "false_";
                    MessageSender.sendMessage(mGoogleApiClient, Message.PDP_AND_CALL_STATUS_SET, (isPDPHeadset + callState).getBytes());
                    // Wearing state is sent only while the call state is exactly "offhook".
                    if (callState.equals("offhook")) {
                        MessageSender.sendMessage(mGoogleApiClient, Message.HEADSET_WEARING_STATE, ApplicationObject.getAppInstance().isHeadsetWorn() ? String.valueOf("true").getBytes() : String.valueOf("false").getBytes());
                    }
                    break;
                case SWIPE_STATE_GET:
                    LogUtilities.d(this, "swipe received");
                    // A swipe only records a metric; nothing is sent back to the watch.
                    WatchMetricsLogger.logSwipeEventMetrics();
                    break;
                case WATCH_INFO_SET:
                    String deviceMakeModelAndOS = new String(messageEvent.getData());
                    // Expects "make;OS", e.g. "A;B" sets WATCH_MAKE_MODEL to "A" and WATCH_OS to
                    // "B"; text after a second semicolon is ignored.
                    String[] separatedInfo = deviceMakeModelAndOS.split(";");
                    WATCH_MAKE_MODEL = separatedInfo[0];
                    WATCH_OS = separatedInfo[1];
                    // The first-launch flag is stored right after logging, so the first-launch
                    // metric is logged once across later WATCH_INFO_SET messages.
                    if (WatchMetricsPreferences.getIsFirstTimeLaunch(this)) {
                        WatchMetricsLogger.logFirstLaunchEventMetrics();
                        WatchMetricsPreferences.storeFirstTimeLaunch(this);
                    }
                    break;
                default:
                    break;
            }
        } else if (message != null) {
            Log.v(TAG, "Headset is not connected");
            // A known message arriving with no supported headset is answered with
            // HEADSET_CONNECTED_GET instead of being handled.
            MessageSender.sendMessage(mGoogleApiClient, Message.HEADSET_CONNECTED_GET);
        }

    }

    @Override
    public void onPeerConnected(Node node) {
        super.onPeerConnected(node);
        LogUtilities.d(TAG, "Watch is connected again!");
        // The node joins the list held by the GoogleWearApi singleton, which onPeerDisconnected
        // later shrinks.
        GoogleWearApi.getInstance().getConnectedNodes().add(node);
        // Stored before WearActionsImpl runs, because its open-app checks read this
        // wear-connection flag.
        AndroidWearPreferences.storeWearConnection(this, true);
        // open watchapp if phone call is in progress and headset is worn
        // or send firmware notification to the watch
        new WearActionsImpl(this).openWatchAppOrDisplayFirmwareUpdateNotification();
    }

    @Override
    public void onPeerDisconnected(Node node) {
        super.onPeerDisconnected(node);
        LogUtilities.d(TAG, "Watch is disconnected!");

        List<Node> mConnectedNodes = GoogleWearApi.getInstance().getConnectedNodes();
        // The client is disconnected only once the last node is gone; with other watches still
        // listed it stays connected.
        mConnectedNodes.remove(node);
        if (mConnectedNodes.isEmpty()) {
            AndroidWearPreferences.storeWearConnection(this, false);
            mGoogleApiClient.disconnect();
        }
    }

    private void storeVolumeCount() {
        // Read-increment-write on the stored count, e.g. 4 becomes 5; WearActionsImpl.onCallEnded
        // resets it to 0.
        int volumeEventCount = WatchMetricsPreferences.getVolumeEventCount(this);
        WatchMetricsPreferences.storeVolumeEventCount(this, ++volumeEventCount);
    }

    private void storeMicCount() {
        int micEventCount = WatchMetricsPreferences.getMicEventCount(this);
        WatchMetricsPreferences.storeMicEventCount(this, ++micEventCount);
    }

    private void endCallAndLogEvent() {
        try {
            TelephonyManager telephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            // Looks up the hidden getITelephony method on the runtime class of the telephony
            // service by reflection and makes it accessible.
            Class<?> telephonyClass = Class.forName(telephony.getClass().getName());
            Method telephonyMethod = telephonyClass.getDeclaredMethod("getITelephony");
            telephonyMethod.setAccessible(true);
            Object telephonyInterface = telephonyMethod.invoke(telephony);
            Class<?> telephonyInterfaceClass = Class.forName(telephonyInterface.getClass().getName());
            Method endCalling = telephonyInterfaceClass.getDeclaredMethod("endCall");
            // endCall is invoked on whatever object getITelephony returned; the metric is logged
            // only if this call returns without throwing.
            endCalling.invoke(telephonyInterface);
            WatchMetricsLogger.logCallEndedOnWatchEventMetrics();

        } catch (Exception ex) {
            // Any failure is logged and swallowed, so the watch gets no reply either way.
            LogUtilities.e(this, "PhoneStateReceiver **" + ex.toString());
            ex.printStackTrace();
        }
    }

}
