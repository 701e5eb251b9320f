package com.jalbebex.miriza.providers;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface DevicePowerStateProvider {

    /**
     * Sends the requested power state to the device identified by its Bluetooth address.
     */
    Completable setDevicePowerState(String deviceBluetoothAddress, DevicePowerState state);

    Single<DevicePowerStateInfo> getDevicePowerStateInfo(String deviceBluetoothAddress, DevicePowerState state);
}
