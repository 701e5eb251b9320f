/*
 * Stores incoming events in Realm under the active tenant, routing each one either to the tenant's
 * own client lists or to the ASAP or batch list of the device whose bluetoothAddress matches.
 * Every write looks up the active tenant inside its transaction and skips the write when none
 * exists; a device event is also not linked when no device with that address belongs to the
 * tenant. List writes and the single ASAP write commit asynchronously, while the single batch
 * write commits on the calling thread so it can notify a change listener afterwards.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.DeviceData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.TenantsData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.specification.QueryOperation;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.specification.RealmSpecification;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.Event;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Works against one Realm instance supplied by the caller, so its synchronous calls belong on the
 * thread that opened that instance, as Realm instances are confined to their creating thread.
 */
public class EventDataRepositoryImpl implements Repository<EventData, Realm, RealmResults<EventData>> {

    private Realm mRealm;

    public EventDataRepositoryImpl(Realm mRealm) {
        this.mRealm = mRealm;
    }

    @Override
    public void addAsapEvent(final EventData data, final String bluetoothAddress) {
        // The async transaction body gets its own background Realm, so tenant and device are
        // looked up through the realm argument, not mRealm; starting an async transaction needs a
        // Looper on the calling thread.
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TenantsData tenantsData = getTenant(realm);
                if (tenantsData == null)
                    return;
                // The managed copy returned by copyToRealm, not the unmanaged data object, is what
                // can be added to the managed lists below.
                EventData realmEvent = realm.copyToRealm(data);

                if (!isDeviceEvent(data)) {
                        tenantsData.getClientAsapEvents().add(realmEvent);
                } else {
                    // findFirst returns null when no device on this tenant has the given address,
                    // and the event is then left out of every device list.
                    DeviceData deviceData = tenantsData.getDevicesData().where().equalTo("bluetoothAddress", bluetoothAddress).findFirst();
                    if (deviceData != null)
                        deviceData.getAsapEvents().add(realmEvent);
                }
            }
        });
    }

    @Override
    public void addBatchEvent(final EventData data, final String bluetoothAddress, final DBChangeListener deviceChangeListener, final DBChangeListener clientChangeListener) {
        // Computed before the transaction because it also decides which listener fires after the
        // commit.
        final boolean isDeviceEvent = isDeviceEvent(data);
        // Synchronous, so by the time a listener runs the new row is committed and live results on
        // this thread already include it.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TenantsData tenantsData = getTenant(realm);
                if (tenantsData == null)
                    return;
                EventData realmEvent = realm.copyToRealm(data);

                if (!isDeviceEvent) {
                        tenantsData.getClientBatchEvents().add(realmEvent);
                } else {
                    DeviceData deviceData = tenantsData.getDevicesData().where().equalTo("bluetoothAddress", bluetoothAddress).findFirst();
                    if (deviceData != null)
                        deviceData.getBatchEvents().add(realmEvent);
                }
            }
        });

        // Runs even when the write was skipped for a missing tenant or device, so listeners must
        // not assume a row was added.
        if (!isDeviceEvent) {
            clientChangeListener.onChange();
        } else {
            deviceChangeListener.onChange();
        }

    }

    private TenantsData getTenant(Realm realm) {
        // Picks the first tenant flagged active; null when none is, which makes every writer skip
        // its work.
        return realm.where(TenantsData.class).equalTo("active", true).findFirst();
    }

    private boolean isDeviceEvent(EventData event) {
        return Event.isDeviceOrAERSEvent(event.getCategory());
    }

    @Override
    public RealmResults<EventData> queryClientEvents(QueryOperation<RealmResults<EventData>, Realm> operation) {
        // The operation receives the connection just before it runs, so it always queries this
        // repository's Realm.
        operation.setConnection(mRealm);
        return operation.getClientEvents();
    }

    @Override
    public RealmResults<EventData> queryDeviceEvents(QueryOperation<RealmResults<EventData>, Realm> operation, String bluethoothAddresss) {
        operation.setConnection(mRealm);
        return operation.getDeviceEvents(bluethoothAddresss);
    }

    @Override
    public boolean deleteItems(RealmSpecification realmSpecification) {
        return false;
    }


    @Override
    public void addBatchEvents(final List<EventData> eventDatas, final String bluetoothAddress) {
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TenantsData tenantsData = getTenant(realm);
                if (tenantsData == null)
                    return;
                // Each event is routed by its own category, so one call can fill both client and
                // device lists; an empty list commits a transaction with no writes.
                for (EventData eventData : eventDatas) {
                    EventData realmEvent = realm.copyToRealm(eventData);
                    if (!isDeviceEvent(eventData)) {
                            tenantsData.getClientBatchEvents().add(realmEvent);
                    } else {
                        // The device is looked up again for every device event in the loop.
                        DeviceData deviceData = tenantsData.getDevicesData().where().equalTo("bluetoothAddress", bluetoothAddress).findFirst();
                        if (deviceData != null)
                            deviceData.getBatchEvents().add(realmEvent);
                    }
                }
            }
        });
    }

    @Override
    public void addAsapEvents(final List<EventData> eventDatas, final String bluetoothAddress) {
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TenantsData tenantsData = getTenant(realm);
                if (tenantsData == null)
                    return;
                for (EventData eventData : eventDatas) {
                    EventData realmEvent = realm.copyToRealm(eventData);
                    if (!isDeviceEvent(eventData)) {
                            tenantsData.getClientAsapEvents().add(realmEvent);
                    } else {
                        DeviceData deviceData = tenantsData.getDevicesData().where().equalTo("bluetoothAddress", bluetoothAddress).findFirst();
                        if (deviceData != null)
                            deviceData.getAsapEvents().add(realmEvent);
                    }
                }
            }
        });
    }
}
