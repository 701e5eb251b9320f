/*
 * Stores and reads CloudEntity rows of the cloud table through Room, returning RxJava types that
 * touch the database only when subscribed. insert writes one entity in a transaction with the
 * adapter built in the constructor; findById binds its argument at call time and, on each
 * subscription, maps the first matching row to a CloudEntity.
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

import com.jalbebex.miriza.persistence.model.entity.CloudEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CloudDao_Impl implements CloudDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CloudEntity> __insertionAdapterOfCloudEntity;

  public CloudDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds environment to the first placeholder and iotHubUri to the second, writing SQL NULL for
    // null fields; under INSERT OR REPLACE a row that breaks a uniqueness constraint replaces the
    // old row instead of failing.
    this.__insertionAdapterOfCloudEntity = new EntityInsertionAdapter<CloudEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cloud` (`environment`,`iotHubUri`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloudEntity value) {
        if (value.getEnvironment() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnvironment());
        }
        if (value.getIotHubUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIotHubUri());
        }
      }
    };
  }

  @Override
  public Completable insert(final CloudEntity data) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped, so endTransaction in the
        // finally block rolls the write back and the exception becomes the Completable's error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCloudEntity.insert(data);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<CloudEntity> findById(final String environment) {
    // LIKE treats the argument as a pattern, so percent and underscore act as wildcards and ASCII
    // letters match regardless of case.
    final String _sql = "SELECT * FROM cloud WHERE environment LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, which LIKE matches against no row, so it ends in the
    // empty-result error below.
    if (environment == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, environment);
    }
    return RxRoom.createSingle(new Callable<CloudEntity>() {
      @Override
      public CloudEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfIotHubUri = CursorUtil.getColumnIndexOrThrow(_cursor, "iotHubUri");
          final CloudEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            final String _tmpIotHubUri;
            if (_cursor.isNull(_cursorIndexOfIotHubUri)) {
              _tmpIotHubUri = null;
            } else {
              _tmpIotHubUri = _cursor.getString(_cursorIndexOfIotHubUri);
            }
            _result = new CloudEntity(_tmpEnvironment,_tmpIotHubUri);
          } else {
            _result = null;
          }
          // Only the first row is read; with no row the Single fails with EmptyResultSetException
          // instead of emitting null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement goes back to Room's pool only when this callable is garbage collected,
      // so repeated subscriptions reuse it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, since both columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
