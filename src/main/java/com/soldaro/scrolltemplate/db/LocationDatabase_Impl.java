/*
 * Concrete LocationDatabase that tells Room how to create, check and open the SQLite file and that
 * hands out the two DAOs. createOpenHelper wraps a RoomOpenHelper delegate whose methods create
 * and drop the tables, pass create and open events to the callbacks registered on the builder, and
 * compare the live schema with the expected one. createInvalidationTracker names the tables whose
 * changes are observed, and clearAllTables empties them in one transaction. Each DAO accessor
 * builds its implementation once and keeps it in a volatile field.
 */
package com.soldaro.scrolltemplate.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class LocationDatabase_Impl extends LocationDatabase {
  /**
   * Volatile so that the unlocked read in cityDao() sees a fully built object once another thread
   * has assigned it.
   */
  private volatile CityDao _cityDao;

  private volatile TouristPlaceDao _touristPlaceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 must match the @Database version. The first string passed after the
    // delegate is the same identity value that createAllTables writes into room_master_table, and
    // the helper compares it with the stored row when the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types mirror the entity fields. created_on is TEXT, so Date values pass
        // through the converter registered on LocationDatabase. AUTOINCREMENT stops ids from being
        // reused after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `full_name` TEXT NOT NULL, `description` TEXT, `area` INTEGER, `population` INTEGER, `state_id` INTEGER, `state_name` TEXT, `division` TEXT, `city_icon_url` TEXT, `placeholder_drawable` TEXT, `created_on` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_city_full_name` ON `city` (`full_name`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tourist_place` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `full_name` TEXT NOT NULL, `description` TEXT, `city_id` INTEGER, `city_name` TEXT, `icon_url` TEXT, `placeholder_drawable` TEXT, `created_on` TEXT)");
        // This index on full_name serves equality lookups such as findTouristPlaceByName.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tourist_place_full_name` ON `tourist_place` (`full_name`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under this key, so running creation again
        // overwrites the stored identity instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '52e31ed6237c54ae7ca20a25ef023e28')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `city`");
        _db.execSQL("DROP TABLE IF EXISTS `tourist_place`");
        // After the tables are dropped, every registered callback is told about the destructive
        // migration. The list is null-checked because a builder may register no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This loop delivers onCreate to the callback added in getDatabase, which is what starts
        // the default seeding.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is set up and before callbacks run, so both can
        // issue queries through the open handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before any migration statements run, so the migration
        // does not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the live one with TableInfo.read, and
      // returns a failure on the first mismatch with both descriptions in the message. city is
      // checked before tourist_place. In each Column, the arguments after the type are: not-null,
      // position in the primary key (1 for id, 0 for other columns), then default value.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(11);
        _columnsCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("area", new TableInfo.Column("area", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("population", new TableInfo.Column("population", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("state_id", new TableInfo.Column("state_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("state_name", new TableInfo.Column("state_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("division", new TableInfo.Column("division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("city_icon_url", new TableInfo.Column("city_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("placeholder_drawable", new TableInfo.Column("placeholder_drawable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(1);
        // The expected index is non-unique; a file that has a unique index on full_name instead
        // would fail this check.
        _indicesCity.add(new TableInfo.Index("index_city_full_name", false, Arrays.asList("full_name")));
        final TableInfo _infoCity = new TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.read(_db, "city");
        if (! _infoCity.equals(_existingCity)) {
          return new RoomOpenHelper.ValidationResult(false, "city(com.soldaro.scrolltemplate.db.City).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        final HashMap<String, TableInfo.Column> _columnsTouristPlace = new HashMap<String, TableInfo.Column>(8);
        _columnsTouristPlace.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristPlace.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristPlace.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristPlace.put("city_id", new TableInfo.Column("city_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristPlace.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristPlace.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristPlace.put("placeholder_drawable", new TableInfo.Column("placeholder_drawable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTouristPlace.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTouristPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTouristPlace = new HashSet<TableInfo.Index>(1);
        _indicesTouristPlace.add(new TableInfo.Index("index_tourist_place_full_name", false, Arrays.asList("full_name")));
        final TableInfo _infoTouristPlace = new TableInfo("tourist_place", _columnsTouristPlace, _foreignKeysTouristPlace, _indicesTouristPlace);
        final TableInfo _existingTouristPlace = TableInfo.read(_db, "tourist_place");
        if (! _infoTouristPlace.equals(_existingTouristPlace)) {
          return new RoomOpenHelper.ValidationResult(false, "tourist_place(com.soldaro.scrolltemplate.db.TouristPlace).\n"
                  + " Expected:\n" + _infoTouristPlace + "\n"
                  + " Found:\n" + _existingTouristPlace);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "52e31ed6237c54ae7ca20a25ef023e28", "dd037bc1f322f68e6e7c9deee97e70b1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The open helper comes from the factory held in the configuration, with the file name and the
    // callback above attached.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables and no views, so the
    // tracker watches only city and tourist_place.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "city","tourist_place");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables end up empty or, if a statement
      // throws, neither is changed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `city`");
      _db.execSQL("DELETE FROM `tourist_place`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws; without setTransactionSuccessful that rolls
      // the deletes back.
      super.endTransaction();
      // The checkpoint writes the write-ahead log into the main file before VACUUM reclaims space.
      // VACUUM is skipped while an outer transaction is still open, since SQLite refuses to vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  @Override
  public TouristPlaceDao touristPlaceDao() {
    // Same double-checked pattern as cityDao, with its own field, so the two DAOs are created
    // independently of each other.
    if (_touristPlaceDao != null) {
      return _touristPlaceDao;
    } else {
      synchronized(this) {
        if(_touristPlaceDao == null) {
          _touristPlaceDao = new TouristPlaceDao_Impl(this);
        }
        return _touristPlaceDao;
      }
    }
  }
}
