/*
 * Implements the Room database: createOpenHelper hands a RoomOpenHelper delegate to the configured
 * open-helper factory, and that delegate creates, drops, validates and opens the SQLite file. On
 * open the delegate stores the database in the inherited mDatabase field and starts invalidation
 * tracking, which createInvalidationTracker limits to the five listed tables. The place, recent
 * and route DAO getters build their implementations lazily, at most once per instance, using
 * double-checked locking on this. clearAllTables empties all five tables in one transaction after
 * checking it is off the main thread.
 */
package com.github.tornelia.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.github.tornelia.data.local.dao.AdmobDao;
import com.github.tornelia.data.local.dao.PlaceDao;
import com.github.tornelia.data.local.dao.PlaceDao_Impl;
import com.github.tornelia.data.local.dao.RecentDao;
import com.github.tornelia.data.local.dao.RecentDao_Impl;
import com.github.tornelia.data.local.dao.RouteDao;
import com.github.tornelia.data.local.dao.RouteDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database at schema version 3 with five tables; each CREATE statement, its validation map in
 * onValidateSchema and the tracked table list must agree.
 */
public final class DatabaseManager_Impl extends DatabaseManager {
  /**
   * Set once by getPlaceDao; volatile so the unlocked first read there sees an instance fully
   * built by another thread.
   */
  public volatile PlaceDao placeDao;

  /**
   * Set once by getRecentDao under the same volatile, double-checked rule as placeDao.
   */
  public volatile RecentDao recentDao;

  /**
   * Set once by getRouteDao under the same volatile, double-checked rule as placeDao.
   */
  public volatile RouteDao routeDao;

  // Builds the open helper for schema version 3
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string passed after the delegate must equal the one createAllTables writes
    // into room_master_table, since RoomOpenHelper compares the stored hash against these strings
    // when it opens the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Creates all tables and records the identity hash
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows, here and in the other
        // four tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The three ad columns are the only nullable columns in the schema, which is why their
        // validation entries pass notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `admob_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bannerAd` TEXT, `interstitialAd` TEXT, `nativeAd` TEXT)");
        // Every column here is NOT NULL, so each insert must supply all of them; latitude and
        // longitude are REAL and isFavorite is an INTEGER column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `place_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isFavorite` INTEGER NOT NULL, `labelTypeIndex` INTEGER NOT NULL, `createAt` INTEGER NOT NULL)");
        // idPlace is a plain INTEGER with no foreign key, so deleting a place row leaves its
        // recent rows in place, and the validation foreign-key set stays empty to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `summary` TEXT NOT NULL, `idPlace` INTEGER NOT NULL, `recentTypeIndex` INTEGER NOT NULL, `createAt` INTEGER NOT NULL)");
        // Backquoting keeps names such as key read as identifiers; the nine columns here must
        // match the nine entries in the route validation map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `route_table` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `length` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `mode` TEXT NOT NULL, `polyline` TEXT NOT NULL, `arrivalLat` REAL NOT NULL, `arrivalLng` REAL NOT NULL, `key` TEXT NOT NULL, `title` TEXT NOT NULL)");
        // room_master_table is absent from dropAllTables, clearAllTables and the tracker list, so
        // its row outlives a destructive drop.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites an older hash in the row keyed 42 instead of failing on the
        // duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac1cecf2ca60d2724b5bdff548cff5bb')");
      }

      // Drops all tables and notifies the registered callbacks
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the five entity tables are dropped; with no foreign keys between them the drop
        // order carries no dependency.
        _db.execSQL("DROP TABLE IF EXISTS `user_table`");
        _db.execSQL("DROP TABLE IF EXISTS `admob_table`");
        _db.execSQL("DROP TABLE IF EXISTS `place_table`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_table`");
        _db.execSQL("DROP TABLE IF EXISTS `route_table`");
        // mCallbacks may be null, so each notification loop checks it first and reads the size
        // once before iterating.
        if (DatabaseManager_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DatabaseManager_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run only after all five drops, so each sees a database with no entity
            // tables.
            DatabaseManager_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Notifies the registered callbacks that the database was created
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (DatabaseManager_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DatabaseManager_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Callbacks are called in list order; one that throws stops the rest from being
            // called.
            DatabaseManager_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Keeps the opened database, sets up invalidation tracking and notifies the callbacks
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        DatabaseManager_Impl.this.mDatabase = _db;
        // The tracker is set up on the same connection that was just stored in mDatabase.
        DatabaseManager_Impl.this.internalInitInvalidationTracker(_db);
        // Callbacks are notified only after the database field is set and the invalidation tracker is initialised.
        if (DatabaseManager_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DatabaseManager_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            DatabaseManager_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // None of these tables is an FTS table, so there are no sync triggers of theirs for this
        // to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: no work follows a migration here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares every table with the expected schema
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table check builds the expected TableInfo, reads the live one with TableInfo.read
        // and returns at the first mismatch, so a failure reports one table only.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(1);
        // Arguments are name, type, notNull, primary-key position and default value, then a
        // trailing 1; uuid is the only column with position 1, all others use 0.
        _columnsUserTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, 1));
        // No table declares foreign keys or indices, so both sets are empty for all five tables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        final TableInfo _existingUserTable = TableInfo.read(_db, "user_table");
        if (! _infoUserTable.equals(_existingUserTable)) {
          // The false result carries the entity class name plus the expected and found schemas,
          // which makes a mismatch readable in the failure message.
          return new RoomOpenHelper.ValidationResult(false, "user_table(com.github.tornelia.data.local.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        // Map capacity hints equal the column counts: 4 here, then 8 for places, 6 for recents and
        // 9 for routes.
        final HashMap<String, TableInfo.Column> _columnsAdmobTable = new HashMap<String, TableInfo.Column>(4);
        _columnsAdmobTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, 1));
        _columnsAdmobTable.put("bannerAd", new TableInfo.Column("bannerAd", "TEXT", false, 0, null, 1));
        _columnsAdmobTable.put("interstitialAd", new TableInfo.Column("interstitialAd", "TEXT", false, 0, null, 1));
        _columnsAdmobTable.put("nativeAd", new TableInfo.Column("nativeAd", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdmobTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdmobTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdmobTable = new TableInfo("admob_table", _columnsAdmobTable, _foreignKeysAdmobTable, _indicesAdmobTable);
        final TableInfo _existingAdmobTable = TableInfo.read(_db, "admob_table");
        if (! _infoAdmobTable.equals(_existingAdmobTable)) {
          return new RoomOpenHelper.ValidationResult(false, "admob_table(com.github.tornelia.data.local.entity.AdmobEntity).\n"
                  + " Expected:\n" + _infoAdmobTable + "\n"
                  + " Found:\n" + _existingAdmobTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaceTable = new HashMap<String, TableInfo.Column>(8);
        _columnsPlaceTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, 1));
        _columnsPlaceTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsPlaceTable.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        _columnsPlaceTable.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsPlaceTable.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsPlaceTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsPlaceTable.put("labelTypeIndex", new TableInfo.Column("labelTypeIndex", "INTEGER", true, 0, null, 1));
        _columnsPlaceTable.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceTable = new TableInfo("place_table", _columnsPlaceTable, _foreignKeysPlaceTable, _indicesPlaceTable);
        final TableInfo _existingPlaceTable = TableInfo.read(_db, "place_table");
        if (! _infoPlaceTable.equals(_existingPlaceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "place_table(com.github.tornelia.data.local.entity.PlaceEntity).\n"
                  + " Expected:\n" + _infoPlaceTable + "\n"
                  + " Found:\n" + _existingPlaceTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentTable = new HashMap<String, TableInfo.Column>(6);
        _columnsRecentTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, 1));
        _columnsRecentTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsRecentTable.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, 1));
        _columnsRecentTable.put("idPlace", new TableInfo.Column("idPlace", "INTEGER", true, 0, null, 1));
        _columnsRecentTable.put("recentTypeIndex", new TableInfo.Column("recentTypeIndex", "INTEGER", true, 0, null, 1));
        _columnsRecentTable.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentTable = new TableInfo("recent_table", _columnsRecentTable, _foreignKeysRecentTable, _indicesRecentTable);
        final TableInfo _existingRecentTable = TableInfo.read(_db, "recent_table");
        if (! _infoRecentTable.equals(_existingRecentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_table(com.github.tornelia.data.local.entity.RecentEntity).\n"
                  + " Expected:\n" + _infoRecentTable + "\n"
                  + " Found:\n" + _existingRecentTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRouteTable = new HashMap<String, TableInfo.Column>(9);
        _columnsRouteTable.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1, null, 1));
        _columnsRouteTable.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
        _columnsRouteTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsRouteTable.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, 1));
        _columnsRouteTable.put("polyline", new TableInfo.Column("polyline", "TEXT", true, 0, null, 1));
        _columnsRouteTable.put("arrivalLat", new TableInfo.Column("arrivalLat", "REAL", true, 0, null, 1));
        _columnsRouteTable.put("arrivalLng", new TableInfo.Column("arrivalLng", "REAL", true, 0, null, 1));
        _columnsRouteTable.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsRouteTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteTable = new TableInfo("route_table", _columnsRouteTable, _foreignKeysRouteTable, _indicesRouteTable);
        final TableInfo _existingRouteTable = TableInfo.read(_db, "route_table");
        if (! _infoRouteTable.equals(_existingRouteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "route_table(com.github.tornelia.data.local.entity.RouteEntity).\n"
                  + " Expected:\n" + _infoRouteTable + "\n"
                  + " Found:\n" + _existingRouteTable);
        }
        // Reached only when all five tables match, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ac1cecf2ca60d2724b5bdff548cff5bb", "f19f4498258e4944ff38bd3a00053225");
    // Combines the caller's context and database name with the callback built above.
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = new SupportSQLiteOpenHelper.Configuration.Builder(configuration.context);
    _builder.name(configuration.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    // The concrete helper comes from configuration.sqliteOpenHelperFactory, so this class does not
    // pick the SQLite implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tracks changes to all tables of this database
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps start empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can only watch tables named here; every table created in createAllTables must appear.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table","admob_table","place_table","recent_table","route_table");
  }

  // No DAO needs a type converter
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AdmobDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlaceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RouteDao.class, Collections.<Class<?>>emptyList());
    // A new mutable map is built and returned on each call.
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws when called on the main thread, unless Room was set to allow
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE empties rows but keeps the tables, and the AUTOINCREMENT counters are not reset, so
      // new uuids continue past the highest old one.
      _db.execSQL("DELETE FROM `user_table`");
      _db.execSQL("DELETE FROM `admob_table`");
      _db.execSQL("DELETE FROM `place_table`");
      _db.execSQL("DELETE FROM `recent_table`");
      _db.execSQL("DELETE FROM `route_table`");
      // Reached only after all five DELETEs succeed; if any throws, endTransaction rolls back the
      // whole clear, so tables are never left partly emptied.
      super.setTransactionSuccessful();
    } finally {
      // In finally so the transaction always ends, committing only when it was marked successful.
      super.endTransaction();
    }
  }

  /**
   * Double-checked locking: the volatile read skips the lock once the DAO exists, and the lock
   * guards only the first creation.
   */
  @Override
  public PlaceDao getPlaceDao() {
    if (placeDao != null) {
      return placeDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock because another thread may have built the DAO while this one
        // waited.
        if(placeDao == null) {
          placeDao = new PlaceDao_Impl(this);
        }
        return placeDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getPlaceDao, locking on this database instance.
   */
  @Override
  public RecentDao getRecentDao() {
    if (recentDao != null) {
      return recentDao;
    } else {
      // The lock on this is shared by all three getters, so they wait on each other only while a
      // DAO is first being built.
      synchronized(this) {
        if(recentDao == null) {
          recentDao = new RecentDao_Impl(this);
        }
        return recentDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getPlaceDao; a second caller never builds a second
   * RouteDao_Impl.
   */
  @Override
  public RouteDao getRouteDao() {
    if (routeDao != null) {
      return routeDao;
    } else {
      synchronized(this) {
        if(routeDao == null) {
          routeDao = new RouteDao_Impl(this);
        }
        return routeDao;
      }
    }
  }
}
