/*
 * Reads the plan and amount from the starting intent once, in onCreate, and shows them. Each tap
 * of pay asks PaymentGateway to charge that same pair and shows the paid or unpaid text it
 * answered.
 */
package org.syvidex.mcrlit.Home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import org.syvidex.mcrlit.R;

import paymentgateway.PaymentGateway;

/**
 * Shows the plan and amount a pricing dialog sent under "amount" and "product", and pays for it
 * through the payment service.
 */
public class MoneycliassicPayment extends AppCompatActivity {
    String amount;
    String product;
    TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Both values are kept in fields because the click listener reads them later.
        amount = getIntent().getStringExtra("amount");
        product = getIntent().getStringExtra("product");
        ((TextView) findViewById(R.id.product)).setText(product);
        ((TextView) findViewById(R.id.amount)).setText(amount);
        status = findViewById(R.id.status);
        findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean paid = PaymentGateway.pay(product, amount);
                // True shows the paid string and false the unpaid one; a repeat tap pays again and
                // overwrites the status.
                status.setText(paid ? R.string.paid : R.string.unpaid);
            }
        });
    }
}
