/*
 * Realm queries for batch events, filtered by category. The client-level query keeps two
 * categories. The per-device query looks up a stored device by Bluetooth address and keeps five
 * other categories. Queries start from getTenant in RealmSpecification, and setConnection passes
 * the Realm to setRealm.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.specification;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.EventData;

import io.realm.Realm;
import io.realm.RealmResults;

public class QueryAllBatchRealmSpecification extends RealmSpecification implements
        QueryOperation<RealmResults<EventData>, Realm> {
    public QueryAllBatchRealmSpecification() {
    }

    @Override
    public RealmResults<EventData> getClientEvents() {
        // Keeps only client batch events whose category is "call" or "update". Any event with
        // another category is left out, even though it sits in the same client batch list.
        return getTenant().getClientBatchEvents().where().equalTo("category", "call").or().equalTo
                ("category", "update").findAll();
    }

    @Override
    public RealmResults<EventData> getDeviceEvents(String discoveryAddress) {
        // Device batch events are limited to these five categories, chained with or(). A new
        // category needs another equalTo here. Returns no events when no device with this address
        // is stored.
        if (getTenant().getDevicesData().where().equalTo("bluetoothAddress", discoveryAddress)
                .findFirst() == null) {
            // The alwaysFalse query on the client batch list returns an empty result instead of
            // null, so the return type stays the same when the device is unknown.
            return getTenant().getClientBatchEvents().where().alwaysFalse().findAll();
        }
        // Runs the same device lookup a second time; it finds a match, because the null case has
        // already returned.
        return getTenant().getDevicesData().where().equalTo("bluetoothAddress", discoveryAddress)
                .findFirst().getBatchEvents().where().equalTo("category", "device").or().equalTo
                        ("category", "acousticLimiting").or().equalTo
                        ("category", "cdReport").or().equalTo
                        ("category", "linkQuality").or().equalTo
                        ("category", "appCenter").findAll();
    }

    @Override
    public void setConnection(Realm database) {
        setRealm(database);
    }
}
