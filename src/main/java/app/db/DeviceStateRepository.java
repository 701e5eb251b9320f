/*
 * Wraps a Room database and, in its constructor, creates one RoomInsertAdapter with this
 * repository as its owner.
 */
package app.db;

import androidx.room.RoomDatabase;
import app.persistence.RoomInsertAdapter;

public final class DeviceStateRepository {

    public final RoomDatabase database;

    public final RoomInsertAdapter dao;

    public DeviceStateRepository(RoomDatabase database) {
        this.database = database;
        dao = new RoomInsertAdapter(this);
    }
}
