/*
 * FragmentPagerAdapter over a caller-supplied list of fragments: the page count is the list size,
 * or zero when the list is null, and each position returns the fragment stored at that index.
 */
package com.belnelin.common_dear.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public FragmentViewPagerAdapter(@NonNull FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager has no fragment for the
        // position yet, so the list order should stay fixed.
        return fragments.get(position);
    }
}
