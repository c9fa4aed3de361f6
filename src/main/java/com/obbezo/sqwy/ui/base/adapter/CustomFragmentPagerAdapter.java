/*
 * Serves a caller-supplied list of fragments and optional titles to a ViewPager, and only the
 * current page's fragment is resumed. clearFragments removes from the FragmentManager the fragment
 * held for each position the current list covers for the given pager. It finds each one by the tag
 * FragmentPagerAdapter gives it and removes them all in one immediate transaction. Call it before
 * setFragments, because it walks the current list's positions to build those tags.
 */
package com.obbezo.sqwy.ui.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class CustomFragmentPagerAdapter<T extends BaseFragment> extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    private List<T> fragments;
    private List<String> titles;

    public CustomFragmentPagerAdapter(FragmentManager fm, List<T> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    public void setFragments(List<T> fragments) {
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title gives an empty title rather than an exception, e.g. 3 fragments with 2
        // titles yields "" for position 2.
        if (titles == null || position >= titles.size()) {
            return "";
        }
        String pageTitle = titles.get(position);
        return pageTitle;
    }

    public void clearFragments(ViewPager viewPager) {
        if (viewPager == null || fragments == null || fragments.size() < 1) {
            return;
        }
        if (mCurTransaction == null) {
            mCurTransaction = fragmentManager.beginTransaction();
        }
        for (int i = 0; i < fragments.size(); i++) {
            long itemId = getItemId(i);
            // The tag must match the android:switcher:<viewId>:<itemId> form FragmentPagerAdapter
            // uses when adding pages, or the lookup finds nothing.
            String fragmentName = makeFragmentName(viewPager.getId(), itemId);
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentName);
            if (fragment != null) {
                mCurTransaction.remove(fragment);
            }
        }
        // Commits synchronously, ignoring saved state, then nulls the field so the next call
        // starts a fresh transaction.
        mCurTransaction.commitNowAllowingStateLoss();
        mCurTransaction = null;
    }

    private String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    private FragmentTransaction mCurTransaction;

}
