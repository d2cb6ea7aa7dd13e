/*
 * Stores search terms in the cloud_search table with a tag on each row, so several screens share
 * one table while each reads and clears only its own rows. Every method opens the database through
 * this instance's helper, runs one statement and closes it again, so the methods can be called in
 * any order without setup.
 */
package com.talvimex.dealer.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talvimex.dealer.db.WriteOffListSearchSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history kept per tag ("cloud", "product", "warehouse", "stockCode"), newest first.
 */
public class CloudSearchDao {
    private final WriteOffListSearchSQLiteOpenHelper mHelper;

    public CloudSearchDao(Context context) {
        mHelper = new WriteOffListSearchSQLiteOpenHelper(context);
    }

    public void insertData(String content, String tag) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // No check for an existing row, so searching the same term twice stores it twice and
        // getAllDate lists it twice.
        db.execSQL("insert into " + WriteOffListSearchSQLiteOpenHelper.TABLE_CLOUD_SEARCH + "(name, tag) values(?, ?)",
                new Object[]{content, tag});
        db.close();
    }

    /**
     * Never null: an empty list when the tag has no entries.
     */
    public List<String> getAllDate(String tag) {
        SQLiteDatabase db = mHelper.getReadableDatabase();
        // Sorting by the autoincrement _id descending puts the most recent insert first, because
        // later rows always get larger ids.
        Cursor cursor = db.rawQuery("select name from " + WriteOffListSearchSQLiteOpenHelper.TABLE_CLOUD_SEARCH
                + " where tag = ? order by _id desc", new String[]{tag});
        // The cursor's row count only sizes the list up front; the loop still adds one entry per
        // row.
        List<String> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Deletes only the rows with this tag, so other screens keep their history.
     */
    public void deleteData(String tag) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.execSQL("delete from " + WriteOffListSearchSQLiteOpenHelper.TABLE_CLOUD_SEARCH + " where tag = ?",
                new Object[]{tag});
        db.close();
    }
}
