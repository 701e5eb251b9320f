/*
 * Runs a whole device update as one stream of overall percentages. It looks up the device, then
 * fetches, validates and trims its update rules, and builds the weighted phase pack from them. The
 * provider then emits phase progress and, once it has rules, an executor is started for them. Each
 * phase progress is reweighted by the phase creator and folded by a scan into a single 0–100
 * integer per device. Errors are logged, and any that are not UpdateError are replaced by an
 * UNKNOWN_ERROR failure.
 */
package com.jalbebex.miriza.deviceupdate.updater;

import android.util.Pair;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.cloud.Cloud;
import com.jalbebex.miriza.devicelist.DeviceListProvider;
import com.jalbebex.miriza.deviceupdate.errors.DeviceUpdateManagerError;
import com.jalbebex.miriza.deviceupdate.errors.DfuErrorCase;
import com.jalbebex.miriza.deviceupdate.errors.UpdateError;
import com.jalbebex.miriza.deviceupdate.model.UpdateRules;
import com.jalbebex.miriza.deviceupdate.progress.PhaseProgress;
import com.jalbebex.miriza.deviceupdate.progress.ProcessProgress;
import com.jalbebex.miriza.deviceupdate.progress.UpdatePhaseProgress;
import com.jalbebex.miriza.deviceupdate.progress.UpdatePhaseType;
import com.jalbebex.miriza.deviceupdate.provider.UpdateProvider;
import com.jalbebex.miriza.deviceupdate.provider.UpdateProviderImpl;
import com.jalbebex.miriza.deviceupdate.provider.UpdateRulesTrimmer;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.logger.LoggerType;
import com.jalbebex.miriza.model.DeviceInfo;
import com.jalbebex.miriza.providers.ProviderFactory;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The Device updater manager creates the Device update executor and
 * calculates the progress of the whole update using the progresses from the executor.
 */
public class DeviceUpdaterManager {

    private static final String TAG = "DeviceUpdaterManager";

    private final UpdateProvider mUpdateProvider;
    private final UpdateRulesTrimmer mUpdateRulesTrimmer;
    private final UpdatePhaseCreator mUpdatePhaseCreator;
    private final DeviceListProvider deviceListProvider;
    private DeviceUpdateExecutor mDeviceUpdateExecutor;
    private final LensLogger mLensLogger;

    /**
     * Seed for the scan: a zero-weight, zero-progress phase, so the running total starts at 0
     * completed percent.
     */
    private final UpdatePhaseProgress startUpdatePhase = new UpdatePhaseProgress(UpdatePhaseType.FIRMWARE_DOWNLOAD, 0, 0);

    public DeviceUpdaterManager(LensLogger lensLogger, UpdatePhaseCreator updatePhaseCreator, Cloud cloudClient, UpdateRulesTrimmer updateRulesTrimmer, DeviceListProvider deviceListProvider) {
        this.deviceListProvider = deviceListProvider;
        this.mUpdateProvider = new UpdateProviderImpl(lensLogger, cloudClient);
        this.mUpdateRulesTrimmer = updateRulesTrimmer;
        this.mUpdatePhaseCreator = updatePhaseCreator;
        this.mLensLogger = lensLogger;
    }

    /**
     * An exception thrown inside map ends the Single with that error. Invalid rules fail as
     * NO_VALID_COMPONENTS. Rules that are valid but left with no components after trimming fail as
     * UPDATE_RULES_TRIMMING_FAILED.
     */
    private Single<UpdateRules> getLatestUpdateRules(DeviceInfo device, String versionToUpdateTo, boolean installOnce) {
        return mUpdateProvider
                .getUpdateRules(device)
                .map(updateRules -> {
                    if (updateRules.isUpdateRulesValid() == false) {
                        throw new DeviceUpdateManagerError(DfuErrorCase.NO_VALID_COMPONENTS);
                    }

                    UpdateRules localUpdateRules = mUpdateRulesTrimmer.trim(updateRules, device, versionToUpdateTo, installOnce);

                    if (localUpdateRules.getUpdateComponents().isEmpty()) {
                        throw new DeviceUpdateManagerError(DfuErrorCase.UPDATE_RULES_TRIMMING_FAILED);
                    }

                    return localUpdateRules;
                });
    }

    public Observable<ProcessProgress> startUpdate(Communicator communicator, String deviceIdentifier, String versionToUpdateTo, boolean installOnce) {
        // A version that is null, the literal text "null", or empty is passed on as null.
        // createUpdatePack runs in doOnNext before populateComponents, so the pack is in place
        // before any phase progress reaches createUpdatePhaseProgress.
        return deviceListProvider.getDevice(deviceIdentifier)
                .flatMap(deviceToUpdate ->
                        getLatestUpdateRules(deviceToUpdate, versionToUpdateTo == null || versionToUpdateTo.equals("null") || versionToUpdateTo.isEmpty() ? null : versionToUpdateTo, installOnce)
                )
                .toObservable()
                .doOnNext(mUpdatePhaseCreator::createUpdatePack)
                .flatMap(mUpdateProvider::populateComponents)
                .flatMap(phaseProgressPair -> {
                    // Each pair from populateComponents holds a phase progress and, optionally,
                    // rules. Non-null rules mean it is time to run the executor.
                    UpdateRules updateRules = phaseProgressPair.second;
                    if (updateRules == null) {
                        // no rules in this step: pass the phase progress straight through
                        return Observable.just(phaseProgressPair.first);
                    } else {
                        // Builds a new executor for the rules' platform and gives it the
                        // communicator before startUpdate is called. Its progress stream then
                        // replaces this pair's single phase progress.
                        return Observable.just(phaseProgressPair)
                                .firstOrError()
                                .doOnSuccess(x -> mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Received rules in dux phase"))
                                .map(usp -> new DeviceUpdateExecutor(mLensLogger, deviceIdentifier, updateRules.getPlatform(), updateRules, ProviderFactory.getInstance()))
                                .doOnSuccess(deviceUpdateExecutor -> {
                                    // The field is overwritten each time a pair with rules
                                    // arrives.
                                    mDeviceUpdateExecutor = deviceUpdateExecutor;
                                    mDeviceUpdateExecutor.setCommunicator(communicator);
                                })
                                .flatMapObservable(deviceUpdateExecutor -> mDeviceUpdateExecutor.startUpdate(phaseProgressPair.first));
                    }
                })
                .map(mUpdatePhaseCreator::createUpdatePhaseProgress)

                .doOnNext(phaseProgress -> mLensLogger.writeDebugLog(LoggerType.DFU, "phase_transition",  "Type: " + phaseProgress.getUpdatePhaseType().name()))

                .map(phaseProgress -> new Pair(0, phaseProgress))
                .scan(new Pair(0, startUpdatePhase), (oldPhaseProgress, newPhaseProgress) -> {
                    // The pair's first value is the percent already earned by finished phases, and
                    // its second is the latest phase progress.
                    int lastProgress = (Integer) oldPhaseProgress.first;
                    int newPhaseCompleted = ((UpdatePhaseProgress) newPhaseProgress.second).getProgress();
                    double currentPhaseWeight = ((UpdatePhaseProgress) newPhaseProgress.second).getWeight();
                    mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "New phase, old phase progress: " + oldPhaseProgress.first);
                    mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "New phase, new phase progress: " + newPhaseCompleted);
                    mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "New phase, new phase: " + ((UpdatePhaseProgress) newPhaseProgress.second).getUpdatePhaseType());

                    // A phase adds its share to the completed total only when it reports exactly
                    // 100. For example, FIRMWARE_DOWNLOAD at 100 with weight 0.1 adds (int)(100 *
                    // 0.1) = 10. The int cast truncates any fraction.
                    int completedPhases = lastProgress + (newPhaseCompleted == 100 ? (int) (newPhaseCompleted * currentPhaseWeight) : 0);
                    mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "New phase, completed: " + completedPhases);
                    mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "New phase, running: " + newPhaseCompleted * currentPhaseWeight);
                    return new Pair(completedPhases, newPhaseProgress.second);
                })
                .map(oldAndNewProgress -> {
                    // The total is the completed share plus the running share of the current
                    // phase. A phase at 100 adds 0 here because its share was already counted by
                    // the scan.
                    int newPhaseCompleted = ((UpdatePhaseProgress) oldAndNewProgress.second).getProgress();
                    double currentPhaseWeight = ((UpdatePhaseProgress) oldAndNewProgress.second).getWeight();
                    // Example: firmware download done (10), then FIRMWARE_PREPARE at 50 with
                    // weight 0.1 gives 10 + (int)5.0 = 15.
                    int intProgress = (int) oldAndNewProgress.first + (newPhaseCompleted < 100 ? (int) (newPhaseCompleted * currentPhaseWeight) : 0);

                    mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "New phase, total: " + intProgress);

                    // The distinctUntilChanged that follows drops repeats by comparing with
                    // ProcessProgress.equals.
                    return new ProcessProgress(intProgress, deviceIdentifier);
                    })
                .distinctUntilChanged()
                .doOnError(throwable -> {
                    // Logs only the message. The next step passes an UpdateError through and
                    // replaces any other throwable with a DeviceUpdateManagerError carrying
                    // UNKNOWN_ERROR, so the original cause is not passed on.
                    mLensLogger.writeErrorLog(LoggerType.DFU, TAG, "Error in start OTA: " + throwable.getMessage());
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(throwable instanceof UpdateError ? throwable : new DeviceUpdateManagerError(DfuErrorCase.UNKNOWN_ERROR)));
}
}
