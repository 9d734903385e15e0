/*
 * Implements CitiesDao against a RoomDatabase. Writes use a reusable insertion adapter or a shared
 * DELETE statement, each inside a transaction that commits only if setTransactionSuccessful is
 * reached. Reads acquire a pooled RoomSQLiteQuery, run it through DBUtil.query and map cursor
 * columns by name into CitiesModel objects. The cursor is closed and the query released in a
 * finally block. Every method first calls assertNotSuspendingTransaction on the database.
 */
package com.veldevo.online.legacy.mvvm.module.map.model.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CitiesDao_Impl implements CitiesDao {
    private final RoomDatabase __db;

    /**
     * Shared by both insert overloads; it binds one CitiesModel per execution of the insert
     * statement.
     */
    private final EntityInsertionAdapter<CitiesModel> __insertionAdapterOfCitiesModel;

    /**
     * Acquired and released on each clearCitiesTable call so the compiled DELETE can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearCitiesTable;

    public CitiesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCitiesModel = new EntityInsertionAdapter<CitiesModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL in place of a uid of 0, so uid 0 is written as NULL
                // while uid 7 is written as 7. OR ABORT makes a constraint conflict throw.
                return "INSERT OR ABORT INTO `cities` (`uid`,`city_id`,`version`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CitiesModel value) {
                // uid is a primitive long and is always bound. city_id and version are checked
                // first and bound as SQL NULL when missing.
                stmt.bindLong(1, value.getUid());
                if (value.getCityId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCityId());
                }
                if (value.getVersion() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getVersion());
                }
            }
        };
        this.__preparedStmtOfClearCitiesTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM cities";
                return _query;
            }
        };
    }

    @Override
    public void insert(CitiesModel citiesModel) {
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCitiesModel.insert(citiesModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<CitiesModel> citiesModel) {
        __db.assertNotSuspendingTransaction();
        // The whole list goes in one transaction. If the second of three rows conflicts, the
        // exception skips setTransactionSuccessful and the first row is rolled back too, so none
        // are stored.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCitiesModel.insert(citiesModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearCitiesTable() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after endTransaction
        // in the finally block, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCitiesTable.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearCitiesTable.release(_stmt);
        }
    }

    @Override
    public List<CitiesModel> getAllCities() {
        final String _sql = "SELECT * FROM cities";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up by name once, before the loop. A missing column throws
            // here instead of giving wrong reads per row.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            // The list is presized with the cursor's row count, and an empty table gives an empty
            // list, not null.
            final List<CitiesModel> _result = new ArrayList<CitiesModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CitiesModel _item;
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpCityId;
                // The isNull checks keep a NULL city_id or version as null in the model instead of
                // reading it as a value.
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                    _tmpCityId = null;
                } else {
                    _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                }
                final Integer _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                }
                _item = new CitiesModel(_tmpUid,_tmpCityId,_tmpVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs after both a normal return and an exception, so the cursor is never left open
            // and the pooled query is always released.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public CitiesModel getByIDCities(String cityID) {
        final String _sql = "SELECT * FROM cities WHERE city_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null cityID is bound as SQL NULL. Because city_id = NULL is never true in SQL, it
        // matches no row and the method returns null.
        if (cityID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cityID);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final CitiesModel _result;
            // Only the first row is mapped. Any further rows with the same city_id are ignored,
            // and no row gives null.
            if(_cursor.moveToFirst()) {
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpCityId;
                if (_cursor.isNull(_cursorIndexOfCityId)) {
                    _tmpCityId = null;
                } else {
                    _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                }
                final Integer _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                }
                _result = new CitiesModel(_tmpUid,_tmpCityId,_tmpVersion);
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
    public int getCountFromCitiesTable() {
        final String _sql = "SELECT COUNT(*) FROM cities";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) yields one row even for an empty table, so the 0 branch only runs if the
            // cursor has no row at all.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * CitiesModel's columns need no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
