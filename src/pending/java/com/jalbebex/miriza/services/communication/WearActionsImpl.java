package com.jalbebex.miriza.services.communication;

import android.content.Context;
import android.media.AudioManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.metrics.WatchMetricsLogger;
import com.jalbebex.miriza.services.message.Message;
import com.jalbebex.miriza.services.notifications.FirmwareUpdateNotification;
import com.jalbebex.miriza.services.receivers.CallStateReceiver;
import com.jalbebex.miriza.storage.AndroidWearPreferences;
import com.jalbebex.miriza.storage.HeadsetPreferences;
import com.jalbebex.miriza.storage.WatchMetricsPreferences;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.protocol.event.AudioStatusEvent;

/**
 * Implementation of wear actions
 */
public class WearActionsImpl implements WearActions {
    private static final String TAG = WearActionsImpl.class.getSimpleName();

    /**
     * These are compared exactly with the headset's friendly name. Headsets with any other name
     * are never treated as outdated.
     */
    private static final String LEGEND_FRIENDLY_NAME = "PLT_Legend";
    private static final String EDGE_FRIENDLY_NAME = "PLT_Edge";

    /**
     * Min firmware versions of Edge and Legend needed for the watch app
     */
    private static final int MIN_FW_VERSION_FOR_WATCH_EDGE = 29;
    private static final int MIN_FW_VERSION_FOR_WATCH_LEGEND = 107;

    private Headset mHeadset;
    private Context mContext;

    private GoogleApiClient mGoogleApiClient;

    /**
     * Initializes the class variables
     *
     * @param context current context
     */
    public WearActionsImpl(Context context) {
        // The constructor snapshots the connected headset. Several handlers re-read it, because
        // this instance can outlive a connect or disconnect.
        mHeadset = ApplicationObject.getAppInstance().getConnectedHeadset();
        mGoogleApiClient = GoogleWearApi.getInstance().connectGoogleWearApi(context);
        mContext = context;
    }

    @Override
    public void onUnsupportedHeadsetConnected() {
        // sending the Headset is in last call state to watch in order to follow the complete flow
        String headsetLastCallState = "false_idle";
        MessageSender.sendMessage(mGoogleApiClient, Message.PDP_AND_CALL_STATUS_SET, headsetLastCallState.getBytes());
    }

    @Override
    public void onHeadsetConnected(Headset headset) {
        mHeadset = headset;
    }

    @Override
    public void onHeadsetDisconnected() {
        mHeadset = null;
        closeWatchApp();
    }

    @Override
    public void onCallStarted() {
        mHeadset = ApplicationObject.getAppInstance().getConnectedHeadset();
        // On call start only the headset and watch preconditions are checked. shouldOpenWatchApp
        // additionally requires the audio mode to be MODE_IN_CALL.
        if (shouldOpenWatchAppOnCallStarted(mHeadset)) {
            if (isFirmwareUpdatedForWatchApp()) {
                openWatchApp();
            } else {
                FirmwareUpdateNotification.putUpFirmwareUpdateNotification(mContext, mHeadset);
            }
        }
    }

    @Override
    public void onCallEnded() {
        closeWatchApp();
        // call the below methods when watch is connected and the wear extension is enabled
        if (AndroidWearPreferences.getWearConnection(mContext) && AndroidWearPreferences.isWearExtensionEnabled(mContext)) {
            WatchMetricsLogger.logWatchCallMetricsEventMetrics(mContext);
            WatchMetricsPreferences.storeMicEventCount(mContext, 0);
            WatchMetricsPreferences.storeVolumeEventCount(mContext, 0);
            Analytics.getInstance().endHostSession(mContext);
        }
    }

    @Override
    public void onWearingSensorRead(boolean wearingSensorStatus) {
        if (mHeadset != null) {
            if (shouldOpenWatchApp(mHeadset)) {
                openWatchApp();
            }
        }
    }

    @Override
    public void onHeadsetDonned() {
        mHeadset = ApplicationObject.getAppInstance().getConnectedHeadset();
        if (mHeadset != null) {
            if (shouldOpenWatchApp(mHeadset)) {
                openWatchApp();
            }
        }
    }

    @Override
    public void onHeadsetDoffed() {
        closeWatchApp();
    }

    @Override
    public void onBatteryEvent() {
        LogUtilities.d(TAG, "Battery event, refresh battery on watch.");
        mHeadset = ApplicationObject.getAppInstance().getConnectedHeadset();
        MessageSender.sendMessage(mGoogleApiClient, Message.BATTERY_POWER_SET, getHeadsetNameAndBattery().getBytes());
    }

    @Override
    public void onAudioStatusEvent(AudioStatusEvent audioStatusEvent) {

            // Handle the microphone State
            int micGain = audioStatusEvent.getMicGain();
            // A mic gain of 0 is reported as muted ("true"); any other gain is reported as
            // "false".
            MessageSender.sendMessage(mGoogleApiClient, Message.MIC_MUTE_STATE_SET, ((micGain == 0) ? "true" : "false").getBytes());
            LogUtilities.d(TAG, "Mute mic state changed to " + ((micGain == 0) ? "true" : "false") + " AudioStatusEvent");

            // Handle the Speaker state
            Integer volumeLevel = (audioStatusEvent.getSpeakerGain()) + 1;
            LogUtilities.d(TAG, "Volume level changed to " + volumeLevel + ", AudioStatusEvent");
            MessageSender.sendMessage(mGoogleApiClient, Message.VOLUME_STATUS_SET, volumeLevel.toString().getBytes());

    }

    /**
     * Open watchapp if phone call is in progress and headset is worn
     * show firmware update notification to the watch if required
     */
    public void openWatchAppOrDisplayFirmwareUpdateNotification() {
        // This uses the headset captured at construction time, not a fresh read.
        if (shouldOpenWatchApp(mHeadset)) {
            if (isFirmwareUpdatedForWatchApp()) {
                openWatchApp();
            } else {
                FirmwareUpdateNotification.putUpFirmwareUpdateNotification(mContext, mHeadset);
            }
        }
    }

    /**
     * validates for open watch app
     *
     * @param headset connected headset
     * @return true/false for open watch app
     */
    private boolean shouldOpenWatchApp(Headset headset) {
        return shouldOpenWatchAppOnCallStarted(headset) && isCallActive();
    }

    /**
     * returns true if phone is in Call
     *
     * @return true if phone is in Call
     */
    private boolean isCallActive() {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Only MODE_IN_CALL counts as an active call; every other audio mode returns false.
        return audioManager.getMode() == AudioManager.MODE_IN_CALL;
    }

    /**
     * validates for open watch app during call start
     *
     * @param headset connected headset
     * @return true/false to open watch app during call started
     */
    private boolean shouldOpenWatchAppOnCallStarted(Headset headset) {
        boolean donned = ApplicationObject.getAppInstance().isHeadsetWorn();
        boolean wearConnection = AndroidWearPreferences.getWearConnection(mContext);
        boolean wearExEnabled = AndroidWearPreferences.isWearExtensionEnabled(mContext);
        boolean pdpEnabled = headset != null && headset.hasPDP();
        boolean watchAppEnabled = headset != null && headset.hasWatchSupport();
        // All five conditions must hold, and a null headset always yields false.
        return watchAppEnabled && wearConnection && wearExEnabled && pdpEnabled && donned;
    }

    /**
     * @return false if the stored firmware of PLT_Legend or PLT_Edge is below its minimum version
     * for the watch app, otherwise true.
     */
    private boolean isFirmwareUpdatedForWatchApp() {
        // This requires a non-null mHeadset; callers reach it only after
        // shouldOpenWatchAppOnCallStarted. The stored version must parse as an int. For example,
        // PLT_Legend at 106 is outdated, while at 107 it is not.
        int storedFirmwareVersion = Integer.parseInt(HeadsetPreferences.getStoredFirmwareVersion(mContext, mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress()));
        boolean firmwareIsOutdatedForLegend = LEGEND_FRIENDLY_NAME.equals(mHeadset.getFriendlyName()) && storedFirmwareVersion < MIN_FW_VERSION_FOR_WATCH_LEGEND;
        boolean firmwareIsOutdatedForEdge = EDGE_FRIENDLY_NAME.equals(mHeadset.getFriendlyName()) && storedFirmwareVersion < MIN_FW_VERSION_FOR_WATCH_EDGE;

        return !(firmwareIsOutdatedForLegend || firmwareIsOutdatedForEdge);
    }

    /**
     * Sends what the headset's call status is to the watch
     */
    private void sendCallStatus() {
        String callState = CallStateReceiver.mCallState;
        String isPDPHeadset = mHeadset.hasPDP() ? "true_" : "false_";
        MessageSender.sendMessage(mGoogleApiClient, Message.PDP_AND_CALL_STATUS_SET, (isPDPHeadset + callState).getBytes());
        MessageSender.sendMessage(mGoogleApiClient, Message.HEADSET_WEARING_STATE, ApplicationObject.getAppInstance().isHeadsetWorn() ? String.valueOf("true").getBytes() : String.valueOf("false").getBytes());
    }

    /**
     * Method to open watch app
     */
    private void openWatchApp() {
        LogUtilities.d(TAG, "openWatchApp");
        Analytics.getInstance().startHostSession(mContext);
        MessageSender.sendMessage(mGoogleApiClient, Message.APP_START_SET, getHeadsetNameAndBattery().getBytes());
    }

    /**
     * The payload is "<display name>_<battery percent>", for example "<name>_80". It is empty when
     * no headset is connected.
     */
    private String getHeadsetNameAndBattery() {
        if (mHeadset == null) {
            return "";
        }
        return mHeadset.getDisplayName() + "_" + Integer.toString(mHeadset.getRuntimeStateBean().getBatteryPercentage());
    }

    /**
     * Method to close watch app
     */
    private void closeWatchApp() {
        MessageSender.sendMessage(mGoogleApiClient, Message.CLOSE_APP_GET);
    }

}
