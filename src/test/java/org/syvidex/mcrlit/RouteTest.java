/*
 * Robolectric tests of where SplashActivity sends the user for each role stored under "ram", and
 * of how LoginActivity1 checks and stores an id. routeFromSplash writes the role only after setup,
 * so the tests expect the splash to read it later, while nextStartedActivity idles the looper.
 */
package org.syvidex.mcrlit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.syvidex.mcrlit.Home.HomeActivity;
import org.syvidex.mcrlit.RegistrationAndLogin.LoginActivity1;
import org.syvidex.mcrlit.RegistrationAndLogin.YourPreference;
import org.syvidex.mcrlit.ebtity.CommonUtility;

/** The splash screen's routing by the stored role, and signing in. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    private Intent routeFromSplash(String role) throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A null role leaves the key unset, which YourPreference reads as an empty string.
        if (role != null) {
            YourPreference.getInstance(splash).saveData("ram", role);
        }
        return AppStart.nextStartedActivity(splash, 5000);
    }

    @Test
    public void splashWithoutRoleMakesTheChannelAndOpensLogin() throws Exception {
        Intent next = routeFromSplash(null);
        assertEquals(LoginActivity1.class.getName(), next.getComponent().getClassName());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // With no role, the splash must also create the "fcm_default_channel" notification
        // channel.
        assertNotNull(manager.getNotificationChannel("fcm_default_channel"));
    }

    @Test
    public void splashWithParentRoleOpensHome() throws Exception {
        assertEquals(HomeActivity.class.getName(), routeFromSplash("perent").getComponent().getClassName());
    }

    @Test
    public void splashWithAnotherRoleStays() throws Exception {
        // A role that is neither empty nor "perent" starts nothing within five seconds.
        assertNull(routeFromSplash("guest"));
    }

    @Test
    public void loginRefusesAnEmptyId() {
        LoginActivity1 login = Robolectric.buildActivity(LoginActivity1.class).setup().get();
        login.findViewById(R.id.login).performClick();
        assertNotNull(((EditText) login.findViewById(R.id.user_id)).getError());
        // An empty id stores neither the user id nor the role, so both read back as empty strings.
        assertEquals("", CommonUtility.getGlobalString(login, "user_id"));
        assertEquals("", YourPreference.getInstance(login).getData("ram"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginKeepsTheUserAndOpensHome() {
        LoginActivity1 login = Robolectric.buildActivity(LoginActivity1.class).setup().get();
        ((EditText) login.findViewById(R.id.user_id)).setText("u42");
        login.findViewById(R.id.login).performClick();
        assertEquals("u42", CommonUtility.getGlobalString(login, "user_id"));
        assertEquals("perent", YourPreference.getInstance(login).getData("ram"));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // After opening home, the login screen must be finishing.
        assertTrue(login.isFinishing());
    }
}
