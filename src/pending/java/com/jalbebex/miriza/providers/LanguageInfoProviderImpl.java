/*
 * Handles language operations with PDP requests and the partition provider. The current language
 * ID is read and written through PDPExecutor. Language partitions are the device's partitions
 * minus those with ID 0 or 32770. setCurrentLanguageID logs before the write, when it succeeds,
 * and when the stream completes.
 */
package com.jalbebex.miriza.providers;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.nornelin.MainPDPResponseModel;
import com.jalbebex.miriza.nornelin.PDPExecutor;
import com.jalbebex.miriza.nornelin.PartitionInfo;
import com.jalbebex.miriza.nornelin.commands.GetCurrentLanguageRequest;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.logger.LoggerType;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.LinkedList;
import java.util.List;

public class LanguageInfoProviderImpl implements LanguageInfoProvider {

    private final String TAG = "LanguageInfoProviderImpl";

    private final LensLogger mLensLogger;
    private final PDPExecutor mPdpExecutor;
    private final Communicator mCommunicator;
    private final PartitionInfoProvider mPartitionInfoProvider;
    private final InstanceFactory mInstanceFactory;

    public LanguageInfoProviderImpl(LensLogger logger, PDPExecutor pdpExecutor, Communicator communicator, PartitionInfoProvider partitionInfoProvider, InstanceFactory instanceFactory) {
        mLensLogger = logger;
        mPdpExecutor = pdpExecutor;
        mCommunicator = communicator;
        mPartitionInfoProvider = partitionInfoProvider;
        mInstanceFactory = instanceFactory;
    }

    @Override
    public Single<Integer> getCurrentLanguageID(String deviceBluetoothAddress) {
        return mPdpExecutor
                .read(mCommunicator, deviceBluetoothAddress, new GetCurrentLanguageRequest())
                .map(MainPDPResponseModel::getParsedResponse);
    }

    @Override
    public Completable setCurrentLanguageID(String deviceBluetoothAddress, int languageId) {
        // A one-item Observable carries the ID so the logging hooks can wrap a single request.
        // ignoreElements drops the response, so the Completable reports only completion or the
        // request's error.
        return Observable.just(languageId)
                .doOnNext(id -> mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Changing language to: " + languageId))
                .flatMapSingle(
                        id -> mPdpExecutor
                        .read(mCommunicator, deviceBluetoothAddress, mInstanceFactory.provideSetCurrentLanguageCommand(), languageId)
                        .doOnSuccess(r -> mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "change language to: " + languageId + " success "))
                )
                .doOnComplete(() -> mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Changing language to: " + languageId))
                .ignoreElements();
    }

    @Override
    public Single<List<PartitionInfo>> getLanguagePartitionsInfo(String deviceBluetoothAddress) {
        return mPartitionInfoProvider
                .getPartitionsInfo(deviceBluetoothAddress)
                .map(partitionInfos -> {
                    // A new list is built on each call, and the list from the partition provider
                    // is only read.
                    List<PartitionInfo> partitionInfoList = new LinkedList<>();

                    for (PartitionInfo partitionInfo : partitionInfos) {
                        // Drops entries with partition ID 0 or 32770 and keeps the rest in source
                        // order. For IDs [0, 5, 32770, 7], the result holds the partitions with
                        // IDs 5 and 7.
                        if (partitionInfo.getPartitionId() != 0 && partitionInfo.getPartitionId() != 32770) {
                            partitionInfoList.add(partitionInfo);
                        }
                    }

                    // Empty when the partition provider found nothing or when every partition was
                    // filtered out.
                    return partitionInfoList;
                });
    }
}
