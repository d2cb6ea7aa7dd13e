/*
 * Saves and reads plain name strings in SQLite tables of the helper's database, with the table
 * picked on each call by the tag argument. Each method opens its own database handle and closes it
 * before it returns, so no connection is shared between calls. Reads return the names in the
 * reverse of the cursor's row order.
 */
package com.talvimex.dealer.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.talvimex.dealer.db.WriteOffListSearchSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WriteOffSearchDao {
    private Context mContext;
    private WriteOffListSearchSQLiteOpenHelper mWriteOffListSearchSQLiteOpenHelper;

    public WriteOffSearchDao(Context context){
        this.mContext=context;
        mWriteOffListSearchSQLiteOpenHelper =new WriteOffListSearchSQLiteOpenHelper(context);
    }

    //添加数据
    public void insertData(String name,String tag){
        SQLiteDatabase db= mWriteOffListSearchSQLiteOpenHelper.getWritableDatabase();
        // The table name is joined into the SQL text, while the name value is bound through the ?
        // placeholder; the table needs a name column.
        String sql="insert into "+tag+"(name) values(?)";
        db.execSQL(sql, new Object[]{name});
        db.close();
    }

    //删除所有数据
    public void deleteData(String tag) {
        SQLiteDatabase db=mWriteOffListSearchSQLiteOpenHelper.getWritableDatabase();
        // With no WHERE clause, every row of the tag table is removed, but the table itself stays.
        String sql="delete from "+tag;
        db.execSQL(sql);
        db.close();
    }

    public List<String> getAllDate(String tag) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<String> list;
        try {
            db = mWriteOffListSearchSQLiteOpenHelper.getReadableDatabase();
            cursor = db.query(tag,null, null,null, null, null, null);

            // An empty table returns null rather than an empty list, and so does any exception, so
            // callers must check for null.
            if (cursor.getCount() > 0) {
                //游标定位到地一条记录的前一盒条
                list = new ArrayList<>(cursor.getCount());

                while (cursor.moveToNext()) {
                    list.add(cursor.getString(cursor.getColumnIndex("name")));
                }
                // Reverses the cursor order: for example, rows a, b, c come back as c, b, a.
                Collections.reverse(list);
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.e("WriteOffSearchDao", "", e);
            return null;
        } finally {
            // The finally block closes the cursor and the database on every path, including both
            // early null returns.
            if (cursor != null)
                cursor.close();
            if (db != null)
                db.close();
        }
        return list;
    }

}
