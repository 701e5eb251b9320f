/*
 * Builds a weighted list of update phases based on which update components are present, then turns
 * each incoming phase progress into one that carries that phase's weight. createUpdatePack must
 * run before createUpdatePhaseProgress, because until then the list is empty and every lookup
 * throws. The static createTimedProgress is a separate helper: it emits a percentage that ramps up
 * each second, capped at 99, and finishes with 100 once a finish signal arrives.
 */
package com.jalbebex.miriza.deviceupdate.updater;

import com.jalbebex.miriza.deviceupdate.errors.DeviceUpdateManagerError;
import com.jalbebex.miriza.deviceupdate.errors.DfuErrorCase;
import com.jalbebex.miriza.deviceupdate.model.UpdateComponent;
import com.jalbebex.miriza.deviceupdate.model.UpdateRules;
import com.jalbebex.miriza.deviceupdate.progress.PhaseProgress;
import com.jalbebex.miriza.deviceupdate.progress.UpdatePhaseProgress;
import com.jalbebex.miriza.deviceupdate.progress.UpdatePhaseType;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.logger.LoggerType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Creates UpdatePhaseProgress
 */
public class UpdatePhaseCreator {
    private static final String TAG = "UpdatePhaseCreator";

    private LensLogger mLensLogger;
    /**
     * The active phase pack, replaced as a whole by each createUpdatePack call. It starts empty,
     * so conversions throw until a pack is set.
     */
    private List<UpdatePhaseProgress> mPhaseProgresses = new LinkedList<>();
    /**
     * Each elapsed second adds this many percent to the timed progress.
     */
    private static final int updateFinalizeMultiplier = 2;

    public UpdatePhaseCreator(LensLogger lensLogger) {
        this.mLensLogger = lensLogger;
    }

    public static <T> Observable<Integer> createTimedProgress(Observable<T> finishObservable) {

        // interval emits 0, 1, 2, ... one second apart, so the ramp reads 0, 2, 4, ... From 50
        // seconds on, the value of 100 or more is capped at 99. takeUntil stops the ramp when
        // finishObservable signals.
        Observable<Integer> progress = Observable.interval(1, TimeUnit.SECONDS)
                .map(x -> x.intValue() * updateFinalizeMultiplier)
                .map(x -> x.intValue() <= 99 ? x.intValue() : 99)
                .takeUntil(finishObservable);
        // concat emits 100 only after the capped ramp ends, so 100 always comes last and only
        // after the finish signal.
        return Observable.concat(progress, Observable.just(100));
    }

    public void createUpdatePack(UpdateRules updateRules) {
        UpdateComponent firmwareComponent = updateRules.getFirmwareComponent();
        UpdateComponent languageComponent = updateRules.getLanguageComponent();
        UpdateComponent setIdComponent = updateRules.getSetIDComponent();

        // The order of checks matters: firmware plus language picks the combined pack even if a
        // set-ID component exists. Firmware or set-ID alone picks the firmware pack, and language
        // alone picks the language pack. No components gives an empty list, so every later
        // conversion throws.
        if (firmwareComponent != null && languageComponent != null) {
            mPhaseProgresses = createCombinedUpdatePack();
        } else if (firmwareComponent != null || setIdComponent != null) {
            mPhaseProgresses = createFirmwareUpdatePack();
        } else if (languageComponent != null) {
            mPhaseProgresses = createLanguageUpdatePack();
        } else{
            mPhaseProgresses = new ArrayList<>();
        }
    }

    /**
     * Searches the pack in order for the first entry whose phase type matches. The result takes
     * its weight from the pack and its progress from the incoming value. A type not in the current
     * pack throws INVALID_UPDATE_PHASE_PACK.
     */
    public UpdatePhaseProgress createUpdatePhaseProgress(PhaseProgress phaseProgress) throws DeviceUpdateManagerError {
        for (UpdatePhaseProgress item : mPhaseProgresses) {
            if (item.getUpdatePhaseType().equals(phaseProgress.getUpdatePhaseType())) {
                final double weight = item.getWeight();
                mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "phase_convert Type: " + item.getUpdatePhaseType().name() + ", progress: " + item.getProgress());
                return new UpdatePhaseProgress(item.getUpdatePhaseType(), weight, phaseProgress.getProgress());
            }
        }

        throw new DeviceUpdateManagerError(DfuErrorCase.INVALID_UPDATE_PHASE_PACK);
    }

    /**
     * The weights in each pack add up to 1.0 (here 0.1 + 0.1 + 0.6 + 0.2), so a fully completed
     * pack maps to 100 percent. Arrays.asList returns a fixed-size list.
     */
    private List<UpdatePhaseProgress> createFirmwareUpdatePack() {
        return Arrays.asList(
                new UpdatePhaseProgress(UpdatePhaseType.FIRMWARE_DOWNLOAD, 0.1),
                new UpdatePhaseProgress(UpdatePhaseType.FIRMWARE_PREPARE, 0.1),
                new UpdatePhaseProgress(UpdatePhaseType.FIRMWARE_TRANSFER, 0.6),
                new UpdatePhaseProgress(UpdatePhaseType.FIRMWARE_FINALIZE, 0.2)
        );
    }

    private List<UpdatePhaseProgress> createLanguageUpdatePack() {
        return Arrays.asList(
                new UpdatePhaseProgress(UpdatePhaseType.LANGUAGE_DOWNLOAD, 0.1),
                new UpdatePhaseProgress(UpdatePhaseType.LANGUAGE_PREPARE, 0.1),
                new UpdatePhaseProgress(UpdatePhaseType.LANGUAGE_TRANSFER, 0.7),
                new UpdatePhaseProgress(UpdatePhaseType.LANGUAGE_FINALIZE, 0.1)
        );
    }

    /**
     * Firmware and language phases interleave; the six small phases at 0.05 and the two transfers
     * at 0.35 still add up to 1.0.
     */
    private List<UpdatePhaseProgress> createCombinedUpdatePack() {
        return Arrays.asList(
                new UpdatePhaseProgress(UpdatePhaseType.FIRMWARE_DOWNLOAD, 0.05),
                new UpdatePhaseProgress(UpdatePhaseType.LANGUAGE_DOWNLOAD, 0.05),
                new UpdatePhaseProgress(UpdatePhaseType.FIRMWARE_PREPARE, 0.05),
                new UpdatePhaseProgress(UpdatePhaseType.FIRMWARE_TRANSFER, 0.35),
                new UpdatePhaseProgress(UpdatePhaseType.LANGUAGE_PREPARE, 0.05),
                new UpdatePhaseProgress(UpdatePhaseType.LANGUAGE_TRANSFER, 0.35),
                new UpdatePhaseProgress(UpdatePhaseType.FIRMWARE_FINALIZE, 0.05),
                new UpdatePhaseProgress(UpdatePhaseType.LANGUAGE_FINALIZE, 0.05)
        );
    }
}
