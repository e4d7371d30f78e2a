/*
 * Lists an order's extra charges, one row each, with a label and an amount. For each row,
 * onBindViewHolder takes the charge's type number and looks it up in the charge-type list through
 * findChargeType, which streams the list with a ChargeTypeMatcher and keeps the first hit. A found
 * type supplies the label text; otherwise the raw type number is shown. The amount is the currency
 * symbol joined straight to the charge amount.
 */
package com.food.kwikfood.merchant.activity.orders.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.ExtraChargeBinding;

import com.food.kwikfood.merchant.activity.orders.model.OrderDetail;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExtraChargeAdapter extends RecyclerView.Adapter<ExtraChargeAdapter.ExtraChargeViewHolder> {
    private final List<OrderDetail.ExtraCharge> extraCharges;
    private final List<OrderDetail.ChargeType> chargeTypes;
    private final String currencySymbol;
    private final LayoutInflater inflater;

    @Override
    public int getItemCount() {
        return extraCharges.size();
    }

    @Override
    public void onBindViewHolder(ExtraChargeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OrderDetail.ExtraCharge charge = this.extraCharges.get(position);
        ExtraChargeBinding binding = holder.getBinding();
        Optional<OrderDetail.ChargeType> charges = this.findChargeType(charge.getOrdercharge_type(), this.chargeTypes);

        TextView textView;
        // Without a matching type the label falls back to the number itself, so a charge of type 5
        // with no entry for key 5 reads "5".
        if (charges.isPresent()) {
            textView = binding.tvLabel;
            Intrinsics.checkNotNullExpressionValue(textView, "tvLabel");
            textView.setText(charges.get().getValue());
        } else {
            textView = binding.tvLabel;
            Intrinsics.checkNotNullExpressionValue(textView, "tvLabel");
            textView.setText(String.valueOf(charge.getOrdercharge_type()));
        }

        textView = binding.tvValue;
        Intrinsics.checkNotNullExpressionValue(textView, "tvValue");
        // Plain concatenation with no formatting: a symbol "$" and an amount whose text is 4.50
        // give "$4.50".
        textView.setText(this.currencySymbol + charge.getOrdercharge_amount());
    }

    @Override
    public ExtraChargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ExtraChargeBinding binding = ExtraChargeBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "LayoutExtraChargeBinding…mInflater, parent, false)");
        return new ExtraChargeViewHolder(binding);
    }

    /**
     * Both lists are kept by reference; the charge list alone sets the row count, while the
     * charge-type list is only searched.
     */
    public ExtraChargeAdapter(final Context context, final String currencySymbol, List<OrderDetail.ExtraCharge> extraCharges, List<OrderDetail.ChargeType> chargeType) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        Intrinsics.checkNotNullParameter(extraCharges, "extraCharges");
        Intrinsics.checkNotNullParameter(chargeType, "chargeType");

        this.extraCharges = extraCharges;
        this.chargeTypes = chargeType;
        this.currencySymbol = currencySymbol;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Scans in list order and stops at the first match, so when two charge types share a key the
     * earlier one names the charge; an empty list yields an empty Optional.
     */
    private final Optional<OrderDetail.ChargeType> findChargeType(Integer key, List<OrderDetail.ChargeType> chargeTypes) {
        return Stream.of(chargeTypes).filter(new ChargeTypeMatcher(key)).findFirst();
    }

    /**
     * Keeps the row binding so each bind reuses its views.
     */
    public final class ExtraChargeViewHolder extends RecyclerView.ViewHolder {
        private ExtraChargeBinding binding;

        public final ExtraChargeBinding getBinding() {
            return this.binding;
        }

        public ExtraChargeViewHolder(ExtraChargeBinding layoutExtraChargeBinding) {
            super(layoutExtraChargeBinding.getRoot());
            Intrinsics.checkNotNullParameter(layoutExtraChargeBinding, "layoutExtraChargeBinding");
            this.binding = layoutExtraChargeBinding;
        }
    }
}
