/*
 * Implements CityDao on top of a RoomDatabase. The constructor prepares reusable statement helpers
 * for insert, update and delete-all, whose bind methods copy City fields into numbered SQL
 * parameters; each write method runs its helper inside a begin, mark-successful, end transaction.
 * Each query method borrows a pooled RoomSQLiteQuery, runs it through DBUtil.query, finds columns
 * by name, and rebuilds City objects through the four-argument constructor before assigning the
 * other fields. created_on passes through TimestampConverter both ways and is stored as text.
 */
package com.soldaro.scrolltemplate.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDao_Impl implements CityDao {
    // Database that every helper and query here runs against; it also supplies the transactions
    // the write methods open.
    private final RoomDatabase __db;

    // Holds the compiled INSERT OR IGNORE statement so repeated inserts reuse it instead of
    // recompiling the SQL.
    private final EntityInsertionAdapter<City> __insertionAdapterOfCity;

    // Same reuse for the UPDATE OR IGNORE statement keyed by id.
    private final EntityDeletionOrUpdateAdapter<City> __updateAdapterOfCity;

    // Cached DELETE statement; each acquire must be paired with a release so the compiled
    // statement is handed back for the next call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous subclass supplies the SQL text and the binding; the base class compiles
        // and reuses the statement.
        this.__insertionAdapterOfCity = new EntityInsertionAdapter<City>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign the next row
                // id: a new City whose id is still 0 gets a generated key, while one with id 7 is
                // stored under 7. OR IGNORE makes a row that breaks a constraint, such as an
                // existing id 7, be skipped without an error.
                return "INSERT OR IGNORE INTO `city` (`id`,`full_name`,`description`,`area`,`population`,`state_id`,`state_name`,`division`,`city_icon_url`,`placeholder_drawable`,`created_on`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, City value) {
                // Positions 1 to 11 must follow the column order in the query above; the primitive
                // id needs no null check.
                stmt.bindLong(1, value.id);
                // Null strings are bound as SQL NULL rather than passed to bindString.
                if (value.fullName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.fullName);
                }
                if (value.description == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.description);
                }
                // Boxed Integer fields: null becomes NULL, otherwise the value is widened to long
                // for bindLong.
                if (value.area == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.area);
                }
                if (value.population == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.population);
                }
                if (value.stateId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.stateId);
                }
                if (value.stateName == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.stateName);
                }
                if (value.division == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.division);
                }
                if (value.cityIconUrl == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.cityIconUrl);
                }
                if (value.placeholderDrawable == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.placeholderDrawable);
                }
                final String _tmp;
                // The Date is converted by TimestampConverter and bound as a string, so created_on
                // is stored as text; a null result from the converter is stored as NULL.
                _tmp = TimestampConverter.dateToTimestamp(value.created_on);
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp);
                }
            }
        };
        this.__updateAdapterOfCity = new EntityDeletionOrUpdateAdapter<City>(__db) {
            @Override
            public String createQuery() {
                // Every column, id included, is rewritten on the row matched by WHERE id; OR
                // IGNORE leaves that row unchanged instead of failing when the new values break a
                // constraint, and a City whose id matches no row changes nothing.
                return "UPDATE OR IGNORE `city` SET `id` = ?,`full_name` = ?,`description` = ?,`area` = ?,`population` = ?,`state_id` = ?,`state_name` = ?,`division` = ?,`city_icon_url` = ?,`placeholder_drawable` = ?,`created_on` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, City value) {
                // Parameters 1 to 11 are bound exactly as in the insert adapter, so both bind
                // methods must change together with the entity's columns.
                stmt.bindLong(1, value.id);
                if (value.fullName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.fullName);
                }
                if (value.description == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.description);
                }
                if (value.area == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.area);
                }
                if (value.population == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.population);
                }
                if (value.stateId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.stateId);
                }
                if (value.stateName == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.stateName);
                }
                if (value.division == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.division);
                }
                if (value.cityIconUrl == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.cityIconUrl);
                }
                if (value.placeholderDrawable == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.placeholderDrawable);
                }
                final String _tmp;
                _tmp = TimestampConverter.dateToTimestamp(value.created_on);
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp);
                }
                // Parameter 12 feeds the WHERE clause; it is the same id as parameter 1, so an
                // update never moves a row to another key.
                stmt.bindLong(12, value.id);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No parameters, so the compiled statement can be shared across calls without
                // rebinding.
                final String _query = "DELETE FROM City";
                return _query;
            }
        };
    }

    @Override
    public long insert(final City city) {
        // Room check that this blocking call is not made from within a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfCity.insertAndReturnId(city);
            // Marking success before returning lets endTransaction in finally commit; if the
            // insert throws, the mark is skipped and endTransaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final City... cities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows go in one transaction: a row skipped by OR IGNORE does not stop the others,
            // but any exception rolls back every row of the call.
            __insertionAdapterOfCity.insert(cities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final City city) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity and runs the update; the count of changed rows is dropped,
            // so callers cannot tell whether any row matched.
            __updateAdapterOfCity.handle(city);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction begins and released in finally after it
        // ends, so it returns to the cache even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Returns the number of deleted rows, which this method drops.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public City findCityById(final int id) {
        final String _sql = "SELECT * FROM city WHERE id = ? LIMIT 1";
        // Borrowed from a pool with one bind slot; the release in finally hands it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name and a missing one throws, so the column order of SELECT *
            // does not matter.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            final int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
            final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
            final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "state_name");
            final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
            final int _cursorIndexOfCityIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "city_icon_url");
            final int _cursorIndexOfPlaceholderDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder_drawable");
            final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
            final City _result;
            // No matching row leaves the cursor empty, so the method returns null.
            if(_cursor.moveToFirst()) {
                final String _tmpFullName;
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpCityIconUrl;
                _tmpCityIconUrl = _cursor.getString(_cursorIndexOfCityIconUrl);
                final Date _tmpCreated_on;
                final String _tmp;
                // A NULL created_on reaches the converter as null.
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCreatedOn);
                }
                // Turns the stored text back into a Date; what a null input yields is up to
                // TimestampConverter.
                _tmpCreated_on = TimestampConverter.fromTimestamp(_tmp);
                // The entity is built through the only constructor City has, which takes these
                // four values; the rest are set as public fields afterwards.
                _result = new City(_tmpFullName,_tmpDescription,_tmpCityIconUrl,_tmpCreated_on);
                // id is not a constructor argument, so it is copied here; without this the
                // returned City would carry id 0.
                _result.id = _cursor.getInt(_cursorIndexOfId);
                // getInt cannot return null, so the isNull check is what keeps a missing area null
                // rather than a number.
                if (_cursor.isNull(_cursorIndexOfArea)) {
                    _result.area = null;
                } else {
                    _result.area = _cursor.getInt(_cursorIndexOfArea);
                }
                if (_cursor.isNull(_cursorIndexOfPopulation)) {
                    _result.population = null;
                } else {
                    _result.population = _cursor.getInt(_cursorIndexOfPopulation);
                }
                if (_cursor.isNull(_cursorIndexOfStateId)) {
                    _result.stateId = null;
                } else {
                    _result.stateId = _cursor.getInt(_cursorIndexOfStateId);
                }
                _result.stateName = _cursor.getString(_cursorIndexOfStateName);
                _result.division = _cursor.getString(_cursorIndexOfDivision);
                _result.placeholderDrawable = _cursor.getString(_cursorIndexOfPlaceholderDrawable);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs whether the read succeeds or throws, so the cursor is closed and the pooled
            // statement returned.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public City findCityByName(final String name) {
        // Same read as findCityById but keyed on full_name; SQLite table names ignore case, so
        // City names the same table as city.
        final String _sql = "SELECT * FROM City WHERE full_name = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds NULL, and full_name = NULL is never true in SQL, so a null name finds
        // no row and the method returns null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            final int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
            final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
            final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "state_name");
            final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
            final int _cursorIndexOfCityIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "city_icon_url");
            final int _cursorIndexOfPlaceholderDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder_drawable");
            final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
            final City _result;
            // Among several cities with the same full_name, LIMIT 1 returns whichever row SQLite
            // yields first.
            if(_cursor.moveToFirst()) {
                final String _tmpFullName;
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpCityIconUrl;
                _tmpCityIconUrl = _cursor.getString(_cursorIndexOfCityIconUrl);
                final Date _tmpCreated_on;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreatedOn);
                }
                _tmpCreated_on = TimestampConverter.fromTimestamp(_tmp_1);
                _result = new City(_tmpFullName,_tmpDescription,_tmpCityIconUrl,_tmpCreated_on);
                _result.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfArea)) {
                    _result.area = null;
                } else {
                    _result.area = _cursor.getInt(_cursorIndexOfArea);
                }
                if (_cursor.isNull(_cursorIndexOfPopulation)) {
                    _result.population = null;
                } else {
                    _result.population = _cursor.getInt(_cursorIndexOfPopulation);
                }
                if (_cursor.isNull(_cursorIndexOfStateId)) {
                    _result.stateId = null;
                } else {
                    _result.stateId = _cursor.getInt(_cursorIndexOfStateId);
                }
                _result.stateName = _cursor.getString(_cursorIndexOfStateName);
                _result.division = _cursor.getString(_cursorIndexOfDivision);
                _result.placeholderDrawable = _cursor.getString(_cursorIndexOfPlaceholderDrawable);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<City> getCities() {
        final String _sql = "SELECT * FROM city";
        // No arguments, so the pooled query is acquired with zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            final int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
            final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
            final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "state_name");
            final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
            final int _cursorIndexOfCityIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "city_icon_url");
            final int _cursorIndexOfPlaceholderDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder_drawable");
            final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
            // Sized from the cursor's row count so the list does not grow while filling.
            final List<City> _result = new ArrayList<City>(_cursor.getCount());
            // moveToNext starts before the first row and visits each row once; an empty table
            // gives an empty list, not null.
            while(_cursor.moveToNext()) {
                final City _item;
                final String _tmpFullName;
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpCityIconUrl;
                _tmpCityIconUrl = _cursor.getString(_cursorIndexOfCityIconUrl);
                final Date _tmpCreated_on;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfCreatedOn);
                }
                _tmpCreated_on = TimestampConverter.fromTimestamp(_tmp_2);
                _item = new City(_tmpFullName,_tmpDescription,_tmpCityIconUrl,_tmpCreated_on);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // Same null handling for the boxed columns as in the single-row lookups.
                if (_cursor.isNull(_cursorIndexOfArea)) {
                    _item.area = null;
                } else {
                    _item.area = _cursor.getInt(_cursorIndexOfArea);
                }
                if (_cursor.isNull(_cursorIndexOfPopulation)) {
                    _item.population = null;
                } else {
                    _item.population = _cursor.getInt(_cursorIndexOfPopulation);
                }
                if (_cursor.isNull(_cursorIndexOfStateId)) {
                    _item.stateId = null;
                } else {
                    _item.stateId = _cursor.getInt(_cursorIndexOfStateId);
                }
                _item.stateName = _cursor.getString(_cursorIndexOfStateName);
                _item.division = _cursor.getString(_cursorIndexOfDivision);
                _item.placeholderDrawable = _cursor.getString(_cursorIndexOfPlaceholderDrawable);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and returns the statement even if building a City throws.
            _cursor.close();
            _statement.release();
        }
    }
}
