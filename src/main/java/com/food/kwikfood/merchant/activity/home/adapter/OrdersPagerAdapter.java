/*
 * Backs a four-tab pager of today's orders. getPageTitle names the tabs, and getItem builds a
 * TodayAllOrdersFragment for each one. Every tab gets the same orders list and differs only in the
 * integer passed with it. getCount fixes the tab count at 4, matching the four cases in both
 * switches.
 */
package com.food.kwikfood.merchant.activity.home.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.home.TodayAllOrdersFragment;
import com.food.kwikfood.merchant.activity.home.model.NewOrder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrdersPagerAdapter extends FragmentPagerAdapter {
  private final Context context;
  private final List<NewOrder> orders;

  @Override
  public CharSequence getPageTitle(int position) {
    switch (position) {
      case 0:
        return this.context.getString(R.string.all);
      case 1:
        return this.context.getString(R.string.preparing);
      case 2:
        return this.context.getString(R.string.completed);
      case 3:
        return this.context.getString(R.string.cancelled);
      default:
        // Positions outside 0 to 3 get no title.
        return null;
    }
  }

  @Override
  public Fragment getItem(int position) {
    Fragment fragment = null;
    switch (position) {
      case 0:
        fragment = TodayAllOrdersFragment.Companion.newInstance(this.orders, 0);
        break;
      case 1:
        fragment = TodayAllOrdersFragment.Companion.newInstance(this.orders, 1);
        break;
      case 2:
        // Tabs 2 and 3 pass 3 and 4, so past tab 1 this number no longer equals the tab position.
        fragment = TodayAllOrdersFragment.Companion.newInstance(this.orders, 3);
        break;
      case 3:
        fragment = TodayAllOrdersFragment.Companion.newInstance(this.orders, 4);
        break;
    }
    if (fragment == null) {
      // Any position outside 0 to 3 leaves fragment null, and this throws instead of returning
      // null to the pager.
      Intrinsics.throwNpe();
    }

    return fragment;
  }

  @Override
  public int getCount() {
    return 4;
  }

  public OrdersPagerAdapter(Context context, FragmentManager fragmentManager, List<NewOrder> orders) {
    super(fragmentManager);
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(orders, "orders");
    if (fragmentManager == null) {
      Intrinsics.throwNpe();
    }
    this.context = context;
    this.orders = orders;
  }
}
