package app.persistence;

import androidx.room.RoomDatabase;

/**
 * Pairs the given database with its own RoomInsertAdapter, built once per holder.
 */
public final class DatabaseHolder {
   public final RoomInsertAdapter helper;
   public final RoomDatabase database;

   public DatabaseHolder(RoomDatabase database) {
      this.database = database;
      this.helper = new RoomInsertAdapter(0);
   }
}
