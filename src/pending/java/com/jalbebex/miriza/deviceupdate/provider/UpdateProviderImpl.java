/*
 * Fetches a product's update rules from the cloud and downloads the archives they list, reporting
 * progress along the way. getUpdateRules turns the device's product ID into a hex string, asks the
 * cloud for that hardware product and converts its available software into UpdateRules for the
 * device's current language. populateComponents then downloads each component that has a URL, one
 * after another, loads each finished file into its component, and emits progress pairs. The rules
 * object itself is emitted only once the last listed component completes, and the components
 * inside it are changed in place.
 */
package com.jalbebex.miriza.deviceupdate.provider;

import android.util.Pair;

import com.jalbebex.miriza.assets.FileUtils;
import com.jalbebex.miriza.cloud.Cloud;
import com.jalbebex.miriza.deviceupdate.errors.UpdateErrorCase;
import com.jalbebex.miriza.deviceupdate.errors.UpdateProviderError;
import com.jalbebex.miriza.deviceupdate.model.UpdateComponent;
import com.jalbebex.miriza.deviceupdate.model.UpdateRules;
import com.jalbebex.miriza.deviceupdate.progress.PhaseProgress;
import com.jalbebex.miriza.deviceupdate.progress.UpdatePhaseType;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.logger.LoggerType;
import com.jalbebex.miriza.model.DeviceInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

public class UpdateProviderImpl implements UpdateProvider {
    private final static String TAG = UpdateProviderImpl.class.getSimpleName();

    private final LensLogger mLensLogger;

    private final Cloud cloud;

    public UpdateProviderImpl(LensLogger lensLogger, Cloud cloud) {
        this.mLensLogger = lensLogger;
        this.cloud = cloud;
    }

    @Override
    public Single<UpdateRules> getUpdateRules(final DeviceInfo info) {

        // A device without extended info fails with BAD_PRODUCT_ID before any network call. The
        // product ID is the PID version in lowercase hex, so 418 becomes "1a2", and
        // onErrorResumeNext passes any fetch or conversion error on unchanged.
        return Single.just(info)
                .flatMap(deviceInfo -> deviceInfo.hasExtendedInfo() ?
                        Single.just(Integer.toHexString(deviceInfo.getExtendedDeviceInfo().getPidVersion().getVersion())) :
                        Single.error(new UpdateProviderError(UpdateErrorCase.BAD_PRODUCT_ID)))
                .flatMap(productId -> cloud.fetchHardwareProduct(productId)
                        .map(hardwareProductData -> UpdateRulesConverter.INSTANCE
                                .createUpdateRules(info.getExtendedDeviceInfo().getCurrentLanguageID(),
                                        hardwareProductData.getAvailableProductSoftware()))
                        .onErrorResumeNext(Single::error));
    }

    @Override
    public Observable<Pair<PhaseProgress, UpdateRules>> populateComponents(UpdateRules data) {
        // Components with a null URL are skipped. concatMap runs one download at a time in list
        // order, so progress events of different components never interleave. A failed download
        // becomes a firmware or language archive error, which ends the whole stream.
        return Observable.fromIterable(data.getUpdateComponents())
                .filter(component -> component.getUrl() != null)
                .concatMap(component -> cloud.downloadResource(component.getUrl())
                        .onErrorResumeNext(throwable -> {
                            if(component.isFirmwareComponent())
                                return Observable.error(new UpdateProviderError(UpdateErrorCase.FIRMWARE_ARCHIVE_DOWNLOAD_FAILED));
                            else
                                return Observable.error(new UpdateProviderError(UpdateErrorCase.LANGUAGE_ARCHIVE_DOWNLOAD_FAILED));
                        })
                        .map(downloadProgress -> {
                            String filePath = downloadProgress.getFileAbsolutePath();
                            // Only the event reporting 100 reads the file; earlier events pass
                            // their progress along while the component still has no file data.
                            if (downloadProgress.getProgress() == 100) {
                                component.setLocalStoredPath(filePath);
                                FileUtils fileUtils = new FileUtils();
                                byte[] archiveData = fileUtils.readFile(filePath);

                                // An empty file counts as a broken archive, and throwing inside
                                // map ends the stream with that error.
                                if (archiveData.length == 0) {
                                    throw new UpdateProviderError(UpdateErrorCase.BAD_ARCHIVE);
                                } else {
                                    component.setFileData(archiveData);
                                }
                            }

                            UpdatePhaseType phaseType = component.isFirmwareComponent() ? UpdatePhaseType.FIRMWARE_DOWNLOAD : UpdatePhaseType.LANGUAGE_DOWNLOAD;
                            // Every download event, complete or not, becomes a pair of the
                            // component's download phase and its percentage.
                            return new Pair<>(new PhaseProgress(phaseType, 0, downloadProgress.getProgress()), component);
                        }))
                .doOnNext(pair -> mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "update_flow: Populate components called: " + pair.first.getProgress()))
                .doOnComplete(() -> mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "onCompletedCalled!"))
                .flatMap(pair -> pair.second.getFileData() != null ?
                        Observable.just(pair)
                                .map(phasePair -> phasePair.second)
                                .toList()
                                .map(filledComponents -> {
                                    // The list is built from a single pair, so it holds only the
                                    // finished component, and both the phase type and the finish
                                    // check come from it.
                                    UpdatePhaseType phaseType = filledComponents.get(filledComponents.size() - 1).isFirmwareComponent() ? UpdatePhaseType.FIRMWARE_DOWNLOAD : UpdatePhaseType.LANGUAGE_DOWNLOAD;
                                    int totalCompSize = data.getUpdateComponents().size();
                                    // The rules are emitted only when the finished component
                                    // equals the last entry of data's full list, which still
                                    // includes any components without a URL. For [firmware,
                                    // language], both with URLs, firmware completion yields
                                    // (FIRMWARE_DOWNLOAD, 100, null) and language completion
                                    // yields (LANGUAGE_DOWNLOAD, 100, data).
                                    boolean isFinishPhase = filledComponents.get(filledComponents.size() - 1).equals(data.getUpdateComponents().get(totalCompSize - 1));
                                    return new Pair<>(new PhaseProgress(phaseType, 0, 100), isFinishPhase ? data : null);
                                })
                                .toObservable() :
                        Observable.just(pair)
                                .map(phasePair -> new Pair<PhaseProgress, UpdateRules>(phasePair.first, null)));

    }
}
