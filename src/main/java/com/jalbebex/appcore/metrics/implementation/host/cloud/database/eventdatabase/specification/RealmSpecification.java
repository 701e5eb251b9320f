package com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase.specification;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.TenantsData;

import io.realm.Realm;

/**
 * A query over the events of the active tenant in the Realm it is given.
 */
public abstract class RealmSpecification extends Specification<TenantsData> {

    private Realm mRealm;

    protected void setRealm(Realm realm) {
        mRealm = realm;
    }

    @Override
    protected TenantsData getTenant() {
        return mRealm.where(TenantsData.class).equalTo("active", true).findFirst();
    }
}
