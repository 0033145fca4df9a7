/*
 * Maps TouristPlace objects to and from rows of tourist_place. __bind fills the eight column
 * parameters shared by both inserts and the update. __query turns each cursor row back into an
 * object, converting created_on through TimestampConverter. The statement adapters are built once
 * in the constructor and reused on every call. Reads run without a transaction. A write commits
 * only after its statement succeeds; an exception skips setTransactionSuccessful, so
 * endTransaction rolls it back.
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
import java.util.List;

/**
 * Room data access object for TouristPlace; every write runs inside its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TouristPlaceDao_Impl implements TouristPlaceDao {
    // nullif(?, 0) sends an id of 0 as NULL instead of 0, and any other id is inserted as given.
    // Both insert queries share this column list and placeholder order.
    private static final String COLUMNS = "(`id`,`full_name`,`description`,`city_id`,`city_name`,`icon_url`,`placeholder_drawable`,`created_on`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";

    // Owns every statement and transaction used here.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TouristPlace> __insertionAdapterOfTouristPlace;

    // Differs from the first insert adapter only in its conflict clause, and is used by the
    // varargs insert.
    private final EntityInsertionAdapter<TouristPlace> __insertionAdapterOfTouristPlace_1;

    private final EntityDeletionOrUpdateAdapter<TouristPlace> __updateAdapterOfTouristPlace;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TouristPlaceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The single insert keeps Room's default ABORT, the varargs insert is declared REPLACE.
        this.__insertionAdapterOfTouristPlace = new EntityInsertionAdapter<TouristPlace>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `tourist_place` " + COLUMNS;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TouristPlace value) {
                __bind(stmt, value);
            }
        };
        this.__insertionAdapterOfTouristPlace_1 = new EntityInsertionAdapter<TouristPlace>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tourist_place` " + COLUMNS;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TouristPlace value) {
                __bind(stmt, value);
            }
        };
        // Parameters 1 to 8 come from __bind and parameter 9 repeats value.id for the WHERE
        // clause. The row is therefore matched by its own id and rewritten with that same id.
        this.__updateAdapterOfTouristPlace = new EntityDeletionOrUpdateAdapter<TouristPlace>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `tourist_place` SET `id` = ?,`full_name` = ?,`description` = ?,`city_id` = ?,`city_name` = ?,`icon_url` = ?,`placeholder_drawable` = ?,`created_on` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TouristPlace value) {
                __bind(stmt, value);
                stmt.bindLong(9, value.id);
            }
        };
        // SharedSQLiteStatement lends out this compiled DELETE through acquire and must get it
        // back through release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tourist_place";
                return _query;
            }
        };
    }

    // Bind indexes follow the column order of the insert and update queries above.
    private static void __bind(SupportSQLiteStatement stmt, TouristPlace value) {
        // The id is bound as a long even when it is 0, so the insert's nullif can turn 0 into
        // NULL.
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
        if (value.cityId == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, value.cityId);
        }
        if (value.cityName == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.cityName);
        }
        if (value.iconUrl == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.iconUrl);
        }
        if (value.placeholderDrawable == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.placeholderDrawable);
        }
        // The date goes through the converter: a null date is stored as NULL, and new Date(0) is
        // stored as 1970-01-01 00:00:00.000.
        final String _tmp = TimestampConverter.dateToTimestamp(value.created_on);
        if (_tmp == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, _tmp);
        }
    }

    @Override
    public long insert(final TouristPlace tourist) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row id. A key conflict aborts the statement and throws, which leaves
            // the transaction unmarked so endTransaction rolls it back.
            long _result = __insertionAdapterOfTouristPlace.insertAndReturnId(tourist);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final TouristPlace... places) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All places go in one transaction, so a failure part-way undoes the whole batch. A
            // row whose key already exists is replaced instead of failing.
            __insertionAdapterOfTouristPlace_1.insert(places);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final TouristPlace tourist) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the update for this one object. An id that matches no row changes
            // nothing and does not throw.
            __updateAdapterOfTouristPlace.handle(tourist);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally, so the statement is returned
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<TouristPlace> getTouristPlaces(final int cityId) {
        // The second argument is the number of bind parameters in the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tourist_place WHERE city_id = ?", 1);
        _statement.bindLong(1, cityId);
        return __query(_statement);
    }

    @Override
    public List<TouristPlace> getTouristPlaces() {
        // The query has no parameters, so nothing is bound.
        return __query(RoomSQLiteQuery.acquire("SELECT * FROM tourist_place ", 0));
    }

    @Override
    public TouristPlace findTouristPlaceById(final int touristId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tourist_place WHERE id =?", 1);
        _statement.bindLong(1, touristId);
        final List<TouristPlace> _result = __query(_statement);
        // When several rows match, only the first is returned; when none match, the result is
        // null.
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override
    public TouristPlace findTouristPlaceByName(final String fullName) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tourist_place WHERE full_name =?", 1);
        // In SQL, full_name = NULL is never true, so a null name finds no row and the method
        // returns null.
        if (fullName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, fullName);
        }
        final List<TouristPlace> _result = __query(_statement);
        return _result.isEmpty() ? null : _result.get(0);
    }

    // Runs the query and maps every row; an empty result gives an empty list, never null.
    private List<TouristPlace> __query(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. A column missing from
            // the result makes this throw.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
            final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
            final int _cursorIndexOfPlaceholderDrawable = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder_drawable");
            final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_on");
            // Presized to the row count of the cursor.
            final List<TouristPlace> _result = new ArrayList<TouristPlace>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                // A NULL created_on stays null. fromTimestamp also returns null for text it cannot
                // parse.
                final String _tmp = _cursor.isNull(_cursorIndexOfCreatedOn) ? null : _cursor.getString(_cursorIndexOfCreatedOn);
                // The constructor takes the name, description, icon URL and date. The id, city id,
                // city name and placeholder are assigned as fields afterwards.
                final TouristPlace _item = new TouristPlace(_cursor.getString(_cursorIndexOfFullName),
                        _cursor.getString(_cursorIndexOfDescription), _cursor.getString(_cursorIndexOfIconUrl),
                        TimestampConverter.fromTimestamp(_tmp));
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // getInt returns 0 for NULL, so the null check keeps an unset city id null.
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                    _item.cityId = null;
                } else {
                    _item.cityId = _cursor.getInt(_cursorIndexOfCityId);
                }
                _item.cityName = _cursor.getString(_cursorIndexOfCityName);
                _item.placeholderDrawable = _cursor.getString(_cursorIndexOfPlaceholderDrawable);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query in finally returns both even when
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
