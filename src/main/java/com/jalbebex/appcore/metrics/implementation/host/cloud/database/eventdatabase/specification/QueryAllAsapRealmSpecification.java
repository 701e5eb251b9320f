/*
 * Realm queries for ASAP events, either the client-level list or the list held by one stored
 * device found by its Bluetooth address. The query methods start from the object that getTenant
 * returns through RealmSpecification, and setConnection hands the Realm to that base class with
 * setRealm.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.specification;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.EventData;

import io.realm.Realm;
import io.realm.RealmResults;

public class QueryAllAsapRealmSpecification extends RealmSpecification
        implements QueryOperation<RealmResults<EventData>, Realm> {

    public QueryAllAsapRealmSpecification() {
    }

    @Override
    public RealmResults<EventData> getClientEvents() {
        // Returns every client ASAP event with no filter, as a live RealmResults.
        return getTenant().getClientAsapEvents().where().findAll();
    }

    @Override
    public RealmResults<EventData> getDeviceEvents(String mBluetoothAddress) {
        // Returns no events when no device with this Bluetooth address is stored; Realm's
        // findFirst() yields null when none matches.
        if (getTenant().getDevicesData().where().equalTo("bluetoothAddress",
                mBluetoothAddress).findFirst() == null) {
            // The alwaysFalse query gives an empty RealmResults instead of null, so callers always
            // get the same result type.
            return getTenant().getClientAsapEvents().where().alwaysFalse().findAll();
        }
        // Looks the device up a second time, now knowing it exists, and returns all of its ASAP
        // events.
        return getTenant().getDevicesData().where().equalTo("bluetoothAddress",
                mBluetoothAddress).findFirst().getAsapEvents().where().findAll();
    }

    @Override
    public void setConnection(Realm realm) {
        setRealm(realm);
    }
}
