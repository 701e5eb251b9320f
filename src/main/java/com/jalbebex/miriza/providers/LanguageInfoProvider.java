/*
 * A reactive contract for reading and setting a device's language ID and for listing its language
 * partitions, with each call keyed by the device's Bluetooth address.
 */
package com.jalbebex.miriza.providers;

import com.jalbebex.miriza.nornelin.PartitionInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface LanguageInfoProvider {

    Single<Integer> getCurrentLanguageID(String deviceBluetoothAddress);

    Completable setCurrentLanguageID(String deviceBluetoothAddress, int languageId);

    Single<List<PartitionInfo>> getLanguagePartitionsInfo(String deviceBluetoothAddress);

}
