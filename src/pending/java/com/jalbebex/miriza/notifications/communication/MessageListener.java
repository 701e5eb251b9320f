/*
 * Handles messages that arrive from a paired watch over the Wearable message API and turns them
 * into headset commands or replies. Each event is mapped to a Message value, and that value is
 * acted on only when a headset is set and reports itself supported. Otherwise the watch is sent
 * HEADSET_CONNECTED_GET. Commands reach the headset through the PDPCommunicator, and replies go
 * back through MessageSender. Volume and mute actions increment counters in
 * WatchMetricsPreferences. The headset and its Bluetooth address are set through setHeadset, and
 * the watch make and OS are kept in static fields.
 */
package com.jalbebex.miriza.notifications.communication;

import android.content.Context;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.miriza.activities.IActivityFragmentListener;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.notifications.message.Message;
import com.jalbebex.miriza.notifications.receivers.CallStateReceiver;
import com.jalbebex.miriza.settings.brcommands.AudioStatus;
import com.jalbebex.miriza.settings.brcommands.MuteMic;
import com.jalbebex.miriza.settings.brcommands.VolumeAdjustment;
import com.jalbebex.miriza.utilities.general.WatchMetricsLogger;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.pdp.BatterySettingReader;
import com.jalbebex.miriza.utilities.storage.WatchMetricsPreferences;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.lang.reflect.Method;

/**
 * MessageListener
 * 
 * 
 * Receives messages from watch
 */
public class MessageListener implements MessageApi.MessageListener {

    private static final String TAG = MessageListener.class.getSimpleName();

    /**
     * Filled from WATCH_INFO_SET messages and readable anywhere through the class; empty until the
     * watch sends its info.
     */
    public static String WATCH_MAKE_MODEL = "";
    public static String WATCH_OS = "";

    private Context mContext;
    private PDPCommunicator mPdpCommunicator;
    private GoogleApiClient mGoogleApiClient;

    private Headset mHeadset;
    /**
     * Set only through setHeadset; the constructor leaves it null, so metrics logged before
     * setHeadset is called pass a null address.
     */
    private String mBluetoothAddress;
    


    public MessageListener(Context context, GoogleApiClient googleApiClient,
			PDPCommunicator pdpCommunicator, Headset headset) {
		super();
		this.mContext = context;
		this.mPdpCommunicator = pdpCommunicator;
		this.mGoogleApiClient = googleApiClient;
		this.mHeadset = headset;

	}
    
    /**
     * Replaces the headset and address used by every later message; a null headset makes
     * onMessageReceived skip all commands.
     */
    public void setHeadset(Headset headset, String bluetoothAddress){
    	this.mHeadset = headset;
    	this.mBluetoothAddress = bluetoothAddress;
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {

        // Null when the event matches no known Message; such events are ignored entirely, and no
        // HEADSET_CONNECTED_GET is sent for them.
        Message message = Message.getWearMessage(messageEvent);
        if(message != null && this.mHeadset != null && this.mHeadset.isSupported()){
            // Should probably make this an object level variable
            AudioManager audioManager =  (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            switch (message) {
                case VOLUME_STATUS_GET:
                    new AudioStatus().readSCOVolumeLevel(mPdpCommunicator, mGoogleApiClient);
                    break;
                case VOLUME_DOWN_SET:
                    final VolumeAdjustment volumeDownAdjustment = new VolumeAdjustment();
                    // The Message value is passed so that VolumeAdjustment picks the direction,
                    // and the AudioManager is handed along with it.
                    volumeDownAdjustment.setHeadsetVolume( mPdpCommunicator, Message.VOLUME_DOWN_SET, audioManager);
                    storeVolumeCount();
                    break;
                case VOLUME_UP_SET:
                     final VolumeAdjustment volumeUpAdjustment = new VolumeAdjustment();
                     volumeUpAdjustment.setHeadsetVolume(mPdpCommunicator, Message.VOLUME_UP_SET, audioManager);
                     storeVolumeCount();
                    break;
                case MIC_MUTE_STATE_SET:
                    // Get the word true or false
                    String muteVal = new String(messageEvent.getData());
                    // The payload is the text true or false. Boolean.parseBoolean treats anything
                    // other than true, in any letter case, as false, so a missing or garbled
                    // payload sends false.
                    new MuteMic().setMicMute(mPdpCommunicator, Boolean.parseBoolean(muteVal));
                    storeMicCount();
                    break;
                case MIC_MUTE_STATE_GET:
                    new MuteMic().readMicMuteInfo(mPdpCommunicator, mGoogleApiClient);
                    break;
                case BATTERY_POWER_GET:
                    // The reader fills a fresh RuntimeHeadsetStateBean. Of the callbacks, only
                    // refreshBatteryAndWearingStatus does anything: it replies with the display
                    // name and percentage joined by an underscore, for example Pro_80.
                    new BatterySettingReader().readBatteryInfo(new RuntimeHeadsetStateBean(), mPdpCommunicator, new IActivityFragmentListener() {
						
						
						@Override
						public void refreshOnConfigureWearingSensorEnabledEvent() {
							//nothing
						}
						
						@Override
						public void refreshUi() {
							//nothing
						}
						
						@Override
						public void refreshBatteryAndWearingStatus(
								RuntimeHeadsetStateBean runTimeBean) {
							 LogUtilities.d(MessageListener.this, "readBatteryStatus() refreshBatteryAndWearingStatus, sending headset name and battery state on watch app request");

							 // mHeadset is read when the callback runs, not when the request was
							 // made, so it reflects any setHeadset call made in between.
							 if (mHeadset != null && mHeadset.hasPDP()) {
	                                String contentText = mHeadset.getDisplayName() + "_" + Integer.toString(runTimeBean.getBatteryPercentage());
	                                MessageSender.sendMessage(mGoogleApiClient, Message.BATTERY_POWER_SET,
	                                        contentText.getBytes());
	                            }
						}
						
						@Override
						public void onConnectionError() {
							//nothing
						}
					});
                   
                    break;
                case END_CALL_GET:
                	try
                    {
                		// Ends the current call through reflection. It calls getITelephony on the
                		// TelephonyManager's runtime class, then calls endCall on the returned
                		// object, and both methods are made accessible first. Any failure, such as
                		// a missing method or a refused permission, lands in the catch below, and
                		// the metric is not logged.
                		TelephonyManager telephonyManager = ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE));

                		// Get the class of the telephony manager
                		final Class<?> classTelephony          = Class.forName(telephonyManager.getClass().getName());
                		final Method   getITelephonyMethod = classTelephony.getDeclaredMethod("getITelephony");

                		// Disable access check
                		getITelephonyMethod.setAccessible(true);

                		// Invoke getITelephony() to get the ITelephony interface
                		Object iTelephonyObject = getITelephonyMethod.invoke(telephonyManager);

                		// Get the class of the ITelephony interface
                		final Class<?> classITelephony          = Class.forName(iTelephonyObject.getClass().getName());
                		final Method   endCallMethod = classITelephony.getDeclaredMethod("endCall");

                		// Invoke endCall() to end the call
                		endCallMethod.invoke(iTelephonyObject);

                        // Log metrics
                        WatchMetricsLogger.logCallEndedOnWatchEventMetrics(mContext, mHeadset, mBluetoothAddress);

                    }
                    catch (Exception e)
                    {
                        LogUtilities.e(this,  "PhoneStateReceiver **" + e.toString());
                        e.printStackTrace();
                    }
                    break;
                case CALL_STATUS_GET:
                	// Sends two replies in this order: whether the headset has PDP, as the text
                	// true or false, then the last call state string kept by CallStateReceiver.
                	MessageSender.sendMessage(mGoogleApiClient, Message.SUPPORTED_HEADSET_SET, this.mHeadset.hasPDP() ? "true".getBytes() : "false".getBytes());
                	MessageSender.sendMessage(mGoogleApiClient, Message.CALL_STATUS_SET, CallStateReceiver.mPreviousState.getBytes());
                	break;
                case SWIPE_STATE_GET:
                    LogUtilities.d(this, "swipe received");
                    // Log metrics
                    WatchMetricsLogger.logSwipeEventMetrics(mContext, this.mHeadset, this.mBluetoothAddress);
                    break;
                case WATCH_INFO_SET:
                    // The payload holds the make and model, then the OS, separated by a semicolon;
                    // the first field goes to WATCH_MAKE_MODEL and the second to WATCH_OS.
                    final String[] strings = new String(messageEvent.getData()).split(";");
                    WATCH_MAKE_MODEL = strings[0];
                    WATCH_OS = strings[1];
                // WATCH_INFO_SET falls through to here, and this case only breaks.
                default:
                    break;
            }
        } else {
            // No supported headset connected
            if(message != null){
            	// Reached when no headset is set or the headset is not supported; the watch gets
            	// HEADSET_CONNECTED_GET with an empty payload.
            	Log.v(TAG, "Headset is not connected");
            	MessageSender.sendMessage(mGoogleApiClient, Message.HEADSET_CONNECTED_GET);
            }
           
        }

    }

    /**
     * Reads the count, adds one and writes it back, so a stored 4 becomes 5.
     */
    private void storeVolumeCount() {
        int volumeEventCount = WatchMetricsPreferences.getVolumeEventCount(mContext);
        volumeEventCount = volumeEventCount + 1;
        WatchMetricsPreferences.storeVolumeEventCount(mContext, volumeEventCount);
    }

    /**
     * The same read, increment and write as storeVolumeCount, here for mic mute events.
     */
    private void storeMicCount() {
        int micEventCount = WatchMetricsPreferences.getMicEventCount(mContext);
        micEventCount = micEventCount + 1;
        WatchMetricsPreferences.storeMicEventCount(mContext, micEventCount);
    }

}
