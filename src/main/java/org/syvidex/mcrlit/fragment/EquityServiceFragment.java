/*
 * Shows a list of three equity service names and, when one is tapped, opens a themed dialog with
 * that service's title and a fixed description. onCreateView inflates the layout, binds
 * CustomList1 to the web array, and installs a click listener that switches on the row position to
 * pick the text. Positions 0, 1 and 2 match web[0], web[1] and web[2] in order. Each case builds a
 * new dialog from the same dialog_demo1 layout and points the shared textView and textView1 fields
 * at that dialog's views, so after a tap the fields refer to the dialog opened last.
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

public class EquityServiceFragment  extends Fragment {
    ListView list;
    /**
     * Reassigned on every tap to the title and body views of the dialog being opened; they carry
     * nothing from one tap to the next.
     */
    TextView textView,textView1;


    /**
     * Row labels given to CustomList1; each label's index is the position the click switch tests,
     * so adding or reordering entries needs a matching case.
     */
    String[] web = {
            "CLASSIC CASH",
            "CLASSIC FUTURE",
            "CLASSIC OPTION"

    } ;



    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent view; the fragment returns this view and the framework attaches
        // it to the container.
        View view = inflater.inflate(R.layout.equityservice,null);

        CustomList1 adapter = new CustomList1(getActivity(), web);
        list=view.findViewById(R.id.list);
        // The adapter must be set before any row exists to be tapped; the listener below only
        // reacts to rows this adapter supplies.
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position is the index of the tapped row; a value outside 0 to 2 matches no case
                // and nothing opens.
                switch (position) {
                    case 0:


                        // inflater is the parameter of onCreateView, usable here because it is
                        // declared final.
                        AlertDialog.Builder ab = new AlertDialog.Builder(getActivity(), R.style.DialogeTheme);
                        final View v = inflater.inflate(R.layout.dialog_demo1, null);
                        ab.setView(v);
                        // The ids are looked up in the freshly inflated v, so these calls must
                        // come after inflate and before setText.
                        textView = v.findViewById(R.id.text);
                        textView1 = v.findViewById(R.id.text1);
                        textView.setText("CLASSIC CASH");
                        textView1.setText("Cash services has been specifically designed for esteemed HNI Traders, brokers and sub brokers who trade the stock exchange with high volume of money. Clients would be offered with both offline and online support along with individual executive assistance to help them enjoy maximum returns for their big investments. This categorization of investors is important as high net worth individuals qualify for a differently managed investment accounts and not regular mutual funds. In this service  we offer 1 sure call per day.");

                        // Both button listeners are empty: an AlertDialog closes itself after a
                        // button click, so Ok and Cancel each simply dismiss it.
                        ab.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {


                            }
                        });

                        ab.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        // getButton only returns the buttons once the dialog has been shown, so
                        // show must run first; in the other order buttonbackground would be null
                        // and setTextColor would throw.
                        final AlertDialog alert11 = ab.create();
                        alert11.show();
                        Button buttonbackground = alert11.getButton(DialogInterface.BUTTON_NEGATIVE);
                        // Both button labels are turned white after showing, overriding whatever
                        // colour the theme gives them.
                        buttonbackground.setTextColor(Color.WHITE);
                        Button buttonbackground1 = alert11.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonbackground1.setTextColor(Color.WHITE);
                        break;

                    case 1:

                        // Same steps as case 0 with the CLASSIC FUTURE title and text, each with
                        // its own builder and inflated view.
                        AlertDialog.Builder ab1 = new AlertDialog.Builder(getActivity(), R.style.DialogeTheme);
                        final View v1 = inflater.inflate(R.layout.dialog_demo1, null);
                        ab1.setView(v1);
                        textView = v1.findViewById(R.id.text);
                        textView1 = v1.findViewById(R.id.text1);
                        textView.setText("CLASSIC FUTURE");
                        textView1.setText("Classic future package offers tips for trading stocks in their future segment. This  option is for high net worth customers and traders who enter the market with an initial investment of Rs.1, 00,000 or more. We also offer In this service  1 sure call per day for our clients to trade at stock futures and strive to maintain best accuracy with this package.");
                        ab1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {


                            }
                        });

                        ab1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        final AlertDialog alert12 = ab1.create();
                        // As in case 0, show comes before the getButton calls below.
                        alert12.show();
                        Button buttonbackground12 = alert12.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonbackground12.setTextColor(Color.WHITE);
                        Button buttonbackground11 = alert12.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonbackground11.setTextColor(Color.WHITE);

                        break;

                    case 2:

                        // CLASSIC OPTION dialog, built in the same order as the two cases above.
                        AlertDialog.Builder ab2 = new AlertDialog.Builder(getActivity(), R.style.DialogeTheme);
                        final View v2 = inflater.inflate(R.layout.dialog_demo1, null);
                        ab2.setView(v2);
                        textView = v2.findViewById(R.id.text);
                        textView1 = v2.findViewById(R.id.text1);
                        textView.setText("CLASSIC OPTION");
                        textView1.setText("Accordingly Trading in options are not an investment but are used as safe speculative instrument used for short term trading. There are few strategies to be followed while trading with stocks options especially for high net worth investors as We deal with a great deal of money, though options is an excellent opportunity to make huge profits for small traders in India.");


                        ab2.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {


                            }
                        });

                        ab2.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        final AlertDialog alert3 = ab2.create();
                        // The dialog is shown before its buttons are fetched, for the same reason
                        // as in case 0.
                        alert3.show();
                        Button buttonbackground3 = alert3.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonbackground3.setTextColor(Color.WHITE);
                        Button buttonbackground4 = alert3.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonbackground4.setTextColor(Color.WHITE);

                        break;
                }
            }
        });

        // The listener stays attached to this view's list for as long as the view exists.
        return view;
    }


}
