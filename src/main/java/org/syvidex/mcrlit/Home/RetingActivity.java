/*
 * Collects a star rating and a text review, posts them with the stored user id as JSON to the
 * reviews endpoint on a background thread, then returns to HomeActivity. The submit button copies
 * the widgets into the review and rating fields and calls sendReview. The toolbar's back arrow
 * goes home without sending anything.
 */
package org.syvidex.mcrlit.Home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.JsonObject;

import java.io.IOException;

import org.syvidex.mcrlit.R;
import org.syvidex.mcrlit.ebtity.CommonUtility;
import org.syvidex.mcrlit.ebtity.Network;

public class RetingActivity extends AppCompatActivity {

    RatingBar    ratingbar1;
    EditText     text;
    RelativeLayout  relativeLayout;
    Button       button;
    String review;
    String rating;
    String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.retingbar);


        ratingbar1 = findViewById( R.id.ratingBar1 );
        text = findViewById( R.id.text );
        button= findViewById( R.id.submitDetails );
        // Read once when the screen is created, so every submission from this screen sends the
        // same id.
        user_id = CommonUtility.getGlobalString(this, "user_id");
        relativeLayout=findViewById( R.id.layout );
        button.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              review = text.getText().toString();
              // getRating returns a float, so the rating is sent as text such as "3.5" or "4.0".
              rating = String.valueOf(ratingbar1.getRating());
              // Each tap starts its own request.
              sendReview(review, rating);
              }
        } );



        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Starts HomeActivity and finishes this screen, so back from home does not return
              // here.
              Intent i=new Intent(RetingActivity.this,HomeActivity.class);
              startActivity(i);
              finish();
            }
        });

    }

    /**
     * Builds and posts the JSON body off the UI thread, then shows the outcome on the UI thread in
     * onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    private void sendReview(String review, String rating) {
        AsyncTask<String, Void, String> reviewTask = new AsyncTask<String, Void, String>() {

            @Override
            protected String doInBackground(String... path) {
                // Stays null when PostRequest throws an IOException, which onPostExecute reads as
                // failure.
                String results = null;
                JsonObject jsonObject = new JsonObject();
                // For example, a 4-star review "Great" sends
                // {"id":…,"reviews":"Great","rating":"4.0"}.
                jsonObject.addProperty("id", user_id);
                jsonObject.addProperty("reviews", review);
                jsonObject.addProperty("rating", rating);
                String jsonString = jsonObject.toString();
                try {
                    results = Network.PostRequest(Network.url("reviews"),
                            jsonString);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return results;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // Only a null result counts as failure; any non-null response is taken as success
                // without looking at its content.
                if (s == null) {
                    Toast.makeText(RetingActivity.this, R.string.review_not_sent, Toast.LENGTH_LONG).show();
                    return;
                }
                Intent i=new Intent(RetingActivity.this,HomeActivity.class);
                startActivity(i);
                finish();
            }
        };
        // doInBackground ignores this argument.
        reviewTask.execute("");
    }


}
