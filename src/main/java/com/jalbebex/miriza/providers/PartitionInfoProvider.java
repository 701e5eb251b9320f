/*
 * A reactive contract for listing, mounting, removing and targeting partitions on a device chosen
 * by Bluetooth address. The three write calls report only completion or an error.
 */
package com.jalbebex.miriza.providers;

import com.jalbebex.miriza.nornelin.PartitionInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface PartitionInfoProvider {

    Single<List<PartitionInfo>> getPartitionsInfo(String deviceBluetoothAddress);

    Completable mountPartition(String deviceBluetoothAddress, PartitionInfo partitionInfo);

    Completable removePartition(String deviceBluetoothAddress, int partitionNumber);

    Completable setTargetPartition(String deviceBluetoothAddress, int partitionNumber);

}
