/*
 * Runs as a sticky background service that turns headset battery reports into a status-bar
 * notification and relays headset state to connected wearable nodes. Native Bluetooth connection
 * callbacks match the connected device against the master headset list, set the shared static
 * flags and may start a capability check that opens a PDP link. Battery reports then arrive either
 * as XEvents, gated by those flags, or as PDP events once the link is negotiated. Both paths apply
 * the same rule about two helper processes and a 30-minute talk time. Call-state broadcasts,
 * wearing-state events and Wearable node callbacks decide when the watch app is opened or closed.
 */
package com.jalbebex.miriza.notifications;

import android.app.ActivityManager;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.appcore.metrics.Metrics;
import com.jalbebex.appcore.service.bluetooth.communicator.Communicator;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.XEventCommunicatorHandler;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.BatteryEvent;
import com.jalbebex.appcore.validation.IntentValidator;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.activities.IActivityFragmentListener;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.download.MasterListDownloadIntentService;
import com.jalbebex.miriza.notifications.communication.MessageListener;
import com.jalbebex.miriza.notifications.communication.MessageSender;
import com.jalbebex.miriza.notifications.message.Message;
import com.jalbebex.miriza.settings.brcommands.ISettingsCallback;
import com.jalbebex.miriza.settings.brcommands.WearingSensorEnabled;
import com.jalbebex.miriza.utilities.general.Constants;
import com.jalbebex.miriza.utilities.general.WatchMetricsLogger;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.masterlist.MasterListUtilities;
import com.jalbebex.miriza.utilities.pdp.BatterySettingReader;
import com.jalbebex.miriza.utilities.pdp.FirmwareVersionReader;
import com.jalbebex.miriza.utilities.pdp.PDPConnectionManager;
import com.jalbebex.miriza.utilities.pdp.WearingStateReader;
import com.jalbebex.miriza.utilities.storage.AndroidWearPreferences;
import com.jalbebex.miriza.utilities.storage.FirstStartPersistence;
import com.jalbebex.miriza.utilities.storage.HeadsetPreferences;
import com.jalbebex.miriza.utilities.storage.WatchMetricsPreferences;
import com.jalbebex.miriza.utilities.ui.SettingsScreenListAdapter;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.EventsListener;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.event.AudioStatusEvent;
import com.jalbebex.pdp.protocol.event.BatteryStatusChangedEvent;
import com.jalbebex.pdp.protocol.event.WearingStateChangedEvent;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the Wearable client callbacks itself, so onConnected below is where the message and
 * node listeners get attached once the client built in onCreate has connected.
 */
public class BatteryNotificationsService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String ACTION_POST_LAST_NOTIFICATION_ON_EXPLICIT_DEMAND = "com.jalbebex.miriza.notifications.ACTION_POST_LAST_NOTIFICATION_ON_EXPLICIT_DEMAND";
    private static final String CALL_STATE_ACTION = "com.jalbebex.miriza.CALL_STATE_ACTION";
    /**
     * Registered in onCreate with RECEIVER_NOT_EXPORTED, so only broadcasts sent from inside this
     * app reach mCallStateBroadcastReceiver.
     */
    private static final IntentFilter CALL_STATE_FILTER = new IntentFilter(CALL_STATE_ACTION);

    BatteryNotificationsUtility batteryNotificationsUtility = new BatteryNotificationsUtility();
    /**
     * Both flags hold the result of the last process scan and are refreshed right before every
     * posting or removal decision, so they are never read stale across events.
     */
    private boolean mIONRunning;
    private boolean mFindMyHeadsetRunning;

    /**
     * The static flags below live for the whole process, not one service instance, so a restarted
     * service starts from whatever the previous instance left behind.
     */
    private static boolean mIsHeadsetSupported = false;

    private static boolean mHasCalbeDor = false;
    /**
     * Starts true, so XEvent notifications are allowed for a supported headset until
     * checkAndSetTargetDevice finds the connected device in the PDP-capable set and sets it false.
     */
    private static boolean mHasNotUpdatedFirmware = true;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Starts as an empty list, is replaced by the node list from getConnectedNodes in onConnected,
     * and is then kept current by mNodeListener; an empty list means no watch is reachable and
     * blocks every watch-app launch.
     */
    private List<Node> mConnectedNodes;
    private boolean mIsInCall;
    /**
     * Set when the call goes off-hook.
     */
    private long mStartCallTime;
    /**
     * Master-list entry matching the connected device, or null when nothing matched or the device
     * disconnected; every watch message that reads headset data needs it non-null.
     */
    private Headset mHeadset;
    /**
     * Static and compared against each incoming event's device address so that events from other
     * paired devices are ignored; null after a disconnect, which makes both event listeners drop
     * everything.
     */
    private static String mConnectedMacAddress;
    private String[] mSamsungGalaxyS4Models;
    /**
     * Once set true by a model match it is never cleared by the code here, so the instance keeps
     * treating the device as one of the listed models.
     */
    private boolean isSamsungGalaxyS4;
	private static final String HEADSET_BATTERY_METER_PACKAGE_NAME = "com.jalbebex.widget.ion";
	private static final String FIND_MY_HEADSET_PACKAGE_NAME = "com.jalbebex.findmyheadset";
	/**
	 * Minimum stored firmware versions; isFirmwareNeededForWatchApp compares them only for
	 * headsets whose friendly name equals the matching constant below.
	 */
	private static final int MIN_FW_VERSION_FOR_WATCH_LEGEND = 107;
    private static final int MIN_FW_VERSION_FOR_WATCH_EDGE = 29;
    private static final String EDGE_FRIENDLY_NAME = "PLT_Edge";
    private static final String LEGEND_FRIENDLY_NAME = "PLT_Legend";

    private static final String TAG = BatteryNotificationsService.class.getSimpleName();
    
    // BR
    private PDPDevice mPDPDevice;
	private Communicator mCommunicator;
	private PDPCommunicator mPDPCommunicator;
    private MessageListener mMessageListener;
    private NodeApi.NodeListener mNodeListener;
    private IntentFilter mEndOfJsonDownloadIntentFilter;
    /**
     * Reloaded from storage by each connection handler and XEvent; null means no stored list yet
     * and triggers a download.
     */
    private List<Headset> mMasterHeadsetList;
    private Handler mHandler;

    /**
     * Field setup only; every Android-dependent object is created in onCreate, because a Service
     * has no usable context before then.
     */
    public BatteryNotificationsService() {
        mConnectedNodes = new ArrayList<>();
        mEndOfJsonDownloadIntentFilter = new IntentFilter(
                "com.jalbebex.miriza.ACTION_MASTER_LIST_DOWNLOAD_COMPLETE");
    }
    
    /**
     * Builds the service's long-lived connections: resumes the PDP communicator and attaches the
     * event listener, registers the two receivers, builds the Bluetooth handlers, then starts the
     * Wearable client. Each registration here is undone in onDestroy.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtilities.d(this,"onCreate()");
        
        mHandler = new Handler();

        mPDPCommunicator = PDPCommunicator.getInstance(this);

        LogUtilities.i(this, "BatteryNotificationsService called onCreate. Service instance: " + this);
    	mPDPCommunicator.onResume();
    	mPDPCommunicator.registerEventsListener(mEventListener);
        // Listens for the master-list download completion, which re-runs the connected-device
        // request once a list is available.
        registerReceiver(mEndOfJsonDownloadReceiver, mEndOfJsonDownloadIntentFilter);
        ContextCompat.registerReceiver(this, mCallStateBroadcastReceiver, CALL_STATE_FILTER,
                ContextCompat.RECEIVER_NOT_EXPORTED);
        
        initializeBluetoothCommunicator();

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        // mHeadset is still null at this point; the listener receives the real headset and MAC
        // later through setHeadset in the connection handlers.
        mMessageListener = new MessageListener(getBaseContext(), mGoogleApiClient, mPDPCommunicator,
                mHeadset);
        // The listener is only created here; onConnected attaches it, so peer changes are tracked
        // only after the client has connected.
        mNodeListener = new NodeApi.NodeListener() {

            @Override
            public void onPeerDisconnected(Node node) {
                AndroidWearPreferences.storeWearConnection(BatteryNotificationsService.this, false);
                mConnectedNodes.remove(node);
            }

            @Override
            public void onPeerConnected(Node node) {
                LogUtilities.d(TAG, "Watch is connected again!");
                AndroidWearPreferences.storeWearConnection(BatteryNotificationsService.this, true);
                mConnectedNodes.add(node);
                // A watch that reconnects in the middle of a call with a PDP headset gets the app
                // opened as if the call had just started.
                if (mIsInCall && mHeadset != null && mHeadset.hasPDP()) {
                    openWatchAppIfNeeded();
                }
            }
        };
        // Connection is asynchronous; onConnected or onConnectionFailed is called later on this
        // object.
        mGoogleApiClient.connect();
    }
    
    /**
     * Unregisters the same receivers and listeners set up in onCreate and onConnected, then
     * disconnects the Wearable client after its listeners are removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    	unregisterReceiver(mEndOfJsonDownloadReceiver);
        unregisterReceiver(mCallStateBroadcastReceiver);
        mPDPCommunicator.onPause();
        mPDPCommunicator.unregisterEventsListener(mEventListener);
        Wearable.MessageApi.removeListener(mGoogleApiClient, mMessageListener);
        Wearable.NodeApi.removeListener(mGoogleApiClient, mNodeListener);
        mGoogleApiClient.disconnect();
    }
    
    /**
     * Posts a notification from an XEvent report. It reads level, level count, charging state and
     * talk time, converts level and count to a percentage, swaps the Bluetooth name for the
     * master-list display name, and posts only when the helper-process rule allows it.
     */
    private void putUpBatteryNotification(BatteryEvent batteryEvent) {
    	LogUtilities.d(this,"putUpBRBatteryNotification XEvent");
        if (batteryEvent == null) {
            LogUtilities.e(this,"putUpBatteryNotification() : batteryEvent == null!");
            return;
        }

        int batteryLevel = batteryEvent.getLevel();
        int numberOfLevels = batteryEvent.getNumberOfLevels();
        int batteryPercentage = BatteryEvent.getBatteryPercentage(batteryLevel, numberOfLevels);
        boolean isCharging = batteryEvent.isCharging();
        // A negative talk time marks lost accuracy and its absolute value is used; for example -45
        // gives accuracy lost and 45 minutes.
        boolean isAccuracyLost = (batteryEvent.getMinutesOfTalkTime() < 0);
        int talkTimeInMinutes = Math.abs(batteryEvent.getMinutesOfTalkTime());
        String deviceName = batteryEvent.getBluetoothDevice().getName();
        String headsetMacAddress = batteryEvent.getBluetoothDevice().getAddress();
        
    	// Friendly names are compared case-insensitively and the loop does not stop early, so with
    	// duplicate entries the last match supplies the display name.
    	if (mMasterHeadsetList != null) {
            for (Headset h: mMasterHeadsetList) {
            	if (h.getFriendlyName().equalsIgnoreCase(deviceName)) {
            		deviceName = h.getDisplayName();
            	}
            }
    	}
        
        LogUtilities.i(this,"putUpBatteryNotification(): is charging? " + isCharging + ", talk time: "
                + talkTimeInMinutes + " minutes, percentage: " + batteryPercentage
                + "%, level: " + batteryLevel + ", numLevels: " + numberOfLevels
                + ", accuracy lost: " + isAccuracyLost + ", headset: " + deviceName);

        mIONRunning = isIONRunning();
        mFindMyHeadsetRunning = isFindMyHeadsetRunning();

        // Posting rule: neither helper process running posts always; only the
        // FIND_MY_HEADSET_PACKAGE_NAME process running posts at 30 minutes or less; only the
        // HEADSET_BATTERY_METER_PACKAGE_NAME process running posts above 30. Both running never
        // posts. For example, only the find process with 20 minutes posts, with 45 it does not.
        if (!mIONRunning && !mFindMyHeadsetRunning ||
        	!mIONRunning && mFindMyHeadsetRunning && talkTimeInMinutes <= 30 ||
        	mIONRunning && !mFindMyHeadsetRunning && talkTimeInMinutes > 30) {
            batteryNotificationsUtility.onHeadsetBatteryEvent(this, deviceName,
                    batteryPercentage, isCharging, talkTimeInMinutes, headsetMacAddress);
        }
    }
    
    /**
     * PDP counterpart of putUpBatteryNotification; the percentage and talk time come already
     * computed in the bean, and the device name and MAC are taken from mPDPDevice rather than from
     * the event.
     */
    private void putUpBRBatteryNotification(RuntimeHeadsetStateBean runTimeBean) {
    	LogUtilities.d(this,"putUpBRBatteryNotification Calbedor");
    	if (mPDPDevice != null) {
            int batteryPercentage = runTimeBean.getBatteryPercentage();
            boolean isCharging = runTimeBean.isCharging();
            int talkTimeInMinutes = runTimeBean.getTalkTimeInMinutes();
            String deviceName = mPDPDevice.getBluetoothDevice().getName();
            String headsetMacAddress = mPDPDevice.getBluetoothDevice().getAddress();
            
        	if (mMasterHeadsetList != null) {
                for (Headset h: mMasterHeadsetList) {
                	if (h.getFriendlyName().equalsIgnoreCase(deviceName)) {
                		deviceName = h.getDisplayName();
                	}
                }
        	}
            
            LogUtilities.i(this,"putUpBRBatteryNotification(): is charging? " + isCharging + ", talk time: "
                    + talkTimeInMinutes + " minutes, percentage: " + batteryPercentage
                    + "%, headset: " + deviceName);

            mIONRunning = isIONRunning();
            mFindMyHeadsetRunning = isFindMyHeadsetRunning();

            // The model list is reloaded on every call and only consulted when the reported
            // platform version string is exactly "4.2.2"; a model matches if Build.MODEL contains
            // any listed entry as a substring.
            mSamsungGalaxyS4Models = getResources().getStringArray(com.jalbebex.miriza.R.array.samsung_galaxy_s4_models);

            if ("4.2.2".equals(Constants.CURRENT_API_VERSION)) {
                for (String s4Model : mSamsungGalaxyS4Models) {
                    if (Build.MODEL.contains(s4Model)) {
                        isSamsungGalaxyS4 = true;
                        break;
                    }
                }
            }
            
            /**
             * Below API 11, on Android 4.2 and 4.2.1 and on the Samsung Galaxy S4 with Android 4.2.2 the
             * notification is always put up.
             */
			if (Constants.CURRENT_API_VERSION_CODE < 11 || "4.2".equals(Constants.CURRENT_API_VERSION)
					|| "4.2.1".equals(Constants.CURRENT_API_VERSION) || isSamsungGalaxyS4
					|| !mIONRunning && !mFindMyHeadsetRunning
					|| !mIONRunning && mFindMyHeadsetRunning && talkTimeInMinutes <= 30
					|| mIONRunning && !mFindMyHeadsetRunning && talkTimeInMinutes > 30) {
				// Reached either through the version and model override or through the same
				// helper-process rule used for XEvents.
				LogUtilities.i(this,"ION running: " + mIONRunning + ". FMHS running: " + mFindMyHeadsetRunning
						+ ". Talk time in minutes: " + talkTimeInMinutes
						+ ". API version: " + Constants.CURRENT_API_VERSION);
		         batteryNotificationsUtility.onHeadsetBatteryEvent(this, deviceName,
		                    batteryPercentage, isCharging, talkTimeInMinutes, headsetMacAddress);
			}
        }
    }
    
    /**
     * Both handlers must be added before mCommunicator.onCreate, because that call only registers
     * plugins for handlers already present.
     */
    private void initializeBluetoothCommunicator() {
    	mCommunicator = new Communicator(this);

	    //If we are interested in native bluetooth events, add relevant handler
    	mCommunicator.addHandler(mNativeBluetoothCommunicatorHandler);
	    //If we are interested in xevent, add xevent handler.
        mCommunicator.addHandler(mXEventCommunicatorHandler);

	    //This call will initialize and register all plugins according to the handlers added by user. 
        mCommunicator.onCreate();
    }

    /**
     * Each start resumes the PDP communicator. Boot and notification starts re-request the
     * connected device; a null intent, which START_STICKY delivers when the system restarts the
     * service, does the same. Any other action only resumes.
     */
    @Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		LogUtilities.v(this,"onStartCommand()");
        if (intent != null) {
        	mPDPCommunicator.onResume();
            final String action = intent.getAction();

            if ("com.jalbebex.miriza.BootCompletedAction".equals(action) || "SHOW_BR_NOTIFICATION".equals(action)) {
				LogUtilities.v(this,"onStartCommand getConnectedDeviceRequest");
                mNativeBluetoothCommunicatorHandler.getConnectedDeviceRequest();
            }
		} else {
			LogUtilities.v(this,"onStartCommand getConnectedDeviceRequest intent was null");
			mNativeBluetoothCommunicatorHandler.getConnectedDeviceRequest();
		}
		return START_STICKY;
	}

    /**
     * When the app's task is swiped away, the battery notification is removed and the
     * first-notification flag is set again, so the next posting is handled as a first one.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        if (batteryNotificationsUtility != null) {
            batteryNotificationsUtility.removeNotification(this);
            FirstStartPersistence.getInstance().setFirstNotification(this, true);
        }
    }

    /**
     * Receives XEvent battery data. The handler is a field initializer, so it exists before
     * onCreate passes it to the Communicator.
     */
    private XEventCommunicatorHandler mXEventCommunicatorHandler = new XEventCommunicatorHandler() {
        
    	@Override
        protected void onBatteryEvent(BatteryEvent batteryEvent) {
            // Events for any device other than the last connected MAC are dropped, including every
            // event while no device is connected.
            if (mConnectedMacAddress != null && batteryEvent.getBluetoothDevice().getAddress().equals(mConnectedMacAddress)) {
                LogUtilities.i(BatteryNotificationsService.this, "Battery event received - XEVENT: " + batteryEvent);
                mMasterHeadsetList = MasterListUtilities.getHeadsetsInfo(BatteryNotificationsService.this, false);
                if (mMasterHeadsetList == null) {
                    LogUtilities.i(BatteryNotificationsService.this, "Master list is null");
                } else {
                	// This loop only ever sets the flags to true or to the matched entry's PDP
                	// value; it does not clear them first, so values left from the connection
                	// handlers still apply when nothing matches here.
                	for (Headset h: mMasterHeadsetList) {
                		if (batteryEvent.getBluetoothDevice() != null) {
                            if (h.getFriendlyName().equalsIgnoreCase(batteryEvent.getBluetoothDevice().getName())) {
                                mIsHeadsetSupported = true;
                                mHasCalbeDor = h.hasPDP();
                            }
                		}
                	}
					// XEvent notifications go up only for a headset found in the master list. In
					// addition, either the headset has no PDP and no BR connection is established,
					// or the last capability check did not find the device BR-capable. Once
					// initCalbeDor() completes, battery reporting moves to the PDP event path.
					if (mIsHeadsetSupported && ((!mHasCalbeDor && !ApplicationObject.getAppInstance().isEstablishedConnectionViaBR()) || mHasNotUpdatedFirmware)) {
						putUpBatteryNotification(batteryEvent);
						LogUtilities.d(BatteryNotificationsService.this, "Battery event received - XEVENT: talktime: " + batteryEvent.getMinutesOfTalkTime());

						// Recomputed after posting so that the removal check below sees the same
						// process state the posting rule just used.
						mIONRunning = isIONRunning();
						mFindMyHeadsetRunning = isFindMyHeadsetRunning();

						// This is the mirror of the posting rule in putUpBatteryNotification(). It
						// removes the notification when both processes run, when only Find My
						// Headset runs with more than 30 minutes, or when only ION runs with 30
						// minutes or less.
						if ((mFindMyHeadsetRunning && mIONRunning)
								|| (mFindMyHeadsetRunning
										&& !mIONRunning
										&& Math.abs(batteryEvent
												.getMinutesOfTalkTime()) > 30)
								|| (mIONRunning
										&& !mFindMyHeadsetRunning && Math.abs(batteryEvent
										.getMinutesOfTalkTime()) <= 30)) {
							batteryNotificationsUtility
									.removeNotification(BatteryNotificationsService.this);
							LogUtilities
									.d(BatteryNotificationsService.this,
											"XEVENT battery notification removed. ION running: "
													+ mIONRunning
													+ " FMHS running: "
													+ mFindMyHeadsetRunning
													+ " Talk time: "
													+ batteryEvent
															.getMinutesOfTalkTime());
						}
						// Clearing support after each handled event means the next XEvent posts
						// only if the loop above matches the headset again.
						mIsHeadsetSupported = false;
					}
				}
			}
		}

    	// Answer to the getBatteryStateRequest issued at the end of onGetConnectedDeviceResponse.
    	// It uses the same gate as onBatteryEvent but does not re-match the master list, relying
    	// on flags that response just set, and clears support after posting.
    	@Override
    	public void onGetBatteryStateResponse(BatteryEvent lastBatteryEvent) {
    		LogUtilities.i(BatteryNotificationsService.this, "Battery response received - XEVENT: " + lastBatteryEvent);
    		
			if (mIsHeadsetSupported && ((!mHasCalbeDor && !ApplicationObject.getAppInstance().isEstablishedConnectionViaBR()) || mHasNotUpdatedFirmware)) {
				putUpBatteryNotification(lastBatteryEvent);
				LogUtilities.d(BatteryNotificationsService.this, "Battery response received - XEVENT");
				mIsHeadsetSupported = false;
			}
    	}
    };
    
    /**
     * Handles native Bluetooth connection state; both connected callbacks rebuild the match
     * between the device and the master list.
     */
    private NativeBluetoothCommunicatorHandler mNativeBluetoothCommunicatorHandler = new NativeBluetoothCommunicatorHandler() {

    	@Override
    	public void onGetConnectedDeviceResponse(BluetoothDevice connectedDevice, int selectedJalbebexEdrId) {
            // The superclass call runs before any field here is updated.
            super.onGetConnectedDeviceResponse(connectedDevice, selectedJalbebexEdrId);
            LogUtilities.i(BatteryNotificationsService.this, "onConnectedDeviceResponse");
            if (connectedDevice != null) {
                mConnectedMacAddress = connectedDevice.getAddress();
            }
            // With no stored list a download is started and nothing else happens; its completion
            // broadcast reaches mEndOfJsonDownloadReceiver, which repeats this request so the
            // matching below then runs.
            mMasterHeadsetList = MasterListUtilities.getHeadsetsInfo(BatteryNotificationsService.this, false);
            if (mMasterHeadsetList == null) {
            	Intent masterListDownloadServiceIntent = new Intent(BatteryNotificationsService.this, MasterListDownloadIntentService.class);
            	masterListDownloadServiceIntent.setAction("com.jalbebex.miriza.ACTION_DOWNLOAD_MASTER_LIST");
            	startService(masterListDownloadServiceIntent);
            } else {
                // The match is a case-insensitive comparison of friendly names. When nothing
                // matches, the static flags are cleared and mHeadset is null.
                mIsHeadsetSupported = false;
                mHasCalbeDor = false;
                mHeadset = null;
                for (Headset h: mMasterHeadsetList) {
                	if (connectedDevice != null) {
                        if (h.getFriendlyName().equalsIgnoreCase(connectedDevice.getName())) {
                        	mIsHeadsetSupported = true;
                        	mHasCalbeDor = h.hasPDP();
                            mHeadset = h;
                            mMessageListener.setHeadset(mHeadset, mConnectedMacAddress);
                        }
                	}
                }
                
                // Unlike onDeviceConnectedEvent, the capability check here runs for any non-null
                // device, whether or not the master list marks it as having PDP.
                if (connectedDevice != null) {
                	LogUtilities.d(BatteryNotificationsService.this,"onGetConnectedDeviceResponse checkAndSetTargetDevice");
                	checkAndSetTargetDevice(connectedDevice);
                }

                // Tells the watch side that the headset is not supported whenever the matched
                // entry has no PDP or no entry matched.
                if (!mHasCalbeDor) {
                	MessageSender.sendMessage(mGoogleApiClient, Message.SUPPORTED_HEADSET_SET, "false".getBytes());
                }
                
                // Asks for the current battery state so a notification can go up right away
                // instead of waiting for the next XEvent; the answer arrives in
                // onGetBatteryStateResponse.
                mXEventCommunicatorHandler.getBatteryStateRequest();

            }
        }

        // Runs on a new Bluetooth connection. It refreshes the MAC, reloads or downloads the
        // master list, rebuilds the flags and mHeadset, and starts the capability check only for a
        // PDP headset, otherwise telling the watch the headset is unsupported.
        @Override
        public void onDeviceConnectedEvent(final BluetoothDevice bluetoothDevice) {
            LogUtilities.i(BatteryNotificationsService.this, "Device event connected onConnectedDeviceEvent");
            if (bluetoothDevice != null) {
                mConnectedMacAddress = bluetoothDevice.getAddress();
            }
            LogUtilities.d(BatteryNotificationsService.this, "onDeviceConnectedEvent() " + bluetoothDevice);
            
            mMasterHeadsetList = MasterListUtilities.getHeadsetsInfo(BatteryNotificationsService.this, false);
            if (mMasterHeadsetList == null) {
            	Intent masterListDownloadServiceIntent = new Intent(BatteryNotificationsService.this, MasterListDownloadIntentService.class);
            	masterListDownloadServiceIntent.setAction("com.jalbebex.miriza.ACTION_DOWNLOAD_MASTER_LIST");
            	startService(masterListDownloadServiceIntent);
            } else {
                mIsHeadsetSupported = false;
                mHasCalbeDor = false;
                mHeadset = null;
                for (Headset h: mMasterHeadsetList) {
                	  if (h.getFriendlyName().equalsIgnoreCase(bluetoothDevice.getName())) {
                         mIsHeadsetSupported = true;
                         mHasCalbeDor = h.hasPDP();
                         mHeadset = h;
                         mMessageListener.setHeadset(mHeadset, mConnectedMacAddress);
                	  }
                }
                
                if (bluetoothDevice != null) {
                	if (mHasCalbeDor) {
                		LogUtilities.d(BatteryNotificationsService.this,"onDeviceConnectedEvent checkAndSetTargetDevice");
                        checkAndSetTargetDevice(bluetoothDevice);
                    } else {
                		MessageSender.sendMessage(mGoogleApiClient, Message.SUPPORTED_HEADSET_SET, "false".getBytes());
                    }
                	
                }  
            }
        }

        // Tears down everything tied to the connected headset: the BR-established flag, the PDP
        // link if this device owns it, the MAC filter, the notification, the listener's headset
        // and the watch app.
        @Override
        public void onDeviceDisconnectedEvent(BluetoothDevice bluetoothDevice) {
			LogUtilities.v(BatteryNotificationsService.this,"Removing the notification from the status bar");
			LogUtilities.i(BatteryNotificationsService.this,"Device event disconnected onDeviceDisconnectedEvent");
			// Cleared first so that XEvent gating for the next device does not see an earlier PDP
			// connection as still established.
			ApplicationObject.getAppInstance().setEstablishedConnectionViaBR(false);
			
			// The PDP link is closed only when the disconnected device is the one mPDPDevice
			// wraps; a disconnect of another device leaves it open.
			if (mPDPDevice != null && bluetoothDevice.getAddress().equals(mPDPDevice.getBluetoothDevice().getAddress())) {
	            PDPConnectionManager.getInstance().disconnectCalbeDorDevice(
	            		mPDPCommunicator, mPDPDevice, new MessageCallback() {

							@Override
							public void onFailure(PDPException e) {
				                LogUtilities.e(BatteryNotificationsService.this,"Device event testLog disconnected - Failed to disconnect BR device.");								
							}

							@Override
							public void onSuccess(IncomingMessage m) {
				                LogUtilities.i(BatteryNotificationsService.this,"Device event testLog disconnected - Successfully disconnected BR device.");
							}
	            });
	            // Cleared right away without waiting for the disconnect callback, so later PDP
	            // battery events skip notification posting at once.
	            mPDPDevice = null;
	        }
			mConnectedMacAddress = null;
            batteryNotificationsUtility.onHeadsetDisconnected(BatteryNotificationsService.this);
            mHeadset = null;
            // Hands null values to the listener so it drops its reference to the departed headset.
            mMessageListener.setHeadset(mHeadset, mConnectedMacAddress);
            MessageSender.sendMessage(mGoogleApiClient, Message.CLOSE_APP_GET);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private BroadcastReceiver mEndOfJsonDownloadReceiver = new BroadcastReceiver() {

    	@Override
		public void onReceive(Context context, Intent intent) {
            LogUtilities.v(BatteryNotificationsService.this, "Inside mEndOfJsonDownloadReceiver.onReceive()");
            // Intents rejected by IntentValidator are ignored before the action is read.
            if (new IntentValidator().isOkay(intent)) {
                String action = intent.getAction();
                if ("com.jalbebex.miriza.ACTION_MASTER_LIST_DOWNLOAD_COMPLETE".equals(action)) {

                    // Re-runs connection matching whether or not the download succeeded; on
                    // failure the stored list stays null and the handler just starts another
                    // download.
                    mNativeBluetoothCommunicatorHandler.getConnectedDeviceRequest();
                    
                    /**
                     *  whether the master list has been successfully downloaded and stored
                     */
                    boolean isMasterListDownloaded = intent.getBooleanExtra("com.jalbebex.miriza.EXTRA_MASTER_LIST_DOWNLOAD_SUCCESSFUL", false);
                    LogUtilities.d(BatteryNotificationsService.this, "Is master list downloaded successful in BatteryNotificationService: " + isMasterListDownloaded);
                }
            }
    	}
	};
	
	/**
	 * Handles PDP events for the connected MAC: battery changes update the notification, the watch
	 * and the headset bean; audio status sends mute and volume; wearing changes during a call open
	 * or close the watch app.
	 */
	private EventsListener mEventListener = new EventsListener() {

		@Override
		public void onEventReceived(final Event event) {
			
			if (mConnectedMacAddress != null && event.getTargetDevice().getAddress().equals(mConnectedMacAddress)) {
				
				if (event instanceof BatteryStatusChangedEvent) {
					LogUtilities.i(BatteryNotificationsService.this, "Battery event received - BR: BatteryStatusChangedEvent"); 
	
					int batteryLevel = ((BatteryStatusChangedEvent) event).getLevel();
					int numberOfLevels = ((BatteryStatusChangedEvent) event).getNumLevels();
					boolean isCharging = ((BatteryStatusChangedEvent) event).getCharging();
					int minutesOfTalkTime = ((BatteryStatusChangedEvent) event).getMinutesOfTalkTime();
	
		            // The bean is built even without mPDPDevice so that the watch message below
		            // can still use the new values when mHeadset exists.
		            RuntimeHeadsetStateBean runTimeBean = new RuntimeHeadsetStateBean();
		            runTimeBean.setCharging(isCharging);
		            runTimeBean.setTalkTimeInMinutes(minutesOfTalkTime);
		            runTimeBean.setBatteryPercentage(batteryLevel,numberOfLevels);
		            
					if (mPDPDevice != null) {
							LogUtilities.d(BatteryNotificationsService.this, "onEventReceived, putUpBRNotification talktime: " + minutesOfTalkTime);
							putUpBRBatteryNotification(runTimeBean);
							// Storing the bean before the watch message below means getHeadsetData
							// reports this event's percentage.
							if (mHeadset != null) {
								mHeadset.setRuntimeStateBean(runTimeBean);
							}
					}

                    // Sent whenever a headset is matched, even when no PDP device is set and no
                    // notification was posted.
                    if (mHeadset != null) {
                        MessageSender.sendMessage(mGoogleApiClient, Message.BATTERY_POWER_SET, getHeadsetData(mHeadset).getBytes());
                    }

                    mSamsungGalaxyS4Models = getResources().getStringArray(com.jalbebex.miriza.R.array.samsung_galaxy_s4_models);

                    if ("4.2.2".equals(Constants.CURRENT_API_VERSION)) {
                        for (String s4Model : mSamsungGalaxyS4Models) {
                            if (Build.MODEL.contains(s4Model)) {
                                isSamsungGalaxyS4 = true;
                                break;
                            }
                        }
                    }

                    mIONRunning = isIONRunning();
                    mFindMyHeadsetRunning = isFindMyHeadsetRunning();

                    /**
                     * Workaround that keeps the notification below API 11, on Android 4.2 and 4.2.1 and on the
                     * Samsung Galaxy S4 with Android 4.2.2.
                     */
                    if (Constants.CURRENT_API_VERSION_CODE >= 11 && !"4.2".equals(Constants.CURRENT_API_VERSION)
                            && !"4.2.1".equals(Constants.CURRENT_API_VERSION) && !isSamsungGalaxyS4) {

                        // Mirror of the posting rule: removal happens when both processes run,
                        // when only the find process runs above 30 minutes, or when only the
                        // battery-meter process runs at 30 or less. For example only the
                        // battery-meter process with 25 minutes removes it.
                        if ((mFindMyHeadsetRunning && mIONRunning)
                                || (mFindMyHeadsetRunning && !mIONRunning && minutesOfTalkTime > 30)
                                || (mIONRunning && !mFindMyHeadsetRunning && minutesOfTalkTime <= 30)) {
                            batteryNotificationsUtility.removeNotification(BatteryNotificationsService.this);
                            LogUtilities.d(BatteryNotificationsService.this,
                                    "BR battery notification removed. ION running: " + mIONRunning + " FMHS running: " + mFindMyHeadsetRunning
                                            + " Talk time: " + minutesOfTalkTime);
                        }
                    } else {
                        LogUtilities.d(BatteryNotificationsService.this,
                                "BR battery will not be removed since current api version is: " + Constants.CURRENT_API_VERSION
                                        + " ION running: " + mIONRunning + " FMHS running: " + mFindMyHeadsetRunning + " Talk time: "
                                        + minutesOfTalkTime);
                    }
					
				} else if (event instanceof AudioStatusEvent) {
					AudioStatusEvent audioStatusEvent = (AudioStatusEvent) event;
                    LogUtilities.d(TAG,"Codec value is: " + audioStatusEvent.getCodec());
                    // Only codec values 1 and 4 are forwarded; other codecs are logged and
                    // dropped.
                    if (audioStatusEvent.getCodec() == 1 || audioStatusEvent.getCodec() == 4) {
                        // A mic gain of 0 is sent as muted ("true") and any other value as
                        // "false".
                        int micMute = audioStatusEvent.getMicGain();
                        LogUtilities.d(BatteryNotificationsService.this,"Mute mic state changed to "
                                + (micMute == 0 ? "true" : "false") + " AudioStatusEvent");
                        MessageSender.sendMessage(mGoogleApiClient, Message.MIC_MUTE_STATE_SET,
                                (micMute == 0 ? "true" : "false").getBytes());

                        LogUtilities.d(BatteryNotificationsService.this, "Volume level changed AudioStatusEvent");
                        // The speaker gain is sent one higher; for example a gain of 5 is sent as
                        // "6".
                        Integer volume = audioStatusEvent.getSpeakerGain() + 1;
                        MessageSender.sendMessage(mGoogleApiClient, Message.VOLUME_STATUS_SET, volume.toString().getBytes());
                    }

				} else if (event instanceof WearingStateChangedEvent && mIsInCall && mHeadset != null && !mConnectedNodes.isEmpty()) {
					// Only reached during a call with a matched headset and at least one watch
					// node. The new worn flag is stored in the headset's bean before it is read
					// back on the next line.
					mHeadset.getRuntimeStateBean().setBeingWorn(((WearingStateChangedEvent) event).getWorn());
					if (mHeadset.getRuntimeStateBean().isBeingWorn()) {
						// Unlike openWatchAppIfNeeded, an outdated firmware here opens nothing and
						// posts no firmware notice.
						if (isFirmwareNeededForWatchApp() && AndroidWearPreferences.isWearExtensionEnabled(BatteryNotificationsService.this)) {
							openWatchApp();
						}
					} else {
						LogUtilities.d(BatteryNotificationsService.this, "Headset doffed. Closing watch app.");
						MessageSender.sendMessage(mGoogleApiClient, Message.CLOSE_APP_GET);
					}
				}
			}
		}
	};

	/**
	 * Tracks the phone call state from in-app broadcasts. Idle closes the watch app and flushes
	 * call metrics, off-hook marks the call and may open the watch app, ringing is only logged.
	 */
	private BroadcastReceiver mCallStateBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            LogUtilities.d(BatteryNotificationsService.this, "Broadcast intent received. Intent " + intent);
            String action = intent.getAction();
            LogUtilities.d(BatteryNotificationsService.this, "callState action: " + action);
            if (CALL_STATE_ACTION.equals(action)) {
                LogUtilities.d(BatteryNotificationsService.this, "Call state action");

                // Only the presence of an extra matters, not its value, and idle is tested before
                // off-hook and ringing, so an intent carrying several extras is treated as idle.
                if (intent.getStringExtra("idle") != null) {
                    LogUtilities.i(BatteryNotificationsService.this, "Extras idle");
                    MessageSender.sendMessage(mGoogleApiClient, Message.CLOSE_APP_GET);
                    mIsInCall = false;
                    // Metrics are logged and the mic and volume counters reset to 0 only when a
                    // watch is connected and the wear extension is enabled, matching the
                    // conditions under which the app was opened.
                    if (!mConnectedNodes.isEmpty() && AndroidWearPreferences.isWearExtensionEnabled(BatteryNotificationsService.this)) {
                        WatchMetricsLogger.logWatchCallMetricsEventMetrics(BatteryNotificationsService.this, mHeadset, mConnectedMacAddress);
                        WatchMetricsPreferences.storeMicEventCount(BatteryNotificationsService.this, 0);
                        WatchMetricsPreferences.storeVolumeEventCount(BatteryNotificationsService.this, 0);
                        Metrics.getMetrics().stopMetrics(BatteryNotificationsService.this);
                    }
                } else if (intent.getStringExtra("offhook") != null) {
                    LogUtilities.i(BatteryNotificationsService.this, "Extras off-hook");
                    mIsInCall = true;
                    mStartCallTime = System.currentTimeMillis();
                    // The watch app is only considered for a headset whose master-list entry has
                    // PDP.
                    if (mHeadset != null && mHeadset.hasPDP()) {
                        LogUtilities.i(BatteryNotificationsService.this, "in call with supported plt headset");
                        openWatchAppIfNeeded();
                    }
                } else if (intent.getStringExtra("ringing") != null) {
                    LogUtilities.i(BatteryNotificationsService.this, "Extras ringing");
                }
            }
        }
    };


    /**
     * Scans the running processes for an exact process-name match with
     * HEADSET_BATTERY_METER_PACKAGE_NAME; the loop keeps going after a match but the result stays
     * true.
     */
    private boolean isIONRunning()
	{
	 	boolean isIONRunning = false;
		ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
		for(ActivityManager.RunningAppProcessInfo info : procInfos)
		{
		  if(HEADSET_BATTERY_METER_PACKAGE_NAME.equals(info.processName))
		   {
		      isIONRunning = true;
		   }
		}
		return isIONRunning;
	}
    
	/**
	 * Same scan as isIONRunning, matching FIND_MY_HEADSET_PACKAGE_NAME instead.
	 */
	private boolean isFindMyHeadsetRunning()
	{
	 	boolean isFindMyHeadsetRunning = false;
		ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
		for(ActivityManager.RunningAppProcessInfo info : procInfos)
		{
		  if(FIND_MY_HEADSET_PACKAGE_NAME.equals(info.processName))
		   {
			  isFindMyHeadsetRunning = true;
		   }
		}
		return isFindMyHeadsetRunning;
	}

    /**
     * Asynchronously asks which devices are PDP-capable. If the connected device is among them it
     * becomes the PDP target and the link is started; if it has no known UUIDs yet, nothing
     * changes, not even mHasNotUpdatedFirmware.
     */
    private void checkAndSetTargetDevice(final BluetoothDevice connectedBluetoothDevice) {
    	
    	mPDPCommunicator.getPDCPCapableDevices(new PDPCommunicator.CapableDevicesCallback() {
    		
			@Override
			public void onCapableDevicesReceived(Set<BluetoothDevice> calbeDorCapableDevices,
					Set<BluetoothDevice> devicesWithoutUuids) {

            	// A connected device whose UUIDs are not known yet is skipped
            	if (!devicesWithoutUuids.contains(connectedBluetoothDevice)) {
	                LogUtilities.d(BatteryNotificationsService.this,"BR communication attempt - onCapableDevicesRecived()");
	                // Reset to true on every check with known UUIDs, so a device missing from the
	                // capable set keeps the XEvent path open.
	                mHasNotUpdatedFirmware = true;
	            	
                for (BluetoothDevice bluetoothDevice : calbeDorCapableDevices) {
                	if (bluetoothDevice.equals(connectedBluetoothDevice)) {
		                mHasNotUpdatedFirmware = false;
                    	// Wraps the connected device as a PDP device and makes it the
                    	// communicator's target before the connection is initialized.
                    	mPDPDevice = PDPDeviceManager.getInstance().getPDPDevice(connectedBluetoothDevice);
	                    mPDPCommunicator.setTargetBluetoothDevice(mPDPDevice);
		                LogUtilities.d(BatteryNotificationsService.this,"BR communication attempt - cappable contains connected BLuetoothDevice: " + connectedBluetoothDevice.getAddress());
	                    // Returns after the first match, so only one PDP connection is started per
	                    // check.
	                    initCalbeDor();
	                    return;
	            		}
	            	}
            	}
			}

			@Override
			public void failure() {
                LogUtilities.e(BatteryNotificationsService.this,"BR communication attempt - getCalbeDorCapableDevices failed!");
			}
    	});
    }
    
 /**
  * Opens the PDP connection to mPDPDevice. Only a completed negotiation marks the BR connection
  * established, which with mHasNotUpdatedFirmware false stops XEvent notifications and moves
  * battery reporting to this link.
  */
 private void initCalbeDor() {
	 LogUtilities.d(BatteryNotificationsService.this,"initCalbeDor");
     PDPConnectionManager.getInstance().connectCalbeDorDevice(mPDPCommunicator, mPDPDevice, new PDPCommunicator.InitializationCallback() {
        @Override
        public void onInitializationComplete(PDPDevice remoteDevice) {
            if (remoteDevice.isNegotiationComplete()) {
                LogUtilities.d(BatteryNotificationsService.this,"initCalbeDor onInitializationComplete");
                ApplicationObject.getAppInstance().setEstablishedConnectionViaBR(true);
                // Battery is read before the firmware version, so the first PDP notification does
                // not wait for the firmware read.
                readBatteryStatus();
                final FirmwareVersionReader firmwareVersionReader = new FirmwareVersionReader();
                firmwareVersionReader.getAndStoreFirmwareVersion(BatteryNotificationsService.this,mPDPCommunicator,remoteDevice);
            }
        }
        @Override
        public void onRemoteDeviceDiscovered(PDPDevice remoteDevice) {}
        @Override
        public void onDeviceDisconnected(PDPDevice remoteDevice, boolean failedWhileConnecting) {}
        @Override
        public void onRemoteDeviceDisconnected(PDPDevice remoteDevice) {}
    });
}
	
	   /**
	    * Reads battery information over PDP into a fresh bean. The callback posts the PDP
	    * notification, stores the bean on a PDP headset, sends it to the watch and, during a call,
	    * may open the watch app.
	    */
	   private void readBatteryStatus() {
			final BatterySettingReader batterySettingReader = new BatterySettingReader();
			batterySettingReader.readBatteryInfo(new RuntimeHeadsetStateBean(),mPDPCommunicator, new IActivityFragmentListener() {
	            
				@Override
				public void refreshBatteryAndWearingStatus(RuntimeHeadsetStateBean runTimeBean) {
					LogUtilities.d(BatteryNotificationsService.this,"readBatteryStatus() refreshBatteryAndWearingStatus, puting up BR battery notification");
	                putUpBRBatteryNotification(runTimeBean);
	                if (mHeadset != null && mHeadset.hasPDP()) {
                        mHeadset.setRuntimeStateBean(runTimeBean);
                        MessageSender.sendMessage(mGoogleApiClient, Message.BATTERY_POWER_SET, getHeadsetData(mHeadset).getBytes());
					    if (mIsInCall && mHeadset.hasPDP()) {
					        openWatchAppIfNeeded();
					    }
	                }
	            }

				@Override
				public void refreshUi() {
				}

				@Override
				public void refreshOnConfigureWearingSensorEnabledEvent() {
				}

				@Override
				public void onConnectionError() {
				}
				    		
	        });
	    }

	/**
	 * Attaches the message and node listeners once the Wearable client has connected, then fetches
	 * the current nodes to seed mConnectedNodes.
	 */
	@Override
	public void onConnected(Bundle connectionHint) {
		Wearable.MessageApi.addListener(mGoogleApiClient, mMessageListener);
		Wearable.NodeApi.addListener(mGoogleApiClient, mNodeListener);
		Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).setResultCallback(new ResultCallback<NodeApi.GetConnectedNodesResult>() {

			@Override
			public void onResult(NodeApi.GetConnectedNodesResult nodes) {
				// Replaces the list wholesale, so nodes added by the listener before this result
				// arrives are dropped. The wear flag is only set true here; an empty result leaves
				// the stored value as it was.
				mConnectedNodes = nodes.getNodes();
				if (!mConnectedNodes.isEmpty()) {
					AndroidWearPreferences.storeWearConnection(BatteryNotificationsService.this, true);
				}
			}
		});
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
	}

	/**
	 * Opens the watch app only if a node is connected and the extension is enabled. Outdated
	 * firmware posts a firmware notice instead; otherwise a disabled wearing sensor opens the app
	 * at once, while an enabled one opens it only after a wearing read reports the headset worn.
	 */
	private void openWatchAppIfNeeded() {
	    LogUtilities.d(BatteryNotificationsService.this,"openWatchAppIfNeeded");
	    if (!mConnectedNodes.isEmpty() && AndroidWearPreferences.isWearExtensionEnabled(BatteryNotificationsService.this)) {
	        LogUtilities.d(BatteryNotificationsService.this,"openWatchAppIfNeeded - There is at least one connected node");
	            if (isFirmwareNeededForWatchApp()) {
	                LogUtilities.d(BatteryNotificationsService.this,"openWatchAppIfNeeded - Connected headset is Edge or Legend and firmware is up to date");
	                final WearingSensorEnabled wearingSensorEnabled = new WearingSensorEnabled();
	                wearingSensorEnabled.readWearingSensorEnabledInfo(mPDPCommunicator,new ISettingsCallback() {

	                    @Override
	                    public void settingsCalback(boolean result) {
	                        if (!result) {
	                            LogUtilities.d(BatteryNotificationsService.this, "Sensors are disabled. Opening watch app.");
	                            openWatchApp();
	                        } else {
	                            final WearingStateReader wearingStateReader = new WearingStateReader();
	                            // Reads into mHeadset's own bean, so callers must have a non-null
	                            // mHeadset; the call-state and node paths check for that before
	                            // calling.
	                            wearingStateReader.readWearingInfo(
	                                    mHeadset.getRuntimeStateBean(),
	                                    mPDPCommunicator,
	                                    new IActivityFragmentListener() {

	                                        @Override
	                                        public void refreshUi() {

	                                        }

	                                        @Override
	                                        public void refreshBatteryAndWearingStatus(RuntimeHeadsetStateBean runTimeBean) {
	                                            if (runTimeBean.isBeingWorn()) {
	                                                LogUtilities.d(BatteryNotificationsService.this, "Headset is worn. Opening watch app.");
	                                                openWatchApp();
	                                            }
	                                        }

	                                        @Override
	                                        public void refreshOnConfigureWearingSensorEnabledEvent() {

	                                        }

	                                        @Override
	                                        public void onConnectionError() {

	                                        }
	                                    }
	                            );
	                        }
	                    }

	            @Override
	            public void refreshSettings(SettingsScreenListAdapter adapter) {
	            }
	    		});   
	            } else {
	                FirmwareUpdateNotification.putUpFirmwareUpdateNotification(this, mHeadset);
	            }
	    }
	}

	/**
	 * Starts metrics, sends the launch message with the headset data, and logs first-launch
	 * metrics only once, since storeFirstTimeLaunch records that the launch happened.
	 */
	private void openWatchApp() {
	    LogUtilities.d(BatteryNotificationsService.this,"openWatchApp");
	        Metrics.getMetrics().startMetrics(BatteryNotificationsService.this);
	        MessageSender.sendMessage(mGoogleApiClient, Message.APP_START_SET, getHeadsetData(mHeadset).getBytes());
	        if (WatchMetricsPreferences.getIsFirstTimeLaunch(BatteryNotificationsService.this)) {
	        	WatchMetricsLogger.logFirstLaunchEventMetrics(BatteryNotificationsService.this, mHeadset, mConnectedMacAddress);
	            WatchMetricsPreferences.storeFirstTimeLaunch(BatteryNotificationsService.this);
	        }
	}

	/**
	 * Returns true when the stored firmware is sufficient. For example a LEGEND_FRIENDLY_NAME
	 * headset with stored version 106 is below 107 and gives false, while 107 gives true; headsets
	 * with any other friendly name always give true. mHeadset must be non-null.
	 */
	private boolean isFirmwareNeededForWatchApp() {
	    int storedFirmwareVersion = HeadsetPreferences.getStoredFirmwareVersion(BatteryNotificationsService.this, mConnectedMacAddress);
	    boolean outdatedFirmwareLegend =
	            LEGEND_FRIENDLY_NAME.equals(mHeadset.getFriendlyName()) && storedFirmwareVersion < MIN_FW_VERSION_FOR_WATCH_LEGEND;
	    boolean outdatedFirmwareEdge =
	            EDGE_FRIENDLY_NAME.equals(mHeadset.getFriendlyName()) && storedFirmwareVersion < MIN_FW_VERSION_FOR_WATCH_EDGE;
	    return !outdatedFirmwareLegend && !outdatedFirmwareEdge;
	}

	// Display name and battery percentage, joined by "_"
	private String getHeadsetData(Headset headset) {
	    // For example display name "Edge" with 80% gives "Edge_80".
	    return headset.getDisplayName() + "_" + Integer.toString(headset.getRuntimeStateBean().getBatteryPercentage());
	}
  
}
