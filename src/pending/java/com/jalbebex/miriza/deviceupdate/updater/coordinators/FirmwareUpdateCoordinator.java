/*
 * Drives a firmware update of one device in three phases. Prepare finds and selects the firmware
 * partition. Process streams the file over FTP and reports transfer progress. Finalize puts the
 * device into its upgrade power state and waits for it to reconnect with the expected version.
 * updatePrepare stores the found partition in mPartitionInfo, which updateFinalize dereferences,
 * so finalize depends on prepare having succeeded on the same instance. Most provider and device
 * failures are turned into FirmwareUpdateCoordinatorError cases.
 */
package com.jalbebex.miriza.deviceupdate.updater.coordinators;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.nornelin.PartitionInfo;
import com.jalbebex.miriza.nornelin.commands.model.DevicePowerCommandException;
import com.jalbebex.miriza.nornelin.commands.model.DevicePowerCommendExceptionReason;
import com.jalbebex.miriza.deviceupdate.errors.FirmwareUpdateCoordinatorError;
import com.jalbebex.miriza.deviceupdate.errors.FirmwareUpdateErrorCase;
import com.jalbebex.miriza.deviceupdate.model.UpdateComponent;
import com.jalbebex.miriza.deviceupdate.progress.PhaseProgress;
import com.jalbebex.miriza.deviceupdate.progress.UpdatePhaseDuration;
import com.jalbebex.miriza.deviceupdate.progress.UpdatePhaseType;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.logger.LoggerType;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.miriza.model.ProtocolType;
import com.jalbebex.miriza.model.messages.CommunicationMessage;
import com.jalbebex.miriza.model.messages.FTPStatus;
import com.jalbebex.miriza.model.messages.StatusType;
import com.jalbebex.miriza.providers.DevicePowerState;
import com.jalbebex.miriza.providers.DevicePowerStateInfo;
import com.jalbebex.miriza.providers.DevicePowerStateProvider;
import com.jalbebex.miriza.providers.LanguageInfoProvider;
import com.jalbebex.miriza.providers.PartitionInfoProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FirmwareUpdateCoordinator implements UpdateCoordinator {

    /**
     * Partition ID that updatePrepare looks for; the first partition reporting this ID is the one
     * used.
     */
    public static final int FIRMWARE_PARTITION = 0x8002;

    private final Communicator mCommunicator;
    private final PartitionInfoProvider mPartitionInfoProvider;
    private final LanguageInfoProvider mLanguageInfoProvider;
    private final DevicePowerStateProvider mDevicePowerStateProvider;
    private final UpdateComponent mUpdateComponent;
    private final String mDeviceUID;
    private final LensLogger mLensLogger;
    /**
     * Null until updatePrepare finds the firmware partition; updateFinalize reads it without a
     * check.
     */
    private PartitionInfo mPartitionInfo;

    public FirmwareUpdateCoordinator(LensLogger lensLogger, PartitionInfoProvider partitionInfoProvider, LanguageInfoProvider languageInfoProvider,
                                     Communicator communicator, DevicePowerStateProvider devicePowerStateProvider,
                                     String deviceUID, UpdateComponent updateComponent) {
        mPartitionInfoProvider = partitionInfoProvider;
        mLanguageInfoProvider = languageInfoProvider;
        mCommunicator = communicator;
        mDevicePowerStateProvider = devicePowerStateProvider;
        mDeviceUID = deviceUID;
        mUpdateComponent = updateComponent;
        mLensLogger = lensLogger;
    }

    /**
     * Keeps the first partition whose ID equals FIRMWARE_PARTITION and targets it by partition
     * number. It then reads the current language ID only as a gate: the value is replaced by one
     * 0–100 FIRMWARE_PREPARE progress. A failed lookup and a list with no match both become
     * UPGRADE_PARTITION_NOT_FOUND. The timeout spans the whole Single, and on expiry it emits a
     * TimeoutException rather than a coordinator error.
     */
    @Override
    public Observable<PhaseProgress> updatePrepare() {

        return mPartitionInfoProvider.getPartitionsInfo(mDeviceUID)
                .onErrorResumeNext(error -> Single.error(new FirmwareUpdateCoordinatorError(FirmwareUpdateErrorCase.UPGRADE_PARTITION_NOT_FOUND)))
                .flatMap(partitions -> {
                    for (PartitionInfo partitionInfo : partitions) {
                        if (partitionInfo.getPartitionId() == FIRMWARE_PARTITION) {
                            mPartitionInfo = partitionInfo;
                            return Single.just(partitionInfo);
                        }
                    }
                    return Single.error(new FirmwareUpdateCoordinatorError(FirmwareUpdateErrorCase.UPGRADE_PARTITION_NOT_FOUND));
                })
                .flatMapCompletable(partitionInfo -> mPartitionInfoProvider
                        .setTargetPartition(mDeviceUID, partitionInfo.getPartitionNumber())
                        .onErrorResumeNext(error -> Completable.error(new FirmwareUpdateCoordinatorError(FirmwareUpdateErrorCase.SET_UPGRADE_PARTITION_ON_PREPARE_FAILED))))
                .andThen(mLanguageInfoProvider
                        .getCurrentLanguageID(mDeviceUID)
                        .onErrorResumeNext(error -> Single.error(new FirmwareUpdateCoordinatorError(FirmwareUpdateErrorCase.GET_CURRENT_LANGUAGE_FAILED))))
                .map(integer -> new PhaseProgress(UpdatePhaseType.FIRMWARE_PREPARE, 0, 100))
                .timeout(UpdatePhaseDuration.FIRMWARE_PREPARE.time(), TimeUnit.SECONDS)
                .toObservable();
    }

    /**
     * Deferred so the START_DFU message, with a fresh random message ID, is built and sent on each
     * subscription, after which replies are read from messageOutput. takeUntil emits the index-1
     * progress that marks a completed CLOSE and then completes the stream.
     */
    @Override
    public Observable<PhaseProgress> updateProcess() {

        return Observable.defer(() -> {
            return mCommunicator.sendMessage(createCommunicationFtpMessage())
                    .andThen(mCommunicator.messageOutput())
                    .filter(communicationMessage -> {
                        boolean isExpectedMessage = false;

                        // Only FTP messages that carry an FTP status get past this check;
                        // everything else on the shared output is dropped without error.
                        if (communicationMessage.getProtocolType().equals(ProtocolType.FTP) &&
                                communicationMessage.getProtocolMessage() != null &&
                                communicationMessage.getProtocolMessage().getProtocolPayload().getFtpStatus() != null) {

                            FTPStatus ftpStatus = communicationMessage.getProtocolMessage().getProtocolPayload().getFtpStatus();

                            // An ERROR status ends the stream, because an exception thrown inside
                            // filter is delivered as onError. The status data is parsed as an
                            // integer error code, so non-numeric data yields a
                            // NumberFormatException instead.
                            if (ftpStatus.isUpdateOrError() == StatusType.ERROR) {
                                int errorCode = Integer.parseInt(ftpStatus.getStatusData().getData());
                                throw new FirmwareUpdateCoordinatorError(FirmwareUpdateErrorCase.FTP_TRANSFER_ERROR, errorCode);
                            }

                            isExpectedMessage = ftpStatus.getPhase().contentEquals("TRANSFER") || ftpStatus.getPhase().contentEquals("CLOSE");
                        }
                        return isExpectedMessage;
                    })
                    .map(communicationMessage -> {

                        FTPStatus ftpStatus = communicationMessage.getProtocolMessage().getProtocolPayload().getFtpStatus();

                        // Only CLOSE with data COMPLETED maps to index 1, which stops the stream;
                        // a CLOSE with any other data falls through to the ratio parsing below.
                        if (ftpStatus.getPhase().contentEquals("CLOSE") && ftpStatus.getStatusData().getData().contentEquals("COMPLETED")) {
                            mLensLogger.writeDebugLog(LoggerType.DFU, "DFU TRANSFER STATUS CLOSE");
                            return new PhaseProgress(UpdatePhaseType.FIRMWARE_TRANSFER, 1, 100);
                        }

                        // Data is read as "max:current"; for "200:50" the progress is 50*100/200 =
                        // 25 by integer division, and a zero maximum throws ArithmeticException.
                        String[] valuesToCount = ftpStatus.getStatusData().getData().split(":");
                        int maxProgress = Integer.parseInt(valuesToCount[0]);
                        int currentProgress = Integer.parseInt(valuesToCount[1]);
                        currentProgress = (currentProgress * 100) / maxProgress;
                        mLensLogger.writeDebugLog(LoggerType.DFU, "DFU TRANSFER STATUS" + currentProgress);
                        return new PhaseProgress(UpdatePhaseType.FIRMWARE_TRANSFER, 0, currentProgress);
                    });
        }).takeUntil(
                phaseProgress -> phaseProgress.getIndex() == 1
        );
    }

    /**
     * The component's reverse CRC32 hex string is parsed by the builder, so a non-hex value fails
     * here, inside defer, and reaches the subscriber as an error.
     */
    private CommunicationMessage createCommunicationFtpMessage() {
        return new FTPCommMessageBuilder()
                .setMessageType(MessageType.START_DFU_TYPE.getMessageType())
                .setUID(mDeviceUID)
                .setMessageID(UUID.randomUUID().toString())
                .setCrc(mUpdateComponent.getCsrReverseCrc32())
                .setFilename(mUpdateComponent.getFileName())
                .setData(mUpdateComponent.getFileData())
                .build();
    }

    /**
     * Waits for the device to report its UPGRADE power-state duration, then retargets using
     * mPartitionInfo.getPartition() and hands over to the upgrade wait. A retarget failure becomes
     * SET_UPGRADE_PARTITION_ON_FINALIZE_FAILED, while a failure reading the duration passes
     * through unchanged.
     */
    @Override
    public Observable<PhaseProgress> updateFinalize() {

        return getUpdateTimeFromHeadset().toObservable()
                .flatMap(dfuTime -> mPartitionInfoProvider
                        .setTargetPartition(mDeviceUID, mPartitionInfo.getPartition())
                        .onErrorResumeNext(error -> Completable.error(new FirmwareUpdateCoordinatorError(FirmwareUpdateErrorCase.SET_UPGRADE_PARTITION_ON_FINALIZE_FAILED)))
                        .andThen(upgradeAndWaitToConnectDevice()));
    }

    private Single<Integer> getUpdateTimeFromHeadset() {
        return mDevicePowerStateProvider.getDevicePowerStateInfo(mDeviceUID, DevicePowerState.UPGRADE)
                .map(DevicePowerStateInfo::getDuration);
    }

    /**
     * Requests the UPGRADE power state, then watches connected devices for the first entry with
     * this UID and a non-null firmware version. Its release version is compared with the
     * component's version parsed as an integer. The timeout applies to the whole chain, so if no
     * item arrives within FIRMWARE_FINALIZE seconds, the TimeoutException is mapped to
     * DEVICE_NOT_APPEARED_AFTER_UPGRADE.
     */
    private Observable<PhaseProgress> upgradeAndWaitToConnectDevice() {

        return mDevicePowerStateProvider.setDevicePowerState(mDeviceUID, DevicePowerState.UPGRADE)
                .andThen(mCommunicator.connectedDevices()
                        .filter(deviceInfo -> mDeviceUID.equals(deviceInfo.getUid()) &&
                                deviceInfo.getExtendedDeviceInfo().getFirmwareVersion() != null))
                .take(1)
                .flatMap(deviceInfo -> {

                    mLensLogger.writeDebugLog(LoggerType.DFU, "DFU TRANSFER CHECK FIRMWARE");
                    int currentVersion = deviceInfo.getExtendedDeviceInfo().getReleaseVersion();
                    int upgradeVersion = Integer.parseInt(mUpdateComponent.getVersion());

                    if (currentVersion != upgradeVersion) {
                        return Observable.error(new FirmwareUpdateCoordinatorError(FirmwareUpdateErrorCase.FIRMWARE_VERSION_MISMATCH));
                    }

                    return Observable.just(new PhaseProgress(UpdatePhaseType.FIRMWARE_FINALIZE, 0, 100));

                }).timeout(
                        UpdatePhaseDuration.FIRMWARE_FINALIZE.time(), TimeUnit.SECONDS
                ).onErrorResumeNext(error -> {
                    // Coordinator errors such as a version mismatch pass through unchanged;
                    // anything not matched below, including a NumberFormatException from an
                    // unparsable version, becomes UPGRADE_COMMAND_FAILED.
                    if (error instanceof FirmwareUpdateCoordinatorError) {
                        return Observable.error(error);
                    }
                    if (error instanceof TimeoutException) {
                        return Observable.error(new FirmwareUpdateCoordinatorError(FirmwareUpdateErrorCase.DEVICE_NOT_APPEARED_AFTER_UPGRADE));
                    }
                    // Only the BATTERYLOW reason gets its own case; other power-command reasons
                    // fall through to the generic failure.
                    if (error instanceof DevicePowerCommandException) {
                        mLensLogger.writeDebugLog(LoggerType.DFU, "DevicePowerCommandException");
                        DevicePowerCommandException devicePowerCommandException = (DevicePowerCommandException) error;
                        if (devicePowerCommandException.getDevicePowerCommendExceptionReason() == DevicePowerCommendExceptionReason.BATTERYLOW) {
                            return Observable.error(new FirmwareUpdateCoordinatorError(FirmwareUpdateErrorCase.UPGRADE_COMMAND_FAILED_BEACUSE_OF_LOW_BATTERY));
                        }
                    }
                    return Observable.error(new FirmwareUpdateCoordinatorError(FirmwareUpdateErrorCase.UPGRADE_COMMAND_FAILED));
                }).map(deviceState -> new PhaseProgress(UpdatePhaseType.FIRMWARE_FINALIZE, 0, 100));
    }
}
