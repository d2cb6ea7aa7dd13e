/*
 * Keeps the codes of one write-off, return or destroy pass in the write_off_code table, which sits
 * in the same database file as the search histories. insertData stores whatever it is given,
 * duplicates included, so queryCode is the only way to tell whether a code was already scanned.
 * queryAll returns the stored codes, and deleteAll empties the table before the next pass.
 */
package com.talvimex.dealer.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talvimex.dealer.db.WriteOffListSearchSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The codes scanned in the write-off, return and destroy flow, kept in scan order until deleteAll.
 */
public class WriteOffDao {
    private static final String TABLE = WriteOffListSearchSQLiteOpenHelper.TABLE_WRITE_OFF_CODE;
    private final WriteOffListSearchSQLiteOpenHelper mHelper;

    public WriteOffDao(Context context) {
        mHelper = new WriteOffListSearchSQLiteOpenHelper(context);
    }

    public void insertData(String code) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.execSQL("insert into " + TABLE + "(code) values(?)", new Object[]{code});
        db.close();
    }

    /**
     * Whether the code is already in the list.
     */
    public boolean queryCode(String code) {
        SQLiteDatabase db = mHelper.getReadableDatabase();
        // Selects a constant instead of a column because only whether a row exists matters;
        // moveToFirst is false when nothing matches.
        Cursor cursor = db.rawQuery("select 1 from " + TABLE + " where code = ?", new String[]{code});
        boolean found = cursor.moveToFirst();
        cursor.close();
        db.close();
        return found;
    }

    public List<String> queryAll() {
        SQLiteDatabase db = mHelper.getReadableDatabase();
        // Ordering by the autoincrement _id returns codes oldest first, in the order they were
        // inserted.
        Cursor cursor = db.rawQuery("select code from " + TABLE + " order by _id", null);
        List<String> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        db.close();
        return list;
    }

    public void deleteAll() {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // Removes every row, but with AUTOINCREMENT SQLite does not reuse old ids, so later
        // inserts keep rising ids and queryAll's order still holds.
        db.execSQL("delete from " + TABLE);
        db.close();
    }
}
