/*
 * Declares reactive access to the device list: lookup, removal and bricked-marking of one device
 * by ID, a stream of whole lists, and two fire-and-forget requests.
 */
package com.jalbebex.miriza.devicelist;

import com.jalbebex.miriza.model.DeviceInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.LinkedList;

public interface DeviceListProvider {

    Completable removeDevice(String deviceId);

    Single<DeviceInfo> getDevice(String deviceId);

    Observable< LinkedList<DeviceInfo> > deviceList();

    void sendDeviceState();

    Completable markDeviceAsBricked(String deviceId);

    void requestCloudData();
}
