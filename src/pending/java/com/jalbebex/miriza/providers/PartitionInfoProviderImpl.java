/*
 * Manages partitions over PDP. Partitions are probed one index at a time until the device returns
 * no parsed response. Mount, remove and target each send one command built by InstanceFactory and
 * expose only completion or an error.
 */
package com.jalbebex.miriza.providers;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.nornelin.MainPDPResponseModel;
import com.jalbebex.miriza.nornelin.PDPExecutor;
import com.jalbebex.miriza.nornelin.PartitionInfo;
import com.jalbebex.miriza.nornelin.PartitionRequest;
import com.jalbebex.miriza.nornelin.commands.model.MountPartition;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class PartitionInfoProviderImpl implements PartitionInfoProvider {
    private final PDPExecutor mPDPExecutor;

    private final Communicator mCommunicator;

    private final InstanceFactory mInstanceFactory;

    /**
     * The upper bound on probed indices: range(0, 15) asks for indices 0 through 14, so at most 15
     * partitions are listed.
     */
    public static final int MAX_PARTITION_NUM = 15;

    public PartitionInfoProviderImpl(PDPExecutor pdpExecutor, Communicator communicator, InstanceFactory instanceFactory) {
        mPDPExecutor = pdpExecutor;
        mCommunicator = communicator;
        this.mInstanceFactory = instanceFactory;
    }

    @Override
    public Single<List<PartitionInfo>> getPartitionsInfo(String deviceBluetoothAddress) {
        return Observable
                .range(0, MAX_PARTITION_NUM)
                .concatMap(index -> mPDPExecutor
                        .read(mCommunicator, deviceBluetoothAddress, new PartitionRequest(), index)
                        .toObservable()
                )
                .takeWhile(partitionRequestPDPModel -> partitionRequestPDPModel.getParsedResponse() != null)
                .map(MainPDPResponseModel::getParsedResponse)
                .toList();
    }

    @Override
    public Completable mountPartition(String deviceBluetoothAddress, PartitionInfo partitionInfo) {
        // Only the partition, its ID and its version are copied from the PartitionInfo into the
        // mount request.
        MountPartition mountPartitionModel = new MountPartition(
                partitionInfo.getPartition(),
                partitionInfo.getPartitionId(),
                partitionInfo.getPartitionVersion()
        );

        return mPDPExecutor
                .read(mCommunicator, deviceBluetoothAddress, mInstanceFactory.provideMountPartitionCommand(), mountPartitionModel)
                .toCompletable();
    }

    @Override
    public Completable removePartition(String deviceBluetoothAddress, int partitionNumber) {
        return mPDPExecutor
                .read(mCommunicator, deviceBluetoothAddress, mInstanceFactory.provideRemovePartitionCommand(), partitionNumber)
                .toCompletable();
    }

    @Override
    public Completable setTargetPartition(String deviceBluetoothAddress, int partitionNumber) {
        return mPDPExecutor
                .read(mCommunicator, deviceBluetoothAddress, mInstanceFactory.provideTargetPartitionCommand(), partitionNumber)
                .toCompletable();
    }
}
