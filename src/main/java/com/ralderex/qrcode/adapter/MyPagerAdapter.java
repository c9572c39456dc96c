/*
 * Feeds the manage screen's ViewPager. A page's fragment is created only when the FragmentManager
 * has none for that page, and only the page on screen is resumed.
 */
package com.ralderex.qrcode.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralderex.qrcode.fragment.HistoryScanFragment;
import com.ralderex.qrcode.fragment.ScanFavoriteFragment;
import com.ralderex.qrcode.fragment.YourCreatedCodeFragment;

/**
 * The three pages of the manage screen: 0 scan history, 1 created codes, 2 favorites.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    /**
     * The array length is the page count, and its order must match the cases in getItem.
     */
    private static final String[] TITLES = {"History", "Your codes", "Favorite"};

    public MyPagerAdapter(FragmentManager fm, Activity activity) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HistoryScanFragment();
            case 1:
                return new YourCreatedCodeFragment();
            // Any position other than 0 or 1 gets the favorites page; getCount keeps positions
            // from 0 to 2.
            default:
                return new ScanFavoriteFragment();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws for a position outside 0 to 2; the pager asks only within getCount.
        return TITLES[position];
    }
}
