/*
 * Shows a list of two commodity plans and, on a tap, a priced dialog whose pay button hands the
 * amount and plan name to MoneycliassicPayment. onCreateView builds the list and a click listener.
 * Each click builds a dialog from dialog_demo, fills its title and price text, and stores the
 * shown dialog in the alert field. When pressed, the pay button's listener dismisses that dialog
 * and calls SendtoPayment, which sends both values as intent extras.
 */
package org.syvidex.mcrlit.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.syvidex.mcrlit.Adapter.CustomList;
import org.syvidex.mcrlit.Home.MoneycliassicPayment;
import org.syvidex.mcrlit.R;

public class CommodityPricingFragment extends Fragment {
    ListView list;
    Button bt1,bt2,bt3,bt4;
    TextView text , text1 , text2,text3,text4;
    /**
     * Holds the most recently shown dialog; each pay button dismisses whatever this points to when
     * clicked.
     */
    AlertDialog alert;
    /**
     * These are the extra keys for SendtoPayment; the payment screen must read the amount and
     * product under these same names.
     */
    String Amount="amount";
    String Product="product";
    /**
     * Row order sets the click positions: index 0 is MCX and index 1 is NCDEX, matching the switch
     * cases below.
     */
    String[] web = {

            "CLASSIC MCX",
            "CLASSIC NCDEX",


    } ;



    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The layout is inflated without the container, so the returned view is the layout root
        // and the fragment host attaches it.
        View v=inflater.inflate(R.layout.commodity, null);

        CustomList adapter = new CustomList(getActivity(),web);
        list=v.findViewById(R.id.list);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions without a case do nothing; the list has two rows, so only 0 and 1
                // occur.
                switch(position)
                {
                    case 0:
                        final AlertDialog.Builder ab1 = new AlertDialog.Builder(getActivity(),R.style.DialogeTheme);
                        View v1 = inflater.inflate(R.layout.dialog_demo, null);

                        ab1.setView(v1);
                        text = v1.findViewById(R.id.dialog_titile);
                        text1 = v1.findViewById(R.id.dialog_tv);
                        // The pay button comes from the custom layout rather than the dialog
                        // builder, so its listener dismisses the dialog before opening payment.
                        bt1=v1.findViewById(R.id.dialog_neutral_btn);
                        text.setText("CLASSIC MCX");
                        // This text is for display only. The amount sent to payment is the literal
                        // passed to SendtoPayment below, so both must change together.
                        text1.setText("01 MONTH 2000/- PAY");
                        ab1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                            }

                        });
                        bt1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This runs only after a click, by which time ab1.show() below has
                                // returned and set alert to this dialog.
                                alert.dismiss();
                                SendtoPayment("2000","CLASSIC MCX");
                            }
                        });
                        alert = ab1.show();
                        break;
                    // Same steps as case 0 with the NCDEX title; a fresh view is inflated because
                    // each dialog needs its own.
                    case 1:
                        final AlertDialog.Builder ab2 = new AlertDialog.Builder(getActivity(),R.style.DialogeTheme);
                        View v2 = inflater.inflate(R.layout.dialog_demo, null);

                        ab2.setView(v2);
                        text = v2.findViewById(R.id.dialog_titile);
                        text1 = v2.findViewById(R.id.dialog_tv);
                        bt1=v2.findViewById(R.id.dialog_neutral_btn);
                        text.setText("CLASSIC NCDEX");
                        text1.setText("01 MONTH 2000/- PAY");
                        ab2.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                            }

                        });
                        bt1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alert.dismiss();
                                SendtoPayment("2000","CLASSIC NCDEX");
                            }
                        });
                        alert = ab2.show();
                        break;

                }
            }
        });

        return v;
    }

    private void SendtoPayment(String amount, String product) {
        Intent intent=new Intent(getActivity(), MoneycliassicPayment.class);
        intent.putExtra(Amount,amount);
        intent.putExtra(Product,product);
        // Starting an activity from a fragment needs it attached to its host; clicks only arrive
        // while the list is on screen.
        startActivity(intent);
    }
}
