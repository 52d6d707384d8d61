/*
 * Stores and reads notification entries, each a time string and a message string, in a local
 * SQLite table named notification. The constructor opens one writable database through DBHelper
 * and keeps it. addNot, showAll and updateNot use that database, so an instance must exist before
 * they are called. removeAll asks the helper for a writable database again.
 */
package org.syvidex.mcrlit.Sqlkotlindb.controller;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.syvidex.mcrlit.Sqlkotlindb.db.DBHelper;
import org.syvidex.mcrlit.ebtity.Notificafionlistdata;

public class Mycontroller {
    SQLiteDatabase db;
    DBHelper helper;
    Context context;

    public Mycontroller(Context cont) {
        context = cont;
        helper = new DBHelper(context,"not_db",null,1);
        db=helper.getWritableDatabase();
    }
    public boolean addNot(Notificafionlistdata notification) {
        // Values go in by position, time first and message second, so the table's column order
        // must match.
        db.execSQL("insert into'notification' values(?,?)", new Object[]{notification.getTime(), notification.getNoti()});
        return true;
    }
    public List<Notificafionlistdata> showAll()
    {

        List<Notificafionlistdata>notifications=new ArrayList<>();
        Cursor c=db.rawQuery("select * from  notification",null);
        while (c.moveToNext())
        {

            String time=c.getString(0);
            String message=c.getString(1);
            Notificafionlistdata notification=new Notificafionlistdata(time,message);
            // Inserting at index 0 reverses the cursor order: rows returned as A, B, C come out as
            // C, B, A.
            notifications.add(0,notification);
        }
        c.close();
        return notifications;
    }
    public boolean updateNot(Notificafionlistdata notification)
    {
        // Rows are matched on the message text, so every row with that same message gets the new
        // time.
        db.execSQL("update notification set ntime=? where nmsg=?", new Object[]{notification.getTime(), notification.getNoti()});
        return true;
    }
    public void removeAll(){
        SQLiteDatabase db =helper.getWritableDatabase();
        db.delete("notification",null,null);
    }


}
