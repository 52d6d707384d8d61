/*
 * Builds a ListView in code as the whole screen and fills it once, in onCreate, with one two-line
 * row per advisory from Mycontroller.
 */
package org.syvidex.mcrlit;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.syvidex.mcrlit.Sqlkotlindb.controller.Mycontroller;
import org.syvidex.mcrlit.ebtity.Notificafionlistdata;

/**
 * Lists the saved advisories, each with its time, newest first as Mycontroller.showAll gives them.
 */
public class InvoiceActivvity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        List<String> rows = new ArrayList<>();
        for (Notificafionlistdata notification : new Mycontroller(this).showAll()) {
            // A row is the time, a newline, then the message, e.g. "04.12.2026 3:30 PM\nHold";
            // PushTest checks rows by the text after the newline.
            rows.add(notification.getTime() + "\n" + notification.getNoti());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
