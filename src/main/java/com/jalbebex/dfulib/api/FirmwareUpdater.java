/*
 * Coordinates headset firmware and language updates. It fetches cloud update info, matches it to
 * the connected headset's product ID, and tells registered callbacks which packages are outdated.
 * A start request queues the chosen packages and confirms over a Bluetooth communicator that the
 * connected device is the target. It then feeds packages one at a time to the regular or Neo
 * update service. Results come back through broadcasts that advance the queue, report errors, or
 * drive a one-second progress timer. The current phase is kept in default SharedPreferences, so it
 * can be read back through getUpdateCurrentState.
 */
package com.jalbebex.dfulib.api;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.jalbebex.appcore.metrics.implementation.host.cloud.firmwareupdate.FirmwareFetch;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware.FirmwareUpdate;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;
import com.jalbebex.appcore.service.bluetooth.communicator.Communicator;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.dfulib.api.callback.HasUpdateCallBack;
import com.jalbebex.dfulib.api.callback.LanguageListCallBack;
import com.jalbebex.dfulib.api.listener.ProgressListener;
import com.jalbebex.dfulib.api.model.FirmwareUpdateInterface;
import com.jalbebex.dfulib.api.model.LanguageInfo;
import com.jalbebex.dfulib.api.model.UpdateCurrentState;
import com.jalbebex.dfulib.api.model.UpdateError;
import com.jalbebex.dfulib.api.model.UpdatePackage;
import com.jalbebex.dfulib.logger.CloudSender;
import com.jalbebex.dfulib.logger.FirmwareEventsLogger;
import com.jalbebex.dfulib.model.FirmwareCloudInfoHolder;
import com.jalbebex.dfulib.model.HeadsetVersion;
import com.jalbebex.dfulib.model.UpdateActionType;
import com.jalbebex.dfulib.service.NeoUpdateService;
import com.jalbebex.dfulib.service.UpdateService;
import com.jalbebex.dfulib.updater.HeadsetVersionChange;
import com.jalbebex.dfulib.updater.HeadsetVersionChecker;
import com.jalbebex.dfulib.util.ParsingUtils;
import com.jalbebex.dfulib.util.ReleaseNotesLoader;
import com.jalbebex.dfulib.util.UpdateProgressTimerTask;
import com.jalbebex.dfulib.util.UpdateTimeCalculator;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.EventsListener;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.DevicePowerStateCommand;
import com.jalbebex.pdp.protocol.control.FileUploadDelayEvent;
import com.jalbebex.pdp.protocol.control.FileUploadProgressEvent;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * Process-wide singleton that implements the public update API and receives headset version reads
 * and PDP upload events. All queue, listener and timer state is held in instance fields shared by
 * the entry points, the broadcast receiver and the callbacks.
 */
public class FirmwareUpdater implements FirmwareUpdateInterface, HeadsetVersionChecker.HeadsetVersionCallback, EventsListener {

    private static final String TAG = FirmwareUpdater.class.getSimpleName();
    /**
     * Created lazily by getInstance and never cleared, so every caller shares one queue and one
     * set of listeners.
     */
    private static FirmwareUpdater instance;
    private Context mContext;
    private UpdateService mUpdateService;
    private NeoUpdateService mNeoUpdateService;
    private BluetoothDevice mBluetoothDevice;
    private Communicator mCommunicator;
    /**
     * Guarded by mCallbacksLock for registration and iteration; callbacks are invoked while the
     * lock is held.
     */
    private List<HasUpdateCallBack> mUpdateCallbacks;
    /**
     * The package being sent to the headset. It is set when a package is taken off the head of
     * mPackagesToUpdate, and error and retry paths put it back at the front.
     */
    private UpdatePackage mCurrentPackage;
    /**
     * Pending packages in order; index 0 is always the next one handed to startService.
     */
    private List<UpdatePackage> mPackagesToUpdate = new ArrayList<>();
    /**
     * Replaced with a new list at each start or language change, then appended to as each package
     * succeeds.
     */
    private ArrayList<UpdatePackage> mCompletedPackages = new ArrayList<>();
    /**
     * Fallback listener that receives success and failure only while no progressListener is set.
     */
    private ProgressListener serviceProgressListener;
    private ProgressListener progressListener;
    private FirmwareEventsLogger eventLogger;
    private IntentFilter intentFilter;

    /**
     * True when the batch held both a language pack and a firmware package at the moment timing
     * was estimated; sent to the service as the "update_supertype" extra.
     */
    private boolean hasFWandLangUpdate;
    /*
    Aggregating data about headset, cloud data and user selected packages to update
     */
    private FirmwareCloudInfoHolder mFirmwareCloudInfoHolder;
    private boolean mIsUpdateInProgress;
    private HeadsetVersion mHeadsetVersion;
    private UpdateError mUpdateError = null;
    private FirmwareFetch mFirmwareFetch;
    private String mErrorCode;
    private HeadsetVersionChange mHeadsetVersionChangeCallback;

    private final Object mCallbacksLock = new Object();

    /**
     * Used once per connection check: it answers whether the Bluetooth device currently connected
     * is the one chosen for update.
     */
    private class BluetoothHandler extends NativeBluetoothCommunicatorHandler {

        /**
         * Starts the update if the connected device is the one to update, otherwise reports a
         * disconnect error.
         *
         * @param connectedDevice the currently connected Bluetooth device
         * @param errorCode       response id of the request
         */
        @Override
        public void onGetConnectedDeviceResponse(BluetoothDevice connectedDevice, int errorCode) {

            // The communicator exists only for this one query, so it is paused and dropped before
            // the result is acted on; the next check builds a fresh one.
            mCommunicator.onPause();
            mCommunicator = null;

            // Both devices must be non-null and equal. A null device on either side, or a
            // different headset, is treated as a disconnect.
            if(connectedDevice != null && mBluetoothDevice != null
                    && connectedDevice.equals(mBluetoothDevice))
            {
                // The estimate covers the whole queue before its first package is removed in
                // onTimeEstimated.
                final int estimatedTime = UpdateTimeCalculator.calculateEstimatedTime(mPackagesToUpdate);
                onTimeEstimated(estimatedTime);
            } else {
                mUpdateError = UpdateError.DISCONNECT_ERROR;
                onUpdateError("");
            }
        }
    }

    /**
     * Notifies the {@code FirmwareUpdater} of changes to the {@link UpdateService}'s state.
     * {@code BroadcastReceiver} is registered with {@link #registerProgressListener(ProgressListener)}
     * and {@link #registerServiceListener(ProgressListener)}.
     */
    private BroadcastReceiver mProgressBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            Log.d(TAG, "onReceive action = " + intent.getAction());

            // Failure intents carry the UpdateError and an error code as extras. onUpdateError
            // reports to progressListener only, so the service listener is told here, and only
            // while no progress listener is set and the stored phase is not TERMINATED.
            if ("com.jalbebex.dfulib.api.progressReceiver".equals(intent.getAction())) {
                final boolean isSuccess = intent.getBooleanExtra(
                        "progress_success", false);
                if (isSuccess) {
                    onPackageUpdated();
                } else {
                    mUpdateError = (UpdateError) intent.getSerializableExtra("progress_update_error");
                    mErrorCode = intent.getStringExtra("extra_error_code");
                    onUpdateError(mErrorCode);
                    if (progressListener == null && getUpdateCurrentState() != UpdateCurrentState.TERMINATED
                            && serviceProgressListener != null) {
                        serviceProgressListener.onError(mUpdateError, mErrorCode);
                    }
                }
            } else if ("com.jalbebex.dfulib.update_state_changed".equals(intent.getAction())) {
                // Phase changes reach only progressListener; with no progress listener attached,
                // the timer task is not updated here either.
                if (progressListener != null) {
                    final UpdateCurrentState state = getUpdateCurrentState();
                    progressListener.onUpdatePhaseChanged(state);
                    if (mUpdateProgressTimerTask != null) {   //Avoid handling timer start if progress in onReceive is called faster than time estimation
                        mUpdateProgressTimerTask.setUpdateCurrentState(state);
                        // The progress timer starts on the first switch to UPLOADING, after a 1000
                        // ms delay and then every 1000 ms. The scheduled flag stops later
                        // UPLOADING broadcasts from scheduling the same task again.
                        if (state == UpdateCurrentState.UPLOADING &&
                                !mUpdateProgressTimerTask.isTaskAlreadyScheduled()) {
                            mProgressTimer.scheduleAtFixedRate(mUpdateProgressTimerTask, 1000, 1000);
                            mUpdateProgressTimerTask.setAlreadyScheduled(true);
                        }
                    }

                }
            } else if ("com.jalbebex.dfulib.download_progress_changed".equals(intent.getAction())) {
                // Download progress is only forwarded once onTimeEstimated has created the task;
                // earlier broadcasts are dropped.
                if (mUpdateProgressTimerTask != null) {
                    mUpdateProgressTimerTask.updateDownloadProgress(intent.getIntExtra(
                            "com.jalbebex.dfulib.download_progress_extra", 0));
                }
            }
        }
    };

    private Timer mProgressTimer;
    private UpdateProgressTimerTask mUpdateProgressTimerTask;

    /**
     * Holds the application context so the singleton does not keep a caller's Activity alive.
     */
    private FirmwareUpdater(Context context) {
        mContext = context.getApplicationContext();
        mUpdateService = new UpdateService(mContext);
        mNeoUpdateService = new NeoUpdateService(mContext);
        mFirmwareFetch = FirmwareFetch.getInstance();

        // Success, failure, phase change and download progress all arrive on this one filter. The
        // receiver tells them apart by action.
        intentFilter = new IntentFilter("com.jalbebex.dfulib.api.progressReceiver");
        intentFilter.addAction("com.jalbebex.dfulib.update_state_changed");
        intentFilter.addAction("com.jalbebex.dfulib.download_progress_changed");

        mUpdateCallbacks = new ArrayList<>();
        mFirmwareCloudInfoHolder = new FirmwareCloudInfoHolder();
        eventLogger = new FirmwareEventsLogger(new CloudSender());

        // Resets the persisted phase at construction, so a value left from an earlier process does
        // not carry over.
        storeUpdateState(UpdateCurrentState.NOT_UPDATING);
        mHeadsetVersion = new HeadsetVersion();
        // The cloud subscription is made once here and lives as long as the singleton.
        registerForFirmwareUpdate();


    }

    /**
     * Synchronized so concurrent first calls cannot build two instances; later calls ignore their
     * context argument.
     */
    public synchronized static FirmwareUpdater getInstance(Context context) {
        if (instance == null) {
            instance = new FirmwareUpdater(context);
        }
        return instance;
    }

    /**
     * Reads the versions of the headset; the result is delivered to
     * {@link #onHeadsetVersionRead(HeadsetVersion)}.
     */
    public void readHeadsetVersions(BluetoothDevice device, boolean isNeo) {
        // The Neo flag is set on the current object before reading, but onHeadsetVersionRead later
        // swaps in the object the checker returns.
        mHeadsetVersion.setNeoType(isNeo);
        HeadsetVersionChecker versionChecker = new HeadsetVersionChecker();
        versionChecker.readVersions(mContext, this, device, isNeo);
    }

    /**
     * Check with cloud for latest FW or language updates
     */
    private void registerForFirmwareUpdate() {
        FirmwareFetch.getInstance().
                getHeadsetCloudInfo(mContext)
                .filter(new Func1<FirmwareUpdate, Boolean>() {
                    @Override
                    public Boolean call(FirmwareUpdate firmwareUpdate) {
                        // Only cloud entries whose product ID equals the headset PID as lowercase
                        // hex with no prefix or padding pass. For example, PID 171 must match
                        // "ab". The PID is read at emission time, so it reflects the latest
                        // headset version held.
                        return firmwareUpdate.getProductId().equals(Integer.toHexString(mHeadsetVersion.getPid()));
                    }
                })
                .subscribe(new Subscriber<FirmwareUpdate>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onCloudResponseError();
                    }

                    @Override
                    public void onNext(FirmwareUpdate updateCloudFirmware) {
                        // An entry that passes the product filter but is not valid is handled the
                        // same way as a stream error.
                        if (!updateCloudFirmware.isUpdateValid()) {
                            onCloudResponseError();
                        } else {
                            onCloudResponseSuccess(updateCloudFirmware);
                        }

                    }
                });

    }


    /**
     * The device argument is not used; registration only adds the callback, and adding one already
     * present has no effect.
     */
    public void registerForUpdate(BluetoothDevice device, final HasUpdateCallBack callBack) {
        Log.d(TAG, "registerForUpdate");
        synchronized (mCallbacksLock) {
            if (!mUpdateCallbacks.contains(callBack)) {
                mUpdateCallbacks.add(callBack);
            }
        }
    }

    public void unregisterFromUpdate(final HasUpdateCallBack callBack) {
        synchronized (mCallbacksLock) {
            mUpdateCallbacks.remove(callBack);
        }
    }

    /**
     * An empty package list stores the device but starts nothing and reports nothing. A non-empty
     * one clears the previous error and completed list before the connection check.
     */
    @Override
    public void startUpdate(BluetoothDevice bluetoothDevice, List<UpdatePackage> updatePackages) {
        mBluetoothDevice = bluetoothDevice;
        mPackagesToUpdate.clear();
        mPackagesToUpdate.addAll(updatePackages);
        if (mPackagesToUpdate.size() > 0) {
            mUpdateError = null;
            mCompletedPackages = new ArrayList<>();
            storeUpdateState(UpdateCurrentState.NOT_UPDATING);
            checkBluetoothConnection();
        }
    }

    /**
     * Being called while an update is marked in progress is only logged; the new check still goes
     * ahead and replaces mCommunicator.
     */
    private void checkBluetoothConnection() {
        Log.d(FirmwareUpdater.class.getSimpleName(), "checkBluetoothConnection");
        if (mIsUpdateInProgress) {
            Log.e(FirmwareUpdater.class.getSimpleName(), "Something else is updating at the moment!");
        }
        mIsUpdateInProgress = true;
        mUpdateError = null;

        mCommunicator = new Communicator(mContext);

        BluetoothHandler bluetoothHandler = new BluetoothHandler();
        mCommunicator.addHandler(bluetoothHandler);

        mCommunicator.onResume();
        // The answer arrives asynchronously in BluetoothHandler.onGetConnectedDeviceResponse,
        // which continues the update flow.
        bluetoothHandler.getConnectedDeviceRequest();
    }



    @Override
    public void changeLanguage(BluetoothDevice bluetoothDevice, Integer languageID) {
        Log.d(FirmwareUpdater.class.getSimpleName(), "changeLanguage");

        // The queue is cleared even if no language matches; in that case nothing starts and no
        // listener is told.
        mPackagesToUpdate.clear();
        for (LanguageInfo language : mFirmwareCloudInfoHolder.getAllLanguages()) {
            if (language == null) {
                continue;
            }
            // Integer equality by value, so boxed IDs outside the small-value cache still match;
            // null entries were skipped above.
            if (language.getLanguageId().equals(languageID)) {
                UpdatePackage updatePackage = new UpdatePackage(UpdateActionType.LANGUAGE, null, language, language.getCloudComponent());
                mPackagesToUpdate.add(updatePackage);
                // onTimeEstimated later takes this same package off the queue head and sets it as
                // current again.
                mCurrentPackage = updatePackage;
                mCompletedPackages = new ArrayList<>();
                mBluetoothDevice = bluetoothDevice;
                storeUpdateState(UpdateCurrentState.NOT_UPDATING);
                checkBluetoothConnection();
                break;
            }
        }
    }

    /**
     * The phase is stored by enum ordinal, so reordering UpdateCurrentState constants would change
     * what stored values mean to getUpdateCurrentState.
     */
    private void storeUpdateState(UpdateCurrentState currState) {
        final SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        mSharedPreferences.edit().putInt("update_current_state", currState.ordinal()).apply();
    }


    @Override
    public void getLanguages(BluetoothDevice bluetoothDevice, LanguageListCallBack callBack) {
        callBack.onResponse(mFirmwareCloudInfoHolder.getAllLanguages());
    }

    /**
     * Both listener kinds share one receiver instance. Only unRegisterProgressListener unregisters
     * it; unRegisterServiceListener just drops the reference.
     */
    @Override
    public void registerProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
        registerProgressReceiver();
    }

    private void registerProgressReceiver() {
        // From API 33, RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this
        // app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mProgressBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mProgressBroadcastReceiver, intentFilter);
        }
    }

    @Override
    public void unRegisterProgressListener(ProgressListener progressListener) {
        this.progressListener = null;
        mContext.unregisterReceiver(mProgressBroadcastReceiver);
    }

    @Override
    public void registerServiceListener(ProgressListener progressListener) {
        this.serviceProgressListener = progressListener;
        registerProgressReceiver();
    }

    @Override
    public void unRegisterServiceListener(ProgressListener progressListener) {
        this.serviceProgressListener = null;
    }

    @Override
    public void stopUpdate() {
        Log.d(TAG, "stopUpdate");
        mIsUpdateInProgress = false;
        // The interrupted package goes back to the front of the queue, so a retry runs it first.
        // The headset is then told over PDP to restart, and the outcome is only logged.
        mPackagesToUpdate.add(0, mCurrentPackage);
        UpdateService.stopUpdate(mContext);
        cancelTimer();

        final DevicePowerStateCommand configureDevicePowerStateCommand = new DevicePowerStateCommand();
        configureDevicePowerStateCommand.setDeviceState(DevicePowerStateCommand.DeviceState.Restart.getValue());

        PDPCommunicator.getInstance(mContext).
                execute(configureDevicePowerStateCommand, new MessageCallback() {
                    @Override
                    public void onSuccess(IncomingMessage incomingMessage) {
                        Log.w(TAG, "Device Reset!! " + incomingMessage.getClass().getSimpleName());
                    }

                    @Override
                    public void onFailure(PDPException e) {
                        Log.i(TAG, "device reset exception " + e.getClass().getSimpleName());
                    }
                });
    }

    /**
     * A cancelled java.util.Timer cannot be scheduled again, which is why onTimeEstimated creates
     * a new Timer for every run.
     */
    private void cancelTimer() {
        mUpdateProgressTimerTask = null;
        if (mProgressTimer != null) {
            mProgressTimer.cancel();
        }
    }

    @Override
    public boolean isUpdateInProgress() {
        return mIsUpdateInProgress;
    }

    /**
     * Does nothing when no package has been current yet. Otherwise it puts the current package
     * first if it is not already queued, then repeats the connection check so the device is
     * confirmed again before resending.
     */
    @Override
    public void retryLastPackage() {
        Log.d(TAG, "retryLastPackage");
        if (mCurrentPackage != null) {
            storeUpdateState(UpdateCurrentState.NOT_UPDATING);
            if (mPackagesToUpdate == null) {
                mPackagesToUpdate = new ArrayList<>();
            }
            if (!mPackagesToUpdate.contains(mCurrentPackage)) {
                mPackagesToUpdate.add(0, mCurrentPackage);
            }

            checkBluetoothConnection();
        }
    }

    @Override
    public HeadsetVersion getHeadsetVersion() {
        return mHeadsetVersion;
    }

    /**
     * Returns the object held now. onHeadsetVersionRead replaces that object, so the callback is
     * how a caller gets later reads.
     */
    public HeadsetVersion getAndListenForHeadsetVersionChange(HeadsetVersionChange headsetVersionChangeCallback) {
        mHeadsetVersionChangeCallback = headsetVersionChangeCallback;
        return mHeadsetVersion;
    }

    /**
     * Runs once per successful package. It logs the event, records the package, and for a language
     * pack updates the stored language version from the package's version string.
     */
    private void onPackageUpdated() {
        Log.d(TAG, "onPackageUpdated");
        eventLogger.logFirmwareUpdateCompleteEvent(mFirmwareCloudInfoHolder.getCloudFirmwareUpdateId());
        mCompletedPackages.add(mCurrentPackage);
        if (mCurrentPackage.isLanguagePack()) {
            mHeadsetVersion.setLanguageVersion(ParsingUtils.partitionVersionFromString(mCurrentPackage.getVersion()));
        }

        // More packages are queued, so the head becomes current and is sent before being removed;
        // the count logged in startService therefore still includes it.
        if (mPackagesToUpdate.size() > 0) {
            mCurrentPackage = mPackagesToUpdate.get(0);
            startService();
            mPackagesToUpdate.remove(0);
        } else {
            // The last package is done. Upload events and the timer stop, SUCCESS is stored, the
            // outdated list is emptied, and the cloud check and headset version read run again.
            PDPCommunicator.getInstance(mContext).unregisterEventsListener(this);
            cancelTimer();
            mIsUpdateInProgress = false;
            storeUpdateState(UpdateCurrentState.SUCCESS);
            mFirmwareCloudInfoHolder.getOutdatedPackages().clear();
            FirmwareFetch.getInstance().checkForFirmwareUpdate();
            readHeadsetVersions(mBluetoothDevice, mHeadsetVersion.isNeoType());
            if (progressListener != null) {
                progressListener.onProgress(100, 0);
                progressListener.onSuccess(mCompletedPackages);
            }
            // The service listener gets success only when no progress listener is attached, so
            // each outcome reaches one listener.
            if (progressListener == null && serviceProgressListener != null) {
                serviceProgressListener.onSuccess(mCompletedPackages);
            }
        }
    }

    /**
     * Stops upload events and the timer, then returns the current package to the front of the
     * queue so retryLastPackage can resend it. The error is logged and reported only when a
     * progress listener is attached.
     */
    private void onUpdateError(String errorCode) {
        PDPCommunicator.getInstance(mContext).unregisterEventsListener(this);
        cancelTimer();
        mIsUpdateInProgress = false;
        if (!mPackagesToUpdate.contains(mCurrentPackage)) {
            mPackagesToUpdate.add(0, mCurrentPackage);
        }
        if (progressListener != null) {
            eventLogger.logFirmawareUpdateErrorEvent(mUpdateError, mFirmwareCloudInfoHolder.getCloudFirmwareUpdateId(),
                    errorCode);
            progressListener.onError(mUpdateError, errorCode);
        }
    }

    /**
     * Reads the ordinal saved by storeUpdateState. Default 0 maps to the first UpdateCurrentState
     * constant when nothing has been stored.
     */
    public UpdateCurrentState getUpdateCurrentState() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        final int currentState = prefs.getInt("update_current_state", 0);
        return UpdateCurrentState.values()[currentState];
    }

    public UpdateError getUpdateError() {
        return mUpdateError;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public ArrayList<UpdatePackage> getCompletedPackages() {
        // This returns the list itself. A new update or language change starts a new list, so
        // packages of earlier batches are not reported again.
        return mCompletedPackages;
    }

    /**
     * Retrieve release notes for the provided url. Will give result via callback.
     *
     * @param url      url of the release notes
     * @param callback callback receiving the result
     * @param locale   locale of the release notes
     */
    public void getReleaseNotes(final String url, final ReleaseNotesLoader.DownloadReleaseNotesCallback callback, final String locale) {
        new ReleaseNotesLoader(url, callback, mHeadsetVersion, locale, mContext).start();
    }

    /**
     * Replaces the holder with one built from the current headset version and the response. It
     * copies the cloud firmware, language and set ID versions into the headset version, then tells
     * each callback whether any package is outdated along with the list.
     */
    private void onCloudResponseSuccess(FirmwareUpdate responseFwUpdate) {
        if (responseFwUpdate != null) {
            mFirmwareCloudInfoHolder = new FirmwareCloudInfoHolder(mHeadsetVersion, responseFwUpdate);
            LogUtilities.d(this, "ota_info, Received cloud info, " + mFirmwareCloudInfoHolder.getCloudFirmwareVersion());
            mHeadsetVersion.setCloudFirmwareVersion(mFirmwareCloudInfoHolder.getCloudFirmwareVersion());
            mHeadsetVersion.setCloudLanguageVersion(mFirmwareCloudInfoHolder.getCloudLanguageVersion());
            mHeadsetVersion.setCloudSetIDVersion(mFirmwareCloudInfoHolder.getCloudSetIDVersion());
            eventLogger.init();
            extractCSRInfoForLogging(responseFwUpdate);
            // True when at least one outdated package exists; callbacks use it to decide whether
            // to offer the update.
            boolean firmwareUpdateCardShouldShow = mFirmwareCloudInfoHolder.getOutdatedPackages().size() > 0;

            synchronized (mCallbacksLock) {
                for (HasUpdateCallBack c : mUpdateCallbacks) {
                    c.onResponse(firmwareUpdateCardShouldShow, mFirmwareCloudInfoHolder.getOutdatedPackages());
                }
            }
        }
    }

    /**
     * Cloud failures are reported only while the stored phase is DOWNLOADING or NOT_UPDATING. The
     * progress listener takes priority, and the service listener is used only without one.
     */
    private void onCloudResponseError() {
        if (getUpdateCurrentState() == UpdateCurrentState.DOWNLOADING
                || getUpdateCurrentState() == UpdateCurrentState.NOT_UPDATING) {
            if (progressListener != null) {
                mIsUpdateInProgress = false;
                mUpdateError = UpdateError.NETWORK_ERROR;
                progressListener.onError(mUpdateError, "");
            } else if (serviceProgressListener != null) {
                mIsUpdateInProgress = false;
                mUpdateError = UpdateError.NETWORK_ERROR;
                serviceProgressListener.onError(mUpdateError, "");
            }

            // Update callbacks are told about the failure whether or not a listener was attached,
            // as long as the phase check above passed.
            synchronized (mCallbacksLock) {
                for (HasUpdateCallBack c : mUpdateCallbacks) {
                    c.onResponseError("");
                }
            }
        }
    }

    private void extractCSRInfoForLogging(FirmwareUpdate firmwareUpdate) {

        // The cloud CSR version is a hex string; its parsed value is narrowed to int for the
        // logger.
        int newCSR = (int) ParsingUtils.parseHexString(firmwareUpdate.getCsrVersion());

        int oldCSR = mHeadsetVersion.getCsrFwVersion();

        eventLogger.getUpdateInfoHolder().setCSRData(oldCSR, newCSR);
    }


    @Override
    public void onHeadsetVersionRead(HeadsetVersion headsetVersion) {
        Log.d(TAG, "onHeadsetVersionRead");
        Log.d("ota_info", "OnHeadsetVersionRead, object: " + headsetVersion.hashCode());
        mHeadsetVersion = headsetVersion;
        mFirmwareFetch.mHeadsetVersionSubject.onNext(headsetVersion.getBluetoothDevice().getAddress());
        if (mHeadsetVersionChangeCallback != null) {
            mHeadsetVersionChangeCallback.onChange(headsetVersion);
        }
    }

    public List<UpdatePackage> getUpdateAvailablePackages() {
        return mFirmwareCloudInfoHolder.getOutdatedPackages();
    }

    /**
     * Empties the holder's language and outdated lists and clears the cloud firmware and language
     * versions; the cloud set ID version is left as is.
     */
    public void clear() {
        LogUtilities.d(this, "ota_info, Resetting info");
        mFirmwareCloudInfoHolder.getAllLanguages().clear();
        mFirmwareCloudInfoHolder.getOutdatedPackages().clear();
        mHeadsetVersion.setCloudFirmwareVersion(null);
        mHeadsetVersion.setCloudLanguageVersion(null);
    }


    public void logFirmwareUpdateNotStartedEvent() {
        eventLogger.logFirmwareUpdateNotStartedEvent(mFirmwareCloudInfoHolder.getCloudFirmwareUpdateId());
    }


    /**
     * True only when the queue holds at least one language pack and at least one other package.
     * For example, [firmware, language] gives true, while [language] or an empty queue gives
     * false.
     */
    private boolean hasFWAndLangComponent() {

        boolean langCompFound = false;
        boolean fwCompFound = false;
        Log.d("dfu_restart_flow", "Perform check for component type presence, packages size: " + mPackagesToUpdate.size());
        for (UpdatePackage updatePackage : mPackagesToUpdate) {

            if (updatePackage.isLanguagePack()) {
                langCompFound = true;
            } else {
                fwCompFound = true;
            }
        }
        return langCompFound && fwCompFound;
    }

    /**
     * Computes the mixed-batch flag before the first package leaves the queue, then makes that
     * package current. It sends progress 0 with the estimate in milliseconds (for example 90 s
     * becomes 90000) and starts listening for PDP upload events. A fresh timer and task are built
     * before the first package is sent.
     */
    private void onTimeEstimated(int seconds) {
        Log.d(TAG, "onTimeEstimated");
        hasFWandLangUpdate = hasFWAndLangComponent();
        if (mPackagesToUpdate.size() > 0) {
            mCurrentPackage = mPackagesToUpdate.remove(0);
        }
        if (progressListener != null) {
            progressListener.onProgress(0, seconds * 1000);
        }
        PDPCommunicator.getInstance(mContext).registerEventsListener(this);
        mProgressTimer = new Timer();
        mUpdateProgressTimerTask = new UpdateProgressTimerTask(progressListener, seconds);
        startService();


    }

    /**
     * Calls service with proper command
     */
    private void startService() {
        // Make a service intent and add data.
        final Intent intent = new Intent(mContext, UpdateService.class);
        intent.putExtra("update_package", mCurrentPackage);
        intent.putExtra("bluetooth_device", mBluetoothDevice);
        intent.putExtra("update_supertype", hasFWandLangUpdate);

        extractDataForLogging();
        eventLogger.logFirmwareUpdateStartEvent(mFirmwareCloudInfoHolder.getCloudFirmwareUpdateId());

        Log.d(TAG, "Starting update, packages size: " + mPackagesToUpdate.size());

        if (mHeadsetVersion.isNeoType()) {
            intent.putExtra("set_id", getCloudSetIDVersion());
            mNeoUpdateService.executeCommand(intent);
        } else {
            mUpdateService.executeCommand(intent);
        }
    }

    /**
     * Language data is logged only when the current package carries language info. Firmware old
     * and new versions are logged for every package.
     */
    private void extractDataForLogging() {

        if (mCurrentPackage != null && mCurrentPackage.getLanguageInfo() != null) {

            int newLangVersion = ParsingUtils.partitionVersionFromString(mCurrentPackage.getLanguageInfo().getLanguageVersion());

            Integer oldLangVersion = mHeadsetVersion.getLanguageVersion();
            int oldLangID = mHeadsetVersion.getLanguageId();
            int newLangID = mCurrentPackage.getLanguageInfo().getLanguageId();
            eventLogger.getUpdateInfoHolder().setLanguageData(oldLangVersion, newLangVersion, oldLangID, newLangID);
        }


        int oldFw = mHeadsetVersion.getFwRelease();
        int newFw = ParsingUtils.parseFirmwareVersion(mFirmwareCloudInfoHolder.getCloudFirmwareVersion());
        eventLogger.getUpdateInfoHolder().setFirmwareData(oldFw, newFw);

    }

    @Override
    public void onEventReceived(Event event) {  //Upload events coming from PDP
        // A delay event extends the timer task's estimate; it is ignored when no task exists.
        if (event instanceof FileUploadDelayEvent) {
            if (mUpdateProgressTimerTask != null) {
                mUpdateProgressTimerTask.updateEstimatedTime(((FileUploadDelayEvent) event).getDelay());
            }
        } else if (event instanceof FileUploadProgressEvent) {
            int numCompletedPackages = mCompletedPackages.size();
            int numLeftPackages = mPackagesToUpdate.size();
            // At this point the current package is already off the queue, so the total is
            // completed plus still-queued packages only.
            int totalPackages = numCompletedPackages + numLeftPackages;
            if (totalPackages != 0) {
                float singlePackageStartingPoint = 1f / totalPackages;
                // Example: 1 completed and 2 queued give total 3 and share 1/3. Event progress 60
                // gives 20, earlier packages add 33.3, so 53.3 is logged. The value is only
                // logged.
                float progress = singlePackageStartingPoint * ((FileUploadProgressEvent) event).getProgress();
                float progressFromEarlierPackages = singlePackageStartingPoint * 100f * numCompletedPackages;
                float currentProgress = progress + progressFromEarlierPackages;
                Log.d(TAG, "Should report progress: curr: " + currentProgress);
            }

        }
    }

    /**
     * Retrieve update release date from the current update
     *
     * @return release date as a String (from the update that is currently being operated)
     */
    public String getUpdateReleaseDate() {
        return mFirmwareCloudInfoHolder.getReleaseDate();
    }

    /**
     * Retrieve cloud firmware version
     *
     * @return Cloud firmware version (from the update that is currently being operated)
     */
    public String getCloudFirmwareVersion() {
        // Returns "" rather than null when no holder is set.
        return mFirmwareCloudInfoHolder == null ? "" : mFirmwareCloudInfoHolder.getCloudFirmwareVersion();
    }

    public String getCloudSetIDVersion() {
        return mFirmwareCloudInfoHolder == null ? "" : mFirmwareCloudInfoHolder.getCloudSetIDVersion();
    }

    public void removeHeadsetVersionChangeListener() {
        mHeadsetVersionChangeCallback = null;
    }
}
