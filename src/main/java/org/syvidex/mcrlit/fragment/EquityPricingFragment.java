/*
 * Shows a list of three equity plans and, on a tap, a priced dialog whose pay button sends the
 * amount and plan name to MoneycliassicPayment. onCreateView fills the list through CustomList and
 * installs a click listener. Each case inflates dialog_demo, sets title and price text, and wires
 * Cancel and the pay button. It then shows the dialog and keeps it in the alert field. The pay
 * listener dismisses that dialog and calls SendtoPayment, which packs both values into extras.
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

public class EquityPricingFragment extends Fragment {
    ListView list;
    Button bt1,bt2,bt3,bt4,bt5;
    TextView text , text1 , text2,text3,text4;
    /**
     * Shared by all three cases and overwritten on each show, so it refers to the latest shown
     * dialog when a pay button is pressed.
     */
    AlertDialog alert;
    /**
     * These are extra keys; MoneycliassicPayment must read the values under these exact names.
     */
    String Amount="amount";
    String Product="product";
    /**
     * Row order fixes the click positions: 0 cash, 1 future, 2 option, matched by the switch cases
     * below.
     */
    String[] web = {

            "CLASSIC CASH",
            "CLASSIC FUTURE",
            "CLASSIC OPTION"

    } ;




    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflated with no parent, so the view returned is the layout's root and the fragment host
        // attaches it.
        View v=inflater.inflate(R.layout.equity, null);

        CustomList adapter = new CustomList(getActivity(),web);
        list=v.findViewById(R.id.list);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0 to 2 cover every row; any other value falls through the switch with
                // no effect.
                switch(position)
                {
                    case 0:
                        AlertDialog.Builder ab2 = new AlertDialog.Builder(getActivity(),R.style.DialogeTheme);
                        View v2 = inflater.inflate(R.layout.dialog_demo, null);

                        ab2.setView(v2);
                        text = v2.findViewById(R.id.dialog_titile);
                        text1 = v2.findViewById(R.id.dialog_tv);
                        bt1=v2.findViewById(R.id.dialog_neutral_btn);
                        text.setText("CLASSIC CASH");
                        // The price text is display only. The amount handed on is the literal in
                        // the SendtoPayment call, so keep the two in step.
                        text1.setText("01 MONTH 2000/- PAY");
                        ab2.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Closes only this dialog; the alert field keeps its reference
                                // until the next show.
                                dialog.dismiss();

                            }

                        });
                        // The pay button lives in the inflated layout, not the builder, so its
                        // listener closes the dialog itself.
                        bt1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // alert is read at click time, after show() below has stored this
                                // dialog in it.
                                alert.dismiss();
                                SendtoPayment("2000","CLASSIC CASH");
                            }
                        });
                        // show() creates, displays and returns the dialog, which is what lets the
                        // pay listener above reach it through alert.
                        alert = ab2.show();
                        break;
                    // Same steps as case 0 for the future plan. Each case uses its own builder and
                    // view names because all cases share one switch scope.
                    case 1:
                        AlertDialog.Builder ab3 = new AlertDialog.Builder(getActivity(),R.style.DialogeTheme);
                        View v3 = inflater.inflate(R.layout.dialog_demo, null);

                        ab3.setView(v3);
                        text = v3.findViewById(R.id.dialog_titile);
                        text1 = v3.findViewById(R.id.dialog_tv);
                        bt1=v3.findViewById(R.id.dialog_neutral_btn);
                        text.setText("CLASSIC FUTURE");
                        text1.setText("01 MONTH 2000/- PAY");
                        ab3.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                            }

                        });
                        bt1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alert.dismiss();
                                SendtoPayment("2000","CLASSIC FUTURE");
                            }
                        });
                        alert = ab3.show();
                        break;
                    // The option plan is built the same way; its pay button forwards CLASSIC
                    // OPTION with an amount of 2000.
                    case 2:
                        AlertDialog.Builder ab10 = new AlertDialog.Builder(getActivity(),R.style.DialogeTheme);
                        View v10 = inflater.inflate(R.layout.dialog_demo, null);

                        ab10.setView(v10);
                        text = v10.findViewById(R.id.dialog_titile);
                        text1 = v10.findViewById(R.id.dialog_tv);
                        bt1=v10.findViewById(R.id.dialog_neutral_btn);
                        text.setText("CLASSIC OPTION");
                        text1.setText("1 MONTH 2000/- PAY");
                        ab10.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                            }

                        });
                        bt1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alert.dismiss();
                                SendtoPayment("2000","CLASSIC OPTION");
                            }
                        });
                        alert = ab10.show();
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
