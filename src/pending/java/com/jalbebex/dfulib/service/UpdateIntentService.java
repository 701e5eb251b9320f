/*
 * Runs one headset update per start intent. It downloads the package, reads the device's
 * partitions through PartitionReader, uploads the file with FileTransfer, and then mounts or
 * removes partitions, sets the language or power-cycles the device so the new firmware takes
 * effect. onHandleIntent only starts the download and then blocks its worker thread on a
 * zero-permit semaphore; every later step runs from download, transfer, PDP message or Bluetooth
 * callbacks until terminateService releases it. Each phase is recorded through saveCurrentState,
 * and progress, success and errors go out as broadcasts. A disconnect while in RESTART is
 * expected: a timer waits for the reconnect before giving up.
 */
package com.jalbebex.dfulib.service;

import android.app.IntentService;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.cloud.CloudHostImplementation;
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
import java.util.concurrent.Semaphore;

/**
 * Implements the partition, file transfer, download and language listener interfaces so that it
 * receives every callback in the chain itself and passes itself to PartitionReader, FileTransfer
 * and DownloadHelper.
 */
public class UpdateIntentService extends IntentService implements PartitionReader.PartitionsQueryListener,
                                                                  FileTransferCallBack,
                                                                  DownloadHelper.FileDownloadRequestInterface,
                                                                  PartitionReader.LanguageConfigurationListener {

	private static final String TAG = UpdateIntentService.class.getSimpleName();

	/**
	 * Start-intent extras read by parseIntent: the target device as a parcelable, a boolean
	 * telling whether this run is part of a combined firmware plus language update, and the
	 * serializable UpdatePackage, which must be present.
	 */
	public static final String EXTRA_BLUETOOTH_DEVICE = "bluetooth_device";
	public static final String EXTRA_PACKAGE_SUPER_TYPE = "update_supertype";
	public static final String EXTRA_UPDATE_PACKAGE = "update_package";

	public static final String ACTION_UPDATE_STARTED = "update_started";
	/**
	 * Added to the duration the device reports for a power state change. For example, a duration
	 * of 20 gives mPowerCycleTime 120, which startCheckForHeadsetResponse turns into a 120000 ms
	 * wait.
	 */
	static final int POWER_CYCLE_OFFSET = 100;
	/**
	 * Seconds per minute, used by logTime to split elapsed seconds into minutes and seconds.
	 */
	static final int MINUTE = 60;
	/**
	 * Used as a second log tag so the restart and partition decision path can be followed on its
	 * own.
	 */
	public static final String DFU_RESTART_FLOW = "dfu_restart_flow";

	/**
	 * PDP singleton, fetched in initCommunicators, that carries every command and request this
	 * service sends to the device.
	 */
	private PDPCommunicator mCalbeDorCommunicator;
	/**
	 * Set on disconnect so a later connect event can be matched to the same headset by address.
	 */
	private BluetoothDevice mPreviouslyConnectedDevice;

	/**
	 * Taken from the start intent and set to null on disconnect. HeadsetReconnectChecker treats
	 * null as "the device has not come back".
	 */
	private BluetoothDevice mBluetoothDevice;
	private int block_size;
	/**
	 * From EXTRA_PACKAGE_SUPER_TYPE. When set, the firmware run ends after upload, and the
	 * language run then targets the firmware partition and sends UpGrade.
	 */
	private boolean hasFwAndLangUpdate;

	/**
	 * Stays 0 unless the package is a language pack. It is used for mounting, for
	 * CurrentLanguageCommand and for isLanguageUpgrade.
	 */
	private int mNewLanguageId = 0;

	/**
	 * Seconds to wait for a reconnect, already including POWER_CYCLE_OFFSET.
	 */
	private int mPowerCycleTime;

	/**
	 * Start time of the current phase, reset before download, upload and restart so that logTime
	 * measures each one.
	 */
	private long mMeasuredTime;

	/**
	 * Static fields keep their values across service instances in the process. A language run can
	 * therefore still compare the device firmware against a version stored by an earlier firmware
	 * run, and onPartitionsQueryDone falls back to it when no language version is set.
	 */
	private static String fwFileVersion;
	private static String langFileVersion;

	private String mDownloadUrl;
	/**
	 * Checksum parsed from the package's hex string and handed to FileTransfer for verification.
	 */
	private long mCrc;

	private Timer mHeadsetReconnectTimer;
	private PartitionReader mPartitionsReader;

	private FileTransfer mFileTransfer;

	/**
	 * The three broadcast intents are reused for every send. Extras are removed right after each
	 * broadcast so a flag from one report does not ride along on the next.
	 */
	private Intent progressIntent = new Intent("com.jalbebex.dfulib.api.progressReceiver");

	private Intent updatePhaseChangedIntent = new Intent("com.jalbebex.dfulib.update_state_changed");

	private Intent downloadProgressChangedIntent = new Intent("com.jalbebex.dfulib.download_progress_changed");

	private UpdateActionType updateActionType;
	private PartitionSelect mPartitionSelector;
	/**
	 * Starts with zero permits, so acquire in onHandleIntent blocks until terminateService
	 * releases one.
	 */
	private Semaphore mSemaphore = new Semaphore(0);

	/**
	 * Set when a language upgrade mounts its partition and restarts during a combined update. On
	 * the next reconnect it is cleared and the firmware UpGrade is requested.
	 */
	private boolean hasPerformedRestartForFullDFU;
	private Communicator mCommunicator;

	/**
	 * Written only through saveCurrentState. RESTART and TERMINATED here change how disconnects,
	 * transfers and power commands are handled.
	 */
	private UpdateCurrentState updateCurrentState;
	private NativeBluetoothCommunicatorHandler mNativeBluetoothCommunicatorHandler = new NativeBluetoothCommunicatorHandler() {
		@Override
		public void onDeviceDisconnectedEvent(BluetoothDevice bluetoothDevice) {
			// Ignores events for other devices, and any event when no device is tracked, such as
			// after a disconnect has already been handled.
			if (mBluetoothDevice == null || bluetoothDevice == null
			    || !mBluetoothDevice.getAddress().equals(bluetoothDevice.getAddress())) {
				return;
			}
			// Keeps the device for address matching in onDeviceConnectedEvent, and nulls the
			// current one so the reconnect timer can see it is gone.
			mPreviouslyConnectedDevice = mBluetoothDevice;
			mBluetoothDevice = null;

			// In RESTART the headset is expected to drop, so nothing is done. In any other state
			// the transfer retries and the partition query are stopped, a DISCONNECT_ERROR is
			// reported and the worker thread is released.
			if (!updateCurrentState.equals(UpdateCurrentState.RESTART)) // otherwise wait for reconnection
			{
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
		public void onDeviceConnectedEvent(BluetoothDevice bluetoothDevice) {
			// Only the headset that dropped earlier counts as a reconnect. Other devices that
			// connect are ignored.
			if (mPreviouslyConnectedDevice != null
			    && mPreviouslyConnectedDevice.getAddress().equals(bluetoothDevice.getAddress())) {
				Log.d(TAG, "onDeviceConnectedEvent, device successfuly restarted");
				mBluetoothDevice = bluetoothDevice;
				// Commands are sent only after PDP initialization completes for the reconnected
				// device. The callback is keyed by hashCode, which releaseResources uses to
				// unregister it.
				mCalbeDorCommunicator.registerForInitialization(
						PDPDeviceManager.getInstance().getPDPDevice(bluetoothDevice),
						new PDPCommunicator.InitializationCallback(hashCode()) {
							@Override
							public void onInitializationComplete(PDPDevice device) {
								Log.d(TAG, "PDP initialization complete");
								Log.d(DFU_RESTART_FLOW, "Device connected");
								logTime("re-connect");
								// After a restart the flow picks one of three branches. A language
								// run of a combined update that has already restarted clears the
								// flag and requests an UpGrade power cycle. A firmware run, or any
								// other combined run, verifies the new firmware version. A plain
								// language update queries partitions again to continue.
								if (updateCurrentState.equals(UpdateCurrentState.RESTART)) {
									if (updateActionType.equals(UpdateActionType.LANGUAGE)
									    && hasFwAndLangUpdate && hasPerformedRestartForFullDFU) {
										hasPerformedRestartForFullDFU = false;
										Log.d(DFU_RESTART_FLOW,
										      "We have fw and lang, and restart command was sent, must send upgrade command");
										queryPowerCycleTime(DevicePowerStateCommand.DeviceState.UpGrade.getValue());
									} else if (updateActionType.equals(UpdateActionType.FIRMWARE)
									           || hasFwAndLangUpdate) {
										checkFirmwareUpdateSuccess();
									} else {
										mPartitionsReader.queryPartitions(UpdateIntentService.this,
										                                  UpdateIntentService.this);
									}
								}
							}

							@Override
							public void onDeviceDisconnected(PDPDevice device, boolean failureWhenConnecting) {
								// A PDP-level disconnect here is only logged. Error handling is
								// left to onDeviceDisconnectedEvent.
								String btName = "";

								if (device != null && device.getBluetoothDevice() != null) {
									btName = device.getBluetoothDevice().getName();
								}
								Log.d(TAG, "on PDP device disconnected " + btName);

							}
						}
				);
			}
		}
	};

	public UpdateIntentService() {
		super("UpdateIntentService");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.d(TAG, "onCreate called, init resources");

		// Receivers and communicators are registered before any intent is handled, and
		// releaseResources undoes them in onDestroy.
		initCommunicators();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Log.e(TAG, "onHandleIntent");
		// An intent carrying the testAction extra skips the whole flow, so the method returns
		// without downloading.
		if (!intent.hasExtra("testAction")) {
			parseIntent(intent);

			// Fixed block size that startFileTransfer passes to FileTransfer.
			block_size = 102;

			// DOWNLOADING is saved and broadcast before the download starts. DownloadHelper then
			// reports through onDownloadProgressChanged and onFileDownloaded.
			saveCurrentState(UpdateCurrentState.DOWNLOADING);

			mMeasuredTime = System.currentTimeMillis();
			mDownloadHelper = new DownloadHelper(this, mDownloadUrl);
			Log.d(TAG, "ota_measure download started at " + new Date(mMeasuredTime));
			mDownloadHelper.start();
			try {
				// Blocks the IntentService worker thread until terminateService runs. Once this
				// returns, the IntentService stops itself if no other intents are queued, which
				// leads to onDestroy. An interrupt is only printed.
				mSemaphore.acquire();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			Log.d(TAG, "returning from onHandleIntent");
		}
	}

	private void initCommunicators() {
		// Listens for the stop broadcast sent by stopUpdate, and hooks native connect and
		// disconnect events into mNativeBluetoothCommunicatorHandler.
		registerReceiver(mCommandReceiver, new IntentFilter("com.jalbebex.crystalDFU.stop_update"));

		mCommunicator = new Communicator(this);
		mCommunicator.addHandler(mNativeBluetoothCommunicatorHandler);
		mCommunicator.startReceiver();

		mCalbeDorCommunicator = PDPCommunicator.getInstance(this);
		mCalbeDorCommunicator.onResume();
	}

	private void parseIntent(Intent intent) {
		// The boolean defaults to false, which treats the run as a single package.
		hasFwAndLangUpdate = intent.getBooleanExtra(EXTRA_PACKAGE_SUPER_TYPE, false);
		mBluetoothDevice = intent.getParcelableExtra(EXTRA_BLUETOOTH_DEVICE);

		UpdatePackage updatePackage = (UpdatePackage) intent.getSerializableExtra(EXTRA_UPDATE_PACKAGE);

		updateActionType = updatePackage.getUpdateActionType();
		mDownloadUrl = updatePackage.getUrl();

		// Only the version that matches the action type is stored. The other static version keeps
		// whatever an earlier run set.
		if (updateActionType == UpdateActionType.FIRMWARE) {
			fwFileVersion = updatePackage.getVersion();
		} else if (updateActionType == UpdateActionType.LANGUAGE) {
			langFileVersion = updatePackage.getVersion();
		}

		// The language id is only read for language packs. Otherwise mNewLanguageId keeps its
		// current value.
		if (updatePackage.isLanguagePack()) {
			mNewLanguageId = updatePackage.getLanguageInfo().getLanguageId();
		}

		mCrc = ParsingUtils.parseHexString(updatePackage.getCrc());
	}

	public static void stopUpdate(Context context)
	{
		// Handled by mCommandReceiver in the running service, which marks the update TERMINATED
		// and releases the worker thread.
		Intent serviceCommandIntent = new Intent("com.jalbebex.crystalDFU.stop_update");

		context.sendBroadcast(serviceCommandIntent);
	}

	//////////////////// PartitionReader callback methods ////////////////////

	@SuppressWarnings ("RedundantIfStatement")
	@Override
	public void onPartitionsQueryDone(ArrayList<PartitionInfo> partitions) {
		// Picks the next step from the partition list. A fresh PartitionSelect is built on each
		// query, using the language version or, when that is null, the firmware version. Firmware
		// uploads go to the firmware partition. An existing partition for the language only needs
		// the language configured. Otherwise the file goes to an empty partition, or one partition
		// is removed first to make room.
		Log.d(TAG, "onPartitionsQueryDone");

		mPartitionSelector = new PartitionSelect();

		int langVersion = ParsingUtils.partitionVersionFromString(langFileVersion != null
		                                                          ? langFileVersion
		                                                          : fwFileVersion);

		mPartitionSelector.extractPartitionInfo(partitions, mNewLanguageId, langVersion);

		if (updateActionType == UpdateActionType.FIRMWARE) {
			Log.d(DFU_RESTART_FLOW, "Firmware update, start with transfer");
			PartitionInfo partition = mPartitionSelector.getFirmwarePartition();
			// A missing firmware partition is reported through onPDPException as a
			// TimeoutException, so it ends as a PDP_ERROR.
			if (partition != null) {
				startFileTransfer(partition.getPartition(), partition.getPartition());
			} else {
				// FW update was in place but firmware partition could not be found
				onPDPException(new TimeoutException());
			}
		} else if (mPartitionSelector.getExistingLanguagePartition() != null) {
			Log.d(DFU_RESTART_FLOW, "Language updated, configure language");
			configureCurrentLanguage();
		} else if (mPartitionSelector.getEmptyPartition() != null) {
			PartitionInfo emptyPartition = mPartitionSelector.getEmptyPartition();
			Log.d(DFU_RESTART_FLOW, "Language update, empty partition id and number: "
			                        + emptyPartition.getPartitionId() + " " + emptyPartition.getPartitionNumber());
			startFileTransfer(emptyPartition.getPartition(), emptyPartition.getPartition());
		} else {
			PartitionInfo partitionToRemove = mPartitionSelector.getPartitionToRemove();
			Log.d(DFU_RESTART_FLOW, "Language update, no empty partition, removing partition id and number: "
			                        + partitionToRemove.getPartitionId() + " " + partitionToRemove.getPartitionNumber());
			// The flow continues from removePartition's success callback.
			removePartition(partitionToRemove);
		}
	}

	/**
	 * We should check if we have updated to the latest firmware
	 */
	private void checkFirmwareUpdateSuccess() {
		// Compares the release number reported by the device with the one parsed from
		// fwFileVersion. On a match it looks up and configures the existing language, which ends
		// in onLanguageConfigured and a success broadcast. On a mismatch it reports PDP_ERROR with
		// the response's message id in hex.
		FirmwareVersionRequest firmwareVersionRequest = new FirmwareVersionRequest();
		mCalbeDorCommunicator.execute(firmwareVersionRequest, new MessageCallback() {
			@Override
			public void onSuccess(IncomingMessage message) {
				if (message instanceof FirmwareVersionResponse) {
					FirmwareVersionResponse firmwareVersionResponse = (FirmwareVersionResponse) message;
					Integer release = firmwareVersionResponse.getRelease();
					Integer buildTarget = firmwareVersionResponse.getExtendedVersionInfo();

					Log.d(TAG, "New firmware version is " + release + "." + buildTarget + " fileVersion is "
					           + fwFileVersion);
					Log.d(DFU_RESTART_FLOW,
					      "New firmware version is " + release + "." + buildTarget + " fileVersion is "
					      + fwFileVersion);

					if (release.equals(ParsingUtils.parseFirmwareVersion(fwFileVersion))) {
						PartitionReader partitionReader = new PartitionReader();
						partitionReader.findAndConfigureExistingLanguage(UpdateIntentService.this, UpdateIntentService.this);
					} else {
						reportUpdateError(UpdateError.PDP_ERROR, Integer.toHexString(message.getPDPMessageId()));
						terminateService();
					}
				}
			}

			@Override
			public void onFailure(PDPException exception) {
				// A failed version query broadcasts progress_success=false rather than an
				// UpdateError, then releases the worker thread.
				progressIntent.putExtra("progress_success", false);
				sendBroadcast(progressIntent);
				progressIntent.removeExtra("progress_success");
				terminateService();
			}
		});
	}

	private void removePartition(PartitionInfo partition) {
		// After a removal, a language upgrade, where the new file is already uploaded, mounts the
		// empty partition. Otherwise the device is restarted so that the partitions are read again
		// after it reconnects.
		RemovePartitionInformationCommand command = new RemovePartitionInformationCommand();
		command.setPartitionId(partition.getPartitionId());

		mCalbeDorCommunicator.execute(command, new MessageCallback() {
			@Override
			public void onSuccess(IncomingMessage message) {
				if (isLanguageUpgrade()) {
					mountPartition(mPartitionSelector.getEmptyPartition());
				} else {
					Log.d(DFU_RESTART_FLOW, "Language update, send restart command");
					queryPowerCycleTime(DevicePowerStateCommand.DeviceState.Restart.getValue());
				}
			}

			@Override
			public void onFailure(PDPException exception) {
				Log.d(TAG, "failure when removing partition exception = " + exception.getClass().getSimpleName());
				onPDPException(exception);
			}
		});
	}

	private void startFileTransfer(final Integer partition, Integer partitionNumber) {
		Log.d(TAG, "startFileTransfer");
		Log.d(DFU_RESTART_FLOW, "start with transfer to partition " + partition);
		// Skipped once a stop was requested. UPLOADING is saved and the phase timer restarted
		// before the transfer begins, and FileTransfer reports back through onFileTransferred or
		// the error callbacks implemented here.
		if (updateCurrentState != UpdateCurrentState.TERMINATED) {
			mMeasuredTime = System.currentTimeMillis();
			saveCurrentState(UpdateCurrentState.UPLOADING);

			mFileTransfer = new FileTransfer(block_size, getApplicationContext(), mCrc, UpdateIntentService.this, partitionNumber);
			/* Set target partition and start the file transfer */
			mFileTransfer.setTargetPartitionAndStartFileTransfer(partition);
		}
	}

	@SuppressWarnings ("UnusedDeclaration")
	private void queryBlockSize() {
		BlockSizeRequest blockSizeRequest = new BlockSizeRequest();
		mCalbeDorCommunicator.execute(blockSizeRequest, new MessageCallback() {
			@Override
			public void onSuccess(IncomingMessage message) {
				if (message instanceof BlockSizeResponse) {
					BlockSizeResponse blockSizeResponse = (BlockSizeResponse) message;
					Log.d(TAG, "block size = " + blockSizeResponse.getMaximumBlockSize());
				}
			}

			@Override
			public void onFailure(PDPException exception) {
				Log.d(TAG, "block size exception");
			}
		});

	}

	private void configureDevicePowerState(final Integer deviceState) {
		// Does nothing after a stop. RESTART is saved before the command is sent so that the
		// expected disconnect is not treated as an error in onDeviceDisconnectedEvent.
		if (updateCurrentState != UpdateCurrentState.TERMINATED) {
			Log.d(TAG, "configureDevicePowerState requested state = " + deviceState);
			mMeasuredTime = System.currentTimeMillis();
			saveCurrentState(UpdateCurrentState.RESTART);

			DevicePowerStateCommand configureDevicePowerStateCommand = new DevicePowerStateCommand();
			configureDevicePowerStateCommand.setDeviceState(deviceState);

			Log.d(DFU_RESTART_FLOW, "configure power state, device state: " + deviceState);

			mCalbeDorCommunicator.execute(configureDevicePowerStateCommand, new MessageCallback() {
				@Override
				public void onSuccess(IncomingMessage message) {
					Log.w(TAG, "Device Reset!! " + message.getClass().getSimpleName());
					// Once the device accepts the power state, the reconnect timer starts and
					// waits mPowerCycleTime seconds.
					startCheckForHeadsetResponse();
				}

				@Override
				public void onFailure(PDPException exception) {
					Log.i(TAG, "device reset exception " + exception.getClass().getSimpleName());
					// A failure is first reported as LOW_BATTERY with the message id, then
					// onPDPException reports it again as a PDP error and releases the worker
					// thread.
					reportUpdateError(UpdateError.LOW_BATTERY, Integer.toHexString(exception.getPDPMessageId()));

					onPDPException(exception);
				}
			});
		}
	}

	private void mountPartition(final PartitionInfo partition) {
		// Mounts the given partition with the new language id and the version parsed from
		// langFileVersion.
		Log.d(DFU_RESTART_FLOW, "Mount partition");

		MountPartitionCommand command = new MountPartitionCommand();
		command.setPartitionNumber(partition.getPartitionNumber());
		command.setLanguageId(mNewLanguageId);
		command.setVersionNumber(ParsingUtils.partitionVersionFromString(langFileVersion));

		mCalbeDorCommunicator.execute(command, new MessageCallback() {
			@Override
			public void onSuccess(IncomingMessage message) {
				Log.d(TAG, "Partition " + partition.getPartitionNumber() + " mounted");

				// When a partition is still marked for removal, a language upgrade restarts the
				// device, with a Restart power query done inline. Any other case removes that
				// other partition. With nothing to remove, a combined update moves on to the
				// firmware UpGrade, and a plain language update just sets the language.
				if (mPartitionSelector.getPartitionToRemove() != null) {
					if (isLanguageUpgrade()) {
						// Marks that this restart belongs to the combined flow, so the reconnect
						// handler sends UpGrade next instead of checking firmware.
						if (hasFwAndLangUpdate) {
							hasPerformedRestartForFullDFU = true;
						}
						Log.d(DFU_RESTART_FLOW, "Partition mounted, we have fw and lang, send restart command");
						DevicePowerStateRequest request = new DevicePowerStateRequest();
						request.setDeviceState(DevicePowerStateCommand.DeviceState.Restart.getValue());
						mCalbeDorCommunicator.execute(request, new MessageCallback() {
							@Override
							public void onSuccess(IncomingMessage message) {
								if (message instanceof DevicePowerStateResponse) {
									// Get power cycle time and request to power down
									DevicePowerStateResponse response = (DevicePowerStateResponse) message;
									// Same offset rule as queryPowerCycleTime. A reported duration
									// of 15 gives 115 seconds.
									mPowerCycleTime = response.getDuration().intValue() + POWER_CYCLE_OFFSET;
									Log.d(TAG, "powerCycleTime = " + (mPowerCycleTime - POWER_CYCLE_OFFSET));
									configureDevicePowerState(DevicePowerStateCommand.DeviceState.Restart.getValue());
								}
							}

							@Override
							public void onFailure(PDPException exception) {
								onPDPException(exception);
							}
						});
					} else {
						PartitionInfo partitionToRemove = mPartitionSelector.getPartitionToRemove();
						Log.d(DFU_RESTART_FLOW, "Partition mounted, remove other partition: "
						                        + partitionToRemove.getPartitionId() + " "
						                        + partitionToRemove.getPartitionNumber());
						removePartition(partitionToRemove);
					}
				} else {
					Log.d(DFU_RESTART_FLOW, "Partition mounted, no partitions to remove");
					if (hasFwAndLangUpdate) {
						// Lang file is handled, time to deal with fw file
						Log.d(DFU_RESTART_FLOW, "Partition mounted, we have fw and lang, select fw partition and upgrade");
						queryPowerCycleTime(DevicePowerStateCommand.DeviceState.UpGrade.getValue());
					} else {
						Log.d(DFU_RESTART_FLOW, "Partition mounted, language update");
						configureCurrentLanguage();
					}
				}
			}

			@Override
			public void onFailure(PDPException exception) {
				Log.e(TAG, "failure when mounting partition class = " + exception.getClass().getSimpleName());
				onPDPException(exception);
			}
		});
	}

	private void configureCurrentLanguage() {
		// Final step of a language update. On success it broadcasts progress_success=true and
		// releases the worker thread.
		Log.d(TAG, "configureCurrentLanguage id = " + mNewLanguageId);
		CurrentLanguageCommand currentLanguageCommand = new CurrentLanguageCommand();
		currentLanguageCommand.setLanguageId(mNewLanguageId);

		mCalbeDorCommunicator.execute(currentLanguageCommand, new MessageCallback() {
			@Override
			public void onSuccess(IncomingMessage message) {
				Log.d(DFU_RESTART_FLOW, "Configure language success, id = " + mNewLanguageId);
				Log.i(TAG, "Incoming message: " + message.getClass().getSimpleName());
				progressIntent.putExtra("progress_success", true);
				sendBroadcast(progressIntent);
				progressIntent.removeExtra("progress_success");
				terminateService();
			}

			@Override
			public void onFailure(PDPException exception) {
				Log.i(TAG, "Incoming message: " + exception.getClass().getSimpleName());
				onPDPException(exception);
			}
		});
	}

	/////////////// FileTransfer callbacks ////////////////////

	@Override
	public void onFileTransferred() {
		// Runs when FileTransfer has written the whole file. The downloaded data is cleared first
		// because it is no longer needed.
		Log.d(TAG, "onFileTransferred");
		logTime("upload");
		if (mDownloadHelper != null) {
			mDownloadHelper.clearDFUData();
		}
		Log.d(DFU_RESTART_FLOW, "Update type: " + updateActionType);
		switch (updateActionType) {
			case FIRMWARE: {
				// Clears the cloud metrics record for this headset when metrics are available,
				// since the firmware run ends with the device being reset.
				CloudHostImplementation cloud = Analytics.getInstance().getInternalMetrics();
				if (cloud != null) {
					cloud.onHeadsetDisconnected();
					cloud.clearDevice(mBluetoothDevice.getAddress());
				}
				// In a combined update the firmware run ends here with a success broadcast. The
				// UpGrade power state is sent later, from the language run, after it targets the
				// firmware partition.
				if (hasFwAndLangUpdate) {
					Log.d(DFU_RESTART_FLOW, "We have fw and lang, sending broadcast for more packages");
					progressIntent.putExtra("progress_success", true);
					sendBroadcast(progressIntent);
					progressIntent.removeExtra("progress_success");
					terminateService();
				} else {
					Log.d(DFU_RESTART_FLOW, "We have only fw, time to upgrade");
					queryPowerCycleTime(DevicePowerStateCommand.DeviceState.UpGrade.getValue());
				}
				break;
			}
			// For language files, an upgrade removes the old partition with the same language id,
			// and a new language mounts the empty partition it was written to.
			case LANGUAGE: {
				if (isLanguageUpgrade()) {
					Log.d(DFU_RESTART_FLOW, "onFileTransferred, Removing partition");
					removePartition(mPartitionSelector.getPartitionToRemove());
				} else {
					PartitionInfo emptyPartition = mPartitionSelector.getEmptyPartition();
					Log.d(DFU_RESTART_FLOW, "onFileTransferred, Mounting partition, id and number: "
					                        + emptyPartition.getPartitionId() + " "
					                        + emptyPartition.getPartitionNumber());
					mountPartition(emptyPartition);
				}
			}
			break;
		}
	}

	/**
	 * True only when a partition is marked for removal and it carries the same id as the new
	 * language. For example, with mNewLanguageId 3 and a removal candidate of id 3, the old copy
	 * is being replaced.
	 */
	private boolean isLanguageUpgrade() {
		return mPartitionSelector.getPartitionToRemove() != null
		       && mPartitionSelector.getPartitionToRemove().getPartitionId().equals(mNewLanguageId);
	}

	@Override
	public void onPDPException(PDPException exception) {
		Log.d(TAG, "onPdpException class = " + exception.getClass().getSimpleName());
		if (mDownloadHelper != null) {
			mDownloadHelper.clearDFUData();
		}
		String errorCode = errorCodeFromException(exception);

		// A FileOpenForWriteException with code 7 is reported as UPDATE_ALREADY_STARTED. Every
		// other exception becomes PDP_ERROR.
		if (exception instanceof FileOpenForWriteException
		    && ((FileOpenForWriteException) exception).getCode().intValue() == 7) {
			reportUpdateError(UpdateError.UPDATE_ALREADY_STARTED, errorCode);
		} else {
			reportUpdateError(UpdateError.PDP_ERROR, errorCode);
		}
		terminateService();
	}

	/**
	 * Builds the error code as the unpadded lowercase hex message id followed by the exception's
	 * own code as two uppercase hex digits. For example, message id 0x1a with code 5 gives "1a05".
	 * Other exception types give only the id, and null gives "".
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
		if (updateCurrentState != UpdateCurrentState.TERMINATED) {
			reportUpdateError(UpdateError.PDP_ERROR, Integer.toHexString(UpdateCommandEnum.CHECK_SUM_CMD_ID.id));
			terminateService();
		}
	}


	/**
	 * Cancels any pending reconnect check and releases the semaphore, which lets onHandleIntent
	 * return.
	 */
	private void terminateService() {
		Log.d(TAG, "terminateService");
		if (mHeadsetReconnectTimer != null) {
			mHeadsetReconnectTimer.cancel();
		}
		mSemaphore.release();
	}

	@Override
	public void onFileDownloaded(String filePath) {
		Log.d(this, "onDownloadComplete, extracted file path = " + filePath);
		logTime("download");
		if (mBluetoothDevice != null && updateCurrentState != UpdateCurrentState.TERMINATED) {
			if (filePath != null) {
				mPartitionsReader = new PartitionReader();
				mPartitionsReader.queryPartitions(UpdateIntentService.this, UpdateIntentService.this);
			} else {
				reportUpdateError(UpdateError.NETWORK_ERROR, "");
				terminateService();
			}
		}

	}

	@Override
	public void onDownloadProgressChanged(int currentPercent) {
		// The same intent is reused, and the percent extra is overwritten on each broadcast.
		downloadProgressChangedIntent.putExtra("com.jalbebex.dfulib.download_progress_extra", currentPercent);
		sendBroadcast(downloadProgressChangedIntent);
	}

	@Override
	public void onLanguageConfigured(boolean languageExists) {
		progressIntent.putExtra("progress_success", true);
		sendBroadcast(progressIntent);
		progressIntent.removeExtra("progress_success");
		terminateService();
	}

	/**
	 * One-shot check run after the power cycle delay. If the headset has reconnected,
	 * mBluetoothDevice is set again and nothing happens. Otherwise HEADSET_NOT_RESPONDING is
	 * reported and the worker thread is released.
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
	 * Keeps the state in memory, commits its enum ordinal to default shared preferences and sends
	 * the phase-changed broadcast without extras. Readers of the stored value depend on the
	 * ordinal order of UpdateCurrentState.
	 */
	private void saveCurrentState(UpdateCurrentState updateCurrentState) {
		this.updateCurrentState = updateCurrentState;
		SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		mSharedPreferences.edit().putInt("update_current_state", updateCurrentState.ordinal()).commit();
		sendBroadcast(updatePhaseChangedIntent);
	}

	/**
	 * Replaces any earlier timer so that only one check is pending. The delay is mPowerCycleTime
	 * seconds converted to milliseconds, for example 120 seconds becomes 120000 ms.
	 */
	private void startCheckForHeadsetResponse() {
		if (mHeadsetReconnectTimer != null) {
			mHeadsetReconnectTimer.cancel();
		}

		mHeadsetReconnectTimer = new Timer();
		Log.d(TAG, "startCheckForHeadsetResponse, time to check = " + mPowerCycleTime * 1000);
		mHeadsetReconnectTimer.schedule(new HeadsetReconnectChecker(), mPowerCycleTime * 1000);
	}

	private void reportUpdateError(UpdateError updateError, String errorCode) {
		// ERROR is saved first, so the phase broadcast goes out before the progress broadcast that
		// carries the error and its code.
		saveCurrentState(UpdateCurrentState.ERROR);
		progressIntent.putExtra("progress_update_error", updateError);
		progressIntent.putExtra("extra_error_code", errorCode);
		sendBroadcast(progressIntent);
		progressIntent.removeExtra("progress_update_error");
	}

	private void queryPowerCycleTime(final Integer deviceState) {
		// Asks the device how long the requested power state takes, then stores that duration plus
		// the offset. In a combined update it then targets the firmware partition and always sends
		// UpGrade, so deviceState is used only for the query.
		DevicePowerStateRequest request = new DevicePowerStateRequest();
		request.setDeviceState(deviceState);
		mCalbeDorCommunicator.execute(request, new MessageCallback() {
			@Override
			public void onSuccess(IncomingMessage message) {
				if (message instanceof DevicePowerStateResponse) {
					// Get power cycle time and request to power down
					DevicePowerStateResponse response = (DevicePowerStateResponse) message;
					mPowerCycleTime = response.getDuration().intValue() + POWER_CYCLE_OFFSET;
					Log.d(TAG, "powerCycleTime = " + (mPowerCycleTime - POWER_CYCLE_OFFSET));
					if (hasFwAndLangUpdate) {
						Log.d(DFU_RESTART_FLOW, "We have fw and lang, select fw partition and upgrade");
						selectFwPartitionAndUpgradeHS();
					} else {
						Log.d(DFU_RESTART_FLOW, "We have single package, will power cycle headset, value: "
						                        + String.valueOf(deviceState));
						configureDevicePowerState(deviceState);
					}
				}
			}

			@Override
			public void onFailure(PDPException exception) {
				onPDPException(exception);
			}
		});
	}

	private void selectFwPartitionAndUpgradeHS() {
		// Requires mPartitionSelector and its firmware partition to be set. The partition is
		// targeted first, and only on success is the UpGrade power state sent.
		TargetPartitionCommand command = new TargetPartitionCommand();
		command.setPartitionNumber(mPartitionSelector.getFirmwarePartition().getPartition());

		mCalbeDorCommunicator.execute(command, new MessageCallback() {
			@Override
			public void onSuccess(IncomingMessage message) {
				configureDevicePowerState(DevicePowerStateCommand.DeviceState.UpGrade.getValue());
			}

			@Override
			public void onFailure(PDPException exception) {
				Log.e(TAG, "exception in setTargetPartition type = " + exception.getClass().getSimpleName());
				onPDPException(exception);
			}
		});
	}

	@Override
	public void onDestroy() {
		// Runs after onHandleIntent returns and the service stops.
		super.onDestroy();
		Log.d(TAG, "OnDestroy called, releasing resources");
		releaseResources();
	}

	private void releaseResources() {
		// Undoes every registration made in initCommunicators, including the initialization
		// callback keyed by hashCode.
		mCommunicator.removeHandler(mNativeBluetoothCommunicatorHandler);
		unregisterReceiver(mCommandReceiver);
		mCommunicator.stopReceiver();
		mCalbeDorCommunicator.onPause();
		mCalbeDorCommunicator.unregisterFromInitialization(hashCode());
	}

	private void logTime(String phase) {
		// Formats elapsed time as minutes and zero-padded seconds. For example, 125000 ms is 125
		// seconds, which gives "2:05".
		long ms = System.currentTimeMillis() - mMeasuredTime;
		long sec1 = ms/1000;
		long min = sec1/MINUTE;
		long sec2 = sec1 % MINUTE;
		String time = min + ":" + (sec2 < 10 ? "0" + sec2 : sec2);
		Log.d(TAG, "ota_measure time to " + phase + " = " + time);
	}

	// get command
	private BroadcastReceiver mCommandReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// TERMINATED is saved first so that later callbacks in startFileTransfer,
			// configureDevicePowerState, onChecksumMismatch and onFileDownloaded skip their work.
			// The transfer is told whether the device is still connected, and then the worker
			// thread is released.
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
	 * Created for each intent in onHandleIntent, and used after a transfer or error to clear the
	 * downloaded data.
	 */
	private DownloadHelper mDownloadHelper;
}
