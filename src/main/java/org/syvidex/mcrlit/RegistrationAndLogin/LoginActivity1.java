/*
 * Sign-in screen that takes a user id, stores it, marks the role and opens home. A blank id only
 * sets an error on the field; it stores nothing and opens nothing.
 */
package org.syvidex.mcrlit.RegistrationAndLogin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.syvidex.mcrlit.Home.HomeActivity;
import org.syvidex.mcrlit.R;
import org.syvidex.mcrlit.ebtity.CommonUtility;

public class LoginActivity1 extends AppCompatActivity {
    EditText userId;
    Button login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        userId = findViewById(R.id.user_id);
        login = findViewById(R.id.login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the trim, an id of only spaces counts as empty.
                String id = userId.getText().toString().trim();
                if (id.isEmpty()) {
                    // The return keeps both stores unchanged, so RouteTest reads both keys back as
                    // empty.
                    userId.setError(getString(R.string.user_id_required));
                    return;
                }
                // RetingActivity reads the id back; SplashActivity routes "perent" straight home.
                CommonUtility.setGlobalString(LoginActivity1.this, "user_id", id);
                // The role is written through YourPreference, a separate preferences file from the
                // one CommonUtility uses for the id.
                YourPreference.getInstance(LoginActivity1.this).saveData("ram", "perent");
                startActivity(new Intent(LoginActivity1.this, HomeActivity.class));
                // finish takes the login screen off the back stack, so pressing back from home
                // does not return here.
                finish();
            }
        });
    }
}
