package br.gov.obletor.habitacao.data.core.cache.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import br.gov.obletor.habitacao.data.common.local.DateConverter;

import fd.a_2;

import app.database.room.k_2;
import app.database.room.l_2;
import app.database.room.v_2;
import app.database.room.x_2;
import app.database.room.z_2;

import j4.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import xc.d_2;

public final class CacheDao_Impl implements CacheDao {
  private final v_2 __db;

  private final DateConverter __dateConverter = new DateConverter();

  private final l_2<CacheEntity> __insertionAdapterOfCacheEntity;

  private final k_2<CacheEntity> __deletionAdapterOfCacheEntity;

  private final k_2<CacheEntity> __updateAdapterOfCacheEntity;

  private final z_2 __preparedStmtOfDeleteById;

  public CacheDao_Impl(final v_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheEntity = new l_2<CacheEntity>(__db) {
      @Override
      public String createQuery() {
        // A row with the same id is replaced rather than raising a conflict.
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
        // Validity is stored in the saved_at column as a Long; a null conversion result is written
        // as SQL NULL.
        final Long _tmp = __dateConverter.fromDate(entity.getValidity());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfCacheEntity = new k_2<CacheEntity>(__db) {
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
    this.__updateAdapterOfCacheEntity = new k_2<CacheEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so this never moves a row
        // to another id; a constraint conflict aborts the statement.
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
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new z_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cache WHERE id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final CacheEntity cache) {
    __db.assertNotSuspendingTransaction();
    long _result = -1;
    __db.beginTransaction();
    // endTransaction sits in finally, so the transaction closes even when the write throws;
    // setTransactionSuccessful is then skipped and the write is not marked successful.
    try {
      _result = __insertionAdapterOfCacheEntity.insertAndReturnId(cache);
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
      // The whole list is written inside one transaction rather than one per row.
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
    // The statement is bound before the transaction opens and released in finally after
    // endTransaction, so it goes back for reuse even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and "id = NULL" matches no row in SQL, so nothing is deleted.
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
  public d_2<List<CacheEntity>> getByID(final String id) {
    final String _sql = "SELECT * FROM cache WHERE id = ?";
    // Reuse a pooled query able to hold at least one argument, or create a new one
    final TreeMap<Integer, x_2> _queryPool = x_2.F;
    x_2 _pooled = null;
    synchronized (_queryPool) {
      final Map.Entry<Integer, x_2> _entry = _queryPool.ceilingEntry(1);
      if (_entry != null) {
        // The entry leaves the pool while the lock is held, so no other thread can take the same
        // query.
        _queryPool.remove(_entry.getKey());
        _pooled = _entry.getValue();
        _pooled.x = _sql;
        _pooled.E = 1;
      }
    }
    if (_pooled == null) {
      _pooled = new x_2(1);
      _pooled.x = _sql;
      _pooled.E = 1;
    }
    final x_2 _statement = _pooled;
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs only when call() is invoked, not here; the id is bound now, at creation.
    final Callable<List<CacheEntity>> _callable = new Callable<List<CacheEntity>>() {
      @Override
      public void finalize() {
        // Return the query to the pool and trim the pool once it grows past its limit
        final TreeMap<Integer, x_2> _pool = x_2.F;
        synchronized (_pool) {
          _pool.put(_statement.D, _statement);
          // Trims from the largest keys down to 10 entries: at 16 entries, 6 are removed.
          if (_pool.size() > 15) {
            int _toRemove = _pool.size() - 10;
            final Iterator<Integer> _iterator = _pool.descendingKeySet().iterator();
            while (_toRemove-- > 0) {
              _iterator.next();
              _iterator.remove();
            }
          }
        }
      }

      @Override
      public List<CacheEntity> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column indices are looked up by name once, before the row loop.
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfData = b_2.a(_cursor, "data");
          final int _cursorIndexOfValidity = b_2.a(_cursor, "saved_at");
          // Sized to the row count; an id with no match gives an empty list, not null.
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
            // A NULL saved_at is passed on as null instead of being read as 0 by getLong.
            if (_cursor.isNull(_cursorIndexOfValidity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfValidity);
            }
            _tmpValidity = __dateConverter.toDate(_tmp);
            _item = new CacheEntity(_tmpId,_tmpData,_tmpValidity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a row fails to map.
          _cursor.close();
        }
      }
    };
    final i3.b_2 _source = new i3.b_2(_callable, 3);
    return new a_2<>(_source);
  }
}
