package com.jalbebex.miriza.services;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.google.gson.GsonBuilder;
import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.SettingsItemData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.firmwareupdate.FirmwareFetch;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.StatusUpdateEvent;
import com.jalbebex.appcore.service.bluetooth.communicator.Communicator;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.XEventCommunicatorHandler;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.BatteryEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.UserAgentEvent;
import com.jalbebex.appcore.validation.IntentValidator;
import com.jalbebex.dfulib.api.FirmwareUpdater;
import com.jalbebex.dfulib.util.BcdVersionConverter;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.metrics.CloudMetricsLogger;
import com.jalbebex.miriza.metrics.DeviceInfoHolder;
import com.jalbebex.miriza.metrics.MuteStatusPersistance;
import com.jalbebex.miriza.metrics.PhoneCallLogger;
import com.jalbebex.miriza.metrics.aers.AERSEventsConverter;
import com.jalbebex.miriza.pdp.NornelinVersionStorage;
import com.jalbebex.miriza.pdp.FirmwareVersionReader;
import com.jalbebex.miriza.pdp.PIDReader;
import com.jalbebex.miriza.pdp.SerialNumberReader;
import com.jalbebex.miriza.pdp.SetIDReader;
import com.jalbebex.miriza.services.communication.WearActions;
import com.jalbebex.miriza.services.communication.WearActionsImpl;
import com.jalbebex.miriza.services.notifications.BatteryNotificationPresenter;
import com.jalbebex.miriza.settings.ServerSettingPolicyParser;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.brcommands.ConnectionStatus;
import com.jalbebex.miriza.settings.brcommands.PEMLocking;
import com.jalbebex.miriza.settings.implementations.locksupport.LockCommandEvent;
import com.jalbebex.miriza.settings.implementations.locksupport.LockCompleted;
import com.jalbebex.miriza.settings.implementations.locksupport.LockInProgressEvent;
import com.jalbebex.miriza.settings.implementations.locksupport.LockNotificationBus;
import com.jalbebex.miriza.settings.implementations.settingschangescatcher.SettingsChangedCatcher;
import com.jalbebex.miriza.storage.HeadsetPreferences;
import com.jalbebex.miriza.utilities.firmwareupdate.OTA;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.EventsListener;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.control.DisconnectPDPDevice;
import com.jalbebex.pdp.protocol.event.AudioStatusEvent;
import com.jalbebex.pdp.protocol.event.BatteryStatusEvent;
import com.jalbebex.pdp.protocol.event.FeatureLockEvent;
import com.jalbebex.pdp.protocol.event.HeadsetButtonsPressedReportEvent;
import com.jalbebex.pdp.protocol.event.HeadsetCallStatusEvent;
import com.jalbebex.pdp.protocol.event.SetIDEvent;
import com.jalbebex.pdp.protocol.event.WearingStateModeEvent;
import com.jalbebex.pdp.protocol.setting.AudioStatusResponse;
import com.jalbebex.pdp.protocol.setting.BatteryInfoResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.WearingSensorModeResponse;
import com.jalbebex.pdp.protocol.setting.WearingStateModeResponse;
import com.jalbebex.pdp.service.Log;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Singleton that tracks the connected headset and its status.
 * <p>
 * Most of the commands and listeners dealing with the headset connection are defined here:
 * {@link NativeBluetoothCommunicatorHandler} for connection events
 * {@link XEventCommunicatorHandler} for XEvent headsets
 * <p>
 * As each handler method gets called, the related operations are performed, including calling the
 * {@link BatteryNotificationPresenter} to put up the battery notification.
 * This class also handles PDP messages from the headset, forwards status to the wearable
 * and logs metrics.
 */
public class HubService {

    private static final String CALL_STATE_ACTION = "com.jalbebex.miriza.CALL_STATE_ACTION";

    private static final String DISMISS_UPDATE_AVAILABLE_ACTION =
            "com.jalbebex.miriza.update_available_action";
    private static final String DISMISS_UPDATE_COMPLETED_ACTION =
            "com.jalbebex.miriza.update_completed_action";

    private static final String TAG = HubService.class.getSimpleName();

    private static final IntentFilter CALL_STATE_FILTER = new IntentFilter(CALL_STATE_ACTION);

    private static HubService sInstance;

    /**
     * List of all the headsets that are contained within the MasterList.
     */
    private List<Headset> mMasterHeadsetList;

    /**
     * True when the connected device matches a headset from the master list.
     */
    private static boolean mIsHeadsetSupported = false;

    /**
     * True when the matched headset supports PDP.
     */
    private static boolean mHasPDP = false;

    /**
     * Contains the actual {@link Headset} object matched from the master list.
     */
    private Headset mHeadset;

    /**
     * The BluetoothDevice that is associated with {@link #mHeadset} (null if there is no such
     * BluetoothDevice connected to the handset).
     */
    private BluetoothDevice mConnectedDevice;

    /**
     * Subscription to the server settings policy stream.
     * Unsubscribed when the service gets destroyed.
     * @see #HubService(Context)
     * @see #destroy()
     */
    private Subscription subscription;

    @Inject
    OTA mOta;

    /**
     * Indicates whether the headset is worn by the user.
     */
    private boolean mIsHeadsetWorn;

    /**
     * True if there is an in-progress call
     */
    private AtomicBoolean mIsInCall;

    /**
     * Listener for the telephony call state.
     */
    private PhoneStateListener mPhoneStateListener;

    /**
     * Microphone mute state
     */
    private MuteStatusPersistance micMuteState;

    /**
     * Intent filter for the broadcast sent once the master list download completes.
     */
    private IntentFilter mEndOfJsonDownloadIntentFilter =
            new IntentFilter("com.jalbebex.miriza.ACTION_MASTER_LIST_DOWNLOAD_COMPLETE");

    /**
     * Filter provided to register to listen for the Intent
     * from the {@link BluetoothAdapter} once Bluetooth is
     * toggled on or off.
     */
    private IntentFilter mBluetoothEnabledIntentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);

    /**
     * Broadcast receiver for the phone call status.
     */
    private BroadcastReceiver mCallStateBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            LogUtilities.d(HubService.this, "Broadcast intent received. Intent " + intent);

            final String action = intent.getAction();

            LogUtilities.d(HubService.this, "callState action: " + action);

            // Call-state broadcasts are ignored while no device is connected. The extras are
            // checked in the order idle, off-hook, ringing, and ringing changes no state.
            if (CALL_STATE_ACTION.equals(action) && mConnectedDevice != null) {
                LogUtilities.d(HubService.this, "Call state action");

                if (intent.getStringExtra("idle") != null) {
                    LogUtilities.i(HubService.this, "Extras idle");
                    mIsInCall.set(false);
                    mWearActions.onCallEnded();
                } else if (intent.getStringExtra("offhook") != null) {
                    LogUtilities.i(HubService.this, "Extras off-hook");
                    mIsInCall.set(true);
                    mWearActions.onCallStarted();
                } else if (intent.getStringExtra("ringing") != null) {
                    LogUtilities.i(HubService.this, "Extras ringing");
                }
            }
        }
    };

    /**
     * Handles XEvent battery and user agent events.
     */
    private XEventCommunicatorHandler mXEventCommunicatorHandler = new XEventCommunicatorHandler() {

        @Override
        protected void onBatteryEvent(BatteryEvent xEventBatteryEvent) {

            // Only events for the connected device are handled, and the master list is reloaded on
            // each one.
            if (mConnectedDevice != null
                    && xEventBatteryEvent.getBluetoothDevice().getAddress().equals(mConnectedDevice.getAddress())) {

                LogUtilities.i(HubService.this, "Battery event received - XEVENT: " + xEventBatteryEvent);

                mMasterHeadsetList = MasterListUtilities.getHeadsetsInfo(mContext, false);

                // Determine if the XEvent events support correspond to a Headset that exists in the
                // master list and "tag" it as such.
                for (Headset h : mMasterHeadsetList) {
                    // As in the connection handler, every matching entry overwrites mHasPDP, and
                    // mIsHeadsetSupported is only ever set true here.
                    if (xEventBatteryEvent.getBluetoothDevice() != null &&
                            h.isValidAndSetFriendlyName(xEventBatteryEvent.getBluetoothDevice().getName())) {
                        mIsHeadsetSupported = true;
                        mHasPDP = h.hasPDP();
                    }
                }

                displayXEventBatteryNotification(xEventBatteryEvent);
            }
        }

        @Override
        public void onGetBatteryStateResponse(BatteryEvent lastBatteryEvent) {
            LogUtilities.i(HubService.this, "Battery response received - XEVENT: " + lastBatteryEvent);

            displayXEventBatteryNotification(lastBatteryEvent);
        }

        @Override
        protected void onUserAgentEvent(UserAgentEvent event) {

            List<Headset> headsetList = MasterListUtilities.getHeadsetsInfo(mContext, false);

            // The headset is matched by the stored last-connected name, not by the event's device.
            final String friendlyNameOfConnectedHeadset = HeadsetPreferences.getLastConnectedHeadset(mContext);

            for (Headset headset : headsetList) {

                if (!headset.isValidAndSetFriendlyName(friendlyNameOfConnectedHeadset)) {
                    continue;
                }

                // store serial number, firmware version and PID for non-PDP headsets
                if (!headset.hasPDP()) {
                    try {
                        HeadsetPreferences.storeSerialNumber(mContext, event.getSerialNumber(),
                                HeadsetPreferences.getLastConnectedBlAddress(mContext));
                        HeadsetPreferences.storeFirmwareVersion(mContext, event.getFirmwareId(),
                                HeadsetPreferences.getLastConnectedBlAddress(mContext));
                        // parseInt throws on a non-numeric PID and lands in the catch below. By
                        // then the serial number and firmware version have already been stored.
                        HeadsetPreferences.storePID(mContext, Integer.parseInt(event.getUsbPid()),
                                HeadsetPreferences.getLastConnectedBlAddress(mContext));

                        // Device info is refreshed only for a valid PID and while a device is
                        // connected.
                        if (DeviceInfoHolder.isPidValid(event.getUsbPid()) &&
                                mConnectedDevice != null) {
                            DeviceInfoHolder.getInstance().initDeviceInfo(mConnectedDevice, headset.isHeadsetEnterprise());
                            DeviceInfoHolder.getInstance().updateDeviceFirmware(
                                    HeadsetPreferences.getStoredFirmwareVersion(mContext, mConnectedDevice.getAddress()));
                            DeviceInfoHolder.getInstance().updateDeviceSerial(
                                    HeadsetPreferences.getStoredSerialNumber(mContext, mConnectedDevice.getAddress()));
                            DeviceInfoHolder.getInstance().updateDevicePID(Integer.parseInt(event.getUsbPid()));
                            DeviceInfoHolder.getInstance().updateDeviceNornelinVersion(
                                    HeadsetPreferences.getStoredNornelinVersion(mContext, mConnectedDevice.getAddress()));
                        }
                    } catch (Exception e) {
                        LogUtilities.e(HubService.this, "Unable to store headset preferences, most likely the pid is incorrect", e);
                    }
                }
                // The search stops at the first matching entry, whether or not it has PDP.
                break;
            }
        }
    };

    /**
     * Delegate that watches connected/disconnected events
     */
    private NativeBluetoothCommunicatorHandler mNativeBluetoothCommunicatorHandler =
            new NativeBluetoothCommunicatorHandler() {

                @Override
                public void onGetConnectedDeviceResponse(BluetoothDevice bluetoothDevice, int responseId) {
                    super.onGetConnectedDeviceResponse(bluetoothDevice, responseId);

                    LogUtilities.i(HubService.this, "onConnectedDeviceResponse");

                    mConnectedDevice = bluetoothDevice;

                    mMasterHeadsetList = MasterListUtilities.getHeadsetsInfo(mContext, false);

                    // Determine if the device that was reported to be connected is in the list
                    // of supported headsets and "tag" it as such.
                    mIsHeadsetSupported = false;
                    mHasPDP = false;
                    mHeadset = null;
                    for (Headset h : mMasterHeadsetList) {
                        // The loop does not stop at the first match. If several entries match, the
                        // last one sets mHasPDP and mHeadset. A device matching nothing leaves the
                        // static flags cleared and mHeadset null.
                        if (bluetoothDevice != null && h.isValidAndSetFriendlyName(bluetoothDevice.getName())) {
                            mIsHeadsetSupported = true;
                            mHasPDP = h.hasPDP();
                            mHeadset = h;
                            if (mHeadset.getRuntimeStateBean().getBluetoothDeviceObject() == null) {
                                // Battery info is sent along with current headset BT
                                // object so we need to update it here
                                mHeadset.setRuntimeStateBean(new RuntimeHeadsetStateBean(mHeadset.getRuntimeStateBean()));
                                mHeadset.getRuntimeStateBean().setBluetoothDeviceObject(bluetoothDevice);
                            }
                            // Store newly checked out headset
                            ApplicationObject.getAppInstance().setConnectedHeadset(mHeadset);
                        }
                    }

                    // perform the appropriate action using the correct hub/CalbeDor for the current
                    // connected device if any.
                    if (bluetoothDevice != null) {
                        LogUtilities.d(HubService.this, "onGetConnectedDeviceResponse checkAndSetTargetDevice");
                        // PDP setup uses mHasPDP, which stays false if this device matched no
                        // entry.
                        if (mHasPDP) {
                            initCalbeDor(bluetoothDevice);

                            DeviceInfoHolder.getInstance().initDeviceInfo(bluetoothDevice, mHeadset.isHeadsetEnterprise());
                        }
                    }

                    if (mHeadset != null && !mHeadset.hasWatchSupport()) {
                        mWearActions.onUnsupportedHeadsetConnected();
                    }

                    // The XEvent battery query is sent on every response, even with no connected
                    // device.
                    mXEventCommunicatorHandler.getBatteryStateRequest();
                }

                @Override
                public void onDeviceConnectedEvent(BluetoothDevice connectedDevice) {
                    // When a headset is selected, only connections from its address are processed.
                    // With none selected, any connected device is accepted.
                    String registeredAddress = null;
                    if (ApplicationObject.getAppInstance().getSelectedHeadset() != null) {
                        registeredAddress = ApplicationObject.getAppInstance()
                                .getSelectedHeadset()
                                .getRuntimeStateBean()
                                .getBluetoothDeviceObject()
                                .getAddress();
                    }

                    if (registeredAddress != null && !connectedDevice.getAddress().equals(registeredAddress)) {
                        return;
                    }

                    LogUtilities.i(HubService.this, "Device event connected onConnectedDeviceEvent");

                    mConnectedDevice = connectedDevice;

                    LogUtilities.d(HubService.this, "onDeviceConnectedEvent() " + connectedDevice);

                    mMasterHeadsetList = MasterListUtilities.getHeadsetsInfo(mContext, false);

                    // Determine if the device that was reported to be connected is in the list
                    // of supported headsets and "tag" it as such.
                    mIsHeadsetSupported = false;
                    mHasPDP = false;
                    mHeadset = null;
                    for (Headset h : mMasterHeadsetList) {
                        // Unlike onGetConnectedDeviceResponse, the device is set on the existing
                        // runtime bean rather than on a copy.
                        if (h.isValidAndSetFriendlyName(connectedDevice.getName())) {
                            mIsHeadsetSupported = true;
                            mHasPDP = h.hasPDP();
                            mHeadset = h;
                            if (mHeadset.getRuntimeStateBean().getBluetoothDeviceObject() == null) {
                                mHeadset.getRuntimeStateBean().setBluetoothDeviceObject(connectedDevice);
                            }
                            // Store newly checked out headset
                            ApplicationObject.getAppInstance().setConnectedHeadset(mHeadset);
                        }
                    }

                    // perform the appropriate action using the correct hub/CalbeDor for the current
                    // connected device if any.
                    if (connectedDevice != null) {
                        if (mHasPDP) {
                            LogUtilities.d(HubService.this, "onDeviceConnectedEvent checkAndSetTargetDevice");
                            DeviceInfoHolder.getInstance().initDeviceInfo(connectedDevice, mHeadset.isHeadsetEnterprise());
                            Log.d("device_info_status", "connected");
                            initCalbeDor(connectedDevice);
                        } else {
                            if (mHeadset != null && !mHeadset.hasWatchSupport()) {
                                mWearActions.onUnsupportedHeadsetConnected();
                            }
                        }
                    }
                }

                @Override
                public void onDeviceDisconnectedEvent(BluetoothDevice disconnectedDevice) {
                    LogUtilities.v(HubService.this, "Removing the notification from the status bar");

                    // Pending OTA packages are reset on every disconnect, before the address
                    // check.
                    mOta.resetUpdateAvailablePackages();

                    LogUtilities.i(HubService.this, "Device event disconnected onDeviceDisconnectedEvent");

                    // State is reset when the disconnected address is that of the current PDP
                    // device or of the connected device. Other disconnects leave
                    // mConnectedDevice and mHeadset as they were.
                    if ((mPDPDevice != null && disconnectedDevice.getAddress()
                            .equals(mPDPDevice.getBluetoothDevice().getAddress()))
                            || (mConnectedDevice != null && disconnectedDevice.getAddress()
                            .equals(mConnectedDevice.getAddress()))) {

                        ApplicationObject.getAppInstance().setEstablishedConnectionViaBR(false);

                        // The disconnect command's result is ignored, and the local state is
                        // cleared right away without waiting for it.
                        if (mPDPDevice != null) {
                            mPDPCommunicator.execute(new DisconnectPDPDevice(), mPDPDevice, new MessageCallback() {
                                @Override
                                public void onSuccess(IncomingMessage message) {
                                    // Do nothing
                                }

                                @Override
                                public void onFailure(PDPException e) {
                                    // Do nothing
                                }
                            });
                        }
                        // The device reference is cleared only after execute() has been handed the
                        // device.
                        mPDPDevice = null;
                        mOtaUpdateBackgroundManager.onHeadsetDisconnected();
                        mConnectedDevice = null;
                        mBatteryNotificationPresenter.onHeadsetDisconnected();
                        mHeadset = null;
                        mIsHeadsetSupported = false;
                        mHasPDP = false;
                        mIsHeadsetWorn = false;
                        mWearActions.onHeadsetDisconnected();
                        // This runs after mHeadset is nulled, so the application's connected
                        // headset becomes null.
                        ApplicationObject.getAppInstance().setConnectedHeadset(mHeadset);
                        ApplicationObject.getAppInstance().setIsHeadsetWorn(mIsHeadsetWorn);
                        DeviceInfoHolder.getInstance().resetDevice();
                        micMuteState.resetState();
                        Log.d("device_info_status", "disconnected");
                    }
                }
            };

    /**
     * Receiver for the intent issued once the download of the master list data is complete.
     */
    private BroadcastReceiver mEndOfJsonDownloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtilities.v(HubService.this, "Inside mEndOfJsonDownloadReceiver.onReceive()");
            boolean isOk = new IntentValidator().isOkay(intent);

            if (isOk) {
                String action = intent.getAction();

                if ("com.jalbebex.miriza.ACTION_MASTER_LIST_DOWNLOAD_COMPLETE".equals(action)) {
                    // Search for the connected device again
                    mNativeBluetoothCommunicatorHandler.getConnectedDeviceRequest();
                    LogUtilities.d(HubService.this, "Is master list downloaded successful in " +
                            "BatteryNotificationService: " +
                            intent.getBooleanExtra("com.jalbebex.miriza.EXTRA_MASTER_LIST_DOWNLOAD_SUCCESSFUL", false));
                }
            }
        }
    };

    /**
     * Application context for getting resources that are not tied to an activity
     */
    private Context mContext;

    /**
     * Shows the battery notifications.
     */
    private BatteryNotificationPresenter mBatteryNotificationPresenter;

    /**
     * Logs metrics for cloud application
     */
    private CloudMetricsLogger mCloudMetricsLogger;

    /**
     * Responsible for logging calls and their events.
     */
    private PhoneCallLogger mPhoneCallLogger;

    /**
     * Forwards headset and call state to the wearable.
     */
    private WearActions mWearActions;

    /**
     * Handles the firmware update notifications while the app is in the background
     */
    private OtaUpdateBackgroundManager mOtaUpdateBackgroundManager;

    /**
     * Converts supported PDP events for AERS metrics logging
     */
    private AERSEventsConverter aersEventsConverter = new AERSEventsConverter();

    private Action1<Pair<List<SettingsItemData>, String>> serverPolicyAction =
            new Action1<Pair<List<SettingsItemData>, String>>() {
                @Override
                public void call(final Pair<List<SettingsItemData>, String> settingsPackAddressPair) {

                    ServerSettingPolicyParser parser = new ServerSettingPolicyParser();
                    final PEMLocking pemLocking = new PEMLocking();

                    // Lock-in-progress is posted before parsing starts. LockCompleted is posted
                    // when the outer stream completes and again on either stream's error, so
                    // listeners can receive it twice.
                    LockNotificationBus.getInstance().post(new LockInProgressEvent());
                    // The parse uses mHeadset and mPDPDevice as they are when the policy arrives.
                    parser.parsePolicy(mHeadset, mPDPDevice, settingsPackAddressPair.first)
                            .map(new Func1<int[], int[]>() {

                                @Override
                                public int[] call(int[] settingIds) {

                                    // map is used only for the locking side effect; the setting
                                    // IDs pass through unchanged. The pair's second element is the
                                    // key passed to PEM locking.
                                    pemLocking.performPEMLocking(mContext, settingsPackAddressPair.second, settingIds);
                                    return settingIds;

                                }
                            })
                            .doOnCompleted(new Action0() {
                                @Override
                                public void call() {
                                    LockNotificationBus.getInstance().post(new LockCompleted());

                                    // read here all settings from headset and send them to the
                                    // cloud in new settings update pack
                                    new MainSettingReader().readAndParseSettingDirectly().
                                            subscribe(new Subscriber<HashMap<String, String>>() {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    LockNotificationBus.getInstance().post(new LockCompleted());
                                                }

                                                @Override
                                                public void onNext(HashMap<String, String> settingsMap) {
                                                    Log.d("settings_read_item",
                                                            new GsonBuilder().setPrettyPrinting().create()
                                                                    .toJson(settingsMap));
                                                    mCloudMetricsLogger.logSettingUpdatePack(settingsMap, true);

                                                    final StatusUpdateEvent statusUpdateEvent = new StatusUpdateEvent();
                                                    // The update ID is looked up by the address the
                                                    // policy was received for.
                                                    statusUpdateEvent.setUpdateID(AuthPersistence.getSettingsUpdateId(settingsPackAddressPair.second));
                                                    statusUpdateEvent.setName("completed");
                                                    Analytics.getInstance().logEvent(statusUpdateEvent);

                                                }
                                            });
                                }
                            })
                            .subscribe(new Subscriber<int[]>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    LockNotificationBus.getInstance().post(new LockCompleted());
                                }

                                @Override
                                public void onNext(int[] commands) {

                                }
                            });

                }
            };

    private HubService(Context context) {

        // The application context is kept so that receivers registered here are not tied to the
        // caller's component.
        this.mContext = context.getApplicationContext();

        MasterList.getInstance(mContext).authenticateCloudHost(false);

        LogUtilities.d(this, "onCreate()");

        ApplicationObject.getAppInstance().getGraph().inject(this);

        SettingsConstants.init();

        // to watch server policy download messages
        subscription = Analytics.getInstance().getInternalMetrics().getSettingsPolicy()
                .doOnNext(new Action1<Pair<List<SettingsItemData>, String>>() {
            @Override
            public void call(
                    Pair<List<SettingsItemData>, String> listStringPair) {

                StatusUpdateEvent statusUpdateEvent = new StatusUpdateEvent();
                statusUpdateEvent.setUpdateID(AuthPersistence.getSettingsUpdateId(listStringPair.second));
                statusUpdateEvent.setName("notStarted");
                Analytics.getInstance().logEvent(statusUpdateEvent);

            }
        }).subscribe(serverPolicyAction);

        mBatteryNotificationPresenter = new BatteryNotificationPresenter(mContext);

        mCloudMetricsLogger = new CloudMetricsLogger(mContext);


        mPDPCommunicator = PDPCommunicator.getInstance(mContext);
        LogUtilities.i(this, "BatteryNotificationsService called onCreate. Service instance: " + this);
        mPDPCommunicator.onResume();

        mPDPCommunicator.registerEventsListener(mEventListener);

        // prepare logger to work with Settings items
        SettingsConstants.publicAppSpotController.register();


        mPhoneCallLogger = new PhoneCallLogger();
        micMuteState = new MuteStatusPersistance();

        // register receiver to receive the intent once the master list data has been updated
        mContext.registerReceiver(mEndOfJsonDownloadReceiver, mEndOfJsonDownloadIntentFilter);

        ContextCompat.registerReceiver(mContext, mCallStateBroadcastReceiver, CALL_STATE_FILTER,
                ContextCompat.RECEIVER_NOT_EXPORTED);

        // establish all the possible communicator and associated handlers
        initializeBluetoothCommunicator();

        mWearActions = new WearActionsImpl(mContext);

        mOtaUpdateBackgroundManager = new OtaUpdateBackgroundManager(mContext, mOta);

        mContext.registerReceiver(mBluetoothEnabledReceiver, mBluetoothEnabledIntentFilter);

        mIsInCall = new AtomicBoolean(false);

        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(mPhoneStateListener = new PhoneStateListener() {

            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // This listener and the call-state broadcast both write mIsInCall, and the last
                // writer wins. Here only OFFHOOK counts as in call; RINGING and IDLE both set
                // false.
                mIsInCall.set(state == TelephonyManager.CALL_STATE_OFFHOOK);

            }
        }, PhoneStateListener.LISTEN_CALL_STATE);

        // The first connected-device query is sent last, after every field its response handler
        // uses, including mWearActions, has been assigned.
        mNativeBluetoothCommunicatorHandler.getConnectedDeviceRequest();
    }

    /**
     * Return singleton instance of this service
     */
    public static HubService getInstance(Context context) {

        // Only the first caller's context is used. Later calls return the existing instance.
        if (sInstance == null) {
            sInstance = new HubService(context);
        }

        return sInstance;
    }

    /**
     * Handles incoming intent request.
     */
    public void executeCommand(Intent intent) {

        LogUtilities.v(this, "executeCommand()");

        if (intent != null) {
            String action = intent.getAction();

            // Boot-completed and SHOW_BR_NOTIFICATION both re-query the connected device. A null
            // intent or any other action does nothing.
            if ("com.jalbebex.miriza.BootCompletedAction".equals(action) ||
                    "SHOW_BR_NOTIFICATION".equals(action)) {
                LogUtilities.v(this, "executeCommand getConnectedDeviceRequest");
                mNativeBluetoothCommunicatorHandler.getConnectedDeviceRequest();

            } else if (DISMISS_UPDATE_AVAILABLE_ACTION.equals(action)) {
                mOtaUpdateBackgroundManager.dismissUpdateAvailableNotification();
            }
        }
    }

    /**
     * Routed through executeCommand so it shares the same dismiss path as an incoming intent.
     */
    public void dismissFuAvailableNotification() {
        Intent intent = new Intent();
        intent.setAction(DISMISS_UPDATE_AVAILABLE_ACTION);
        executeCommand(intent);
    }

    public void destroy() {

        subscription.unsubscribe();

        mContext.unregisterReceiver(mEndOfJsonDownloadReceiver);

        mContext.unregisterReceiver(mCallStateBroadcastReceiver);

        mPDPCommunicator.onPause();

        mPDPCommunicator.unregisterEventsListener(mEventListener);

        ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE))
                .listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);


        // Android throws IllegalArgumentException for a receiver that is not registered. It is
        // caught so destroy() completes.
        try {
            mContext.unregisterReceiver(mBluetoothEnabledReceiver);
        } catch (IllegalArgumentException exc) {
            exc.printStackTrace();
            LogUtilities.e(this, "Unregistering receiver that is not previously registered.");
        }

        sInstance = null;
    }

    private void initializeBluetoothCommunicator() {
        Communicator communicator = new Communicator(mContext);
        communicator.addHandler(mNativeBluetoothCommunicatorHandler);
        communicator.addHandler(mXEventCommunicatorHandler);
        communicator.onCreate();
    }

    /**
     * The PDPDevice that is associated with {@link #mHeadset} (null if there is no such
     * device connected to the handset).
     */
    private PDPDevice mPDPDevice;

    /**
     * Link to the application's connection to the PDPCommunicationService
     */
    private PDPCommunicator mPDPCommunicator;

    /**
     * Initialize calbedor service to perform operation over the PDP headsets.
     *
     * @param connectedBluetoothDevice - the BluetoothDevice as found above in mConnectedDevice
     */
    private void initCalbeDor(BluetoothDevice connectedBluetoothDevice) {
        LogUtilities.d(this, "initCalbeDor");
        if (mHeadset != null) {
            // The outdated tag is cleared on every PDP attempt. It is set again only if this
            // attempt fails to connect.
            mHeadset.setOutDatedFirmware(false);
        }

        mPDPDevice = PDPDeviceManager.getInstance().getPDPDevice(connectedBluetoothDevice);
        if (mPDPDevice != null) {
            mPDPCommunicator.setTargetBluetoothDevice(mPDPDevice);

            // An already negotiated device completes immediately. Otherwise completion is deferred
            // to the callback. initialize() below is called in both cases.
            if (mPDPDevice.isNegotiationComplete()) {
                onPdpInitializationComplete();
            } else {
                mPDPCommunicator.registerForInitialization(mPDPDevice, new PDPCommunicator.InitializationCallback(hashCode()) {
                    @Override
                    public void onInitializationComplete(PDPDevice deviceToSetToInitialized) {
                        // A callback that arrives after disconnect finds mHeadset null and does
                        // nothing, so a stale device is not restored as the target.
                        if (deviceToSetToInitialized.isNegotiationComplete() && mHeadset != null) {
                            // The Neo flag is read before the firmware fetch and kept for
                            // readHeadsetVersions at the end of this callback.
                            final boolean isNeo = mHeadset.isNeo();

                            // Store the PDPDevice
                            mPDPDevice = deviceToSetToInitialized;

                            //mPDPCommunicator needs to know the current active device to communicate with.
                            mPDPCommunicator.setTargetBluetoothDevice(mPDPDevice);

                            onPdpInitializationComplete();

                            // clear the stored settings policy for the device
                            AuthPersistence.clearSettingsPolicy(mPDPDevice.getBluetoothDevice().getAddress());

                            // check for a firmware update
                            FirmwareFetch.getInstance().checkForFirmwareUpdate();

                            FirmwareUpdater.getInstance(mContext).readHeadsetVersions(
                                    deviceToSetToInitialized.getBluetoothDevice(), isNeo);
                        }
                    }

                    @Override
                    public void onDeviceDisconnected(PDPDevice deviceDisconnected,
                                                     boolean isFailureWhenConnecting) {
                        LogUtilities.e(HubService.this,
                                "BR communication attempt - Device Disconnected: " +
                                        deviceDisconnected.getBluetoothDevice().getAddress() +
                                        " > Failure when connecting: " +
                                        isFailureWhenConnecting);

                        if (isFailureWhenConnecting) {
                            onPdpConnectionFailure(deviceDisconnected);
                        }
                    }
                });
            }

            mPDPCommunicator.initialize(mPDPDevice);
        }
    }

    /**
     * Call this method when the pdp device gets successfully initialized
     */
    private void onPdpInitializationComplete() {
        LogUtilities.d(this, "initCalbeDor onInitializationComplete");
        // The established flag is set before the reads so that shouldReactOnXEvent suppresses
        // XEvent notifications while PDP data is being fetched.
        ApplicationObject.getAppInstance().setEstablishedConnectionViaBR(true);

        // All reads are fired without waiting for each other. Their responses may arrive in any
        // order.
        readWearingStatus();
        new FirmwareVersionReader().getAndStoreFirmwareVersion(mContext, mPDPCommunicator, mPDPDevice);
        new PIDReader().getAndStorePID(mContext, mPDPCommunicator, mPDPDevice);
        new SerialNumberReader().getAndStoreSerialNumber(mContext, mPDPCommunicator, mPDPDevice, null);
        new NornelinVersionStorage().getAndStoreNornelinVersion(mContext, mPDPCommunicator, mPDPDevice);
        new SetIDReader().getSetID(mContext, mPDPCommunicator, mPDPDevice);

        readMuteStatus();

        new ConnectionStatus().readConnectionStatus(mPDPCommunicator, mContext);

        readBatteryStatus();

        // The wearable and OTA manager are told about the connection only when both a master-list
        // headset and a Bluetooth device are known.
        if (mHeadset != null && mConnectedDevice != null) {
            mWearActions.onHeadsetConnected(mHeadset);
            mOtaUpdateBackgroundManager.onHeadsetConnected(mHeadset, mConnectedDevice);
        }

    }

    /**
     * @param deviceFailedToConnect , the PDPDevice that failed to connect
     */
    private void onPdpConnectionFailure(PDPDevice deviceFailedToConnect) {
        String brDeviceMacAddress = deviceFailedToConnect.getBluetoothDevice().getAddress();

        // Only react if the failed device is the current mConnectedDevice
        if (mConnectedDevice != null && brDeviceMacAddress.equals(mConnectedDevice.getAddress())) {
            LogUtilities.e(this, "PDP communication attempt - Failure when connecting - Device Disconnected: " +
                    deviceFailedToConnect.getBluetoothDevice().getAddress());

            // Tag this device as "outdated" so the XEvent battery notification can be shown
            if (mHeadset != null) {
                // Setting the outdated tag makes shouldReactOnXEvent true for this headset even
                // though it has PDP. That is why the XEvent battery (and, where supported,
                // wearing) requests follow it.
                mHeadset.setOutDatedFirmware(true);
                mXEventCommunicatorHandler.getBatteryStateRequest();
                if (mHeadset.isHasDonDoffStatus()) {
                    mXEventCommunicatorHandler.getWearingStateRequest();
                }
            }
        }
        // The established flag is cleared even when the failed device is not the current one.
        ApplicationObject.getAppInstance().setEstablishedConnectionViaBR(false);
    }

    private void readMuteStatus() {
        mPDPCommunicator.execute(
                SettingEnum.AUDIO_STATUS.getRequestInstance(),
                new MessageCallback() {
                    @Override
                    public void onSuccess(IncomingMessage message) {
                        if (message instanceof AudioStatusResponse) {

                            micMuteState.setNEwStateIfChanged(((AudioStatusResponse) message).getMicGain());
                        }
                    }

                    @Override
                    public void onFailure(PDPException e) {
                        // Do nothing
                    }
                });
    }


    /**
     * Execute calbedor command to retrieve information on a battery.
     */
    private void readBatteryStatus() {
        mPDPCommunicator.execute(
                SettingEnum.BATTERY_INFO.getRequestInstance(),
                new MessageCallback() {
                    @Override
                    public void onSuccess(IncomingMessage message) {

                        if (message instanceof BatteryInfoResponse) {
                            LogUtilities.d(HubService.this, "readBatteryStatus() refreshBatteryAndWearingStatus, " +
                                    "putting up BR battery notification");

                            BatteryInfoResponse batteryInfoResponse = (BatteryInfoResponse) message;

                            // Fetch the connected headset, update its battery info and post the notification
                            Headset runTimeHeadset = ApplicationObject.getAppInstance().getConnectedHeadset();
                            // The application's connected headset bean is updated in place. It is
                            // then stored into mHeadset only for a PDP headset.
                            if (runTimeHeadset != null) {
                                RuntimeHeadsetStateBean headsetRuntimeBean = runTimeHeadset.getRuntimeStateBean();

                                headsetRuntimeBean.setCharging(batteryInfoResponse.getCharging());
                                headsetRuntimeBean.setTalkTimeInMinutes(batteryInfoResponse.getMinutesOfTalkTime());
                                headsetRuntimeBean.setBatteryPercentage(batteryInfoResponse.getLevel(),
                                        batteryInfoResponse.getNumLevels());
                                mBatteryNotificationPresenter.putUpPDPBatteryNotification(headsetRuntimeBean,
                                        mMasterHeadsetList, mPDPDevice);

                                // Update the "runtime bean" and notify about the battery levels update.
                                if (mHeadset != null && mHeadset.hasPDP()) {
                                    mHeadset.setRuntimeStateBean(headsetRuntimeBean);
                                    ApplicationObject.getAppInstance().setConnectedHeadset(mHeadset);
                                    mWearActions.onBatteryEvent();
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(PDPException ex) {
                        // Do nothing
                    }
                });
    }

    /**
     * Read the wearing status, i.e., check if the headset has the sensors enabled and if so, read
     * the "being worn" value.
     */
    private void readWearingStatus() {
        if (mPDPDevice != null && mPDPDevice.checkSupportForSetting(SettingEnum.WEARING_SENSOR_MODE)) {

            mPDPCommunicator.execute(
                    SettingEnum.WEARING_SENSOR_MODE.getRequestInstance(),
                    new MessageCallback() {
                        @Override
                        public void onSuccess(IncomingMessage message) {

                            if (message instanceof WearingSensorModeResponse) {
                                WearingSensorModeResponse wearingSensorModeResponse = (WearingSensorModeResponse) message;

                                boolean state = wearingSensorModeResponse.getState();

                                // With the sensors disabled, the headset is reported as worn. The
                                // wearable hears of it only for a PDP headset.
                                if (!state) {
                                    LogUtilities.d(HubService.this, "Sensors are disabled. Set being worn to true.");

                                    // If disabled, set mIsHeadsetWorn to true and notify about it.

                                    if (mHeadset != null && mHeadset.hasPDP()) {
                                        mIsHeadsetWorn = true;

                                        ApplicationObject.getAppInstance().setIsHeadsetWorn(mIsHeadsetWorn);
                                        mWearActions.onWearingSensorRead(mIsHeadsetWorn);
                                    }
                                } else {
                                    // Sensors are enabled, read the actual worn state.
                                    if (mHeadset != null) {
                                        // The actual worn state is read only while a master-list
                                        // headset is matched.
                                        readPdpWornInfo();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(PDPException ex) {
                            // Do nothing
                        }
                    });
        }
    }

    /**
     * Reads the worn state from the headset and updates the runtime bean of the connected headset.
     */
    private void readPdpWornInfo() {
        Headset connectedHeadset = ApplicationObject.getAppInstance().getConnectedHeadset();
        if (connectedHeadset != null) {
            // The bean is captured when the request is sent. The response updates that bean even
            // if the connected headset has changed meanwhile.
            final RuntimeHeadsetStateBean headsetRuntimeBean = connectedHeadset.getRuntimeStateBean();
            mPDPCommunicator.execute(
                    SettingEnum.WEARING_STATE_MODE.getRequestInstance(),
                    new MessageCallback() {
                        @Override
                        public void onSuccess(IncomingMessage message) {

                            if (message instanceof WearingStateModeResponse) {
                                WearingStateModeResponse wearingStateModeResponse = (WearingStateModeResponse) message;

                                mIsHeadsetWorn = wearingStateModeResponse.getWorn();
                                if (headsetRuntimeBean != null) {
                                    headsetRuntimeBean.setBeingWorn(mIsHeadsetWorn);
                                }

                                // Publish the "being worn" value.
                                if (mHeadset != null && mHeadset.hasPDP()) {

                                    ApplicationObject.getAppInstance().setIsHeadsetWorn(mIsHeadsetWorn);
                                    mWearActions.onWearingSensorRead(mIsHeadsetWorn);
                                }

                            }
                        }

                        @Override
                        public void onFailure(PDPException ex) {
                            // Do nothing
                        }
                    });
        }
    }

    /**
     * Display the battery notification when the {@link BatteryEvent} is received.
     */
    private void displayXEventBatteryNotification(BatteryEvent batteryEvent) {
        if (shouldReactOnXEvent()) {
            LogUtilities.d(this, "Display battery notification for XEvent headset");
            mBatteryNotificationPresenter.putUpXeventBatteryNotification(batteryEvent, mMasterHeadsetList);

            // Reset isHeadsetSupported flag.
            mIsHeadsetSupported = false;
        }
    }

    /**
     * Check if it is needed to show xEvent related notification. Condition will be true when the
     * headset is supported AND
     * 1. it has no PDP and no BR connection is established OR
     * 2. its firmware is tagged as outdated.
     *
     * @return true if you should show the xEvent notification
     */
    private boolean shouldReactOnXEvent() {
        // Once a PDP connection is marked established, or whenever mHasPDP is true, XEvent
        // notifications are suppressed unless the firmware is tagged outdated.
        boolean isXEventHeadset = !mHasPDP
                && !(ApplicationObject.getAppInstance()).isEstablishedConnectionViaBR();
        boolean outDatedFirmware = mHeadset != null && mHeadset.isOutDatedFirmware();

        return mIsHeadsetSupported && (isXEventHeadset || outDatedFirmware);
    }

    /**
     * Function used to convert a Set to an int array.
     *
     * @param list a Set of Integers
     * @return commandList - int[] array of the Set elements
     */
    private int[] copyFromSet2Array(Set list) {
        // Elements come out in the set's iteration order. A non-Integer element fails the cast in
        // next().
        Iterator<Integer> iter = list.iterator();
        int[] commandList = new int[list.size()];

        int i = 0;

        while (iter.hasNext()) {
            commandList[i] = iter.next().intValue();
            i++;
        }

        return commandList;
    }

    /**
     * Function used to convert an int array to a Set.
     *
     * @param unlockCommands array of int values
     * @return lockingList - Set equivalent to the array
     */
    private Set copyArray2Set(int[] unlockCommands) {
        int z;
        // Duplicates collapse. For example, {3, 3, 5} gives a set of two elements, 3 and 5.
        Set lockingList = new HashSet();

        for (z = 0; z < unlockCommands.length; z++) {
            lockingList.add(unlockCommands[z]);
        }

        return lockingList;
    }

    /**
     * Catch setting changes from the event and log them to the server.
     */
    private void checkForChangedSettingsEvent(Event event) {
        SettingsChangedCatcher catchWhatWasChanged = new SettingsChangedCatcher(mCloudMetricsLogger, event);
        catchWhatWasChanged.sendUpdateToServer();
    }

    /**
     * PDP events listener to observe changes from the device
     */
    private EventsListener mEventListener = new EventsListener() {
        @Override
        public void onEventReceived(Event event) {
            LogUtilities.d(this, "Caller ID: " + mPhoneCallLogger.getCallId());

            // Events from any device other than mConnectedDevice are dropped, as are all events
            // while nothing is connected.
            if (mConnectedDevice != null && event.getTargetDevice()
                    .getAddress()
                    .equals(mConnectedDevice.getAddress())) {

                // The first matching branch wins. Battery, audio and unmatched events are also
                // logged raw. The AERS check runs before the FeatureLockEvent, button and
                // SetIDEvent checks, so an event the converter supports is logged as AERS and
                // never reaches those handlers.
                if (event instanceof BatteryStatusEvent) {
                    // received new battery status from the headset
                    handlePdpBatteryEvent((BatteryStatusEvent) event);
                    handlePdpRawEvent(event);
                } else if (event instanceof AudioStatusEvent) {
                    // audio status including mic gain
                    handlePdpAudioStatusEvent((AudioStatusEvent) event);
                    handlePdpRawEvent(event);
                } else if (event instanceof WearingStateModeEvent) {

                    // wearing status changed on the headset
                    handlePdpWearingStateEvent((WearingStateModeEvent) event);
                } else if (event instanceof HeadsetCallStatusEvent) {
                    handlePdpCallStatusEvent((HeadsetCallStatusEvent) event);
                } else if (aersEventsConverter.isEventSupported(event)) {
                    // any of the AERS event supported by the converter
                    mCloudMetricsLogger.logAERSEvent(event, aersEventsConverter, mPhoneCallLogger.getCallId());
                } else if (event instanceof FeatureLockEvent) {
                    // feature lock commands reported by the headset
                    handleLockEvent((FeatureLockEvent) event);
                } else if (event instanceof HeadsetButtonsPressedReportEvent) {
                    // headset buttons pressed

                    mCloudMetricsLogger.logHeadsetButtonsPressedReportEvent(
                            ((HeadsetButtonsPressedReportEvent) event));
                } else if (event instanceof SetIDEvent) {
                    handleSetIDEvent((SetIDEvent) event);
                } else {
                    // any other event may be a changed setting on the headset
                    checkForChangedSettingsEvent(event);
                    handlePdpRawEvent(event);
                }

            }
        }
    };

    /**
     * Receiver for BluetoothAdapter events. Clears the battery notification when Bluetooth is turned off.
     */
    private BroadcastReceiver mBluetoothEnabledReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtilities.v(HubService.this, "Inside mBluetoothEnabledReceiver.onReceive()");

            boolean isOk = new IntentValidator().isOkay(intent);

            if (isOk) {
                String action = intent.getAction();

                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    // A missing extra reads as ERROR. Every state other than STATE_OFF is ignored.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);

                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            LogUtilities.w(HubService.this, "Bluetooth off");

                            // With Bluetooth off, only the battery notification is cleared; the
                            // connection state fields are kept.
                            mBatteryNotificationPresenter.onHeadsetDisconnected();
                            break;

                        case BluetoothAdapter.STATE_ON:
                        default:
                            // Ignore
                            break;
                    }
                }
            }
        }
    };

    /**
     * Posts the lock commands reported by the headset to the lock notification bus.
     */
    private void handleLockEvent(FeatureLockEvent event) {
        LockNotificationBus.getInstance().post(new LockCommandEvent(event.getCommands()));
    }

    /**
     * Handle and log set ID event received from the headset
     */
    private void handleSetIDEvent(SetIDEvent event) {

        BcdVersionConverter bcd = BcdVersionConverter.instance();

        // The four event fields are formatted together into one set ID string, which is stored
        // against the event's device address.
        String setIDFormatted = bcd.formatVersions(event.getMajor(), event.getMinor(), event.getRevision(),
                event.getBuild());
        LogUtilities.d(this, "Event for setID received: " + setIDFormatted);

        String address = event.getTargetDevice().getAddress();

        DeviceInfoHolder.getInstance().updateInfoOnSetIDEvent(address, setIDFormatted);

    }

    /**
     * Handle battery events received
     *
     * @param event from SDK
     */
    private void handlePdpBatteryEvent(BatteryStatusEvent event) {
        LogUtilities.i(this, "Battery event received - BR: BatteryStatusEvent");
        int batteryLevel = event.getLevel();
        int batteryNumberOfLevels = event.getNumLevels();
        boolean batteryIsCharging = event.getCharging();
        int minutesOfTalkTime = event.getMinutesOfTalkTime();

        // A fresh bean is built for each event, so earlier fields such as the Bluetooth device and
        // worn state are not carried over. The device is re-attached below.
        RuntimeHeadsetStateBean headsetRuntimeBean = new RuntimeHeadsetStateBean();
        headsetRuntimeBean.setCharging(batteryIsCharging);
        headsetRuntimeBean.setTalkTimeInMinutes(minutesOfTalkTime);
        headsetRuntimeBean.setBatteryPercentage(batteryLevel, batteryNumberOfLevels);

        mCloudMetricsLogger.logBatteryStatusEvent(headsetRuntimeBean.getBatteryPercentage());

        // The notification and the headset update need a PDP device. Metrics and the wearable
        // battery update happen regardless.
        if (mPDPDevice != null) {
            LogUtilities.d(HubService.this, "onEventReceived, putUpBRNotification talktime: " + minutesOfTalkTime);
            mBatteryNotificationPresenter.putUpPDPBatteryNotification(headsetRuntimeBean, mMasterHeadsetList,
                    mPDPDevice);

            // Update the mHeadset runtime bean with the new battery levels and store it as the connected headset.
            if (mHeadset != null) {
                headsetRuntimeBean.setBluetoothDeviceObject(mConnectedDevice);
                mHeadset.setRuntimeStateBean(headsetRuntimeBean);
                ApplicationObject.getAppInstance().setConnectedHeadset(mHeadset);
            }
        }

        mWearActions.onBatteryEvent();
    }

    /**
     * Handle audio events and signal the {@link PhoneCallLogger}
     */
    private void handlePdpAudioStatusEvent(AudioStatusEvent audioStatusEvent) {

        LogUtilities.d(TAG, "Codec value is: " + audioStatusEvent.getCodec());

        // Only codec values 1 and 4 are acted on. For any other codec, or with no matched headset,
        // the mute state and the wearable are left untouched.
        if (mHeadset != null && (audioStatusEvent.getCodec().intValue() == 1 || audioStatusEvent.getCodec().intValue() == 4)) {

            if (mIsHeadsetWorn) {
                // Audio status reaches the wearable only while the headset is worn.
                mWearActions.onAudioStatusEvent(audioStatusEvent);
            }

            int micMute = audioStatusEvent.getMicGain();

            // The change test must run before setNEwStateIfChanged. Once the new gain is stored,
            // the comparison would no longer report a change, and a mute toggle during a call
            // would never reach the call logger.
            boolean isChanged = micMuteState.isChanged(micMute);

            micMuteState.setNEwStateIfChanged(micMute);

            LogUtilities.d(TAG, "Mic gain is: " + audioStatusEvent.getMicGain());

            // A mute change is logged only during a call.
            if (mIsInCall.get() && isChanged) {
                mPhoneCallLogger.handleMuteEvent(micMuteState);
            }
        }
    }

    /**
     * Handle worn state changes.
     */
    private void handlePdpWearingStateEvent(WearingStateModeEvent wearingStateChangedEvent) {
        mIsHeadsetWorn = wearingStateChangedEvent.getWorn();
        ApplicationObject.getAppInstance().setIsHeadsetWorn(mIsHeadsetWorn);
        // watch scenarios for don/doff
        if (mIsInCall.get()) {
            if (mIsHeadsetWorn) {
                mWearActions.onHeadsetDonned();
            } else {
                mWearActions.onHeadsetDoffed();
            }
        }

        mCloudMetricsLogger.logWearingEvent(mIsHeadsetWorn);
    }

    /**
     * Handle call status
     */
    private void handlePdpCallStatusEvent(HeadsetCallStatusEvent callStatusEvent) {
        mPhoneCallLogger.handleCallState(callStatusEvent);
    }

    /**
     * Handle log raw event from the headset
     */
    private void handlePdpRawEvent(Event event) {
        mCloudMetricsLogger.logPdpRawEvent(event);
    }
}
