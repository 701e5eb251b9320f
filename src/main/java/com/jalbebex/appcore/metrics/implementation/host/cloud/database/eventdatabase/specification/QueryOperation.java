/*
 * Contract for fetching client-level and per-device events as T, over a connection of type E.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.specification;

public interface QueryOperation<T, E> {
    T getClientEvents();

    T getDeviceEvents(String mBluetoothAddress);

    void setConnection(E connection);
}
