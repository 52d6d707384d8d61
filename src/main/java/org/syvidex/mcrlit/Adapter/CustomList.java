package org.syvidex.mcrlit.Adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

/**
 * The pricing fragments' list: one row a plan, showing its name.
 */
public class CustomList extends ArrayAdapter<String> {
    /**
     * Each string in web becomes one plain-text row, in array order.
     */
    public CustomList(Activity context, String[] web) {
        super(context, android.R.layout.simple_list_item_1, web);
    }
}
