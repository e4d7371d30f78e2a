package com.food.kwikfood.merchant.activity.menu.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.k_2;
import androidx.fragment.app.p;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.menu.MenuItemFragment;

import h.w.d.i_2;

/**
 * Pager with exactly one page, the menu items list; the count, title and page methods must change
 * together.
 */
public final class MenuPagerAdapter extends p {
    private final Context context;


    @Override
    public CharSequence e(int position) {
        // Any position other than 0 has no title.
        if (position == 0) {
            return context.getString(R.string.items);
        }
        return null;
    }

    @Override
    public Fragment p(int position) {
        // Only position 0 has a page; any other position throws, which stays unreachable while the
        // count is 1.
        MenuItemFragment fragment = position == 0 ? MenuItemFragment.Companion.newInstance() : null;
        if (fragment == null) {
            i_2.g();
            throw null;
        }
        return fragment;
    }

    public MenuPagerAdapter(Context context, k_2 fm) {
        super(fm);
        i_2.c(context, "context");
        // The fragment manager is required; a null one throws after the superclass has already
        // been built.
        if (fm == null) {
            i_2.g();
            throw null;
        }
        this.context = context;
    }

    @Override
    public int c() {
        // Single page; raising this requires matching branches for the title and the page.
        return 1;
    }
}
