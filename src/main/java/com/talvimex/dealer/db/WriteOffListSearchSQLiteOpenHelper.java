package com.talvimex.dealer.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database: the search histories (one table per write-off search screen, and one
 * shared by tag) and the codes scanned for write-off, return or destroy.
 */
public class WriteOffListSearchSQLiteOpenHelper extends SQLiteOpenHelper {
    public static final String TABLE_GTIN_CODE = "gtin_code";
    public static final String TABLE_WRITE_OFF_LIST = "write_off_list";
    public static final String TABLE_CLOUD_SEARCH = "cloud_search";
    public static final String TABLE_WRITE_OFF_CODE = "write_off_code";

    public WriteOffListSearchSQLiteOpenHelper(Context context) {
        super(context, "dealer_search.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TABLE_GTIN_CODE + "(_id integer primary key autoincrement, name text)");
        db.execSQL("create table " + TABLE_WRITE_OFF_LIST + "(_id integer primary key autoincrement, name text)");
        db.execSQL("create table " + TABLE_CLOUD_SEARCH + "(_id integer primary key autoincrement, name text, tag text)");
        db.execSQL("create table " + TABLE_WRITE_OFF_CODE + "(_id integer primary key autoincrement, code text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
