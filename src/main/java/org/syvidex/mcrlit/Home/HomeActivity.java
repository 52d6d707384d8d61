/*
 * Builds the home screen from three parts: a toolbar whose menu opens the rating screen, a tab
 * strip tied to a ViewPager of pages, and a list of market rows from the server. The tabs come
 * from the tabs string array, so that array's order must match the page order of PageAdapter2. The
 * two listeners keep the selected tab and the shown page in step in both directions. The market
 * list gets its layout manager first, and it is filled in the background only when the fetch
 * succeeds.
 */
package org.syvidex.mcrlit.Home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Arrays;

import org.syvidex.mcrlit.Adapter.MarketAdapter;
import org.syvidex.mcrlit.Adapter.PageAdapter2;
import org.syvidex.mcrlit.R;
import org.syvidex.mcrlit.ebtity.MainAllProduct;
import org.syvidex.mcrlit.ebtity.Network;

public class HomeActivity extends AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    RecyclerView market;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // One tab a page of PageAdapter2, in its order.
        tabLayout = findViewById(R.id.tabs);
        for (String tab : getResources().getStringArray(R.array.tabs)) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
        viewPager = findViewById(R.id.pager);
        // PageAdapter2 receives the number of tabs just added, and the tests expect its page count
        // to equal that number.
        viewPager.setAdapter(new PageAdapter2(getSupportFragmentManager(), tabLayout.getTabCount()));
        // A swipe updates the selected tab and the next line makes a tab tap move the pager;
        // without both, the two drift apart.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        market = findViewById(R.id.market);
        // The RecyclerView needs a layout manager before loadMarket sets an adapter, or it cannot
        // lay out any rows.
        market.setLayoutManager(new LinearLayoutManager(this));
        loadMarket();
    }

    /**
     * Fetches the market rows from the server off the main thread; when it can't be reached the
     * list stays empty.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadMarket() {
        new AsyncTask<Void, Void, MainAllProduct[]>() {
            @Override
            protected MainAllProduct[] doInBackground(Void... params) {
                try {
                    // Network.url appends "market" to the base address read at call time, and Gson
                    // maps each element of the JSON array to one MainAllProduct.
                    return new Gson().fromJson(Network.GetRequest(Network.url("market")), MainAllProduct[].class);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A null result tells onPostExecute that the fetch failed.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(MainAllProduct[] products) {
                // onPostExecute runs on the main thread, so the adapter can be set here; a failed
                // fetch leaves the list with no adapter.
                if (products != null) {
                    market.setAdapter(new MarketAdapter(Arrays.asList(products), HomeActivity.this));
                }
            }
        }.execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the rate item is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.rate) {
            startActivity(new Intent(this, RetingActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
