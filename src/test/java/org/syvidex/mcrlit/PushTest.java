/*
 * Robolectric tests of advisories delivered to MyFirebaseMessagingService: the notification it
 * raises, its saving through Mycontroller, and the list in InvoiceActivvity. A further test covers
 * the token that MyFirebaseInstanceIDService stores. deliver starts the service with the intent
 * Firebase uses, so the service's own message handling runs.
 */
package org.syvidex.mcrlit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.firebase.iid.FirebaseInstanceId;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.syvidex.mcrlit.Sqlkotlindb.controller.Mycontroller;
import org.syvidex.mcrlit.ebtity.Notificafionlistdata;
import org.syvidex.mcrlit.ebtity.SharedPrefManager;

/** Advisories delivered by the Firebase stand-in, the saved list, the device token. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Tests read the notification manager, the store and the token through this application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Delivers a message the way Firebase starts the app's messaging service. */
    private static void deliver(String text) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "advisor").putExtra("message", text);
        // startCommand passes the intent to the created service, with flags 0 and start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private static ListView advisories() {
        InvoiceActivvity invoices = Robolectric.buildActivity(InvoiceActivvity.class).setup().get();
        // InvoiceActivvity sets its ListView as the content view, so the list is the first child
        // of the content frame.
        return (ListView) ((ViewGroup) invoices.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void anAdvisoryIsNotifiedAndSavedWithItsTime() {
        deliver("Buy NIFTY above 24400");
        // The notification is expected under id 1 and on the "appuser" channel.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("appuser", notification.getChannelId());
        assertEquals("Market Advisory", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Buy NIFTY above 24400", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification must open InvoiceActivvity.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(InvoiceActivvity.class.getName(), tap.getComponent().getClassName());
        List<Notificafionlistdata> saved = new Mycontroller(app).showAll();
        assertEquals(1, saved.size());
        assertEquals("Buy NIFTY above 24400", saved.get(0).getNoti());
        // The saved time begins with today's date in dd.MM.yyyy form.
        assertTrue(saved.get(0).getTime().startsWith(new SimpleDateFormat("dd.MM.yyyy").format(new Date())));
    }

    @Test
    public void pastAdvisoriesAreListedNewestFirst() {
        // The empty list at the start depends on this test beginning with no advisories saved.
        assertEquals(0, advisories().getAdapter().getCount());
        deliver("Sell GOLD below 71000");
        deliver("Buy USDINR above 83.20");
        ListView list = advisories();
        assertEquals(2, list.getAdapter().getCount());
        // The later delivery comes first, which checks the newest-first order.
        assertTrue(list.getAdapter().getItem(0).toString().endsWith("\nBuy USDINR above 83.20"));
        assertTrue(list.getAdapter().getItem(1).toString().endsWith("\nSell GOLD below 71000"));
    }

    @Test
    public void aRefreshedTokenIsKept() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                .create().startCommand(0, 1);
        // The refreshed token is read through SharedPrefManager and must equal the one
        // FirebaseInstanceId reports.
        String token = SharedPrefManager.getInstance(app).getDeviceToken();
        assertNotNull(token);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), token);
    }

    @Test
    public void updateRetimesEveryRowWithTheMessageAndRemoveAllEmptiesTheList() {
        Mycontroller controller = new Mycontroller(app);
        controller.addNot(new Notificafionlistdata("01.12.2026 9:15 AM", "Hold"));
        controller.addNot(new Notificafionlistdata("02.12.2026 9:15 AM", "Exit"));
        controller.addNot(new Notificafionlistdata("03.12.2026 9:15 AM", "Hold"));
        // updateNot gives the new time to every row with the same message, so both "Hold" rows
        // change and "Exit" keeps its time.
        controller.updateNot(new Notificafionlistdata("04.12.2026 3:30 PM", "Hold"));
        List<Notificafionlistdata> rows = controller.showAll();
        assertEquals("04.12.2026 3:30 PM", rows.get(0).getTime());
        // "Exit" stays in the middle between the two "Hold" rows.
        assertEquals("02.12.2026 9:15 AM", rows.get(1).getTime());
        assertEquals("04.12.2026 3:30 PM", rows.get(2).getTime());
        controller.removeAll();
        assertEquals(0, controller.showAll().size());
    }
}
