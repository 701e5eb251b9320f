/*
 * Callbacks through which the device reading, deletion and connection code reports results to its
 * caller.
 */
package com.jalbebex.miriza.bluetoothswitcher;

import java.util.List;

public interface SmartConnectivityListener {
    void onDeviceConnectedEvent();

    void onDeviceDisconnectedEvent();

    void onDevicesRead(List<DeviceRow> deviceRowList);

    void onDeviceDeleted(int listPosition);

    void onItemsReordered(int from, int to);

    void onDisconnectedPrimaryDevice();
}
