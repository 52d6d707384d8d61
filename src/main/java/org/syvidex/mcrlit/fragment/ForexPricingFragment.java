/*
 * Lists a single forex plan and, on a tap, opens a dialog with the plan's name and price, a Cancel
 * button and a pay button. The pay button dismisses the dialog held in the alert field, then calls
 * SendtoPayment. SendtoPayment starts the MoneycliassicPayment activity with the amount and
 * product as string extras, stored under the names held in Amount and Product. alert is assigned
 * only when the dialog is shown, so the pay listener depends on the dialog having been opened by
 * this same tap.
 */
package org.syvidex.mcrlit.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import org.syvidex.mcrlit.Adapter.CustomList;
import org.syvidex.mcrlit.Home.MoneycliassicPayment;
import org.syvidex.mcrlit.R;

public class ForexPricingFragment extends Fragment {
    ListView list;
    /**
     * One row, so position 0 is the only case the click switch can receive.
     */
    String[] web = {
            "Classic Forex",

    } ;
    Button   bt1, bt2, bt3, bt4, bt5;
    TextView text,text1,text2,text3,text4;
    AlertDialog alert;
    /**
     * Extra names that SendtoPayment writes the amount and product under.
     */
    String Amount = "amount";
    String Product = "product";
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.forex_price_fragment,null);



        CustomList adapter = new CustomList(getActivity(), web);
        list=v.findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0:
                        AlertDialog.Builder ab = new AlertDialog.Builder(getActivity(), R.style.DialogeTheme);

                        final View v = inflater.inflate(R.layout.dialog_demo,null);
                        ab.setView(v);

                        // These views belong to the dialog layout just inflated, not to the
                        // fragment's own view.
                        text = v.findViewById(R.id.dialog_titile);
                        text1 = v.findViewById(R.id.dialog_tv);
                        // The pay action is a button inside the custom layout, not a dialog
                        // button, so its listener dismisses the dialog itself.
                        bt1 = v.findViewById(R.id.dialog_neutral_btn);

                        text.setText("ClASSIC FOREX");
                        text1.setText("01 MONTH 2000/- PAY");

                        ab.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Dismisses explicitly; an AlertDialog button would also close it
                                // after the click.
                                dialog.dismiss();
                            }
                        });

                        bt1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is dismissed before the payment screen starts, so it
                                // is not left open behind it.
                                alert.dismiss();

                                // The amount goes as the string "2000", the same figure shown in
                                // text1, not as a number.
                                SendtoPayment("2000","ClASSIC FOREX");

                            }

                        });
                        // ab.show() builds and shows in one call; the dialog is kept so that bt1
                        // can close it.
                        alert = ab.show();

                        break;



                }

            }
        });
        return v;
    }
    private void SendtoPayment(String amount, String product) {

        // Explicit intent built from the hosting activity; both arguments are added unchanged as
        // string extras.
        Intent intent = new Intent(getActivity(), MoneycliassicPayment.class);
        intent.putExtra(Amount,amount);
        intent.putExtra(Product,product);
        startActivity(intent);
    }
}
