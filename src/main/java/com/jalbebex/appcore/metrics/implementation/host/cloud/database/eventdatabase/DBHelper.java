package com.jalbebex.appcore.metrics.implementation.host.cloud.database.eventdatabase;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class DBHelper<T> {

    /**
     * Shared count of open connections, starting at 0. The database is created when the count
     * reaches 1 and closed when it returns to 0.
     */
    protected AtomicInteger mNumberOfConnections = new AtomicInteger(0);
    protected T mDatabase;

    /**
     * Create database instance if it is first connection.
     * Counts number of connections (in case that we have more connections simultaniously)
     * @return Database instance.
     */
    public abstract  T openConnection();

    /**
     * Close database instance if it is last connection, otherwise just decrements connection counter.
     */
    public abstract void closeConnection();
}
