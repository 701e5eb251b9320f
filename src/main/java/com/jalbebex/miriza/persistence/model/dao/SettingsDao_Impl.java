/*
 * Room implementation of SettingsDao backed by the settings table with the columns genes and
 * locked_settings. insert writes through an insertion adapter inside a transaction; findById runs
 * a LIKE query and maps the first row to a SettingsEntity. Both convert the locked settings list
 * to and from a string through a LensTypeConverter fetched lazily from the database, which must
 * have that converter registered.
 */
package com.jalbebex.miriza.persistence.model.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbebex.miriza.persistence.model.StorageLockedSetting;
import com.jalbebex.miriza.persistence.model.db.LensTypeConverter;
import com.jalbebex.miriza.persistence.model.entity.SettingsEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public final class SettingsDao_Impl
  implements SettingsDao {
  private final RoomDatabase __db;
  
  private final EntityInsertionAdapter<SettingsEntity> __insertionAdapterOfSettingsEntity;
  
  private LensTypeConverter __lensTypeConverter;
  
  public SettingsDao_Impl(RoomDatabase db) {
    this.__db = db;
    // The statement uses INSERT OR REPLACE, so a row that conflicts on a unique key is replaced
    // instead of failing the insert.
    this.__insertionAdapterOfSettingsEntity = new EntityInsertionAdapter<SettingsEntity>(db) {
        @Override
        protected String createQuery() {
          return "INSERT OR REPLACE INTO `settings` (`genes`,`locked_settings`) VALUES (?,?)";
        }
        
        @Override
        protected void bind(SupportSQLiteStatement statement, SettingsEntity settingsEntity) {
          if (settingsEntity.getGenes() == null) {
            statement.bindNull(1);
          } else {
            statement.bindString(1, settingsEntity.getGenes());
          } 
          // The settings list is stored as the converter's string form; a null string from the
          // converter is written as SQL NULL.
          String str = SettingsDao_Impl.this.__lensTypeConverter().lockedSettingToString(settingsEntity.getSettings());
          if (str == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, str);
          } 
        }
      };
  }
  
  /**
   * Synchronized so that concurrent first callers see the same converter instance, fetched only
   * once from the database.
   */
  private synchronized LensTypeConverter __lensTypeConverter() {
    if (this.__lensTypeConverter == null) {
      this.__lensTypeConverter = this.__db.getTypeConverter(LensTypeConverter.class);
    }
    return this.__lensTypeConverter;
  }
  
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(new Class[] { LensTypeConverter.class });
  }
  
  @Override
  public Completable insert(final SettingsEntity entity) {
    // Nothing runs until the Completable is subscribed; each subscription inserts again.
    return Completable.fromCallable(new Callable<Void>() {
          @Override
          public Void call() {
            SettingsDao_Impl.this.__db.beginTransaction();
            try {
              SettingsDao_Impl.this.__insertionAdapterOfSettingsEntity.insert(entity);
              // Without this call endTransaction rolls back, so an exception from the adapter
              // leaves the table unchanged and reaches the subscriber as an error.
              SettingsDao_Impl.this.__db.setTransactionSuccessful();
              return null;
            } finally {
              SettingsDao_Impl.this.__db.endTransaction();
            } 
          }
        });
  }
  
  @Override
  public Single<SettingsEntity> findById(String str) {
    // LIKE makes % and _ in the argument act as wildcards, and SQLite compares ASCII letters
    // case-insensitively, so more than one row can match.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM settings WHERE genes LIKE ?", 1);
    // The argument is bound when findById is called, not at subscription, so every subscription
    // reuses this value.
    if (str == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, str);
    } 
    return RxRoom.createSingle(new Callable<SettingsEntity>() {
          @Override
          public SettingsEntity call() {
            SettingsEntity settingsEntity = null;
            Cursor cursor = DBUtil.query(SettingsDao_Impl.this.__db, statement, false, null);
            try {
              int genesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genes");
              int lockedSettingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked_settings");
              // Only the first matching row is read; further matches are ignored.
              if (cursor.moveToFirst()) {
                String genes;
                if (cursor.isNull(genesIndex)) {
                  genes = null;
                } else {
                  genes = cursor.getString(genesIndex);
                } 
                String lockedSettings;
                if (cursor.isNull(lockedSettingsIndex)) {
                  lockedSettings = null;
                } else {
                  lockedSettings = cursor.getString(lockedSettingsIndex);
                } 
                List<StorageLockedSetting> list = SettingsDao_Impl.this.__lensTypeConverter().stringToLockedSetting(lockedSettings);
                settingsEntity = new SettingsEntity(genes, list);
              } 
              if (settingsEntity == null) {
                // An empty result ends the Single with this error instead of emitting null.
                throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
              }
            } finally {
              cursor.close();
            } 
            return settingsEntity;
          }
          
          @Override
          protected void finalize() {
            // The statement is returned to the query pool only when this callable is garbage
            // collected, which keeps it usable for repeated subscriptions.
            statement.release();
          }
        });
  }
}
