/*
 * Shows a list of two commodity services and, on a tap, an information dialog describing the
 * chosen one. onCreateView sets up the list with CustomList1 and a click listener. Each click
 * inflates dialog_demo1, writes a title and a hard-coded description into it, and adds Ok and
 * Cancel buttons. It then shows the dialog and colours both buttons white. Nothing is stored or
 * sent; the dialogs only display text.
 */
package org.syvidex.mcrlit.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.syvidex.mcrlit.Adapter.CustomList1;
import org.syvidex.mcrlit.R;

public class CommodityServiceFragment extends Fragment {

    ListView list;
    /**
     * These are reassigned on every click to the views of the newest dialog; no other method here
     * reads them.
     */
    TextView textView , textView1;
    /**
     * Row order sets the click positions: 0 is MCX and 1 is NCDEX, matching the switch cases.
     */
    String[] web = {

            "CLASSIC MCX",
            "CLASSIC NCDEX"


    } ;



    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v=inflater.inflate(R.layout.commodityservice, null);

        CustomList1 adapter = new CustomList1(getActivity(),web);
        list=v.findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only positions 0 and 1 have cases, which covers both rows.
                switch(position)
                {
                    case 0:
                        AlertDialog.Builder ab2 = new AlertDialog.Builder(getActivity(),R.style.DialogeTheme);
                        View v2= inflater.inflate(R.layout.dialog_demo1, null);

                        // The custom view fills the dialog body, while the Ok and Cancel buttons
                        // come from the builder.
                        ab2.setView(v2);

                        textView= v2.findViewById(R.id.text);
                        textView1 = v2.findViewById(R.id.text1);
                        textView .setText("CLASSIC MCX");
                        textView1.setText("Classic MCX refers to investment in the commodity market by high net worth individuals, who are capable of investing a large volume of money in the commodity market. Their rights and operations are to be secured carefully as their operations are risky and they invest a real load of fortune in the commodity exchange. The details on our service are offered later, now a little more detail on the Multi commodity exchange market. We also offer In this service  1 sure call per day for our clients.");
                        // The handlers are empty because a builder button dismisses the dialog on
                        // its own after its listener returns.
                        ab2.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        ab2.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }

                        });
                        // create() then show() is used instead of builder.show() so the
                        // AlertDialog object is kept for the getButton calls below.
                        AlertDialog alert3 = ab2.create();
                        alert3.show();

                        // getButton returns the buttons only after show() has built the dialog's
                        // views; called earlier it gives null, and setTextColor would then throw.
                        Button b3 = alert3.getButton(DialogInterface.BUTTON_NEGATIVE);
                        b3.setTextColor(Color.WHITE);
                        Button b4 = alert3.getButton(DialogInterface.BUTTON_POSITIVE);
                        b4.setTextColor(Color.WHITE);
                        break;

                    // Same steps as case 0 with the NCDEX title and text. Its local names differ
                    // because all cases of one switch share a single scope.
                    case 1:
                        AlertDialog.Builder ab = new AlertDialog.Builder(getActivity(),R.style.DialogeTheme);
                        View v = inflater.inflate(R.layout.dialog_demo1, null);

                        ab.setView(v);

                        textView= v.findViewById(R.id.text);
                        textView1 = v.findViewById(R.id.text1);
                        textView .setText("CLASSIC NCDEX");
                        // The spaces between words sit inside the literals, so editing the ends of
                        // a piece can merge words.
                        textView1.setText("As NCDEX stands " +
                                "for national commodity and derivatives exchange of India limited. " +
                                "It is an online Commodity Market exchange The classic NCDEX  serves as a " +
                                "commodity exchange platform for all participants to trade in their " +
                                "commodity derivatives although commodity exchange in the country that " +
                                "is been regulated by forward markets commission and offers trading in at least " +
                                "31 non-agricultural and agricultural commodities. is by far the only." +
                                " We also offer In this service  1 sure call per day for our clients.");
                        ab.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        ab.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }

                        });
                        AlertDialog alert = ab.create();
                        alert.show();

                        Button b1 = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                        b1.setTextColor(Color.WHITE);
                        Button b2 = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                        b2.setTextColor(Color.WHITE);
                        break;
                }
            }
        });

        // Returns the list layout; the v declared inside case 1 belongs to the listener method and
        // does not change this one.
        return v;
    }
}
