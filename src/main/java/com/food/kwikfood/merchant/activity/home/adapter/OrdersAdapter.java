/*
 * Binds a list of orders to RecyclerView rows, picking the layout and contents from each order's
 * process status, delivery type and delivery status. For in-process orders with a driver, each row
 * keeps a live database listener on that driver's reported position. Each position update may
 * start a distance request, whose reply DistanceCallback writes back into the same row.
 * searchTimestamps throttles those requests per order id. A row's listener must be removed through
 * stopWatchingDriver before the row is bound to another order or recycled. Clicks on a row go to
 * the OrderActionListener given to setListener, with the row's position and order.
 */
package com.food.kwikfood.merchant.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.home.model.NewOrder;
import com.food.kwikfood.merchant.activity.home.model.Restaurant;
import com.food.kwikfood.merchant.activity.orders.listener.OrderActionListener;
import app.ui.databinding.TodayOrderItemBinding;
import app.ui.databinding.PreparingOrderItemBinding;
import com.food.kwikfood.merchant.network.KwikfoodMerchant;
import com.food.kwikfood.merchant.network.MapsApiClient;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import okhttp3.ResponseBody;

import retrofit2.Call;

import java.util.HashMap;
import java.util.List;

/**
 * Lists orders in one RecyclerView. The view type of each row is its order's process status. Type
 * 0 uses the TodayOrderItemBinding layout, and every other type uses PreparingOrderItemBinding.
 * Binding code must ask the holder for the binding that matches its type, because the other
 * binding is null.
 */
public final class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderViewHolder> {
    /**
     * Used for inflating and for strings, colors and the stored restaurant and merchant id. The
     * location listener returns early when it is null.
     */
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * The caller's own list, not a copy. Changes the caller makes only show after a notify call,
     * and every position index here reads from this list.
     */
    private final List<NewOrder> orders;
    /**
     * Null until setListener is called. Each click handler checks for null before calling it.
     */
    private OrderActionListener listener;
    /**
     * Only mode 0 shows the reload strip, and only on the row at position 0.
     */
    private final int mode;
    // Minimum time between two distance lookups for the same order (5 minutes).
    private final long searchIntervalMillis = 300000;
    /**
     * Maps an order id to the wall-clock time of its last distance request. Entries are only added
     * or overwritten here, so an order's throttle lasts as long as this adapter.
     */
    private final HashMap<String, Long> searchTimestamps;

    /**
     * The inflater comes from the same context, so inflated rows use that context's theme.
     */
    public OrdersAdapter(Context context, List<NewOrder> newOrders, int mode) {
        this.context = context;
        this.orders = newOrders;
        this.inflater = LayoutInflater.from(context);
        this.mode = mode;
        this.searchTimestamps = new HashMap<>();
    }

    /**
     * Builds "lat,lng" strings for origin and destination, for example "12.5,77.25". A null outlet
     * would produce "null,null", but the only caller in this class passes a non-null outlet.
     * userLatLng must not be null. The result is written back through a DistanceCallback bound to
     * this holder, while the holder still shows that order.
     */
    private final void requestDistance(
            LatLng outletLatLng,
            LatLng userLatLng,
            OrderViewHolder holder,
            final String orderId) {
        // Reached only from the driver listener, and at most once per order in each five-minute
        // interval.
        MapsApiClient instance = MapsApiClient.getInstance();
        KwikfoodMerchant api = instance.getApi();
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(outletLatLng != null ? Double.valueOf(outletLatLng.latitude) : null));
        sb.append(",");
        sb.append(outletLatLng != null ? Double.valueOf(outletLatLng.longitude) : null);
        String outletAddress = sb.toString();
        StringBuilder userBuilder = new StringBuilder();
        userBuilder.append(String.valueOf(userLatLng.latitude));
        userBuilder.append(",");
        userBuilder.append(userLatLng.longitude);
        // The origin is the outlet and the destination the other position, both as "lat,lng" text.
        // The unit argument is "imperial", and the key comes from the google_maps_key string
        // resource.
        Call<ResponseBody> distanceMatrix =
                api.getDistanceMatrix(
                        outletAddress, userBuilder.toString(), "imperial", this.context.getString(R.string.google_maps_key));
        // Runs asynchronously. By the time the reply arrives the row may show another order, so
        // the callback carries orderId and compares it with holder.driverOrderId before writing.
        distanceMatrix.enqueue(new DistanceCallback(holder, orderId));
    }

    /**
     * Maps a process status to its label: 0 pending, 1 in process, 3 delivered, 4 cancelled. Null
     * or any other value, such as 2, returns null.
     */
    private final String getStatusText(Integer status) {
        if (status == null || status.intValue() != 0) {
            if (status == null || status.intValue() != 1) {
                if (status == null || status.intValue() != 3) {
                    if (status == null || status.intValue() != 4) {
                        return null;
                    }
                    return this.context.getString(R.string.cancelled);
                }
                return this.context.getString(R.string.delivered);
            }
            return this.context.getString(R.string.in_process);
        }
        return this.context.getString(R.string.pending);
    }

    /** Removes the driver listener the row registered for the order it showed before. */
    private void stopWatchingDriver(OrderViewHolder holder) {
        // A null listener means nothing is registered. A second call, or a call on a row that
        // never watched a driver, does nothing.
        if (holder.driverListener != null) {
            // Detaching stops further position updates for the old order from reaching this row.
            holder.driverReference.removeEventListener(holder.driverListener);
            holder.driverListener = null;
            // Clearing the order id also makes a distance reply still in flight for the old order
            // skip this row, because DistanceCallback compares against this field.
            holder.driverOrderId = null;
        }
    }

    /**
     * Runs when a row goes back to the pool, so its driver listener does not keep running for an
     * order it no longer shows.
     */
    @Override
    public void onViewRecycled(OrderViewHolder holder) {
        stopWatchingDriver(holder);
    }

    /**
     * Puts the driver part of a preparing row back to its no-driver state. Arrival progress and
     * label are set to 8 (View.GONE), and the track button is disabled and greyed with the
     * cancelled_order color.
     */
    private final void resetDriverViews(OrderViewHolder holder) {
        PreparingOrderItemBinding binding = holder.getPreparingBinding();
        binding.llDriverArriveProgress.setVisibility(8);
        binding.tvLabelDriver.setVisibility(8);
        binding.btnTrackDriver.setEnabled(false);
        binding.btnTrackDriver.setTextColor(ContextCompat.getColor(this.context, R.color.cancelled_order));
    }


    /**
     * A driver id that is null, empty or "0" means no driver, so the driver views are reset. Any
     * other id registers a listener on online_drivers/<driverId>, kept on the holder until it is
     * bound again or recycled. The distance is then looked up from the outlet to the driver's
     * reported position.
     */
    private final void watchDriverLocation(
            final OrderViewHolder holder, final String driverId, final String orderId) {
        // Any real id starts a new listener without removing an earlier one, so callers must call
        // stopWatchingDriver first, as the status 1 bind does.
        if (driverId != null && driverId.length() != 0 && !"0".equals(driverId)) {
            KwikfoodUtils.logDebug("setListener driverId  : " + driverId);
            FirebaseDatabase database = FirebaseDatabase.getInstance();
            DatabaseReference reference =
                    database.getReference()
                            .child("online_drivers")
                            .child(driverId);
            // Kept on the holder so stopWatchingDriver can later detach exactly this listener from
            // this reference.
            holder.driverReference = reference;
            // The order id that DistanceCallback checks before writing its result into this row.
            holder.driverOrderId = orderId;
            holder.driverListener = reference.addValueEventListener(
                    new ValueEventListener() {
                        // Only logs. The listener stays recorded on the holder, and the driver
                        // views keep their current state.
                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            // Failed to read value
                            KwikfoodUtils.logError("Failed to read value. " + databaseError.getMessage());
                        }

                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            // Returns early without a context, because every later step needs it
                            // for strings and the stored restaurant.
                            if (OrdersAdapter.this.context == null) {
                                return;
                            }
                            // lat and lng are read as any value type and converted through
                            // toString, so both numbers and numeric strings parse. A missing child
                            // gives null.
                            DataSnapshot latSnapshot = dataSnapshot.child("lat");
                            Object latValue = latSnapshot.getValue();
                            Double driverLatitude;
                            if(latValue!=null){
                                driverLatitude = Double.parseDouble(latValue.toString());
                            }else {
                                driverLatitude=null;
                            }
                            DataSnapshot lngSnapshot = dataSnapshot.child("lng");
                            Object lngValue = lngSnapshot.getValue();
                            Double driverLongitude;
                            if(lngValue!=null){
                                driverLongitude = Double.parseDouble(lngValue.toString());
                            }else {
                                driverLongitude=null;
                            }
                            KwikfoodUtils.logDebug(
                                    "onDataChange: lat : " + driverLatitude + " lon :  " + driverLongitude);
                            // The outlet position is read again on every update, so with no stored
                            // restaurant no lookup is made.
                            Restaurant restaurant = KwikfoodUtils.getRestaurant(OrdersAdapter.this.context);
                            LatLng latLng =
                                    restaurant != null
                                            ? new LatLng(
                                            restaurant.getRestaurant_latitude(), restaurant.getRestaurant_longitude())
                                            : null;
                            // All three values are needed. If the driver has not yet reported both
                            // coordinates, nothing is requested.
                            if (driverLatitude != null && driverLongitude != null && latLng != null) {
                                LatLng driverLatLng = new LatLng(driverLatitude, driverLongitude);
                                // The first complete update for an order always requests. Later
                                // ones request only when the last request is older than
                                // searchIntervalMillis. With a request stored at 1,000,000 ms, an
                                // update at 1,200,000 has cutoff 900,000 and is skipped. An update
                                // at 1,300,001 has cutoff 1,000,001 and requests.
                                if (OrdersAdapter.this.searchTimestamps.containsKey(orderId)) {
                                    long now = System.currentTimeMillis();
                                    long cutoffTimestamp = now - searchIntervalMillis;

                                    Long searchTimestamp = OrdersAdapter.this.searchTimestamps.get(orderId);
                                    // Strictly older than the cutoff, so a request exactly five
                                    // minutes old is still skipped.
                                    if (searchTimestamp < cutoffTimestamp) {
                                        System.out.println("searchTimestamp is older than 5 minutes");
                                        OrdersAdapter.this.requestDistance(latLng, driverLatLng, holder, orderId);
                                        // The time is stored once the request is enqueued,
                                        // whatever its outcome. A lookup that fails later still
                                        // waits the full interval.
                                        searchTimestamps.put(orderId, System.currentTimeMillis());
                                    }
                                } else {
                                    OrdersAdapter.this.requestDistance(latLng, driverLatLng, holder, orderId);
                                    searchTimestamps.put(orderId, System.currentTimeMillis());
                                }
                            }
                        }
                    });
            // Returning leaves the driver views exactly as the caller set them.
            return;
        }
        resetDriverViews(holder);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        NewOrder order = this.orders.get(position);
        // Same value as the order's process status, so each branch below uses the layout that
        // onCreateViewHolder inflated for that type.
        int processStatus = getItemViewType(position);
        if (processStatus != 0) {
            if (processStatus != 1) {
                if (processStatus != 3) {
                    if (processStatus == 4) {
                        PreparingOrderItemBinding binding = holder.getPreparingBinding();
                        // 0 is View.VISIBLE and 8 is View.GONE. Hiding the strip on every other
                        // row also clears it from a recycled row that was first.
                        if (this.mode == 0 && position == 0) {
                            binding.llReload.setVisibility(0);
                        } else {
                            binding.llReload.setVisibility(8);
                        }
                        // An empty or missing address hides the view instead of leaving a blank
                        // line.
                        CharSequence order_address = order.getOrder_address();
                        if (order_address != null && order_address.length() > 0) {
                            binding.tvAddress.setVisibility(0);
                            binding.tvAddress.setText(order.getOrder_address());
                        } else {
                            binding.tvAddress.setVisibility(8);
                        }
                        // A cancelled order offers no cancel action.
                        binding.btnOrderCancel.setVisibility(8);
                        StringBuilder dateText = new StringBuilder();
                        dateText.append(this.context.getString(R.string.on));
                        dateText.append(" ");
                        Long order_date = order.getOrder_date();
                        // The text is the "on" string, a space, then the formatted order date.
                        dateText.append(KwikfoodUtils.formatDateTime(order_date.longValue()));
                        binding.tvDateTime.setText(dateText.toString());
                        binding.tvOrderNo.setText("#" + order.getOrder_id());
                        binding.tvStatus.setText(getStatusText(order.getProcess_status()));
                        binding.tvAmount.setText(order.getOrder_amount());
                        binding.tvItemName.setText(order.getProducts_name());
                        // Cancelled rows grey the order number, address, amount and item name with
                        // the cancelled_order color. The delivered and in-process branches do not
                        // set these colors.
                        binding.tvOrderNo.setTextColor(ContextCompat.getColor(this.context, R.color.cancelled_order));
                        binding.tvAddress.setTextColor(ContextCompat.getColor(this.context, R.color.cancelled_order));
                        binding.tvAmount.setTextColor(ContextCompat.getColor(this.context, R.color.cancelled_order));
                        binding.tvItemName.setTextColor(ContextCompat.getColor(this.context, R.color.cancelled_order));
                        binding.tvStatus.setBackgroundResource(R.drawable.order_status_cancelled);
                        // Hiding llButtons removes every action from a cancelled row.
                        binding.llButtons.setVisibility(8);
                        return;
                    }
                } else {
                    PreparingOrderItemBinding binding = holder.getPreparingBinding();
                    if (this.mode == 0 && position == 0) {
                        binding.llReload.setVisibility(0);
                    } else {
                        binding.llReload.setVisibility(8);
                    }
                    CharSequence order_address = order.getOrder_address();
                    if (order_address != null && order_address.length() > 0) {
                        binding.tvAddress.setVisibility(0);
                        binding.tvAddress.setText(order.getOrder_address());
                    } else {
                        binding.tvAddress.setVisibility(8);
                    }
                    // Delivered orders offer no cancel action either.
                    binding.btnOrderCancel.setVisibility(8);
                    StringBuilder dateText = new StringBuilder();
                    dateText.append(this.context.getString(R.string.on));
                    dateText.append(" ");
                    Long order_date = order.getOrder_date();
                    dateText.append(KwikfoodUtils.formatDateTime(order_date.longValue()));
                    binding.tvDateTime.setText(dateText.toString());
                    binding.tvOrderNo.setText("#" + order.getOrder_id());
                    binding.tvStatus.setText(getStatusText(order.getProcess_status()));
                    binding.tvAmount.setText(order.getOrder_amount());
                    binding.tvItemName.setText(order.getProducts_name());
                    // Delivered rows differ from cancelled ones in the status background and in
                    // keeping the layout's text colors.
                    binding.tvStatus.setBackgroundResource(R.drawable.order_status_completed);
                    binding.llButtons.setVisibility(8);
                    return;
                }
            } else {
                PreparingOrderItemBinding binding = holder.getPreparingBinding();
                if (this.mode == 0 && position == 0) {
                    binding.llReload.setVisibility(0);
                } else {
                    binding.llReload.setVisibility(8);
                }
                CharSequence order_address = order.getOrder_address();
                if (order_address != null && order_address.length() > 0) {
                    binding.tvAddress.setVisibility(0);
                    binding.tvAddress.setText(order.getOrder_address());
                } else {
                    binding.tvAddress.setVisibility(8);
                }
                StringBuilder dateText = new StringBuilder();
                dateText.append(this.context.getString(R.string.on));
                dateText.append(" ");
                Long order_date = order.getOrder_date();
                dateText.append(KwikfoodUtils.formatDateTime(order_date.longValue()));
                binding.tvDateTime.setText(dateText.toString());
                binding.tvOrderNo.setText("#" + order.getOrder_id());
                binding.tvStatus.setText(getStatusText(order.getProcess_status()));
                binding.tvAmount.setText(order.getOrder_amount());
                binding.tvItemName.setText(order.getProducts_name());
                binding.tvStatus.setBackgroundResource(R.drawable.order_status_preparing);
                // Only in-process rows show the action area. The branches below decide which
                // actions appear.
                binding.llButtons.setVisibility(0);
                // A recycled row may still show another order's delivered button or arrival views,
                // or watch its driver.
                stopWatchingDriver(holder);
                // These views start hidden on each bind, and only the branches that need them show
                // them again.
                binding.btnDelivered.setVisibility(8);
                binding.llDriverArriveProgress.setVisibility(8);
                binding.tvLabelDriver.setVisibility(8);
                String delivery_staff_id = order.getDelivery_staff_id();
                Integer delivery_type = order.getDelivery_type();
                // Delivery type 2 is the only branch that can watch a driver. Any other type, or
                // null, hides assign, track and the driver arrival views.
                if (delivery_type == null || delivery_type.intValue() != 2) {
                    binding.btnAssignOrder.setVisibility(8);
                    binding.llDriverArriveProgress.setVisibility(8);
                    binding.tvLabelDriver.setVisibility(8);
                    binding.btnTrackDriver.setVisibility(8);
                    Integer delivery_status = order.getDelivery_status();
                    // Delivery status 6 marks meal-ready as done (check icon, white background,
                    // disabled) and shows the delivered button. Statuses 2, 3 and 7 disable
                    // meal-ready with the disabled border. Any other status, or null, enables it.
                    if (delivery_status == null || delivery_status.intValue() != 6) {
                        if (delivery_status == null
                                || delivery_status.intValue() != 2
                                && delivery_status.intValue() != 3
                                && delivery_status.intValue() != 7) {
                            binding.btnMealReady.setEnabled(true);
                            binding.textMeal.setEnabled(true);
                            binding.btnMealReady.setBackgroundResource(R.drawable.button_border_bg);
                            binding.ivCheck.setVisibility(8);
                            binding.textMeal.setTextColor(ContextCompat.getColor(this.context, R.color.black_new));
                        } else {
                            binding.btnMealReady.setEnabled(false);
                            binding.textMeal.setEnabled(false);
                            binding.btnMealReady.setBackgroundResource(R.drawable.disable_border_bg);
                            binding.ivCheck.setVisibility(8);
                            binding.textMeal.setTextColor(ContextCompat.getColor(this.context, R.color.cancelled_order));
                        }
                    } else {
                        binding.btnMealReady.setEnabled(false);
                        binding.textMeal.setEnabled(false);
                        // A solid white background replaces the border drawable, which marks the
                        // step as done.
                        binding.btnMealReady.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
                        binding.ivCheck.setVisibility(0);
                        binding.textMeal.setTextColor(ContextCompat.getColor(this.context, R.color.cancelled_order));
                        binding.btnTrackDriver.setVisibility(8);
                        binding.btnAssignOrder.setVisibility(8);
                        binding.btnDelivered.setVisibility(0);
                    }
                } else {
                    // Read once here. Used only when no staff is assigned, to decide whether the
                    // assign button shows.
                    Restaurant restaurant = KwikfoodUtils.getRestaurant(this.context);
                    // A staff id that is null, empty or "0" counts as unassigned.
                    if (delivery_staff_id != null && delivery_staff_id.length() != 0
                            && !delivery_staff_id.contentEquals("0")) {
                        // When the staff id equals the merchant's own id, the assign button stays
                        // shown and no driver is watched. Any other id shows the arrival views and
                        // track button and starts the location listener.
                        if (delivery_staff_id.length() != 0 && !delivery_staff_id.contentEquals("0")
                                && Integer.parseInt(delivery_staff_id) == KwikfoodUtils.getMerchantId(this.context)) {
                            binding.btnAssignOrder.setVisibility(0);
                            binding.btnTrackDriver.setVisibility(8);
                        } else {
                            binding.btnAssignOrder.setVisibility(8);
                            binding.llDriverArriveProgress.setVisibility(0);
                            binding.tvLabelDriver.setVisibility(0);
                            binding.btnTrackDriver.setVisibility(0);
                            // stopWatchingDriver already ran earlier in this bind, so this row
                            // never holds two listeners at once.
                            watchDriverLocation(holder, order.getDelivery_staff_id(), order.getOrder_id());
                        }
                        Integer delivery_status = order.getDelivery_status();
                        // With staff assigned: 6 shows the done check. 7 shows it too and hides
                        // the arrival views. 2 and 3 disable meal-ready and hide the arrival
                        // views. Any other status, or null, enables it. A listener started above
                        // stays registered in every case.
                        if (delivery_status == null || delivery_status.intValue() != 6) {
                            if (delivery_status == null || delivery_status.intValue() != 7) {
                                if (delivery_status == null
                                        || delivery_status.intValue() != 2 && delivery_status.intValue() != 3) {
                                    binding.btnMealReady.setEnabled(true);
                                    binding.textMeal.setEnabled(true);
                                    binding.btnMealReady.setBackgroundResource(R.drawable.button_border_bg);
                                    binding.ivCheck.setVisibility(8);
                                    binding.textMeal.setTextColor(ContextCompat.getColor(this.context, R.color.black_new));
                                } else {
                                    binding.btnMealReady.setEnabled(false);
                                    binding.textMeal.setEnabled(false);
                                    binding.btnMealReady.setBackgroundResource(R.drawable.disable_border_bg);
                                    binding.ivCheck.setVisibility(8);
                                    binding.textMeal.setTextColor(ContextCompat.getColor(this.context, R.color.cancelled_order));
                                    binding.llDriverArriveProgress.setVisibility(8);
                                    binding.tvLabelDriver.setVisibility(8);
                                }
                            } else {
                                binding.btnMealReady.setEnabled(false);
                                binding.textMeal.setEnabled(false);
                                binding.btnMealReady.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
                                binding.ivCheck.setVisibility(0);
                                binding.textMeal.setTextColor(ContextCompat.getColor(this.context, R.color.cancelled_order));
                                binding.llDriverArriveProgress.setVisibility(8);
                                binding.tvLabelDriver.setVisibility(8);
                            }
                        } else {
                            binding.btnMealReady.setEnabled(false);
                            binding.textMeal.setEnabled(false);
                            binding.btnMealReady.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
                            binding.ivCheck.setVisibility(0);
                            binding.textMeal.setTextColor(ContextCompat.getColor(this.context, R.color.cancelled_order));
                        }
                    } else {
                        Integer delivery_status = order.getDelivery_status();
                        // With no staff assigned, meal-ready is never enabled. Status 6 or 7 shows
                        // the done check, and anything else shows the disabled border.
                        if (delivery_status != null
                                && (delivery_status.intValue() == 6 || delivery_status.intValue() == 7)) {
                            binding.btnMealReady.setEnabled(false);
                            binding.textMeal.setEnabled(false);
                            binding.btnMealReady.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
                            binding.ivCheck.setVisibility(0);
                            binding.textMeal.setTextColor(ContextCompat.getColor(this.context, R.color.cancelled_order));
                        } else {
                            binding.btnMealReady.setEnabled(false);
                            binding.textMeal.setEnabled(false);
                            binding.btnMealReady.setBackgroundResource(R.drawable.disable_border_bg);
                            binding.ivCheck.setVisibility(8);
                            binding.textMeal.setTextColor(ContextCompat.getColor(this.context, R.color.cancelled_order));
                        }
                        binding.btnTrackDriver.setVisibility(8);
                        // The assign button shows only when a stored restaurant exists and its
                        // delivery_by value is 1.
                        if (restaurant != null && restaurant.getRestaurant_delivery_by() == 1) {
                            binding.btnAssignOrder.setVisibility(0);
                        } else {
                            binding.btnAssignOrder.setVisibility(8);
                        }
                    }
                }
            }
        } else {
            // New orders use the today layout. It has no status label and shows the payment status
            // wrapped in parentheses instead.
            TodayOrderItemBinding binding = holder.getTodayBinding();
            if (this.mode == 0 && position == 0) {
                binding.llReload.setVisibility(0);
            } else {
                binding.llReload.setVisibility(8);
            }
            StringBuilder dateText = new StringBuilder();
            dateText.append(this.context.getString(R.string.on));
            dateText.append(" ");
            Long order_date = order.getOrder_date();
            dateText.append(KwikfoodUtils.formatDateTime(order_date.longValue()));
            binding.tvDateTime.setText(dateText.toString());
            binding.tvOrderNo.setText("#" + order.getOrder_id());
            CharSequence order_address = order.getOrder_address();
            if (order_address != null && order_address.length() > 0) {
                binding.tvAddress.setVisibility(0);
                binding.tvAddress.setText(order.getOrder_address());
            } else {
                binding.tvAddress.setVisibility(8);
            }
            binding.tvAmount.setText(order.getOrder_amount());
            binding.tvPaymentStatus.setText("(" + order.getPayment_status() + ")");
            binding.tvItemName.setText(order.getProducts_name());
        }
    }

    /**
     * Holders are built per view type: a today holder has only todayBinding, a preparing holder
     * only preparingBinding. RecyclerView reuses a holder only for rows of the same type.
     */
    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 0) {
            PreparingOrderItemBinding preparingOrderItemBinding = PreparingOrderItemBinding.inflate(this.inflater, parent, false);
            return new OrderViewHolder(preparingOrderItemBinding);
        }
        TodayOrderItemBinding todayOrderBinding = TodayOrderItemBinding.inflate(this.inflater, parent, false);
        return new OrderViewHolder(todayOrderBinding);
    }

    /**
     * Delivery status 6 is the value the bind shows as meal-ready done. Rebinding one row is
     * enough because the row's view type does not change.
     */
    public final void markDelivered(Integer position) {
        NewOrder order = this.orders.get(position);
        order.setDelivery_status(6);
        notifyItemChanged(position);
    }

    /**
     * Process status 4 moves the row to the cancelled type, and delivery status is reset to 0
     * alongside it. Every row is then rebound.
     */
    public final void markCancelled(Integer position) {
        NewOrder order = this.orders.get(position);
        order.setProcess_status(4);
        order.setDelivery_status(0);
        notifyDataSetChanged();
    }

    /**
     * Can be called at any time. Clicks read the field when they happen, so a later call redirects
     * every row.
     */
    public final void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.orders.size();
    }

    // The view type of an item is its order's process status.
    @Override
    public int getItemViewType(int position) {
        // Unboxed into the int view type, so each order's process status also serves as its layout
        // key.
        Integer process_status = this.orders.get(position).getProcess_status();
        return process_status;
    }

    /**
     * Wraps one of the two bindings. The constructor used decides which getter returns non-null,
     * and it registers this holder as the click listener for that layout's buttons and root.
     */
    public final class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TodayOrderItemBinding todayBinding;
        private PreparingOrderItemBinding preparingBinding;
        // The driver listener registered for the order this row shows, where, and that order.
        DatabaseReference driverReference;
        ValueEventListener driverListener;
        /**
         * Null when no listener is active. DistanceCallback writes only when this equals its own
         * order id.
         */
        String driverOrderId;

        /**
         * Today rows handle accept, reject, reload and taps on the whole row.
         */
        public OrderViewHolder(TodayOrderItemBinding todayOrderBinding) {
            super(todayOrderBinding.getRoot());
            this.todayBinding = todayOrderBinding;
            todayOrderBinding.btnAccept.setOnClickListener(this);
            todayOrderBinding.btnReject.setOnClickListener(this);
            todayOrderBinding.btnReload.setOnClickListener(this);
            todayOrderBinding.getRoot().setOnClickListener(this);
        }

        public final TodayOrderItemBinding getTodayBinding() {
            return this.todayBinding;
        }

        public final PreparingOrderItemBinding getPreparingBinding() {
            return this.preparingBinding;
        }

        /**
         * Both layouts share this handler, so dispatch goes by view id. Any id not matched below,
         * such as the row root, falls through to onOrderTap.
         */
        @Override
        public void onClick(View view) {
            // Each button calls the listener method of its action (textMeal as btnMealReady).
            // With no listener set, a click does nothing.
            if (view.getId() == R.id.btnAccept) {
                if (OrdersAdapter.this.listener != null) {
                    OrderActionListener actionListener = OrdersAdapter.this.listener;
                    // The holder's adapter position is read at click time, so the order taken from
                    // the list matches the row as it is now.
                    actionListener.onOrderAccept(getAdapterPosition(), OrdersAdapter.this.orders.get(getAdapterPosition()));
                }
            } else if (view.getId() == R.id.btnReject) {
                if (OrdersAdapter.this.listener != null) {
                    OrderActionListener actionListener = OrdersAdapter.this.listener;
                    actionListener.onOrderReject(getAdapterPosition(), OrdersAdapter.this.orders.get(getAdapterPosition()));
                }
            } else if (view.getId() == R.id.btnMealReady || view.getId() == R.id.textMeal) {
                if (OrdersAdapter.this.listener != null) {
                    OrderActionListener actionListener = OrdersAdapter.this.listener;
                    actionListener.onMealReady(getAdapterPosition(), OrdersAdapter.this.orders.get(getAdapterPosition()));
                }
            } else if (view.getId() == R.id.btnTrackDriver) {
                if (OrdersAdapter.this.listener != null) {
                    OrderActionListener actionListener = OrdersAdapter.this.listener;
                    // Track driver, assign and tap pass only the order, and reload passes nothing.
                    actionListener.onTrackDriver(OrdersAdapter.this.orders.get(getAdapterPosition()));
                }
            } else if (view.getId() == R.id.btnReload) {
                if (OrdersAdapter.this.listener != null) {
                    OrderActionListener actionListener = OrdersAdapter.this.listener;
                    actionListener.onRefresh();
                }
            } else if (view.getId() == R.id.btnAssignOrder) {
                if (OrdersAdapter.this.listener != null) {
                    OrderActionListener actionListener = OrdersAdapter.this.listener;
                    actionListener.onAssignDriver(OrdersAdapter.this.orders.get(getAdapterPosition()));
                }
            } else if (view.getId() == R.id.btnDelivered) {
                if (OrdersAdapter.this.listener != null) {
                    OrderActionListener actionListener = OrdersAdapter.this.listener;
                    actionListener.onOrderStatusChange(getAdapterPosition(), OrdersAdapter.this.orders.get(getAdapterPosition()));
                }
            } else if (view.getId() == R.id.btnOrderCancel) {
                if (OrdersAdapter.this.listener != null) {
                    OrderActionListener actionListener = OrdersAdapter.this.listener;
                    actionListener.onOrderCancel(getAdapterPosition(), OrdersAdapter.this.orders.get(getAdapterPosition()));
                }
            } else if (OrdersAdapter.this.listener != null) {
                OrderActionListener actionListener = OrdersAdapter.this.listener;
                actionListener.onOrderTap(OrdersAdapter.this.orders.get(getAdapterPosition()));
            }
        }

        /**
         * Preparing rows wire meal ready (both the button and its text), track, reload, assign,
         * delivered, cancel and the row itself.
         */
        public OrderViewHolder(PreparingOrderItemBinding preparingOrderItemBinding) {
            super(preparingOrderItemBinding.getRoot());
            this.preparingBinding = preparingOrderItemBinding;
            preparingOrderItemBinding.btnMealReady.setOnClickListener(this);
            preparingOrderItemBinding.textMeal.setOnClickListener(this);
            preparingOrderItemBinding.btnTrackDriver.setOnClickListener(this);
            preparingOrderItemBinding.btnReload.setOnClickListener(this);
            preparingOrderItemBinding.btnAssignOrder.setOnClickListener(this);
            preparingOrderItemBinding.btnDelivered.setOnClickListener(this);
            preparingOrderItemBinding.btnOrderCancel.setOnClickListener(this);
            preparingOrderItemBinding.getRoot().setOnClickListener(this);
        }
    }


}
