/*
 * Picks the generated binding class to construct for an inflated layout root. A layout resource id
 * is first turned into a small index from 1 to 43 through a static table. getDataBinder then
 * switches on that index, checks that the root view's tag names the same layout, and builds the
 * matching binding; an id not in the table yields null. The table is filled once when the class
 * loads, so every index constant, its table entry and its switch case must stay in step.
 * collectDependencies adds the library's base-adapters mapper, and the tag and BR-name lookups
 * answer 0 and null for every input.
 */
package app.merchant.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.AccountFragmentBindingImpl;
import app.ui.databinding.AddonItemBindingImpl;
import app.ui.databinding.CommentDialogBindingImpl;
import app.ui.databinding.DeliveryBoyBindingImpl;
import app.ui.databinding.DriverListBindingImpl;
import app.ui.databinding.ExtraChargeBindingImpl;
import app.ui.databinding.FragmentAddMoneyBindingImpl;
import app.ui.databinding.FragmentAddMoneyWebviewBindingImpl;
import app.ui.databinding.FragmentAllOrdersBindingImpl;
import app.ui.databinding.FragmentDashboardBindingImpl;
import app.ui.databinding.FragmentMenuBindingImpl;
import app.ui.databinding.FragmentMenuItemBindingImpl;
import app.ui.databinding.CommonActivityBindingImpl;
import app.ui.databinding.LayoutBottomSheetBindingImpl;
import app.ui.databinding.LayoutCardItemBindingImpl;
import app.ui.databinding.LayoutEmptyMenuItemBindingImpl;
import app.ui.databinding.LoginBindingImpl;
import app.ui.databinding.LayoutProgressNewBindingImpl;
import app.ui.databinding.MainActivityBindingImpl;
import app.ui.databinding.MenuItemBindingImpl;
import app.ui.databinding.NoInternetLayoutBindingImpl;
import app.ui.databinding.NotificationRowBindingImpl;
import app.ui.databinding.NotificationsBindingImpl;
import app.ui.databinding.OrderCancelBindingImpl;
import app.ui.databinding.OrderDetailsFragmentBindingImpl;
import app.ui.databinding.OrderItemBindingImpl;
import app.ui.databinding.TodayOrderItemBindingImpl;
import app.ui.databinding.OrderListItemBindingImpl;
import app.ui.databinding.PaymentSplitBindingImpl;
import app.ui.databinding.PreparingOrderItemBindingImpl;
import app.ui.databinding.RecentOrdersBindingImpl;
import app.ui.databinding.RestaurantRowBindingImpl;
import app.ui.databinding.ReviewItemBindingImpl;
import app.ui.databinding.ReviewListBindingImpl;
import app.ui.databinding.ShimmerLoadingRowBindingImpl;
import app.ui.databinding.CancelledOrderItemBindingImpl;
import app.ui.databinding.WaitingOrderItemBindingImpl;
import app.ui.databinding.ConnectionErrorBindingImpl;
import app.ui.databinding.TodayAllOrdersBindingImpl;
import app.ui.databinding.TrackDriverBindingImpl;
import app.ui.databinding.WalletBindingImpl;
import app.ui.databinding.WalletTransactionBindingImpl;
import app.ui.databinding.WithdrawAmountBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder treats 0 as an unregistered layout. An index of 0 would make its layout look
   * the same as an unknown one. The values only need to be distinct, positive and equal to their
   * switch cases; they are unrelated to the R.layout ids.
   */
  private static final int LAYOUT_ACTIVITYCOMMON = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 4;

  private static final int LAYOUT_FRAGEMNTORDERDETAILS = 5;

  private static final int LAYOUT_FRAGMENTACCOUNT = 6;

  private static final int LAYOUT_FRAGMENTADDMONEY = 7;

  private static final int LAYOUT_FRAGMENTADDMONEYWEBVIEW = 8;

  private static final int LAYOUT_FRAGMENTALLORDERS = 9;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 10;

  private static final int LAYOUT_FRAGMENTMENU = 11;

  private static final int LAYOUT_FRAGMENTMENUITEM = 12;

  private static final int LAYOUT_FRAGMENTREVIEWLIST = 13;

  private static final int LAYOUT_FRAGMENTTODAYALLORDERS = 14;

  private static final int LAYOUT_FRAGMENTTRACKDRIVER = 15;

  private static final int LAYOUT_FRAGMENTWALLET = 16;

  private static final int LAYOUT_FRAGMENTWITHDRAWAMOUNT = 17;

  private static final int LAYOUT_LAYOUTADDONITEM = 18;

  private static final int LAYOUT_LAYOUTALLORDERSITEM = 19;

  private static final int LAYOUT_LAYOUTBOTTOMSHEET = 20;

  private static final int LAYOUT_LAYOUTCANCELLEDORDERITEM = 21;

  private static final int LAYOUT_LAYOUTCARDITEM = 22;

  private static final int LAYOUT_LAYOUTCONNECTIONERROR = 23;

  private static final int LAYOUT_LAYOUTDELIVERYBOY = 24;

  private static final int LAYOUT_LAYOUTDRIVERLIST = 25;

  private static final int LAYOUT_LAYOUTEMPTYMENUITEM = 26;

  private static final int LAYOUT_LAYOUTEXTRACHARGE = 27;

  private static final int LAYOUT_LAYOUTMENUITEM = 28;

  private static final int LAYOUT_LAYOUTNOTIFICATIONROW = 29;

  private static final int LAYOUT_LAYOUTORDERCANCEL = 30;

  private static final int LAYOUT_LAYOUTORDERITEM = 31;

  private static final int LAYOUT_LAYOUTPAYMENTSPILT = 32;

  private static final int LAYOUT_LAYOUTPOSTREPLY = 33;

  private static final int LAYOUT_LAYOUTPREPARINGORDERITEM = 34;

  private static final int LAYOUT_LAYOUTPROGRESSNEW = 35;

  private static final int LAYOUT_LAYOUTRECENTORDERSITEM = 36;

  private static final int LAYOUT_LAYOUTRESTAURANTROW = 37;

  private static final int LAYOUT_LAYOUTREVIEWLIST = 38;

  private static final int LAYOUT_LAYOUTSHIMMERLOADINGROW = 39;

  private static final int LAYOUT_LAYOUTTODAYORDERITEM = 40;

  private static final int LAYOUT_LAYOUTWAITINGORDERITEM = 41;

  private static final int LAYOUT_LAYOUTWALLETTRANSACTION = 42;

  /**
   * 43 is the last index and equals the number of registered layouts, which is also the capacity
   * given to the lookup table below. Adding a layout means a new index 44, a put in the static
   * block and a case in getDataBinder.
   */
  private static final int LAYOUT_NOINTERNETLAYOUT = 43;

  // Maps layout resource ids to the internal indices used in getDataBinder
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once when the class loads, before any lookup. Each put pairs one R.layout id with its
    // index. A layout left out of this block never reaches its switch case, so getDataBinder
    // returns null for it. A repeated key would overwrite the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    // The R.layout field keeps the fragemnt spelling of the resource file. Correcting it here
    // alone would not compile until the resource is renamed, and the tag literal in its case would
    // then also need the new spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.fragemnt_order_details, LAYOUT_FRAGEMNTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.fragment_add_money, LAYOUT_FRAGMENTADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.fragment_add_money_webview, LAYOUT_FRAGMENTADDMONEYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.fragment_all_orders, LAYOUT_FRAGMENTALLORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.fragment_menu_item, LAYOUT_FRAGMENTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.fragment_review_list, LAYOUT_FRAGMENTREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.fragment_today_all_orders, LAYOUT_FRAGMENTTODAYALLORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.fragment_track_driver, LAYOUT_FRAGMENTTRACKDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.fragment_withdraw_amount, LAYOUT_FRAGMENTWITHDRAWAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_addon_item, LAYOUT_LAYOUTADDONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_all_orders_item, LAYOUT_LAYOUTALLORDERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_bottom_sheet, LAYOUT_LAYOUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_cancelled_order_item, LAYOUT_LAYOUTCANCELLEDORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_card_item, LAYOUT_LAYOUTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_connection_error, LAYOUT_LAYOUTCONNECTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_delivery_boy, LAYOUT_LAYOUTDELIVERYBOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_driver_list, LAYOUT_LAYOUTDRIVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_empty_menu_item, LAYOUT_LAYOUTEMPTYMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_extra_charge, LAYOUT_LAYOUTEXTRACHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_menu_item, LAYOUT_LAYOUTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_notification_row, LAYOUT_LAYOUTNOTIFICATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_order_cancel, LAYOUT_LAYOUTORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_order_item, LAYOUT_LAYOUTORDERITEM);
    // The resource is spelled payment_spilt while its binding class is PaymentSplitBindingImpl, so
    // the lookup key and tag follow the resource spelling and the class name does not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_payment_spilt, LAYOUT_LAYOUTPAYMENTSPILT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_post_reply, LAYOUT_LAYOUTPOSTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_preparing_order_item, LAYOUT_LAYOUTPREPARINGORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_progress_new, LAYOUT_LAYOUTPROGRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_recent_orders_item, LAYOUT_LAYOUTRECENTORDERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_restaurant_row, LAYOUT_LAYOUTRESTAURANTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_review_list, LAYOUT_LAYOUTREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_shimmer_loading_row, LAYOUT_LAYOUTSHIMMERLOADINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_today_order_item, LAYOUT_LAYOUTTODAYORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_waiting_order_item, LAYOUT_LAYOUTWAITINGORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.layout_wallet_transaction, LAYOUT_LAYOUTWALLETTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.food.kwikfood.merchant.R.layout.no_internet_layout, LAYOUT_NOINTERNETLAYOUT);
  }

  /**
   * Builds a new list on every call holding one new base-adapters mapper from the data binding
   * library, so the framework can also consult that mapper next to this one. The capacity of 1
   * matches the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout id and its inflated root into a binding in three steps: translate the id
   * through INTERNAL_LAYOUT_ID_LOOKUP, require a tag on the root, then compare that tag with the
   * one string accepted for the layout. For example, R.layout.activity_login maps to index 2, the
   * tag must be exactly layout/activity_login_0, and a LoginBindingImpl is returned. An id not in
   * the table returns null without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get yields 0 for an id not in the table, so only registered layouts pass this
    // test. Every other id falls through to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so views from unregistered
      // layouts may carry any tag or none.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a registered layout, a missing tag is a hard error rather than a null result,
        // because the tag comparison below cannot be made without it.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The table is private and filled only in the static block, so
      // it can only hold the 43 index values, and each has a case. Every index reaching here
      // therefore returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMON: {
          // Calling equals on the literal means a tag that is not a String simply fails to match.
          // The string must match exactly, including the layout/ prefix and the _0 suffix; any
          // other string goes to the throw.
          if ("layout/activity_common_0".equals(tag)) {
            // activity_common is bound by CommonActivityBindingImpl, so class names here cannot be
            // derived from layout names by rule. Several cases below pair a layout with a
            // differently worded class.
            return new CommonActivityBindingImpl(bindingComponent, view);
          }
          // This throw is reached when the id is registered but the root's tag names something
          // else, as when a view inflated from one layout is passed with another layout's id. The
          // message carries the received tag to show which layout the view actually came from.
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // activity_login binds to LoginBindingImpl; the class name drops the activity word of
            // the layout name.
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // MainActivityBindingImpl reverses the word order of activity_main, as
            // CommonActivityBindingImpl does for activity_common.
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new NotificationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMNTORDERDETAILS: {
          if ("layout/fragemnt_order_details_0".equals(tag)) {
            // OrderDetailsFragmentBindingImpl binds the layout spelled fragemnt_order_details. The
            // tag literal and the error message keep that spelling, so they agree with the
            // resource.
            return new OrderDetailsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragemnt_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            // AccountFragmentBindingImpl puts Fragment last, unlike the FragmentAddMoney,
            // FragmentAllOrders, FragmentDashboard and FragmentMenu classes in the following
            // cases.
            return new AccountFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMONEY: {
          if ("layout/fragment_add_money_0".equals(tag)) {
            return new FragmentAddMoneyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMONEYWEBVIEW: {
          if ("layout/fragment_add_money_webview_0".equals(tag)) {
            return new FragmentAddMoneyWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_money_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLORDERS: {
          if ("layout/fragment_all_orders_0".equals(tag)) {
            return new FragmentAllOrdersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUITEM: {
          if ("layout/fragment_menu_item_0".equals(tag)) {
            return new FragmentMenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWLIST: {
          if ("layout/fragment_review_list_0".equals(tag)) {
            // fragment_review_list binds to ReviewListBindingImpl. The separate layout_review_list
            // further down binds to ReviewItemBindingImpl, so the two are easy to swap by mistake.
            return new ReviewListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYALLORDERS: {
          if ("layout/fragment_today_all_orders_0".equals(tag)) {
            // TodayAllOrdersBindingImpl here, and TrackDriverBindingImpl, WalletBindingImpl and
            // WithdrawAmountBindingImpl in the next three cases, drop the fragment prefix of their
            // layouts.
            return new TodayAllOrdersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_all_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKDRIVER: {
          if ("layout/fragment_track_driver_0".equals(tag)) {
            return new TrackDriverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new WalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWAMOUNT: {
          if ("layout/fragment_withdraw_amount_0".equals(tag)) {
            return new WithdrawAmountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDONITEM: {
          if ("layout/layout_addon_item_0".equals(tag)) {
            // Most layouts named layout_ bind to classes without that prefix, such as
            // AddonItemBindingImpl here. LayoutBottomSheet, LayoutCardItem, LayoutEmptyMenuItem
            // and LayoutProgressNew are the ones that keep it.
            return new AddonItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_addon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALLORDERSITEM: {
          if ("layout/layout_all_orders_item_0".equals(tag)) {
            // layout_all_orders_item binds to OrderListItemBindingImpl.
            // FragmentAllOrdersBindingImpl belongs to the separate fragment_all_orders layout
            // above.
            return new OrderListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_all_orders_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEET: {
          if ("layout/layout_bottom_sheet_0".equals(tag)) {
            return new LayoutBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCANCELLEDORDERITEM: {
          if ("layout/layout_cancelled_order_item_0".equals(tag)) {
            return new CancelledOrderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_cancelled_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDITEM: {
          if ("layout/layout_card_item_0".equals(tag)) {
            return new LayoutCardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONNECTIONERROR: {
          if ("layout/layout_connection_error_0".equals(tag)) {
            return new ConnectionErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_connection_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDELIVERYBOY: {
          if ("layout/layout_delivery_boy_0".equals(tag)) {
            return new DeliveryBoyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_delivery_boy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRIVERLIST: {
          if ("layout/layout_driver_list_0".equals(tag)) {
            return new DriverListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_driver_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYMENUITEM: {
          if ("layout/layout_empty_menu_item_0".equals(tag)) {
            return new LayoutEmptyMenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXTRACHARGE: {
          if ("layout/layout_extra_charge_0".equals(tag)) {
            return new ExtraChargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_extra_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENUITEM: {
          if ("layout/layout_menu_item_0".equals(tag)) {
            return new MenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIFICATIONROW: {
          if ("layout/layout_notification_row_0".equals(tag)) {
            return new NotificationRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_notification_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERCANCEL: {
          if ("layout/layout_order_cancel_0".equals(tag)) {
            return new OrderCancelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERITEM: {
          if ("layout/layout_order_item_0".equals(tag)) {
            return new OrderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTSPILT: {
          if ("layout/layout_payment_spilt_0".equals(tag)) {
            // The tag must use the resource spelling spilt even though the constructed class is
            // spelled PaymentSplit.
            return new PaymentSplitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_spilt is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTREPLY: {
          if ("layout/layout_post_reply_0".equals(tag)) {
            // layout_post_reply binds to CommentDialogBindingImpl, a class name that shares no
            // words with the layout name, so trace this case by layout name.
            return new CommentDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREPARINGORDERITEM: {
          if ("layout/layout_preparing_order_item_0".equals(tag)) {
            return new PreparingOrderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_preparing_order_item is invalid. Received: " + tag);
        }
        // The layout_progress_new layout is bound by LayoutProgressNewBindingImpl.
        case  LAYOUT_LAYOUTPROGRESSNEW: {
          if ("layout/layout_progress_new_0".equals(tag)) {
            return new LayoutProgressNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECENTORDERSITEM: {
          if ("layout/layout_recent_orders_item_0".equals(tag)) {
            // layout_recent_orders_item binds to RecentOrdersBindingImpl, which drops the Item
            // word of the layout name.
            return new RecentOrdersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_recent_orders_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESTAURANTROW: {
          if ("layout/layout_restaurant_row_0".equals(tag)) {
            return new RestaurantRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_restaurant_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREVIEWLIST: {
          if ("layout/layout_review_list_0".equals(tag)) {
            // This layout_review_list case yields ReviewItemBindingImpl, while
            // fragment_review_list at index 13 yields ReviewListBindingImpl.
            return new ReviewItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIMMERLOADINGROW: {
          if ("layout/layout_shimmer_loading_row_0".equals(tag)) {
            return new ShimmerLoadingRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_loading_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTODAYORDERITEM: {
          if ("layout/layout_today_order_item_0".equals(tag)) {
            return new TodayOrderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_today_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWAITINGORDERITEM: {
          if ("layout/layout_waiting_order_item_0".equals(tag)) {
            return new WaitingOrderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_waiting_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLETTRANSACTION: {
          if ("layout/layout_wallet_transaction_0".equals(tag)) {
            return new WalletTransactionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_NOINTERNETLAYOUT: {
          if ("layout/no_internet_layout_0".equals(tag)) {
            // This is the last of the 43 cases. A new layout needs its case added here as well as
            // its index constant and its table entry.
            return new NoInternetLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for no_internet_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table. The null result tells the caller that
    // this mapper has no binding for that id.
    return null;
  }

  /**
   * Handles a layout whose inflated content is an array of root views. It returns null when there
   * are no views. For a registered layout it checks only that the first view has a tag and then
   * returns null anyway, so no layout in the table is bound through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path past the checks ends here, so a registered layout with a tagged first view still
    // yields null from this overload.
    return null;
  }

  // Only DataBindingUtil.bind(View) asks for this, and the app does not use it: no layout is known
  // by tag alone.
  @Override
  public int getLayoutId(String tag) {
    // Every tag, null included, gets the same 0 that the lookup table uses to mean an unregistered
    // layout.
    return 0;
  }

  // No layout declares variables, so there are no BR ids to name.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
