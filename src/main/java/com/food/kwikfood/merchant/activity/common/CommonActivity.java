/*
 * One host activity shows one of several screens, picked by the integer extra "view_type" in its
 * launching Intent. onCreate sets the layout, then showFragment builds the matching fragment from
 * further extras and puts it into llContainer. Codes 100 to 106 each map to one fragment. Any
 * other code, including a missing extra (which reads as 0), leaves the container empty.
 */
package com.food.kwikfood.merchant.activity.common;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.orders.LocationTrackFragment;
import com.food.kwikfood.merchant.activity.orders.OrderDetailsFragment;
import com.food.kwikfood.merchant.activity.review.ReviewListFragment;
import com.food.kwikfood.merchant.activity.wallet.AddMoneyFragment;
import com.food.kwikfood.merchant.activity.wallet.AddMoneyWebView;
import com.food.kwikfood.merchant.activity.wallet.WalletFragment;
import com.food.kwikfood.merchant.activity.wallet.WithdrawAmountFragment;

public final class CommonActivity extends AppCompatActivity {

  // Shows the fragment selected by the "view_type" extra.
  private final void showFragment() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fTransaction = fragmentManager.beginTransaction();

    Fragment fragment = null;
    int viewType = getIntent().getIntExtra("view_type", 0);
    switch (viewType) {
      case 100: {

        // A missing string extra reaches the factory as null, and a missing int extra such as
        // wallet_type reads as 0.
        fragment = OrderDetailsFragment.Companion.newInstance(getIntent().getStringExtra("order_id"));
        break;
      }
      case 101: {
        fragment = WithdrawAmountFragment.Companion.newInstance(getIntent().getStringExtra("balance"));
        break;
      }
      case 102: {
        fragment = ReviewListFragment.Companion.newInstance();
        break;
      }
      case 103: {
        fragment = WalletFragment.Companion.newInstance(getIntent().getIntExtra("wallet_type", 0),
                getIntent().getStringExtra("wallet_amount"));
        break;
      }
      case 104: {
        fragment = AddMoneyFragment.Companion.newInstance(getIntent().getIntExtra("wallet_type", 0), getIntent().getStringExtra("balance"));
        break;
      }
      case 105: {
        fragment = AddMoneyWebView.Companion.newInstance(getIntent().getStringExtra("wallet_amount")
                , getIntent().getIntExtra("wallet_type", 0));
        break;
      }
      case 106: {
        fragment = LocationTrackFragment.Companion.newInstance(getIntent().getStringExtra("staff_id"), getIntent().getStringExtra("order_id"));
        break;
      }
    }

    // The transaction is committed only when a code matched, so an unknown view_type never passes
    // null to replace.
    if (fragment != null) {
      // replace swaps out any fragment already in llContainer, so the container shows one screen,
      // not a stack of them.
      fTransaction.replace(R.id.llContainer, fragment);
      fTransaction.commit();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before any content is set, so this call precedes
    // setContentView.
    this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
    super.onCreate(savedInstanceState);
    DataBindingUtil.setContentView(this, R.layout.activity_common);
    // Runs after setContentView because llContainer must be in the view hierarchy before the
    // transaction can place a fragment in it.
    showFragment();
  }
}
