/*
 * Declares storage operations for events of type T over a connection of type L, with query results
 * returned as E, a List of T. Writes come as ASAP or batch kinds, each given a Bluetooth address
 * for device events, and queries take a QueryOperation that the implementation supplies with the
 * connection.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.specification.QueryOperation;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.specification.RealmSpecification;

import java.util.List;

public interface Repository<T, L, E extends List<T>>{


    void addAsapEvent(final T data, final String bluetoothAddress);

    void addBatchEvent(final T data, final String bluetoothAddress, final DBChangeListener deviceChangeListener, final DBChangeListener clientChangeListener);

    E queryClientEvents(QueryOperation<E, L> clientEvents);

    E queryDeviceEvents(QueryOperation<E, L> deviceEvents, String bluetoothAddress);

    boolean deleteItems(RealmSpecification realmSpecification);

    void addBatchEvents(List<T> eventDatas, final String bluetoothAddress);

    void addAsapEvents(final List<T> eventDatas, final String bluetoothAddress);
}
