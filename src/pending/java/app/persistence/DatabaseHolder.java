package app.persistence;

import androidx.room.m0_2;

/**
 * Pairs the given database with its own RoomInsertAdapter, built once per holder.
 */
public final class DatabaseHolder {
   public final RoomInsertAdapter helper;
   public final m0_2 database;

   public DatabaseHolder(m0_2 database) {
      this.database = database;
      this.helper = new RoomInsertAdapter(0);
   }
}
