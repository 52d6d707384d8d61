package org.syvidex.mcrlit.Sqlkotlindb.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the notification table that Mycontroller reads and writes: columns ntime and nmsg, in that
 * order.
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no key column, so duplicate rows are kept side by side.
        db.execSQL("create table notification(ntime text, nmsg text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every saved notification and starts again with an empty table.
        db.execSQL("drop table if exists notification");
        onCreate(db);
    }
}
