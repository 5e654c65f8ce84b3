package br.gov.obletor.habitacao.data.common.local;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.gov.obletor.habitacao.data.core.cache.db.CacheDao;
import br.gov.obletor.habitacao.data.core.cache.db.CacheDao_Impl;

import app.database.room.i_2;
import app.database.room.m_2;
import app.database.room.v_2;
import app.database.room.w_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Database with a single table, `cache`, keyed by the text column `id`.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so the double-checked creation in cacheDao() lets other threads see a fully built
   * DAO.
   */
  private volatile CacheDao _cacheDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final i_2 config) {
    final w_2 _openHelper = new w_2(config, new w_2.a_2(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // This column list must match the expected columns in onValidateSchema. Changing one
        // without the other makes validation fail on every open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`id` TEXT NOT NULL, `data` TEXT, `saved_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps this to one row, however often creation runs. The hash must
        // equal the one passed as the first string after the callback below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18ec756ba4073331e913f997b0310b0b')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only `cache` is dropped. room_master_table stays in place.
        db.execSQL("DROP TABLE IF EXISTS `cache`");
        if (mCallbacks != null) {
          // Registered callbacks are only null-checked here.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((v_2.b_2) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((v_2.b_2) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored before the invalidation tracker is initialised with it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((v_2.b_2) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops the FTS content sync triggers before migrating.
        final ArrayList<String> _triggers = new ArrayList<String>();
        // All names are collected and the cursor is closed before any DROP runs, so the schema
        // does not change while sqlite_master is still being read.
        final Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Only triggers with this prefix are dropped. All other triggers survive the migration.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public w_2.b_2 onValidateSchema(
          final SupportSQLiteDatabase db) {
        // The last argument is where the column info comes from: 1 = entity, 2 = database.
        final HashMap<String, j4.d_2.a_2> _columnsCache = new HashMap<String, j4.d_2.a_2>(3);
        // id is NOT NULL and is column 1 of the primary key. data is nullable. saved_at is NOT
        // NULL, with 0 meaning it is not part of the key.
        _columnsCache.put("id", new j4.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsCache.put("data", new j4.d_2.a_2("data", "TEXT", false, 0, null, 1));
        _columnsCache.put("saved_at", new j4.d_2.a_2("saved_at", "INTEGER", true, 0, null, 1));
        final HashSet<j4.d_2.b_2> _foreignKeysCache = new HashSet<j4.d_2.b_2>(0);
        final HashSet<j4.d_2.d_3> _indicesCache = new HashSet<j4.d_2.d_3>(0);
        final j4.d_2 _infoCache = new j4.d_2("cache", _columnsCache, _foreignKeysCache, _indicesCache);

        final HashMap<String, j4.d_2.a_2> _existingColumns = new HashMap<String, j4.d_2.a_2>();
        final Cursor _columnsCursor = db.query("PRAGMA table_info(`cache`)");
        try {
          // With no result columns the map stays empty, and the comparison below then reports a
          // mismatch.
          if (_columnsCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnsCursor.getColumnIndex("name");
            final int _typeIndex = _columnsCursor.getColumnIndex("type");
            final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnsCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
            while (_columnsCursor.moveToNext()) {
              final String _name = _columnsCursor.getString(_nameIndex);
              final String _type = _columnsCursor.getString(_typeIndex);
              final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnsCursor.getInt(_pkIndex);
              final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
              _existingColumns.put(_name, new j4.d_2.a_2(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnsCursor.close();
        }

        final HashSet<j4.d_2.b_2> _existingForeignKeys = new HashSet<j4.d_2.b_2>();
        final Cursor _foreignKeysCursor = db.query("PRAGMA foreign_key_list(`cache`)");
        try {
          final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
          // The mappings are read once for the whole cursor. A multi-column key shows up as
          // several rows that share an id, with seq counting up from 0.
          final List<j4.d_2.c_2> _mappings = j4.d_2.a(_foreignKeysCursor);
          final int _count = _foreignKeysCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeysCursor.moveToPosition(_position);
            // Only the seq 0 row starts a key, so each key is added once. For example, id 0 with
            // rows seq 0 and seq 1 gives one entry with two columns.
            if (_foreignKeysCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeysCursor.getInt(_idIndex);
              final ArrayList<String> _columnNames = new ArrayList<String>();
              final ArrayList<String> _referenceColumnNames = new ArrayList<String>();
              for (j4.d_2.c_2 _mapping : _mappings) {
                if (_mapping.x == _id) {
                  _columnNames.add(_mapping.z);
                  _referenceColumnNames.add(_mapping.A);
                }
              }
              _existingForeignKeys.add(new j4.d_2.b_2(_foreignKeysCursor.getString(_tableIndex), _foreignKeysCursor.getString(_onDeleteIndex),
                  _foreignKeysCursor.getString(_onUpdateIndex), _columnNames, _referenceColumnNames));
            }
          }
        } finally {
          _foreignKeysCursor.close();
        }

        // Stays null when the index list can't be read completely.
        HashSet<j4.d_2.d_3> _existingIndices = null;
        final Cursor _indicesCursor = db.query("PRAGMA index_list(`cache`)");
        try {
          final int _nameIndex = _indicesCursor.getColumnIndex("name");
          final int _originIndex = _indicesCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            _existingIndices = new HashSet<j4.d_2.d_3>();
            while (_indicesCursor.moveToNext()) {
              // In SQLite, origin "c" marks indexes made by CREATE INDEX. Indexes that back
              // PRIMARY KEY ("pk") or UNIQUE ("u") constraints are skipped.
              if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                continue;
              }
              final j4.d_2.d_3 _index = j4.d_2.b(db, _indicesCursor.getString(_nameIndex),
                  _indicesCursor.getInt(_uniqueIndex) == 1);
              if (_index == null) {
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          }
        } finally {
          _indicesCursor.close();
        }

        final j4.d_2 _existingCache = new j4.d_2("cache", _existingColumns, _existingForeignKeys, _existingIndices);
        // The failure message names the entity and prints both schemas, so a mismatch can be
        // diagnosed from the text alone.
        if (!_infoCache.equals(_existingCache)) {
          return new w_2.b_2(false, "cache(br.gov.obletor.habitacao.data.core.cache.db.CacheEntity).\n"
                  + " Expected:\n" + _infoCache + "\n"
                  + " Found:\n" + _existingCache);
        }
        return new w_2.b_2(true, null);
      }
    }, "18ec756ba4073331e913f997b0310b0b", "9636aad0dcff65c3f98c52c4dd98949e");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context is rejected with IllegalArgumentException before the SQLite configuration is
    // built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false);
    final SupportSQLiteOpenHelper _helper = config.a.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public m_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only `cache` is tracked. There are no shadow tables or views to map.
    return new m_2(this, _shadowTablesMap, _viewTables, "cache");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction. endTransaction sits in finally, so a failure rolls the
      // delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended, so WAL content is written back before
      // VACUUM. VACUUM cannot run inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheDao.class, CacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends h4.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends h4.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends h4.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<h4.b_2> getAutoMigrations(
      final Map<Class<? extends h4.a_2>, h4.a_2> autoMigrationSpecs) {
    // Empty list: there are no automatic migrations.
    final List<h4.b_2> _autoMigrations = Arrays.asList(new h4.b_2[0]);
    return _autoMigrations;
  }

  @Override
  public CacheDao cacheDao() {
    // Fast path without a lock. The second null check inside synchronized stops two threads from
    // each creating a DAO.
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new CacheDao_Impl(this);
        }
        return _cacheDao;
      }
    }
  }
}
