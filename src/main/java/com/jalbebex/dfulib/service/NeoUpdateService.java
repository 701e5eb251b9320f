/*
 * Runs a firmware update for a Bluetooth headset from download to final set-ID write, driven by
 * callbacks from a download helper, a file-transfer object and the PDP communicator.
 * executeCommand does the whole run on a single background thread: it registers receivers, parses
 * the intent, starts the download, then blocks on a semaphore until terminateService releases it
 * and resources are freed. A finished download starts the upload (step 1); a finished upload
 * closes the file (step 2) and enters RESTART with a timeout timer. While in RESTART, a disconnect
 * is expected; reconnection of the same address plus PDP initialization leads to open-for-read,
 * close, a firmware version check (step 3), and the set-ID unlock and write. Each phase change is
 * saved to shared preferences and broadcast, and updateCurrentState gates several callbacks.
 */
package com.jalbebex.dfulib.service;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;

import com.jalbebex.appcore.service.bluetooth.communicator.Communicator;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.dfulib.api.model.UpdateCurrentState;
import com.jalbebex.dfulib.api.model.UpdateError;
import com.jalbebex.dfulib.api.model.UpdatePackage;
import com.jalbebex.dfulib.callback.FileTransferCallBack;
import com.jalbebex.dfulib.updater.NeoFileTransfer;
import com.jalbebex.dfulib.util.BcdVersionConverter;
import com.jalbebex.dfulib.util.DownloadHelper;
import com.jalbebex.dfulib.util.ParsingUtils;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.SetIDCommand;
import com.jalbebex.pdp.protocol.command.SetIDWriteModeCommand;
import com.jalbebex.pdp.protocol.setting.FirmwareVersionRequest;
import com.jalbebex.pdp.protocol.setting.FirmwareVersionResponse;
import com.jalbebex.pdp.service.Log;
import com.jalbebex.pdp.service.PDPCommunicator;
import com.jalbebex.pdp.updater.exception.FileOpenForWriteException;
import com.jalbebex.pdp.updater.exception.WriteNextBlockOfFileException;
import com.jalbebex.pdp.updater.exception.WriteNextBlockOfFileWithoutAckException;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

public class NeoUpdateService implements FileTransferCallBack, DownloadHelper.FileDownloadRequestInterface {
    private static final String TAG = NeoUpdateService.class.getSimpleName();
    public static final String ACTION_UPDATE_STARTED = "update_started";
    public static final String EXTRA_UPDATE_PACKAGE = "update_package";
    public static final String EXTRA_BLUETOOTH_DEVICE = "bluetooth_device";
    public static final String EXTRA_SET_ID = "set_id";
    public static final String DFU_RESTART_FLOW = "dfu_restart_flow";
    static final int MINUTE = 60;
    /**
     * Seconds, not minutes; queryPowerCycleTime copies it into mPowerCycleTime and the timer
     * multiplies by 1000, so the headset gets 240 * 1000 = 240000 ms to come back.
     */
    static final int NEO_POWER_CYCLE_OFFSET = 240; //4 min
    /**
     * Seconds allowed for the headset to power-cycle after the uploaded file is closed; set only
     * by queryPowerCycleTime just before the reconnect timer is scheduled.
     */
    private int mPowerCycleTime;

    /**
     * Kept when the tracked headset disconnects so that a later connected event can be matched by
     * address and recognised as the same headset returning.
     */
    private BluetoothDevice mPreviouslyConnectedDevice;
    private String mDownloadUrl;
    /**
     * Set to 600 in executeCommand and passed to NeoFileTransfer when the upload starts.
     */
    private int block_size;

    private DownloadHelper mDownloadHelper;
    private Communicator mCommunicator;
    private PDPCommunicator mCalbeDorCommunicator;
    private NeoFileTransfer mFileTransfer;

    /**
     * Null means the headset is currently disconnected; HeadsetReconnectChecker and both download
     * callbacks test this to decide whether to continue.
     */
    private BluetoothDevice mBluetoothDevice;
    /**
     * Static, so shared by all instances; holds the version string from the last parsed update
     * package, compared with the device's release after restart.
     */
    private static String fwFileVersion;
    /**
     * Static like fwFileVersion; the set ID from the last parsed intent, written to the device as
     * the final step.
     */
    private static String setId;
    /**
     * Single thread, so tasks run one at a time; because each executeCommand task blocks until the
     * update ends, a second call waits in the queue behind the first.
     */
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    private Context mContext;
    private long mMeasuredTime;

    /**
     * Reused for every outcome broadcast; extras are added just before sending and removed right
     * after so one outcome's extras do not appear on the next broadcast.
     */
    private Intent progressIntent = new Intent("com.jalbebex.dfulib.api.progressReceiver");
    private Intent updatePhaseChangedIntent = new Intent("com.jalbebex.dfulib.update_state_changed");
    private Intent downloadProgressChangedIntent = new Intent("com.jalbebex.dfulib.download_progress_changed");

    /**
     * Starts with zero permits so the acquire in executeCommand blocks until terminateService
     * releases one; each terminateService call adds a permit.
     */
    private Semaphore mSemaphore = new Semaphore(0);
    private Integer mNewLanguageId = 0;

    private Timer mHeadsetReconnectTimer;
    /**
     * Mirrored into shared preferences by saveCurrentState; it is null until the first
     * saveCurrentState call in executeCommand.
     */
    private UpdateCurrentState updateCurrentState;

    private NativeBluetoothCommunicatorHandler mNativeBluetoothCommunicatorHandler =
            new NativeBluetoothCommunicatorHandler() {

                @Override
                public void onDeviceDisconnectedEvent(BluetoothDevice bluetoothDevice) {
                    // Events for other devices, or arriving while no headset is tracked, are
                    // ignored.
                    if (mBluetoothDevice == null ||
                            !mBluetoothDevice.getAddress().equals(bluetoothDevice.getAddress())) {
                        return;
                    }
                    // The device is remembered for reconnection matching and the tracked device
                    // cleared, which the reconnect timer later reads as still not back.
                    mPreviouslyConnectedDevice = mBluetoothDevice;
                    mBluetoothDevice = null;
                    // In RESTART the disconnect is the expected power cycle, so only disconnects
                    // in other states end the update with DISCONNECT_ERROR.
                    if (!updateCurrentState.equals(UpdateCurrentState.RESTART)) {
                        reportUpdateError(UpdateError.DISCONNECT_ERROR, "");
                        terminateService();
                    }
                }

                @Override
                public void onDeviceConnectedEvent(BluetoothDevice bluetoothDevice) {
                    Log.d(TAG, "onDeviceConnectedEvent received, will check for BT address");
                    // Only a device with the same address as the one that disconnected counts as
                    // the headset returning; other connections are ignored.
                    if (mPreviouslyConnectedDevice != null &&
                            mPreviouslyConnectedDevice.getAddress().equals(bluetoothDevice.getAddress())) {
                        Log.d(TAG, "onDeviceConnectedEvent, device successfuly restarted");
                        mBluetoothDevice = bluetoothDevice;

                        //Device connected, start connection with pdp device
                        PDPDevice pdpDevice = PDPDeviceManager.getInstance().getPDPDevice(bluetoothDevice);
                        // If negotiation already finished, onInitComplete runs at once; the
                        // callback is still registered, and onInitComplete acts only while the
                        // state is RESTART.
                        if (pdpDevice.isNegotiationComplete())
                            onInitComplete();
                        // Registered under this instance's hashCode, the same key releaseResources
                        // passes when unregistering.
                        mCalbeDorCommunicator.registerForInitialization(pdpDevice, new PDPCommunicator.InitializationCallback(NeoUpdateService.this.hashCode()) {
                            @Override
                            public void onInitializationComplete(PDPDevice device) {
                                onInitComplete();
                            }

                            @Override
                            public void onDeviceDisconnected(PDPDevice device, boolean failureWhenConnecting) {
                                String btName = "";
                                if (device != null && device.getBluetoothDevice()!=null) {
                                    btName = device.getBluetoothDevice().getName();
                                }
                                Log.d(TAG, "on PDP device disconnected " + btName);
                            }
                        });
                    }
                }
            };

    private BroadcastReceiver mCommandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // State is set to TERMINATED before anything else so startFileTransfer and the
            // download callbacks do nothing afterwards; interrupt is told whether the headset is
            // still connected.
            if (intent != null && "com.jalbebex.crystalDFU.stop_update".equals(intent.getAction())) {
                saveCurrentState(UpdateCurrentState.TERMINATED);
                if (mFileTransfer != null )
                    mFileTransfer.interrupt(mBluetoothDevice!= null);
                terminateService();
            }
        }
    };

    /**
     * Runs once on the Timer's thread after the power-cycle window; if the headset has not
     * reconnected by then, the update ends with HEADSET_NOT_RESPONDING.
     */
    private class HeadsetReconnectChecker extends TimerTask {

        @Override
        public void run() {
            Log.d(TAG, "HeadsetReconnectChecker run, mBluetoothDevice = " + mBluetoothDevice);
            if (mBluetoothDevice == null) {
                reportUpdateError(UpdateError.HEADSET_NOT_RESPONDING, "");
                terminateService();
            }
        }
    }

    /**
     * Keeps the application context, which is used for receivers, broadcasts, preferences and the
     * communicators.
     */
    public NeoUpdateService(Context context) {
        Log.d(TAG, "onCreate called, init resources");
        mContext = context.getApplicationContext();
    }

    /**
     * The whole update runs inside one executor task; an intent carrying a "testAction" extra only
     * initializes the communicators and returns without downloading or calling destroy.
     */
    public void executeCommand(final Intent intent) {
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                initCommunicators();
                Log.e(TAG, "executeCommand called");
                if (!intent.hasExtra("testAction")) {
                    parseIntent(intent);
                    block_size = 600;
                    saveCurrentState(UpdateCurrentState.DOWNLOADING);
                    // Start time for logTime("download"); startFileTransfer resets it later for
                    // the upload measurement.
                    mMeasuredTime = System.currentTimeMillis();
                    mDownloadHelper = new DownloadHelper(NeoUpdateService.this, mDownloadUrl, true);
                    Log.d(TAG, "ota_measure download started at " + new Date(mMeasuredTime));
                    mDownloadHelper.start();
                    try {
                        // Blocks until terminateService releases a permit; if the thread is
                        // interrupted the trace is printed and resources are still released below.
                        mSemaphore.acquire();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    destroy();
                    Log.d(TAG, "returning from executeCommand");
                }
            }
        });
    }

    private void initCommunicators() {
        // Must run before releaseResources, which unregisters this receiver and dereferences
        // mCommunicator.
        mContext.registerReceiver(mCommandReceiver, new IntentFilter("com.jalbebex.crystalDFU.stop_update"));
        mCommunicator = new Communicator(mContext);
        mCommunicator.addHandler(mNativeBluetoothCommunicatorHandler);
        mCommunicator.startReceiver();
        mCalbeDorCommunicator = PDPCommunicator.getInstance(mContext);
        mCalbeDorCommunicator.onResume();
    }

    private void parseIntent(Intent intent) {
        // Expects the device, update package and set ID extras; the package's URL feeds the
        // download and its version string the later version check.
        mBluetoothDevice = intent.getParcelableExtra(EXTRA_BLUETOOTH_DEVICE);
        UpdatePackage updatePackage = (UpdatePackage) intent.getSerializableExtra(EXTRA_UPDATE_PACKAGE);
        mDownloadUrl = updatePackage.getUrl();
        fwFileVersion = updatePackage.getVersion();
        setId = intent.getStringExtra(EXTRA_SET_ID);
        Log.d(TAG, "Starting with setID: " + setId);
    }


    /* STEP 3 - check for firmware update success */
    private void checkFirmwareUpdateSuccess() {
        // Compares the device's release number with the version parsed from the package string; a
        // match moves on to the set-ID write, a mismatch ends with PDP_ERROR carrying the
        // response's message id in hex, and responses of any other type are ignored.
        FirmwareVersionRequest firmwareVersionRequest = new FirmwareVersionRequest();
        mCalbeDorCommunicator.execute(firmwareVersionRequest, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                if (message instanceof FirmwareVersionResponse) {
                    FirmwareVersionResponse firmwareVersionResponse = (FirmwareVersionResponse) message;
                    Integer release = firmwareVersionResponse.getRelease();
                    Integer buildTarget = firmwareVersionResponse.getExtendedVersionInfo();
                    Log.d(TAG, "New firmware version is " + release + "." + buildTarget + " fileVersion is " + fwFileVersion);
                    Log.d(DFU_RESTART_FLOW, "New firmware version is " + release + "." + buildTarget + " fileVersion is " + fwFileVersion);
                    if (release.equals(ParsingUtils.parseFirmwareVersion(fwFileVersion))) {
                        performWriteSetID(setId);
                    } else {
                        reportUpdateError(UpdateError.PDP_ERROR, Integer.toHexString(message.getPDPMessageId()));
                        terminateService();
                    }
                }
            }

            @Override
            public void onFailure(PDPException exception) {
                reportFailure();
            }
        });
    }

    /**
     * Two chained commands: enable set-ID write mode, then write the ID. A failure in either goes
     * to reportFailure, and success of the write goes to reportSuccess.
     */
    private void performWriteSetID(String setID) {
        final MessageCallback resultCallback = new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                Log.d(TAG, "Success in writing set ID");
                reportSuccess();
            }

            @Override
            public void onFailure(PDPException exception) {
                Log.d(TAG,"SetID write failed, will report failure: " + exception.getClass().getSimpleName());
                reportFailure();
            }
        };

        unlockWriteSetID(true, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                writeSetID(setID, resultCallback);
            }

            @Override
            public void onFailure(PDPException exception) {
                resultCallback.onFailure(exception);
            }
        });
    }

    /**
     * Clears the downloaded DFU data only on success, then broadcasts progress_success true and
     * ends the run.
     */
    private void reportSuccess() {
        if (mDownloadHelper != null) {
            mDownloadHelper.clearDFUData();
        }
        progressIntent.putExtra("progress_success", true);
        mContext.sendBroadcast(progressIntent);
        progressIntent.removeExtra("progress_success");
        terminateService();
    }

    /**
     * Unlike reportUpdateError, this sends only progress_success false and neither changes the
     * saved state nor clears the downloaded data.
     */
    private void reportFailure() {
        progressIntent.putExtra("progress_success", false);
        mContext.sendBroadcast(progressIntent);
        progressIntent.removeExtra("progress_success");
        terminateService();
    }


    /**
     * A null callback is allowed; the result is then only logged.
     */
    private void unlockWriteSetID(boolean enable, @Nullable final MessageCallback messageCallback) {
        SetIDWriteModeCommand command = new SetIDWriteModeCommand();
        command.setEnable(enable);
        mCalbeDorCommunicator.execute(command, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                Log.d(TAG, "Enable write setID command success");
                if (messageCallback != null) messageCallback.onSuccess(message);
            }

            @Override
            public void onFailure(PDPException exception) {
                Log.d(TAG,"Enable write setID command failure: " + exception.getClass().getSimpleName());
                if (messageCallback != null) messageCallback.onFailure(exception);
            }
        });
    }

    private void writeSetID(String setID, @Nullable final MessageCallback messageCallback) {
        SetIDCommand setIDCommand = new SetIDCommand();
        List<Integer> extractedVersions = ParsingUtils.extractSetID(setID);
        // An unparseable set ID ends the update through reportFailure before any command is sent.
        if (extractedVersions.isEmpty()) {
            reportFailure();
            return;
        }

        // Defaults of -1 are placed in the command by the finally block if encoding throws; in
        // that case the catch has already returned, so that command is never sent.
        int versionData[] = new int[] {-1, -1, -1, -1};
        try {
            versionData = BcdVersionConverter.instance().encodeVersions(
                    extractedVersions.get(0), extractedVersions.get(1), extractedVersions.get(2), extractedVersions.get(3));
        } catch (IllegalArgumentException e) {
            Log.e(TAG, e.getMessage());
            reportFailure();
            return;
        } finally {
            setIDCommand.setMajor(versionData[0]);
            setIDCommand.setMinor(versionData[1]);
            setIDCommand.setRevision(versionData[2]);
            setIDCommand.setBuild(versionData[3]);
        }

        mCalbeDorCommunicator.execute(setIDCommand, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                Log.d(TAG, "Write SetID success");
                if (messageCallback != null) messageCallback.onSuccess(message);
            }

            @Override
            public void onFailure(PDPException exception) {
                Log.d(TAG, "Write Set ID failed: " + exception.getClass().getSimpleName());
                if (messageCallback != null) messageCallback.onFailure(exception);
            }
        });
    }

    /* STEP 1 - upload the downloaded file */
    private void startFileTransfer() {
        Log.d(TAG, "startFileTransfer");
        Log.d(DFU_RESTART_FLOW, "start with transfer");
        // Skipped once a stop request has set TERMINATED; otherwise the timer is reset so
        // logTime("upload") measures only the upload.
        if (updateCurrentState != UpdateCurrentState.TERMINATED) {
            mMeasuredTime = System.currentTimeMillis();
            saveCurrentState(UpdateCurrentState.UPLOADING);
            mFileTransfer = new NeoFileTransfer(block_size, mContext.getApplicationContext(), this);
            mFileTransfer.startFileTransferProcess();
        }
    }

    @Override
    public void onFileTransferred() {
        Log.d(TAG, "onFileTransferred");
        logTime("upload");
        closeFile();
    }

    @Override
    public void onPDPException(PDPException exception) {
        Log.d(TAG, "onPdpException class = " + exception.getClass().getSimpleName());
        if (mDownloadHelper != null) {
            mDownloadHelper.clearDFUData();
        }
        String errorCode = errorCodeFromException(exception);
        if ((exception instanceof FileOpenForWriteException) && ((FileOpenForWriteException)exception).getCode() == 7) {
            reportUpdateError(UpdateError.UPDATE_ALREADY_STARTED, errorCode);
        } else
            reportUpdateError(UpdateError.PDP_ERROR, errorCode);
        terminateService();
    }

    /**
     * Builds lowercase hex of the message id followed by the exception's sub-code as two uppercase
     * hex digits; for example id 0x1a and code 7 give "1a" + "07" = "1a07". Other exception types
     * give the id alone, and null gives "".
     */
    private String errorCodeFromException(PDPException exception) {
        String errorCode = "";
        if (exception != null) {
            errorCode = Integer.toHexString(exception.getPDPMessageId());
            if (exception instanceof FileOpenForWriteException) {
                errorCode += String.format("%02X", ((FileOpenForWriteException) exception).getCode());
            } else if (exception instanceof WriteNextBlockOfFileException) {
                errorCode += String.format("%02X", ((WriteNextBlockOfFileException) exception).getErrorCode());
            } else if (exception instanceof WriteNextBlockOfFileWithoutAckException) {
                errorCode += String.format("%02X", ((WriteNextBlockOfFileWithoutAckException) exception).getErrorCode());
            }
        }
        return errorCode;
    }


    @Override
    public void onChecksumMismatch() {

    }

    /**
     * Cancels the reconnect timer so its checker cannot fire after the run ends, then releases the
     * semaphore to unblock executeCommand.
     */
    private void terminateService() {
        Log.d(TAG, "terminateService");
        if (mHeadsetReconnectTimer != null) {
            mHeadsetReconnectTimer.cancel();
        }
        mSemaphore.release();
    }

    //------------------------------------------------------------------------
    // Download helper interface
    //------------------------------------------------------------------------

    @Override
    public void onFileDownloaded(String filePath) {
        // Proceeds to the upload only while the headset is connected and no stop request has
        // arrived.
        Log.d(this, "onDownloadComplete, extracted file path = " + filePath);
        logTime("download");
        if (mBluetoothDevice != null && updateCurrentState != UpdateCurrentState.TERMINATED) {
            startFileTransfer();
        }

    }

    @Override
    public void onFileDownloadError(DownloadHelper.NetworkError errorType) {
        Log.d(TAG, "Error while downloading file: " + errorType.name());
        if (mBluetoothDevice != null && updateCurrentState != UpdateCurrentState.TERMINATED) {
            // Missing and invalid archives are both reported as INVALID_ARCHIVE; every other
            // network error type becomes NETWORK_ERROR.
            if (errorType == DownloadHelper.NetworkError.FILE_NOT_FOUND || errorType == DownloadHelper.NetworkError.INVALID_ARCHIVE) {
                reportUpdateError(UpdateError.INVALID_ARCHIVE, "");
            } else
                reportUpdateError(UpdateError.NETWORK_ERROR, "");
            terminateService();
        }
    }

    @Override
    public void onDownloadProgressChanged(int currentPercent) {
        // The percent extra is overwritten on each call rather than removed, so the intent always
        // carries the latest value.
        downloadProgressChangedIntent.putExtra("com.jalbebex.dfulib.download_progress_extra", currentPercent);
        mContext.sendBroadcast(downloadProgressChangedIntent);
    }

    //------------------------------------------------------------------------
    // State machine methods
    //------------------------------------------------------------------------

    private void saveCurrentState(UpdateCurrentState updateCurrentState) {
        // Stores the enum ordinal, so reordering UpdateCurrentState constants would change the
        // meaning of stored values; the broadcast itself carries no state extra.
        Log.d(DFU_RESTART_FLOW, "Changing state into: " + updateCurrentState.name());
        this.updateCurrentState = updateCurrentState;
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        mSharedPreferences.edit().putInt("update_current_state", updateCurrentState.ordinal()).apply();
        mContext.sendBroadcast(updatePhaseChangedIntent);
    }

    /* wait for N seconds for headset to power off and on */
    private void startCheckForHeadsetResponse() {
        // A cancelled Timer cannot schedule again, so any old timer is cancelled and a new one
        // created each time.
        if (mHeadsetReconnectTimer != null) {
            mHeadsetReconnectTimer.cancel();
        }
        mHeadsetReconnectTimer = new Timer();

        Log.d(TAG, "startCheckForHeadsetResponse, time to check = " + (mPowerCycleTime *1000));

        // Delay is in milliseconds, so the seconds value is scaled: 240 * 1000 = 240000.
        mHeadsetReconnectTimer.schedule(new HeadsetReconnectChecker(), (mPowerCycleTime *1000));
    }

    /**
     * Sets ERROR before broadcasting, so a later disconnect is no longer treated as part of a
     * restart; it does not end the run itself, so callers follow it with terminateService.
     */
    private void reportUpdateError(UpdateError updateError, String errorCode) {
        saveCurrentState(UpdateCurrentState.ERROR);
        progressIntent.putExtra("progress_update_error", updateError);
        progressIntent.putExtra("extra_error_code", errorCode);
        mContext.sendBroadcast(progressIntent);
        progressIntent.removeExtra("progress_update_error");
        progressIntent.removeExtra("extra_error_code");
    }

    private void queryPowerCycleTime() {
        mPowerCycleTime = NEO_POWER_CYCLE_OFFSET;
    }

    /* STEP 2 - close fw file */
    private void closeFile() {
        // After a successful close the device is expected to restart, so the state becomes RESTART
        // and the reconnect timeout starts.
        mFileTransfer.closeFile(new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                // we move from uploading to waiting for device restart state
                saveCurrentState(UpdateCurrentState.RESTART);
                queryPowerCycleTime();
                startCheckForHeadsetResponse();
            }

            @Override
            public void onFailure(PDPException exception) {
                reportUpdateError(UpdateError.PDP_ERROR, "-56");
                terminateService();
            }
        });
    }

    /**
     * Called on PDP initialization after a reconnect; it acts only in RESTART, and the logged
     * re-connect time is measured from the start of the upload.
     */
    private void onInitComplete() {
        Log.d(TAG, "PDP initialization complete");
        Log.d(DFU_RESTART_FLOW, "Device connected, current state: " + updateCurrentState.name());
        Log.d(TAG, "Device connected, current state: " + updateCurrentState.name());
        logTime("re-connect");
        if (updateCurrentState.equals(UpdateCurrentState.RESTART)) {
            openFileForRead();
        }
    }

    /* after restart - open fw file for reading, report an error on failure */
    private void openFileForRead() {
        // Opening the uploaded file for read after the restart, then closing it, comes before the
        // firmware version is checked.
        MessageCallback resultCallback = new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage incomingMessage) {
                closeFileAndCheckForFirmware();
            }

            @Override
            public void onFailure(PDPException e) {
                reportUpdateError(UpdateError.PDP_ERROR, Integer.toHexString(e.getPDPMessageId()));
                terminateService();
            }
        };

        mFileTransfer.openFileForRead(resultCallback);
    }

    /* close fw file and check for firmware update success */
    private void closeFileAndCheckForFirmware() {
        // A successful close leads to step 3; a failure ends with PDP_ERROR carrying the message
        // id in hex.
        MessageCallback resultCallback = new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                checkFirmwareUpdateSuccess();
            }

            @Override
            public void onFailure(PDPException exception) {
                reportUpdateError(UpdateError.PDP_ERROR, Integer.toHexString(exception.getPDPMessageId()));
                terminateService();
            }
        };
        mFileTransfer.closeFile(resultCallback);
    }


    public void destroy() {
        Log.d(TAG, "OnDestroy called, releasing resources");
        releaseResources();
    }

    /**
     * Undoes initCommunicators: the handler and receiver are removed, the receiver stopped, and
     * the PDP callback unregistered by the same hashCode used at registration.
     */
    private void releaseResources() {
        mCommunicator.removeHandler(mNativeBluetoothCommunicatorHandler);
        mContext.unregisterReceiver(mCommandReceiver);
        mCommunicator.stopReceiver();
        mCalbeDorCommunicator.onPause();
        mCalbeDorCommunicator.unregisterFromInitialization(hashCode());
    }

    /**
     * Formats elapsed time since mMeasuredTime as minutes:seconds with two-digit seconds; for
     * example 125300 ms gives 125 s, which becomes 2 minutes and 5 seconds, logged as "2:05".
     */
    private void logTime(String phase) {
        long currentTime = System.currentTimeMillis();
        long timeInMillis = currentTime - mMeasuredTime;
        long seconds = timeInMillis/1000;
        long minutes = seconds/60;
        seconds %= 60;
        String time = minutes + ":" + (seconds < 10 ? "0" + seconds : seconds);
        Log.d(TAG, "ota_measure time to " + phase + " = " + time);
    }
}
