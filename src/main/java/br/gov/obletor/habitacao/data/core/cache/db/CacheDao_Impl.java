/*
 * Implements CacheDao on Room for the cache table, whose rows hold a string id, string data and a
 * saved_at number mapped to and from the entity's validity Date by DateConverter. The constructor
 * builds one adapter or shared statement per write query. Each write method asserts it is not
 * inside a suspending transaction, opens a transaction, runs its statement, marks success and ends
 * the transaction in finally. getByID instead binds its argument at once and defers the query
 * until the returned Single is subscribed.
 */
package br.gov.obletor.habitacao.data.core.cache.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import br.gov.obletor.habitacao.data.common.local.DateConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class CacheDao_Impl implements CacheDao {
  private final RoomDatabase __db;

  /**
   * One converter serves every adapter and getByID, turning validity into a Long for saved_at and
   * back.
   */
  private final DateConverter __dateConverter = new DateConverter();

  private final EntityInsertionAdapter<CacheEntity> __insertionAdapterOfCacheEntity;

  private final EntityDeletionOrUpdateAdapter<CacheEntity> __deletionAdapterOfCacheEntity;

  private final EntityDeletionOrUpdateAdapter<CacheEntity> __updateAdapterOfCacheEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public CacheDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means inserting an id that already exists overwrites that row instead of
    // failing.
    this.__insertionAdapterOfCacheEntity = new EntityInsertionAdapter<CacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cache` (`id`,`data`,`saved_at`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CacheEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
        // A null Long from the converter is bound as SQL NULL in saved_at.
        final Long _tmp = __dateConverter.fromDate(entity.getValidity());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
      }
    };
    // Deletion matches on id alone, so the data and validity of the passed entity are ignored.
    this.__deletionAdapterOfCacheEntity = new EntityDeletionOrUpdateAdapter<CacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cache` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CacheEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint conflict fail the statement, and an entity whose id
    // matches no row changes nothing.
    this.__updateAdapterOfCacheEntity = new EntityDeletionOrUpdateAdapter<CacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `cache` SET `id` = ?,`data` = ?,`saved_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CacheEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
        final Long _tmp = __dateConverter.fromDate(entity.getValidity());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // The fourth placeholder is the WHERE key, bound from the same getter as the first, so the
        // id column keeps its value.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
      }
    };
    // The statement is compiled once and reused by deleteById through acquire and release.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cache WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * No converters need to be supplied from outside, since DateConverter is created directly in
   * this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final CacheEntity cache) {
    __db.assertNotSuspendingTransaction();
    long _result = -1;
    __db.beginTransaction();
    try {
      _result = __insertionAdapterOfCacheEntity.insertAndReturnId(cache);
      // Without setTransactionSuccessful, endTransaction in finally rolls the write back, which is
      // what happens when the adapter throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends CacheEntity> cacheList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing entity rolls back every
      // insert in the call.
      __insertionAdapterOfCacheEntity.insert(cacheList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CacheEntity cache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCacheEntity.handle(cache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final CacheEntity... cacheList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are deleted in one transaction; an empty array deletes nothing but still
      // opens and commits a transaction.
      __deletionAdapterOfCacheEntity.handleMultiple(cacheList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CacheEntity cache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCacheEntity.handle(cache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and since NULL = NULL is never true in SQL, no row is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Single<List<CacheEntity>> getByID(final String id) {
    final String _sql = "SELECT * FROM cache WHERE id = ?";
    // Reuse a pooled query able to hold at least one argument, or create a new one
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with deleteById, a null id matches no row, so the Single emits an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Callable<List<CacheEntity>> _callable = new Callable<List<CacheEntity>>() {
      @Override
      public void finalize() {
        // Return the query to the pool and trim the pool once it grows past its limit
        _statement.release();
      }

      @Override
      public List<CacheEntity> call() {
        // The query runs on whatever thread subscribes, because the returned Single sets no
        // scheduler of its own.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column indexes are resolved once by name before the loop, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_at");
          // An id with no row leaves the list empty rather than raising an error.
          final List<CacheEntity> _result = new ArrayList<CacheEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CacheEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final Date _tmpValidity;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfValidity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfValidity);
            }
            // A NULL saved_at reaches the converter as a null Long.
            _tmpValidity = __dateConverter.toDate(_tmp);
            _item = new CacheEntity(_tmpId,_tmpData,_tmpValidity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    // Each subscription calls the callable again and rereads the database, and an exception thrown
    // by call is passed by Single.create to the subscriber as an error.
    final SingleOnSubscribe<List<CacheEntity>> _source = emitter -> emitter.onSuccess(_callable.call());
    return Single.create(_source);
  }
}
