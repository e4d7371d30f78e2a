/*
 * Backs a view pager with a single page: getCount returns 1, and page 0 is a MenuItemFragment from
 * MenuItemFragment.Companion.newInstance. Its tab title is the items string, read through the
 * stored context.
 */
package com.food.kwikfood.merchant.activity.menu.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.menu.MenuItemFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MenuPagerAdapter extends FragmentPagerAdapter {
    private final Context context;


    @Override
    public CharSequence getPageTitle(int position) {
        // Only page 0 has a title; other positions get null.
        if (position == 0) {
            return context.getString(R.string.items);
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 leaves fragment null and ends in a NullPointerException.
        MenuItemFragment fragment = position == 0 ? MenuItemFragment.Companion.newInstance() : null;
        if (fragment == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return fragment;
    }

    public MenuPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (fm == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.context = context;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
