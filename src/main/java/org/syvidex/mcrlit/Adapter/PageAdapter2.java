/*
 * Supplies pager pages by tab position. Positions 0 to 2 give the equity, commodity and forex
 * service fragments, and 3 to 5 give the matching pricing fragments. The caller fixes the page
 * count, and FragmentStatePagerAdapter calls getItem whenever it needs a fresh fragment for a
 * page.
 */
package org.syvidex.mcrlit.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import org.syvidex.mcrlit.fragment.CommodityPricingFragment;
import org.syvidex.mcrlit.fragment.CommodityServiceFragment;
import org.syvidex.mcrlit.fragment.EquityPricingFragment;
import org.syvidex.mcrlit.fragment.EquityServiceFragment;
import org.syvidex.mcrlit.fragment.ForexPricingFragment;
import org.syvidex.mcrlit.fragment.ForexServiceFragment;

public class PageAdapter2 extends FragmentStatePagerAdapter {
    /**
     * Must not exceed 6, since getItem has fragments only for positions 0 to 5.
     */
    int mNumOfTabs;

    public PageAdapter2(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new EquityServiceFragment();
                break;
            case 1:
                fragment = new CommodityServiceFragment();
                break;
            case 2:
                fragment = new ForexServiceFragment();
                break;
            case 3:
                fragment = new EquityPricingFragment();
                break;
            case 4:
                fragment = new CommodityPricingFragment();
                break;
            case 5:
                fragment = new ForexPricingFragment();
                break;
            // Any position outside 0 to 5 yields null.
            default:
                fragment = null;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return this.mNumOfTabs;
    }
}
