package com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase;

import io.realm.Realm;

public class RealmHelper extends DBHelper<Realm> {

    /**
     * Create database instance if it is first connection.
     * Counts number of connections (in case that we have more connections simultaniously)
     *
     * @return Database instance.
     */
    @Override
    public synchronized Realm openConnection() {
        // Only the caller that moves the count from 0 to 1 opens a Realm; later callers get the
        // same instance.
        if (mNumberOfConnections.incrementAndGet() ==1) {
            mDatabase = Realm.getDefaultInstance();
        }
        return mDatabase;
    }

    /**
     * Close database instance if it is last connection, otherwise just decrements connection counter.
     */
    @Override
    public synchronized void closeConnection() {
        // Closes only when the last holder releases, so each openConnection needs exactly one
        // matching closeConnection.
        if(mNumberOfConnections.decrementAndGet() == 0) {
            mDatabase.close();
        }
    }
}
