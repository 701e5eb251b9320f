package com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase;

import androidx.core.util.Pair;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.Event;
import com.jalbebex.appcore.metrics.implementation.host.cloud.sendingevents.SenderInformationHolder;

import java.util.List;

import rx.subjects.PublishSubject;

/**
 * Manager of event database
 * @param <T> type of database objects
 * @param <E> type of collection holding database objects
 */
public interface DatabaseManager<T, E extends List<T>> {

    /**
     * Add events with higher priority, which will be sent ASAP
     * @param events List of events, which should be stored
     */
    void addAsapEvents(Event... events);

    /**
     * Single-event form of addAsapEvents. The event is stored with the higher priority and meant
     * to be sent as soon as possible, not held for a batch.
     */
    void addAsapEvent(Event event);

    /**
     * Add events with lower priority, which will be sent in batches
     * @param events events, which should be stored
     */
    void addBatchEvents(Event... events);

    /**
     * Single-event form of addBatchEvents. The event is stored with the lower priority and waits
     * for a batch send, such as the timers set up by initClientBatch or initDeviceBatch.
     */
    void addBatchEvent(Event event);

    /**
     * Delete events from database
     * @param events list of events, which should be deleted
     */
    void deleteEvents(E events);

    /**
     * Check event database for Tenants events
     */
    void checkToSendClientEvents();

    /**
     * Check event database for Device events
     */
    void checkToSendDeviceEvents();

    /**
     * Subject of collection specific events and its sending mode.
     */
    PublishSubject<Pair<E,SenderInformationHolder.Event_mode>> getSendDBEventsSubject();

    /**
     * Initiate timer to send event db batch
     */
    void sendClientBatchEventsAfterTimer();

    /**
     * Set the bluetooth device address
     * @param bluetoothAddress address of the device
     */
    void setBluetoothAddress(String bluetoothAddress);

    /**
     * Initiate the Device Data events batch timer
     * @param frequencyInMilliseconds the value to which you want to set the timer
     */
    void initDeviceBatch(long frequencyInMilliseconds);

    /**
     * Initiate the Tenant events batch timer
     * @param frequencyInMilliseconds the value to which you want to set the timer
     */
    void initClientBatch(long frequencyInMilliseconds);


    /**
     * Initiate timer to send device event db batch
     *
     * @param deviceBluetoothAddress device from which you want to send events
     */
    void sendDeviceBatchEventsAfterTimer(String deviceBluetoothAddress);};
