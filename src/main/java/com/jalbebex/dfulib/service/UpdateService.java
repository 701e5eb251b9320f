/*
 * Drives an over-the-air update of a Bluetooth headset over PDP: download a package, pick a
 * partition, transfer the file, then mount, remove, target or restart partitions as the package
 * type requires. executeCommand runs the whole update on a single-thread executor that blocks on a
 * semaphore until terminateService releases it, and then destroy undoes the receiver and
 * communicator registrations. Each step is an asynchronous PDP command whose callback starts the
 * next, so control passes from onFileDownloaded to onPartitionsQueryDone, onFileTransferred, the
 * mount, remove and power-state commands, and finally the reconnect handler. Progress, phase and
 * error broadcasts reuse shared Intent objects whose extras are added just before sending and
 * removed right after. The current phase is held in updateCurrentState and mirrored to shared
 * preferences, and TERMINATED, set by the stop broadcast, makes the steps that check it skip their
 * work.
 */
package com.jalbebex.dfulib.service;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalbebex.appcore.service.bluetooth.communicator.Communicator;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.dfulib.api.model.UpdateCurrentState;
import com.jalbebex.dfulib.api.model.UpdateError;
import com.jalbebex.dfulib.api.model.UpdatePackage;
import com.jalbebex.dfulib.callback.FileTransferCallBack;
import com.jalbebex.dfulib.model.PartitionInfo;
import com.jalbebex.dfulib.model.UpdateActionType;
import com.jalbebex.dfulib.pdp.PartitionReader;
import com.jalbebex.dfulib.updater.FileTransfer;
import com.jalbebex.dfulib.updater.PartitionSelect;
import com.jalbebex.dfulib.util.DownloadHelper;
import com.jalbebex.dfulib.util.ParsingUtils;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CurrentLanguageCommand;
import com.jalbebex.pdp.protocol.command.DevicePowerStateCommand;
import com.jalbebex.pdp.protocol.command.MountPartitionCommand;
import com.jalbebex.pdp.protocol.command.RemovePartitionInformationCommand;
import com.jalbebex.pdp.protocol.command.TargetPartitionCommand;
import com.jalbebex.pdp.protocol.control.TimeoutException;
import com.jalbebex.pdp.protocol.setting.BlockSizeRequest;
import com.jalbebex.pdp.protocol.setting.BlockSizeResponse;
import com.jalbebex.pdp.protocol.setting.DevicePowerStateRequest;
import com.jalbebex.pdp.protocol.setting.DevicePowerStateResponse;
import com.jalbebex.pdp.protocol.setting.FirmwareVersionRequest;
import com.jalbebex.pdp.protocol.setting.FirmwareVersionResponse;
import com.jalbebex.pdp.service.Log;
import com.jalbebex.pdp.service.PDPCommunicator;
import com.jalbebex.pdp.updater.command.UpdateCommandEnum;
import com.jalbebex.pdp.updater.exception.FileOpenForWriteException;
import com.jalbebex.pdp.updater.exception.WriteNextBlockOfFileException;
import com.jalbebex.pdp.updater.exception.WriteNextBlockOfFileWithoutAckException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

/**
 * Implements the listener interfaces of PartitionReader, FileTransfer and DownloadHelper, so it
 * passes itself as the callback and receives their results directly.
 */
public class UpdateService implements
        PartitionReader.PartitionsQueryListener,
        FileTransferCallBack,
        DownloadHelper.FileDownloadRequestInterface,
        PartitionReader.LanguageConfigurationListener {

    /**
     * Log tag used for the partition and restart decisions, separate from TAG.
     */
    public static final String DFU_RESTART_FLOW = "dfu_restart_flow";

    public static final String ACTION_UPDATE_STARTED = "update_started";
    /**
     * Intent extra keys read by parseIntent: the target BluetoothDevice, a boolean marking a
     * combined firmware-and-language update, and the serialized UpdatePackage.
     */
    public static final String EXTRA_BLUETOOTH_DEVICE = "bluetooth_device";
    public static final String EXTRA_PACKAGE_SUPER_TYPE = "update_supertype";
    public static final String EXTRA_UPDATE_PACKAGE = "update_package";

    private final static String TAG = UpdateService.class.getSimpleName();

    /**
     * Seconds per minute, used by logTime to split an elapsed second count.
     */
    static final int MINUTE = 60;

    /**
     * Added to the duration the device reports in a DevicePowerStateResponse, and the sum in
     * seconds sets how long startCheckForHeadsetResponse waits for a reconnect. A reported 20
     * gives 120, which becomes a 120000 ms timer.
     */
    static final int POWER_CYCLE_OFFSET = 100;

    /**
     * Language id from the package, which stays 0 for packages that are not language packs. It is
     * compared with partition ids in isLanguageUpgrade and sent in the mount and current-language
     * commands.
     */
    private int mNewLanguageId = 0;

    /**
     * Fixed to 102 in executeCommand and handed to each new FileTransfer.
     */
    private int block_size;
    /**
     * Expected checksum parsed from the package's hex CRC string and given to FileTransfer.
     */
    private long mCrc;
    private String mDownloadUrl;
    private UpdateActionType updateActionType;
    /**
     * True when the intent marks a combined firmware-and-language update. It changes the branch
     * taken after transfer, mount, power-state query and reconnect.
     */
    private boolean hasFwAndLangUpdate;

    private PartitionSelect mPartitionSelector;
    /**
     * A single thread, so calls to executeCommand queue and never overlap. That thread stays
     * blocked in mSemaphore.acquire for the whole update.
     */
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    private FileTransfer mFileTransfer;

    private DownloadHelper mDownloadHelper;

    private PartitionReader mPartitionsReader;


    /**
     * Reused broadcast intents. Callers add extras, send, then remove them, so a later broadcast
     * carries none of the earlier extras.
     */
    private Intent progressIntent = new Intent("com.jalbebex.dfulib.api.progressReceiver");
    private Intent updatePhaseChangedIntent = new Intent("com.jalbebex.dfulib.update_state_changed");
    private Intent downloadProgressChangedIntent = new Intent("com.jalbebex.dfulib.download_progress_changed");
    private Context mContext;

    /**
     * The reported power-cycle duration plus POWER_CYCLE_OFFSET, treated as seconds by the
     * reconnect timer.
     */
    private int mPowerCycleTime;
    /**
     * Device being updated. It is set to null on its disconnect and restored on reconnect, and
     * HeadsetReconnectChecker reads null as no reconnect.
     */
    private BluetoothDevice mBluetoothDevice;

    /**
     * Starts with zero permits, so acquire in executeCommand waits until terminateService releases
     * one.
     */
    private Semaphore mSemaphore = new Semaphore(0);

    /**
     * Static, so a version stored by one instance is still visible to later instances. The
     * firmware version from a firmware run is what checkFirmwareUpdateSuccess compares, and what
     * onPartitionsQueryDone falls back to when no language version was set.
     */
    private static String langFileVersion;
    private static String fwFileVersion;

    /**
     * Current phase, written only through saveCurrentState. It is compared against TERMINATED and
     * RESTART to decide whether steps run and whether a disconnect is an error.
     */
    private UpdateCurrentState updateCurrentState;
    /**
     * Start time in ms of the phase that logTime reports; reset when download, upload and
     * power-state changes start.
     */
    private long mMeasuredTime;
    private Communicator mCommunicator;
    private Timer mHeadsetReconnectTimer;
    /**
     * Set when the updated device disconnects; onDeviceConnectedEvent acts only for a device with
     * the same address.
     */
    private BluetoothDevice mPreviouslyConnectedDevice;
    private PDPCommunicator mCalbeDorCommunicator;
    /**
     * Set when a language mount in a combined update triggers a restart. The reconnect handler
     * clears it and follows up with an UpGrade power-state request.
     */
    private boolean hasPerformedRestartForFullDFU;


    /**
     * Keeps the application context, which is used for receivers, preferences and broadcasts.
     */
    public UpdateService(final Context context) {
        Log.d(TAG, "onCreate called, init resources");
        mContext = context.getApplicationContext();
    }


    /**
     * Queues one full update on the executor thread and returns at once. The thread registers
     * communicators, parses the intent, records DOWNLOADING and starts the download, then blocks
     * until terminateService releases the semaphore, and finally releases resources. An intent
     * carrying the testAction extra only registers the communicators.
     */
    public void executeCommand(final Intent aIntent) {
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                initCommunicators();

                Log.e(TAG, "executeCommand called");

                if (!aIntent.hasExtra("testAction")) {
                    parseIntent(aIntent);
                    block_size = 102;
                    saveCurrentState(UpdateCurrentState.DOWNLOADING);
                    mMeasuredTime = System.currentTimeMillis();
                    mDownloadHelper = new DownloadHelper(UpdateService.this,
                            mDownloadUrl, updateActionType == UpdateActionType.FIRMWARE);
                    Log.d(TAG, "ota_measure download started at " + new Date(mMeasuredTime));
                    mDownloadHelper.start();


                    // The success, error, stop and timeout paths end in terminateService, whose
                    // release lets this thread continue. An interrupt only prints the trace, and
                    // cleanup still follows.
                    try {
                        mSemaphore.acquire();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Runs on this thread after the wait, undoing initCommunicators.
                    destroy();
                    Log.d(TAG, "returning from executeCommand");
                }
            }
        });
    }

    /**
     * Watches raw Bluetooth connect and disconnect events for the device under update.
     */
    private NativeBluetoothCommunicatorHandler mNativeBluetoothCommunicatorHandler = new NativeBluetoothCommunicatorHandler() {
        @Override
        public void onDeviceDisconnectedEvent(BluetoothDevice aBluetoothDevice) {
            // Ignores events for other devices, and any event that arrives once the device is
            // already marked disconnected.
            if (mBluetoothDevice == null ||
                    !mBluetoothDevice.getAddress().equals(aBluetoothDevice.getAddress())) {
                return;
            }
            // Remembers the device so its reconnect can be recognized after a power cycle.
            mPreviouslyConnectedDevice = mBluetoothDevice;
            mBluetoothDevice = null;

            // A disconnect in the RESTART phase is the expected power cycle. In any other phase it
            // aborts the update, after first stopping the transfer retry timer and any partition
            // query.
            if (!updateCurrentState.equals(UpdateCurrentState.RESTART)) {
                if (mFileTransfer != null) {
                    mFileTransfer.cancelRetryTimer();
                }
                if (mPartitionsReader != null) {
                    mPartitionsReader.interrupt();
                }

                reportUpdateError(UpdateError.DISCONNECT_ERROR, "");
                terminateService();
            }
        }

        @Override
        public void onDeviceConnectedEvent(BluetoothDevice aBluetoothDevice) {
            // Only a reconnect of the device that dropped is followed. Commands are sent only from
            // the PDP initialization-complete callback registered here.
            if (mPreviouslyConnectedDevice != null && mPreviouslyConnectedDevice.getAddress().equals(aBluetoothDevice.getAddress())) {
                Log.d(TAG, "onDeviceConnectedEvent, device successfuly restarted");
                mBluetoothDevice = aBluetoothDevice;

                // The callback id is this service's hashCode, the same key releaseResources uses
                // to unregister.
                mCalbeDorCommunicator.registerForInitialization(PDPDeviceManager.getInstance().getPDPDevice(aBluetoothDevice), new PDPCommunicator.InitializationCallback(UpdateService.this.hashCode()) {
                    @Override
                    public void onInitializationComplete(PDPDevice aPdpDevice) {
                        Log.d(TAG, "PDP initialization complete");

                        Log.d(DFU_RESTART_FLOW, "Device connected");

                        logTime("re-connect");
                        // Chooses the follow-up after a power cycle. In a combined update whose
                        // language restart just happened, it requests the UpGrade cycle. After a
                        // firmware or combined upgrade, it verifies the version. After a lone
                        // language restart, it queries partitions again so onPartitionsQueryDone
                        // continues the language flow.
                        if (updateCurrentState.equals(UpdateCurrentState.RESTART)) {
                            if (updateActionType.equals(UpdateActionType.LANGUAGE) && hasFwAndLangUpdate && hasPerformedRestartForFullDFU) {

                                hasPerformedRestartForFullDFU = false;

                                Log.d(DFU_RESTART_FLOW, "We have fw and lang, and restart command was sent, must send upgrade command");

                                queryPowerCycleTime(DevicePowerStateCommand.DeviceState.UpGrade.getValue());

                            } else if (updateActionType.equals(UpdateActionType.FIRMWARE) || hasFwAndLangUpdate) {
                                checkFirmwareUpdateSuccess();

                            } else {
                                // lang update, finished restart
                                mPartitionsReader.queryPartitions(mContext, UpdateService.this);
                            }
                        }
                    }

                    @Override
                    public void onDeviceDisconnected(PDPDevice aPdpDevice, boolean aFailureWhenConnecting) {
                        // Only logs; the disconnect itself is handled by
                        // onDeviceDisconnectedEvent.
                        String btName = "";
                        if (aPdpDevice != null) {
                            if (aPdpDevice.getBluetoothDevice() != null) {
                                btName = aPdpDevice.getBluetoothDevice().getName();
                            }
                        }
                        Log.d(TAG, "on PDP device disconnected " + btName);
                    }
                });
            }
        }
    };

    /**
     * Registers the stop receiver and the Bluetooth handler that releaseResources later removes,
     * and resumes the PDP communicator.
     */
    private void initCommunicators() {
        mContext.registerReceiver(mCommandReceiver, new IntentFilter("com.jalbebex.crystalDFU.stop_update"));
        mCommunicator = new Communicator(mContext);
        mCommunicator.addHandler(mNativeBluetoothCommunicatorHandler);
        mCommunicator.startReceiver();
        mCalbeDorCommunicator = PDPCommunicator.getInstance(mContext);
        mCalbeDorCommunicator.onResume();
    }


    /**
     * Reads the package from the intent. The version goes to fwFileVersion or langFileVersion
     * according to the action type, the language id is read only for language packs, and the CRC
     * hex string becomes mCrc.
     */
    private void parseIntent(Intent aIntent) {
        hasFwAndLangUpdate = aIntent.getBooleanExtra(EXTRA_PACKAGE_SUPER_TYPE, false);
        mBluetoothDevice = aIntent.getParcelableExtra(EXTRA_BLUETOOTH_DEVICE);

        UpdatePackage updatePackage = (UpdatePackage) aIntent.getSerializableExtra(EXTRA_UPDATE_PACKAGE);
        updateActionType = updatePackage.getUpdateActionType();
        mDownloadUrl = updatePackage.getUrl();
        if (updateActionType == UpdateActionType.FIRMWARE) {
            fwFileVersion = updatePackage.getVersion();
        } else if (updateActionType == UpdateActionType.LANGUAGE) {
            langFileVersion = updatePackage.getVersion();
        }
        if (updatePackage.isLanguagePack()) {
            mNewLanguageId = updatePackage.getLanguageInfo().getLanguageId();
        }
        mCrc = ParsingUtils.parseHexString(updatePackage.getCrc());
    }

    /**
     * Broadcasts the stop update action. The {@link com.jalbebex.dfulib.service.UpdateService} will receive it if there is an ongoing update and will terminate it.
     */
    public static void stopUpdate(Context aContext) {
        Intent serviceCommandIntent = new Intent("com.jalbebex.crystalDFU.stop_update");
        aContext.sendBroadcast(serviceCommandIntent);
    }

    /**
     * Decides the first device step from the partition list. Firmware goes straight to transfer
     * into the firmware partition, and a missing partition is reported as a timeout. For a
     * language, an existing language partition is simply made current. Otherwise the file goes to
     * an empty partition, or, when none is empty, a partition is removed first.
     */
    @Override
    public void onPartitionsQueryDone(ArrayList<PartitionInfo> partList) {
        Log.d(TAG, "onPartitionsQueryDone");
        boolean alreadyInitialized = false;
        mPartitionSelector = new PartitionSelect();

        // Passes the language version to PartitionSelect if one was set, otherwise the firmware
        // version.
        int langVersion = ParsingUtils.partitionVersionFromString(langFileVersion != null ? langFileVersion : fwFileVersion);

        mPartitionSelector.extractPartitionInfo(partList, mNewLanguageId, langVersion);
        if (updateActionType == UpdateActionType.FIRMWARE) {
            Log.d(DFU_RESTART_FLOW, "Firmware update, start with transfer");

            PartitionInfo partition;

            partition = mPartitionSelector.getFirmwarePartition();
            if (partition != null) {
                // The same partition value is passed as both the target partition and the
                // partition number.
                startFileTransfer(partition.getPartition(), partition.getPartition());
                alreadyInitialized = true;
            }
            if (!alreadyInitialized) {
                // A missing firmware partition goes through the common error path as a
                // TimeoutException, which yields PDP_ERROR.
                onPDPException(new TimeoutException());
            }
        } else {
            if (mPartitionSelector.getExistingLanguagePartition() != null) {
                Log.d(DFU_RESTART_FLOW, "Language updated, configure language");
                configureCurrentLanguage();
            } else if (mPartitionSelector.getEmptyPartition() != null) {
                PartitionInfo emptyPartition = mPartitionSelector.getEmptyPartition();
                Log.d(DFU_RESTART_FLOW, "Language update, empty partition id and number: " + emptyPartition.getPartitionId() + " " + emptyPartition.getPartitionNumber());
                startFileTransfer(emptyPartition.getPartition(), emptyPartition.getPartition());
            } else {
                PartitionInfo partitionToRemove = mPartitionSelector.getPartitionToRemove();
                Log.d(DFU_RESTART_FLOW, "Language update, no empty partition, removing partition id and number: " + partitionToRemove.getPartitionId() + " " + partitionToRemove.getPartitionNumber());
                // In a single language update, when the removed partition's id differs from the
                // new language id, removePartition's callback requests a Restart. After the
                // reconnect, a new partition query finds the freed slot.
                removePartition(partitionToRemove);
            }
        }
    }

    /**
     * Runs after the reconnect from an upgrade and reads the running firmware release, comparing
     * it with the version parsed from fwFileVersion. A match hands over to PartitionReader to set
     * the existing language, and the result returns in onLanguageConfigured. A mismatch reports
     * PDP_ERROR with the response's message id. A failed request broadcasts
     * progress_success=false.
     */
    private void checkFirmwareUpdateSuccess() {
        // executed after reconnection with fw update
        FirmwareVersionRequest firmwareVersionRequest = new FirmwareVersionRequest();
        mCalbeDorCommunicator.execute(firmwareVersionRequest, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage aMessage) {
                if (aMessage instanceof FirmwareVersionResponse) {
                    FirmwareVersionResponse firmwareVersionResponse = (FirmwareVersionResponse) aMessage;
                    Integer release = firmwareVersionResponse.getRelease();
                    Integer buildTarget = firmwareVersionResponse.getExtendedVersionInfo();
                    Log.d(TAG, "New firmware version is " + release + "." + buildTarget + " fileVersion is " + fwFileVersion);
                    Log.d(DFU_RESTART_FLOW, "New firmware version is " + release + "." + buildTarget + " fileVersion is " + fwFileVersion);
                    if (release.equals(ParsingUtils.parseFirmwareVersion(fwFileVersion))) {
                        PartitionReader partitionReader = new PartitionReader();
                        partitionReader.findAndConfigureExistingLanguage(mContext, UpdateService.this);

                    } else {
                        reportUpdateError(UpdateError.PDP_ERROR, Integer.toHexString(aMessage.getPDPMessageId()));
                        terminateService();
                    }
                }
            }

            @Override
            public void onFailure(PDPException e) {
                progressIntent.putExtra("progress_success", false);
                mContext.sendBroadcast(progressIntent);
                progressIntent.removeExtra("progress_success");
                terminateService();
            }
        });
    }

    /**
     * Deletes the partition's information by its partition id. On success, a language upgrade
     * mounts the empty partition that holds the new file, and any other case requests a Restart
     * power cycle through queryPowerCycleTime.
     */
    private void removePartition(final PartitionInfo partition) {
        RemovePartitionInformationCommand removePartitionInformationCommand = new RemovePartitionInformationCommand();
        removePartitionInformationCommand.setPartitionId(partition.getPartitionId());
        mCalbeDorCommunicator.execute(removePartitionInformationCommand, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage aMessage) {
                if (isLanguageUpgrade()) {
                    //language update
                    mountPartition(mPartitionSelector.getEmptyPartition());
                } else {
                    Log.d(DFU_RESTART_FLOW, "Language update, send restart command");
                    queryPowerCycleTime(DevicePowerStateCommand.DeviceState.Restart.getValue());
                }
            }

            @Override
            public void onFailure(PDPException e) {
                Log.d(TAG, "failure when removing partition exception = " + e.getClass().getSimpleName());
                onPDPException(e);
            }
        });
    }

    /**
     * Does nothing once stopped. Otherwise it records UPLOADING and starts a FileTransfer, whose
     * outcome returns through this object's callbacks such as onFileTransferred,
     * onChecksumMismatch and onPDPException.
     */
    private void startFileTransfer(Integer partition, Integer partitionNumber) {
        Log.d(TAG, "startFileTransfer");
        Log.d(DFU_RESTART_FLOW, "start with transfer to partition " + partition);

        if (updateCurrentState != UpdateCurrentState.TERMINATED) {
            mMeasuredTime = System.currentTimeMillis();
            saveCurrentState(UpdateCurrentState.UPLOADING);

            mFileTransfer = new FileTransfer(block_size, mContext.getApplicationContext(), mCrc, this, partitionNumber);
            mFileTransfer.setTargetPartitionAndStartFileTransfer(partition);
        }
    }

    /**
     * Only logs the device's maximum block size; block_size is not changed by it.
     */
    private void queryBlockSize() {
        mCalbeDorCommunicator.execute(new BlockSizeRequest(), new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage aMessage) {
                if (aMessage instanceof BlockSizeResponse) {
                    Log.d(TAG, "block size = " + ((BlockSizeResponse) aMessage).getMaximumBlockSize());
                }
            }

            @Override
            public void onFailure(PDPException e) {
                Log.d(TAG, "block size exception");
            }
        });
    }

    /**
     * Sends the power-state command that makes the device restart or upgrade. RESTART is recorded
     * before sending, so the resulting disconnect is not treated as an error. On success the
     * reconnect timer starts. On failure LOW_BATTERY is reported, then the common PDP error path
     * runs, which sends a further PDP_ERROR broadcast and ends the update.
     */
    private void configureDevicePowerState(final Integer deviceState) {
        if (updateCurrentState != UpdateCurrentState.TERMINATED) {
            Log.d(TAG, "configureDevicePowerState requested state = " + deviceState);
            mMeasuredTime = System.currentTimeMillis();
            saveCurrentState(UpdateCurrentState.RESTART);


            DevicePowerStateCommand configureDevicePowerStateCommand = new DevicePowerStateCommand();
            configureDevicePowerStateCommand.setDeviceState(deviceState);
            Log.d(DFU_RESTART_FLOW, "configure power state, device state: " + deviceState);
            mCalbeDorCommunicator.execute(configureDevicePowerStateCommand, new MessageCallback() {
                /**
                 * callback function when the command is receive a response successfully.
                 *
                 * @param aMessage response message
                 */
                @Override
                public void onSuccess(IncomingMessage aMessage) {
                    Log.w(TAG, "Device Reset!! " + aMessage.getClass().getSimpleName());
                    startCheckForHeadsetResponse();
                }

                /**
                 * callback function when the command is failed.
                 *
                 * @param e exception
                 */
                @Override
                public void onFailure(PDPException e) {
                    Log.i(TAG, "device reset exception " + e.getClass().getSimpleName());
                    reportUpdateError(UpdateError.LOW_BATTERY, Integer.toHexString(e.getPDPMessageId()));
                    onPDPException(e);
                }
            });

        }

    }

    /**
     * Mounts the given partition with the new language id and the version parsed from
     * langFileVersion. The success branch depends on what is left. In a language upgrade the old
     * partition was removed before this mount, so the device restarts. With another partition
     * still to remove, that removal comes next. With nothing to remove, a combined update moves on
     * to the firmware upgrade and a single language update sets the language.
     */
    private void mountPartition(final PartitionInfo partition) {
        Log.d(DFU_RESTART_FLOW, "Mount partition");


        MountPartitionCommand mountPartitionCommand = new MountPartitionCommand();
        mountPartitionCommand.setPartitionNumber(partition.getPartitionNumber());
        mountPartitionCommand.setLanguageId(mNewLanguageId);
        mountPartitionCommand.setVersionNumber(ParsingUtils.partitionVersionFromString(langFileVersion));
        mCalbeDorCommunicator.execute(mountPartitionCommand, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage aMessage) {
                Log.d(TAG, "Partition " + partition.getPartitionNumber() + " mounted");

                if (mPartitionSelector.getPartitionToRemove() != null) {
                    if (isLanguageUpgrade()) {
                        // lang update
                        if (hasFwAndLangUpdate) {
                            hasPerformedRestartForFullDFU = true;
                        }
                        Log.d(DFU_RESTART_FLOW, "Partition mounted, we have fw and lang, send restart command");

                        // The same power-state query as queryPowerCycleTime, but it goes straight
                        // to a Restart cycle even in a combined update, where queryPowerCycleTime
                        // would target the firmware partition instead.
                        DevicePowerStateRequest devicePowerStateRequest = new DevicePowerStateRequest();
                        devicePowerStateRequest.setDeviceState(DevicePowerStateCommand.DeviceState.Restart.getValue());
                        mCalbeDorCommunicator.execute(devicePowerStateRequest, new MessageCallback() {
                            @Override
                            public void onSuccess(IncomingMessage aMessage) {
                                if (aMessage instanceof DevicePowerStateResponse) {
                                    mPowerCycleTime = ((DevicePowerStateResponse) aMessage).getDuration() + POWER_CYCLE_OFFSET;
                                    Log.d(TAG, "powerCycleTime = " + (mPowerCycleTime - POWER_CYCLE_OFFSET));
                                    configureDevicePowerState(DevicePowerStateCommand.DeviceState.Restart.getValue());
                                }
                            }

                            @Override
                            public void onFailure(PDPException e) {
                                onPDPException(e);
                            }
                        });
                    } else {
                        PartitionInfo partitionToRemove = mPartitionSelector.getPartitionToRemove();
                        Log.d(DFU_RESTART_FLOW, "Partition mounted, remove other partition: " + partitionToRemove.getPartitionId() + " " + partitionToRemove.getPartitionNumber());
                        removePartition(partitionToRemove);
                    }
                } else {
                    Log.d(DFU_RESTART_FLOW, "Partition mounted, no partitions to remove");


                    if (hasFwAndLangUpdate) {
                        Log.d(DFU_RESTART_FLOW, "Partition mounted, we have fw and lang, select fw partition and upgrade");
                        queryPowerCycleTime(DevicePowerStateCommand.DeviceState.UpGrade.getValue());
                    } else {
                        Log.d(DFU_RESTART_FLOW, "Partition mounted, language update");
                        configureCurrentLanguage();
                    }
                }

            }

            @Override
            public void onFailure(PDPException e) {
                Log.e(TAG, "failure when mounting partition class = " + e.getClass().getSimpleName());
                onPDPException(e);
            }
        });

    }


    /**
     * Makes mNewLanguageId the active language. Success ends a language update and is broadcast as
     * progress_success=true.
     */
    private void configureCurrentLanguage() {
        Log.d(TAG, "configureCurrentLanguage id = " + mNewLanguageId);
        CurrentLanguageCommand futureCommand = new CurrentLanguageCommand();
        futureCommand.setLanguageId(mNewLanguageId);
        mCalbeDorCommunicator.execute(futureCommand, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage aMessage) {
                Log.d(DFU_RESTART_FLOW, "Configure language success, id = " + mNewLanguageId);
                Log.i(TAG, "Incoming message: " + aMessage.getClass().getSimpleName());
                progressIntent.putExtra("progress_success", true);
                mContext.sendBroadcast(progressIntent);
                progressIntent.removeExtra("progress_success");
                terminateService();

            }

            @Override
            public void onFailure(PDPException e) {
                Log.i(TAG, "Incoming message: " + e.getClass().getSimpleName());
                onPDPException(e);
            }
        });
    }

    /**
     * Clears the downloaded data and picks the post-transfer step. Firmware alone moves to the
     * UpGrade power cycle, while firmware in a combined update ends this run with a success
     * broadcast before any restart. For a language, an upgrade first removes the old partition
     * with the same id, whose callback then mounts the new one. A new language mounts the empty
     * partition directly.
     */
    @Override
    public void onFileTransferred() {
        Log.d(TAG, "onFileTransferred");
        logTime("upload");
        if (mDownloadHelper != null) {
            mDownloadHelper.clearDFUData();
        }

        Log.d(DFU_RESTART_FLOW, "Update type: " + updateActionType);

        switch (updateActionType) {
            case FIRMWARE:

                if (hasFwAndLangUpdate) {
                    Log.d(DFU_RESTART_FLOW, "We have fw and lang, sending broadcast for more packages");
                    progressIntent.putExtra("progress_success", true);
                    mContext.sendBroadcast(progressIntent);
                    progressIntent.removeExtra("progress_success");
                    terminateService();

                } else {
                    Log.d(DFU_RESTART_FLOW, "We have only fw, time to upgrade");
                    queryPowerCycleTime(DevicePowerStateCommand.DeviceState.UpGrade.getValue());
                }
                break;
            case LANGUAGE:
                if (isLanguageUpgrade()) {
                    //language update
                    Log.d(DFU_RESTART_FLOW, "onFileTransferred, Removing partition");
                    removePartition(mPartitionSelector.getPartitionToRemove());
                } else {
                    PartitionInfo emptyPartition = mPartitionSelector.getEmptyPartition();
                    Log.d(DFU_RESTART_FLOW, "onFileTransferred, Mounting partition, id and number: " + emptyPartition.getPartitionId() + " " + emptyPartition.getPartitionNumber());
                    mountPartition(emptyPartition);
                }
                break;
        }
    }

    /**
     * True when the partition chosen for removal has the same id as the new language. Example: new
     * id 5 with removal candidate id 5 gives true, and candidate id 3 gives false.
     */
    private boolean isLanguageUpgrade() {
        return mPartitionSelector.getPartitionToRemove() != null && mPartitionSelector.getPartitionToRemove().getPartitionId().equals(mNewLanguageId);
    }

    /**
     * Common failure path. It clears the downloaded data, reports UPDATE_ALREADY_STARTED for a
     * FileOpenForWriteException with code 7 and PDP_ERROR for anything else, then ends the update.
     */
    @Override
    public void onPDPException(PDPException aPdpException) {
        Log.d(TAG, "onPdpException class = " + aPdpException.getClass().getSimpleName());

        if (mDownloadHelper != null) {
            mDownloadHelper.clearDFUData();
        }

        String errorCode = errorCodeFromException(aPdpException);
        if (aPdpException instanceof FileOpenForWriteException && ((FileOpenForWriteException) aPdpException).getCode() == 7) {
            reportUpdateError(UpdateError.UPDATE_ALREADY_STARTED, errorCode);
        } else {
            reportUpdateError(UpdateError.PDP_ERROR, errorCode);
        }

        terminateService();
    }

    /**
     * Builds the reported code: the message id in lowercase hex, followed by two uppercase hex
     * digits of the exception's own code for the three write-related types. Message id 26 with
     * code 7 gives "1a07", other exceptions give just "1a", and null gives an empty string.
     */
    private String errorCodeFromException(PDPException e) {
        String errorCode = "";
        if (e != null) {
            errorCode = Integer.toHexString(e.getPDPMessageId());
            if (e instanceof FileOpenForWriteException) {
                errorCode += String.format("%02X", ((FileOpenForWriteException) e).getCode());
            } else if (e instanceof WriteNextBlockOfFileException) {
                errorCode += String.format("%02X", ((WriteNextBlockOfFileException) e).getErrorCode());
            } else if (e instanceof WriteNextBlockOfFileWithoutAckException) {
                errorCode += String.format("%02X", ((WriteNextBlockOfFileWithoutAckException) e).getErrorCode());
            }
        }
        return errorCode;
    }

    /**
     * After a stop request nothing is reported. Otherwise the checksum command id is reported as
     * the error code.
     */
    @Override
    public void onChecksumMismatch() {
        if (updateCurrentState != UpdateCurrentState.TERMINATED) {
            reportUpdateError(UpdateError.PDP_ERROR, Integer.toHexString(UpdateCommandEnum.CHECK_SUM_CMD_ID.id));
            terminateService();
        }

    }

    /**
     * Cancels a pending reconnect check and releases the semaphore that executeCommand's thread
     * waits on. Resources are released on that thread, not here.
     */
    private void terminateService() {
        Log.d(TAG, "terminateService");
        if (mHeadsetReconnectTimer != null) {
            mHeadsetReconnectTimer.cancel();
        }
        mSemaphore.release();
    }

    /**
     * Continues only if the device is still connected and no stop arrived. The partition query
     * result arrives in onPartitionsQueryDone.
     */
    @Override
    public void onFileDownloaded(String aFilePath) {
        Log.d(this, "onDownloadComplete, extracted file path = " + aFilePath);
        logTime("download");
        // proceed if download successfully finished
        if (mBluetoothDevice != null && updateCurrentState != UpdateCurrentState.TERMINATED) {
            mPartitionsReader = new PartitionReader();
            mPartitionsReader.queryPartitions(mContext, this);
        }
    }


    /**
     * Maps missing-file and invalid-archive errors to INVALID_ARCHIVE and any other error to
     * NETWORK_ERROR. Nothing is reported once the device is gone or the update was stopped.
     */
    @Override
    public void onFileDownloadError(DownloadHelper.NetworkError aErrorType) {
        Log.d(TAG, "Error while downloading file: " + aErrorType.name());
        if (mBluetoothDevice != null && updateCurrentState != UpdateCurrentState.TERMINATED) {

            if (aErrorType == DownloadHelper.NetworkError.FILE_NOT_FOUND || aErrorType == DownloadHelper.NetworkError.INVALID_ARCHIVE) {
                reportUpdateError(UpdateError.INVALID_ARCHIVE, "");
            } else {
                reportUpdateError(UpdateError.NETWORK_ERROR, "");
            }
            terminateService();
        }
    }

    /**
     * Forwards the percentage as an extra, which each call overwrites rather than removes.
     */
    @Override
    public void onDownloadProgressChanged(int aCurrentPercent) {
        downloadProgressChangedIntent.putExtra("com.jalbebex.dfulib.download_progress_extra", aCurrentPercent);
        mContext.sendBroadcast(downloadProgressChangedIntent);
    }

    /**
     * Listener for findAndConfigureExistingLanguage after a verified firmware upgrade; it reports
     * success and ends the update.
     */
    @Override
    public void onLanguageConfigured(boolean result) {
        progressIntent.putExtra("progress_success", true);
        mContext.sendBroadcast(progressIntent);
        progressIntent.removeExtra("progress_success");
        terminateService();
    }


    /**
     * Runs once on the Timer thread after the power-cycle time. A still-null mBluetoothDevice
     * means the device never reconnected, which ends the update with HEADSET_NOT_RESPONDING.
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
     * Stores the phase as its enum ordinal under update_current_state, so reordering
     * UpdateCurrentState changes the meaning of saved values. It then broadcasts a phase change
     * with no extras.
     */
    private void saveCurrentState(UpdateCurrentState state) {
        updateCurrentState = state;

        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        mSharedPreferences.edit().putInt("update_current_state", state.ordinal()).apply();
        mContext.sendBroadcast(updatePhaseChangedIntent);
    }

    /**
     * Replaces any earlier timer. The delay is mPowerCycleTime seconds converted to milliseconds.
     */
    private void startCheckForHeadsetResponse() {
        if (mHeadsetReconnectTimer != null) {
            mHeadsetReconnectTimer.cancel();
        }
        mHeadsetReconnectTimer = new Timer();
        Log.d(TAG, "startCheckForHeadsetResponse, time to check = " + (mPowerCycleTime * 1000));
        mHeadsetReconnectTimer.schedule(new HeadsetReconnectChecker(), mPowerCycleTime * 1000);

    }

    /**
     * Records ERROR before broadcasting, so a listener reading the saved phase already sees the
     * error state.
     */
    private void reportUpdateError(UpdateError error, String errorCode) {
        saveCurrentState(UpdateCurrentState.ERROR);
        progressIntent.putExtra("progress_update_error", error);
        progressIntent.putExtra("extra_error_code", errorCode);
        mContext.sendBroadcast(progressIntent);
        progressIntent.removeExtra("progress_update_error");
        progressIntent.removeExtra("extra_error_code");
    }

    /**
     * Asks how long the given power state takes, stores that plus POWER_CYCLE_OFFSET, then applies
     * the state. In a combined update it first targets the firmware partition and uses UpGrade
     * whatever state was queried. Replies that are not a DevicePowerStateResponse are ignored.
     */
    private void queryPowerCycleTime(final Integer deviceState) {
        DevicePowerStateRequest devicePowerStateRequest = new DevicePowerStateRequest();
        devicePowerStateRequest.setDeviceState(deviceState);
        mCalbeDorCommunicator.execute(devicePowerStateRequest, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage aMessage) {
                if (aMessage instanceof DevicePowerStateResponse) {
                    mPowerCycleTime = ((DevicePowerStateResponse) aMessage).getDuration() + POWER_CYCLE_OFFSET;
                    Log.d(TAG, "powerCycleTime = " + (mPowerCycleTime - POWER_CYCLE_OFFSET));

                    if (hasFwAndLangUpdate) {
                        Log.d(DFU_RESTART_FLOW, "We have fw and lang, select fw partition and upgrade");
                        selectFwPartitionAndUpgradeHS();
                    } else {
                        Log.d(DFU_RESTART_FLOW, "We have single package, will power cycle headset, value: " + String.valueOf(deviceState));
                        configureDevicePowerState(deviceState);
                    }
                }
            }

            @Override
            public void onFailure(PDPException e) {
                onPDPException(e);
            }
        });
    }

    /**
     * Requires mPartitionSelector from an earlier onPartitionsQueryDone in this instance. It
     * points the device at that firmware partition, then starts the UpGrade power cycle.
     */
    private void selectFwPartitionAndUpgradeHS() {
        TargetPartitionCommand futureCommand = new TargetPartitionCommand();
        futureCommand.setPartitionNumber(mPartitionSelector.getFirmwarePartition().getPartition());
        mCalbeDorCommunicator.execute(futureCommand, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage aMessage) {
                configureDevicePowerState(DevicePowerStateCommand.DeviceState.UpGrade.getValue());
            }

            @Override
            public void onFailure(PDPException e) {
                Log.e(TAG, "exception in setTargetPartition type = " + e.getClass().getSimpleName());
                onPDPException(e);
            }
        });
    }

    /**
     * Called on executeCommand's thread after the update ends.
     */
    public void destroy() {
        Log.d(TAG, "OnDestroy called, releasing resources");
        releaseResources();
    }


    /**
     * Handles the stop broadcast sent by stopUpdate. TERMINATED is saved first so the steps that
     * check it stop. Then any active transfer is interrupted and told whether the device is still
     * connected.
     */
    private BroadcastReceiver mCommandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null && "com.jalbebex.crystalDFU.stop_update".equals(intent.getAction())) {
                saveCurrentState(UpdateCurrentState.TERMINATED);
                if (mFileTransfer != null) {
                    mFileTransfer.interrupt(mBluetoothDevice != null);
                }
                terminateService();
            }

        }
    };

    /**
     * Undoes initCommunicators and must come after it, because unregisterReceiver and the
     * communicator calls rely on the registrations it made.
     */
    private void releaseResources() {
        mCommunicator.removeHandler(mNativeBluetoothCommunicatorHandler);
        mContext.unregisterReceiver(mCommandReceiver);
        mCommunicator.stopReceiver();
        mCalbeDorCommunicator.onPause();
        mCalbeDorCommunicator.unregisterFromInitialization(this.hashCode());
    }

    /**
     * Logs the time elapsed since mMeasuredTime as minutes:seconds with zero-padded seconds;
     * 125000 ms gives 125 s, shown as 2:05.
     */
    private void logTime(String phase) {
        long result = (System.currentTimeMillis() - mMeasuredTime) / 1000L;
        long minutes = result / MINUTE;
        long seconds = result % MINUTE;
        String prettyTime = minutes + ":" + (seconds < 10 ? "0" + seconds : seconds);
        Log.d(TAG, "ota_measure time to " + phase + " = " + prettyTime);
    }
}
