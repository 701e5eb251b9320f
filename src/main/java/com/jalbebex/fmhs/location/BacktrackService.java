/*
 * Records headset connection and phone-call events in an event diary database and requests a
 * location fix for each stored row. Broadcast intents reach executeCommand, which queues them on
 * one background thread. That thread first makes sure the last connected device and the wearing
 * status are known, blocking on HeadsetConnectionChecker until the Bluetooth handler callbacks
 * answer. It then either hands the intent to the Communicator or feeds phone-state intents to the
 * shared CallDiary. The handler callbacks write connection and wearing state to Persistence and
 * wake the waiting checker, and insertDiaryEvent filters event types before writing a
 * DiaryEventBean and requesting its location.
 */
package com.jalbebex.fmhs.location;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.jalbebex.appcore.service.bluetooth.communicator.Communicator;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.XEventCommunicatorHandler;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.BatteryEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.DonDoffEvent;
import com.jalbebex.fmhs.location.constants.BacktrackEventType;
import com.jalbebex.fmhs.location.database.BacktrackDatabase;
import com.jalbebex.fmhs.location.database.DiaryEventBean;
import com.jalbebex.fmhs.location.database.EventDiaryDao;
import com.jalbebex.fmhs.location.deviceResolver.JalbebexDeviceResolver;
import com.jalbebex.fmhs.location.diary.CallDiary;
import com.jalbebex.fmhs.location.diary.PhoneCallBean;
import com.jalbebex.fmhs.utilities.FileLogger;
import com.jalbebex.fmhs.utilities.LogUtilities;
import com.jalbebex.fmhs.utilities.persistence.Persistence;

import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BacktrackService {

    private static final String TAG = BacktrackService.class.getSimpleName();
    private static BacktrackService sInstance;
    /**
     * Static so that call tracking survives when getInstance builds a replacement service.
     */
    private static CallDiary sCallDiary;

    private EventDiaryDao mEventDiaryDao;
    private HeadsetConnectionChecker mHeadsetConnectionChecker;

    private NativeBluetoothCommunicatorHandler mNativeBluetoothCommunicatorHandler;
    private XEventCommunicatorHandler mXEventCommunicatorHandler;
    private Communicator mCommunicator;
    /**
     * A single worker runs commands one at a time in arrival order, so its blocking waits keep the
     * receiver's thread free. Each new instance creates its own executor.
     */
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    /**
     * When the feature is disabled at creation, the DAO, checker and communicator are left null.
     * executeCommand() rechecks the flag before using them, and getInstance() creates the service
     * again once the feature is enabled.
     */
    private BacktrackService(Context context) {
        LogUtilities.w(this, "BacktrackService created");

        boolean isBackTrackPathEnabled = Persistence.getBacktrackEnabled(context);
        if (!isBackTrackPathEnabled) {
            LogUtilities.w(this, "BackTrack feature is disabled, skipping the initialization...");
            return;
        }

        mEventDiaryDao = BacktrackDatabase.getInstance(context);
        mHeadsetConnectionChecker = new HeadsetConnectionChecker(context);

        if (sCallDiary == null) {
            sCallDiary = new CallDiary();
        }

        initializeCommunicatorHandlers(context);
    }

    public static BacktrackService getInstance(Context context) {
        // A null mCommunicator means the constructor returned early because the feature was off.
        // For example, if the feature is off on the first call and on by a later call, that later
        // call builds a fresh, fully set-up instance.
        if (sInstance == null || (sInstance.mCommunicator == null && Persistence.getBacktrackEnabled(context))) {
            sInstance = new BacktrackService(context);
        }
        return sInstance;
    }

    /**
     * The handler callbacks write connection and wearing state to Persistence and then wake the
     * checker that executeCommand is blocked on.
     */
    private void initializeCommunicatorHandlers(final Context context) {
        mNativeBluetoothCommunicatorHandler = new NativeBluetoothCommunicatorHandler() {
            @Override
            public void onDeviceConnectedEvent(BluetoothDevice bluetoothDevice) {
                LogUtilities.d(this,"BacktrackService.class: onDeviceConnectedEvent");

                // With a device stored, later commands skip the connection and wearing-state query
                // in executeCommand.
                Persistence.setLastConnectedDevice(context, bluetoothDevice);

                int headsetWearingStatus = Persistence.getWearingStatus(context);

                // Stores a diary event of type 5 with the last saved wearing status and no phone
                // number.
                insertDiaryEvent(5, bluetoothDevice, null, headsetWearingStatus, context);
            }

            @Override
            public void onDeviceDisconnectedEvent(BluetoothDevice bluetoothDevice) {
                LogUtilities.d(this,"BacktrackService.class: onDeviceDisconnectedEvent");

                // With the device cleared, the next command queries the headset again before
                // handling its intent.
                Persistence.removeLastConnectedDevice(context);

                int headsetWearingStatus = Persistence.getWearingStatus(context);

                insertDiaryEvent(7, bluetoothDevice, null, headsetWearingStatus, context);
            }

            @Override
            public void onGetConnectedDeviceResponse(BluetoothDevice connectedDevice, int responseId) {
                LogUtilities.d(this,"BacktrackService.class: onGetConnectedDeviceResponse");

                if (connectedDevice != null) {
                    LogUtilities.d(this,"onGetConnectedDeviceResponse(), Device status: " + connectedDevice.getAddress() + ", Thread: " + Thread.currentThread());
                    Persistence.setLastConnectedDevice(context, connectedDevice);
                }

                // This is called even when connectedDevice is null, because
                // waitForConnectedDeviceResponse loops until this flag is set.
                mHeadsetConnectionChecker.notifyConnectedDeviceResponseReceived();
            }
        };

        mXEventCommunicatorHandler = new XEventCommunicatorHandler() {
            @Override
            protected void onBatteryEvent(BatteryEvent batteryEvent) {

            }

            @Override
            public void onGetWearingStateResponse(DonDoffEvent isWearing) {
                // A null reply stores status 3 and still wakes the waiter, so the command thread
                // does not stay blocked.
                if (isWearing == null) {
                    LogUtilities.e(this,"mXEventCommunicatorHandler : onGetWearingStateResponse is null");
                    Persistence.setWearingStatus(context, 3);
                    mHeadsetConnectionChecker.notifyWearingStatusReceived();
                    return;
                }

                LogUtilities.d(this,"Received wearing state response: " + isWearing.getType() + ", Thread: " + Thread.currentThread());
                boolean isItWearing = isWearing.IsDon();

                // 1 = worn, 2 = not worn, 3 = unknown
                int headsetWearingStatus = 3;
                if (isWearing != null) {
                    headsetWearingStatus = (isItWearing) ? 1 : 2;
                }

                Persistence.setWearingStatus(context, headsetWearingStatus);
                mHeadsetConnectionChecker.notifyWearingStatusReceived();
            }
            @Override
            public void onDoffEvent(BluetoothDevice bluetoothDevice) {
                LogUtilities.d(this,"mXEventCommunicatorHandler : onDoffEvent");
                // The status is stored here, then onGetWearingStateResponse stores the same value
                // again and notifies the checker. A notify with no thread waiting only sets a flag
                // that the next wait clears.
                Persistence.setWearingStatus(context, 2);
                onGetWearingStateResponse(new DonDoffEvent(bluetoothDevice, false));
            }

            @Override
            public void onDonEvent(BluetoothDevice bluetoothDevice) {
                LogUtilities.d(this,"mXEventCommunicatorHandler : onDonEvent");
                Persistence.setWearingStatus(context, 1);
                onGetWearingStateResponse(new DonDoffEvent(bluetoothDevice, true));
            }
        };

        // Both handlers are registered on the new Communicator; a non-null mCommunicator is what
        // getInstance treats as a fully set-up service.
        mCommunicator = new Communicator(context);
        mCommunicator.addHandler(mNativeBluetoothCommunicatorHandler);
        mCommunicator.addHandler(mXEventCommunicatorHandler);
    }

    /**
     * Returns at once; intent and context are captured and processed later on the single worker
     * thread.
     */
    public void executeCommand(final Intent intent, final Context context) {
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                LogUtilities.w(this, "ExecuteCommand");
                final String action = intent.getAction();

                // The flag is checked again on the worker, because the instance may have been
                // built with the feature off and its DAO, checker and communicator left null, or
                // the feature may have been turned off since.
                boolean isBackTrackPathEnabled = Persistence.getBacktrackEnabled(context);
                if (!isBackTrackPathEnabled) {
                    LogUtilities.w(this, "Backtrack feature is disabled, exiting...");
                    return;
                }

                if (action == null || action.trim().length() == 0) {
                    LogUtilities.w(this, "Empty Action inside the Intent");
                    return;
                }

                // Starts the receiver, clears stale state, then blocks until the connected-device
                // callback arrives. It then reads the device, which stays null if none was
                // reported, requests the wearing state and blocks again, and finally stops the
                // receiver. Neither wait has a timeout.
                if (Persistence.getLastConnectedDevice(context) == null) {
                    LogUtilities.i(this, "Device is not connected");
                    // Query the headset for its connection and wearing state
                    mCommunicator.startReceiver();
                    // Clearing first means any value read afterwards was written by this query's
                    // callbacks.
                    Persistence.removeLastConnectedDevice(context);
                    Persistence.removeWearingStatus(context);
                    mHeadsetConnectionChecker.waitForConnectedDeviceResponse(mNativeBluetoothCommunicatorHandler);
                    BluetoothDevice connectedBluetoothDevice = Persistence.getLastConnectedDevice(context);
                    mHeadsetConnectionChecker.waitForWearingStatusResponse(mXEventCommunicatorHandler,connectedBluetoothDevice);
                    mCommunicator.stopReceiver();
                }

                // Intents carrying the Communicator's own action go straight to it for handling.
                if (Communicator.Intents.getToCommunicatorAction(context).equals(action)) {
                    LogUtilities.w(this, "Passing the event on to Communicator.");
                    mCommunicator.handleIntent(intent);
                } else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action) || Intent.ACTION_NEW_OUTGOING_CALL.equals(action)) {

                    // CallDiary receives the intent before being asked which calls are ready, so
                    // this intent can complete a call.
                    sCallDiary.onCallReceived(context, intent);
                    boolean isPhoneCallEvent = false;
                    int eventType = -1;
                    BluetoothDevice connectedBluetoothDevice = null;
                    int headsetWearingStatus = 3;

                    // The cast requires CallDiary to return a HashSet or null; another Set type
                    // would throw ClassCastException here.
                    HashSet<PhoneCallBean> mPhoneCallBeans = (HashSet<PhoneCallBean>) sCallDiary.getPhoneCallBeansReadyForInsertion();
                    if (mPhoneCallBeans != null) {
                        connectedBluetoothDevice = Persistence.getLastConnectedDevice(context);
                        headsetWearingStatus = Persistence.getWearingStatus(context);
                        isPhoneCallEvent = true;

                        LogUtilities.w(this, "connectedBluetoothDevice: " + connectedBluetoothDevice);
                        LogUtilities.w(this, "headsetWearingStatus: " + headsetWearingStatus);
                        LogUtilities.w(this, "isPhoneCallEvent: " + isPhoneCallEvent);

                        for (PhoneCallBean mPhoneCallBean : mPhoneCallBeans) {
                            // Each ready call becomes one row carrying its phone number; the event
                            // type depends on whether a headset device is known.
                            insertDiaryEvent(mPhoneCallBean.getEventType(connectedBluetoothDevice != null), connectedBluetoothDevice, mPhoneCallBean.getPhoneNumber(), headsetWearingStatus, context);
                        }
                    }

                    // With no ready calls, type -1, a null device and status 3 go to
                    // insertDiaryEvent, where BacktrackEventType.isSupported decides whether
                    // anything is stored.
                    if (!isPhoneCallEvent) { // No calls ready for insertion
                        insertDiaryEvent(eventType, connectedBluetoothDevice, null, headsetWearingStatus, context);
                    }
                } else {
                    LogUtilities.w(this, "Received an Intent with unknown action: " + action);
                }

            }
        });
    }

    /**
     * Has three outcomes: unsupported types are only logged, the two headset-call types are logged
     * and not stored, and any other type is stored with the current time.
     */
    private void insertDiaryEvent(int eventType, BluetoothDevice connectedBluetoothDevice, String phoneNumber, int headsetWearingStatus, Context context) {
        if (!BacktrackEventType.isSupported(context, eventType)) {
            LogUtilities.d(this, "event: " + BacktrackEventType.getEventTypeAsString(eventType) + " not supported " + eventType);
        } else if (BacktrackEventType.getEventTypeAsString(eventType).equals("INCOMING_CALL_USING_HEADSET")
                || BacktrackEventType.getEventTypeAsString(eventType).equals("OUTGOING_CALL_USING_HEADSET")) {
            // Both headset-call names are compared as strings from getEventTypeAsString, so
            // renaming them there would change which events get stored.
            LogUtilities.d(this, "event: " + BacktrackEventType.getEventTypeAsString(eventType) + " Not storing in database " + eventType);
        } else {
            LogUtilities.d(this, "event: " + BacktrackEventType.getEventTypeAsString(eventType) + " supported " + eventType);
            DiaryEventBean diaryEventBean = new DiaryEventBean();
            diaryEventBean.setEventType(eventType);
            diaryEventBean.setTime(System.currentTimeMillis());
            diaryEventBean.setHeadsetWearingStatus(headsetWearingStatus);

            if (phoneNumber != null) {
                diaryEventBean.setPhoneNumber(phoneNumber);
            }

            if (connectedBluetoothDevice != null) {
                diaryEventBean.setHeadsetBluetoothMacAddress(connectedBluetoothDevice.getAddress());
                diaryEventBean.setHeadsetName(JalbebexDeviceResolver.getFullName(connectedBluetoothDevice));
            }

            // The row id returned by the DAO keys the location request and the log line, linking
            // the later fix to this row.
            long id = mEventDiaryDao.insertDiaryEvent(diaryEventBean);
            LocationHandler.getInstance(context).requestLocation(id);
            this.printRequestToFileLogger(BacktrackEventType.getEventTypeAsString(diaryEventBean.getEventType()), id);
        }
    }

    /**
     * Appends a banner naming the event type and row id to "fmhs.log".
     */
    public void printRequestToFileLogger(String eventType, long id) {
        FileLogger.appendLog("\n----------------------------------------------------------------------\n " +
                "Requested Location for event: " + eventType + " id: " + id +
                "\n----------------------------------------------------------------------\n", "fmhs.log");
    }
}
