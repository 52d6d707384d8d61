/*
 * Robolectric tests of the home screen, its six tabbed pages, the plan dialogs, payment and the
 * rating screen, run against a local AppServer started once for the class. The server answers
 * market requests from a JSON file and writes each review it receives into a temp file. The system
 * property points Network at this server and is cleared at the end. tapFirstPlan selects a page
 * and clicks its first row so a test can read the dialog that row opens. Tests that wait on
 * background work idle the main looper in a loop with a deadline.
 */
package org.syvidex.mcrlit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.syvidex.mcrlit.Home.HomeActivity;
import org.syvidex.mcrlit.Home.MoneycliassicPayment;
import org.syvidex.mcrlit.Home.RetingActivity;
import org.syvidex.mcrlit.ebtity.CommonUtility;
import org.syvidex.mcrlit.ebtity.Network;
import org.syvidex.mcrlit.fragment.CommodityPricingFragment;
import org.syvidex.mcrlit.fragment.CommodityServiceFragment;
import org.syvidex.mcrlit.fragment.EquityPricingFragment;
import org.syvidex.mcrlit.fragment.EquityServiceFragment;
import org.syvidex.mcrlit.fragment.ForexPricingFragment;
import org.syvidex.mcrlit.fragment.ForexServiceFragment;

import appserver.AppServer;
import paymentgateway.PaymentGateway;

/** Home, plan descriptions, priced plans, payment and rating, with the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Tab titles in the order the tabs array must give them; the entry at the same index in PAGES
     * is the fragment class expected behind that tab.
     */
    private static final String[] TABS = {"Equity Services", "Commodity Services", "Forex Services",
            "Equity Pricing", "Commodity Pricing", "Forex Pricing"};
    private static final Class<?>[] PAGES = {EquityServiceFragment.class, CommodityServiceFragment.class,
            ForexServiceFragment.class, EquityPricingFragment.class, CommodityPricingFragment.class,
            ForexPricingFragment.class};
    private static AppServer server;
    /**
     * Temp file the server writes posted reviews into; the submit test expects exactly its one
     * line there.
     */
    private static Path reviews;

    @BeforeClass
    public static void startServer() throws Exception {
        reviews = Files.createTempFile("reviews", ".txt");
        // Port 0 lets the system pick a free port, which server.port() then reports.
        server = new AppServer(0, Paths.get("stubs/server/market.json"), reviews);
        // Network.url reads this property on each call, so from here every request the app makes
        // goes to the local server.
        System.setProperty(Network.SERVER_PROPERTY, "http://127.0.0.1:" + server.port() + "/api/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the property gives Network its built-in address again for any later test class.
        System.clearProperty(Network.SERVER_PROPERTY);
    }

    private static void idle() {
        // Runs everything queued on the main looper, such as fragment transactions and AsyncTask
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the page of the given tab and taps the first plan of its list. */
    private static AlertDialog tapFirstPlan(HomeActivity home, int tab) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(tab).select();
        // Idling lets the pager attach the selected page's fragment so the loop below can find it.
        idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // The fragment manager can also hold neighbouring pages, so the class from PAGES picks
            // this tab's page.
            if (fragment.getClass() == PAGES[tab]) {
                ((ListView) fragment.getView().findViewById(R.id.list)).performItemClick(null, 0, 0);
            }
        }
        idle();
        // The item click's dialog is the latest one shown; the cast expects an
        // android.app.AlertDialog.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void homeHasTheSixTabsInPageOrderAndRatingInItsMenu() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabs);
        ViewPager pager = home.findViewById(R.id.pager);
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) pager.getAdapter();
        assertNotNull(home.getSupportActionBar());
        // The tab count and the page count must both be six, and each index must pair a title with
        // its fragment.
        assertEquals(TABS.length, tabs.getTabCount());
        assertEquals(TABS.length, pages.getCount());
        for (int i = 0; i < TABS.length; i++) {
            assertEquals(TABS[i], tabs.getTabAt(i).getText());
            assertEquals(PAGES[i], pages.getItem(i).getClass());
        }
        // Selecting the tab must move the pager before any idling, which checks the tab-to-pager
        // listener.
        tabs.getTabAt(4).select();
        assertEquals(4, pager.getCurrentItem());
        idle();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.rate, 0);
        // getNextStartedActivity records the start without running the rating screen.
        assertEquals(RetingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheServersMarketRowsWithArrowsBySign() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView market = home.findViewById(R.id.market);
        // Waits up to five seconds, idling the looper, until onPostExecute sets the adapter.
        for (long end = System.currentTimeMillis() + 5000; market.getAdapter() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(2, market.getAdapter().getItemCount());
        // Expected rows in adapter order; they must match the server's market file field by field.
        String[][] rows = {{"NIFTY 50", "24350.10", "-110.25", "-0.45"}, {"NIFTY BANK", "52100.40", "215.80", "0.42"}};
        // A negative change gets the down arrow and a positive one the up arrow: -110.25 gives
        // down and 215.80 gives up.
        int[] arrows = {R.drawable.ic_down_arrow, R.drawable.ic_up_arrow};
        for (int i = 0; i < rows.length; i++) {
            android.view.View row = market.findViewHolderForAdapterPosition(i).itemView;
            int[] ids = {R.id.name, R.id.lastprice, R.id.change, R.id.pChange};
            for (int j = 0; j < ids.length; j++) {
                assertEquals(rows[i][j], ((TextView) row.findViewById(ids[j])).getText().toString());
            }
            // getCreatedFromResId tells which drawable resource the arrow image was loaded from.
            assertEquals(arrows[i], shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingAServicePlanShowsItsDescription() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String[] plans = {"CLASSIC CASH", "CLASSIC MCX", "CLASSIC FOREX"};
        // Tabs 0 to 2 are the service pages; their dialogs show a plan name and a non-empty
        // description.
        for (int tab = 0; tab < 3; tab++) {
            AlertDialog dialog = tapFirstPlan(home, tab);
            assertEquals(plans[tab], ((TextView) dialog.findViewById(R.id.text)).getText().toString());
            assertTrue(((TextView) dialog.findViewById(R.id.text1)).getText().length() > 0);
            assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            // The negative button is checked only for its white text colour.
            assertEquals(Color.WHITE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getCurrentTextColor());
            dialog.dismiss();
        }
    }

    @Test
    public void payOnAPriceDialogOpensPaymentWithAmountAndProduct() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Titles exactly as the pricing dialogs show them, spelling included.
        String[] plans = {"CLASSIC CASH", "CLASSIC MCX", "ClASSIC FOREX"};
        for (int tab = 3; tab < 6; tab++) {
            AlertDialog dialog = tapFirstPlan(home, tab);
            assertEquals(plans[tab - 3], ((TextView) dialog.findViewById(R.id.dialog_titile)).getText().toString());
            // Each first plan is the one-month 2000 plan; its PAY button must pass the bare amount
            // "2000".
            assertEquals("01 MONTH 2000/- PAY", ((TextView) dialog.findViewById(R.id.dialog_tv)).getText().toString());
            // The neutral button starts the payment screen with amount and product extras.
            dialog.findViewById(R.id.dialog_neutral_btn).performClick();
            Intent payment = shadowOf(home).getNextStartedActivity();
            assertEquals(MoneycliassicPayment.class.getName(), payment.getComponent().getClassName());
            assertEquals("2000", payment.getStringExtra("amount"));
            assertEquals(plans[tab - 3], payment.getStringExtra("product"));
            // Each tab's dialog is closed before the next tab opens its own.
            dialog.dismiss();
        }
    }

    @Test
    public void paymentShowsThePlanAndAnswersUnpaidUnlessTheTestSetsPaid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoneycliassicPayment.class)
                .putExtra("amount", "2000").putExtra("product", "CLASSIC MCX");
        MoneycliassicPayment payment = Robolectric.buildActivity(MoneycliassicPayment.class, intent).setup().get();
        TextView status = payment.findViewById(R.id.status);
        assertEquals("CLASSIC MCX", ((TextView) payment.findViewById(R.id.product)).getText().toString());
        assertEquals("2000", ((TextView) payment.findViewById(R.id.amount)).getText().toString());
        payment.findViewById(R.id.pay).performClick();
        // PaymentGateway answers unpaid until answerPaid(true) has been called.
        assertEquals(payment.getString(R.string.unpaid), status.getText().toString());
        PaymentGateway.answerPaid(true);
        try {
            payment.findViewById(R.id.pay).performClick();
            assertEquals(payment.getString(R.string.paid), status.getText().toString());
        } finally {
            // Resetting in finally keeps the paid answer from reaching later tests, even when the
            // assert fails.
            PaymentGateway.answerPaid(false);
        }
    }

    @Test
    public void submittingARatingPostsItAndReturnsHome() throws Exception {
        // RetingActivity reads the user id stored under "user_id", the key LoginActivity1 writes.
        CommonUtility.setGlobalString(RuntimeEnvironment.getApplication(), "user_id", "u42");
        RetingActivity rating = Robolectric.buildActivity(RetingActivity.class).setup().get();
        ((RatingBar) rating.findViewById(R.id.ratingBar1)).setRating(4);
        ((EditText) rating.findViewById(R.id.text)).setText("Useful calls");
        rating.findViewById(R.id.submitDetails).performClick();
        // The review is posted off the main thread, so this polls until home is started.
        Intent next = AppStart.nextStartedActivity(rating, 5000);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The server got one body with the id, the text and the rating as a decimal string: a
        // rating of 4 gives "4.0".
        assertEquals(List.of("{\"id\":\"u42\",\"reviews\":\"Useful calls\",\"rating\":\"4.0\"}"), Files.readAllLines(reviews));
        assertTrue(rating.isFinishing());
    }

    @Test
    public void aRatingTheServerNeverGotIsReportedAndTheScreenStays() throws Exception {
        // Binding to port 0 and closing the socket yields a free port with nothing listening, so
        // the post is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // setProperty returns the previous value, the local server's address, which the finally
        // block puts back.
        String running = System.setProperty(Network.SERVER_PROPERTY, "http://127.0.0.1:" + closedPort + "/api/");
        try {
            RetingActivity rating = Robolectric.buildActivity(RetingActivity.class).setup().get();
            ((EditText) rating.findViewById(R.id.text)).setText("Kept on screen");
            rating.findViewById(R.id.submitDetails).performClick();
            // Nothing starts within three seconds; instead a toast reports the failure, and the
            // screen stays with the typed text.
            assertNull(AppStart.nextStartedActivity(rating, 3000));
            assertEquals(rating.getString(R.string.review_not_sent), ShadowToast.getTextOfLatestToast());
            assertFalse(rating.isFinishing());
            assertEquals("Kept on screen", ((EditText) rating.findViewById(R.id.text)).getText().toString());
        } finally {
            System.setProperty(Network.SERVER_PROPERTY, running);
        }
    }

    @Test
    public void ratingsUpArrowReturnsHome() {
        RetingActivity rating = Robolectric.buildActivity(RetingActivity.class).setup().get();
        Toolbar toolbar = rating.findViewById(R.id.toolbar);
        // The up arrow is the toolbar's ImageButton; clicking it must start home and finish the
        // rating screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(HomeActivity.class.getName(), shadowOf(rating).getNextStartedActivity().getComponent().getClassName());
        assertTrue(rating.isFinishing());
    }
}
