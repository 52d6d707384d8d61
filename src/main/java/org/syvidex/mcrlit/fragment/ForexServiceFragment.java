/*
 * Shows a one-row list for the CLASSIC FOREX service and, when that row is tapped, opens a themed
 * dialog with the service title and a fixed description of currency futures. onCreateView inflates
 * the layout, binds CustomList1 to the web array and installs the click listener. The listener
 * inflates dialog_demo1, fills its two text views through the shared fields and shows the dialog.
 * The Ok and Cancel listeners are empty, so each button only closes the dialog, and both labels
 * are turned white once the dialog is on screen.
 */
package org.syvidex.mcrlit.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class ForexServiceFragment extends Fragment {

    ListView list;
    /**
     * Set on each tap to the text views of the dialog being opened.
     */
    TextView textView,textview1;

    /**
     * Only one entry, so case 0 is the only position the listener handles.
     */
    String[] web = {
            "CLASSIC FOREX",

    } ;



    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; returned for the framework to attach to the container.
        View v = inflater.inflate(R.layout.forexservice,null);


        CustomList1 adapter = new CustomList1(getActivity(), web);
        list=v.findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0:


                        AlertDialog.Builder ab = new AlertDialog.Builder(getActivity(), R.style.DialogeTheme);
                        // v2 is the dialog's own view, separate from the fragment view v.
                        final View v2 = inflater.inflate(R.layout.dialog_demo1, null);
                        ab.setView(v2);
                        textView = v2.findViewById(R.id.text);
                        textview1 = v2.findViewById(R.id.text1);
                        textView.setText("CLASSIC FOREX");
                        textview1.setText("Currency future is a transferable futures contract that specified that the price at which a particular currency could get sold at a future date. This  exchange would allow its investors to hedge against their foreign exchange risk. It happens between markets on a daily basis and investors are free to exit their obligation to buy or sell the currency well ahead of the delivery date of the contract. With the help of currency futures, price of the Currency Market get determined when contract gets signed just as it happens in the forex market.  In this service  we offer 1 sure call per day.");



                        // Empty listener; the dialog closes by itself after Ok or Cancel is
                        // pressed.
                        ab.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }

                        });

                        ab.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        // The dialog is shown before getButton is called, since the buttons exist
                        // only after show; otherwise the lookups would return null.
                        final AlertDialog alert2 = ab.create();
                        alert2.show();
                        Button buttonbackground3 = alert2.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonbackground3.setTextColor(Color.WHITE);
                        Button buttonbackground4 = alert2.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonbackground4.setTextColor(Color.WHITE);
                        break;

                }
            }
        });


        return v;
    }
}
