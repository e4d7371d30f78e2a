/*
 * Lists how an order was paid, one row per payment with its type and amount. The constructor keeps
 * the payment list, the currency text and a context; onCreateViewHolder inflates a payment row
 * from that context and onBindViewHolder writes the type as the label and the currency joined to
 * the amount as the value.
 */
package com.food.kwikfood.merchant.activity.orders.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.PaymentSplitBinding;

import com.food.kwikfood.merchant.activity.orders.model.OrderDetail;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PaymentAdapter  extends RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder> {

    private List<OrderDetail.OrderPayment> payments;
    private String currency;
    private Context context;

    public PaymentAdapter( List<OrderDetail.OrderPayment> list, String  currency, Context context) {

        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(context, "context");
        // The list is kept by reference and its size is the row count, so the owner must notify
        // the adapter after changing it.
        payments=list;
        this.currency=currency;
        this.context=context;

    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    @Override
    public void onBindViewHolder(PaymentAdapter.PaymentViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OrderDetail.OrderPayment payment=payments.get(position);

        TextView tvLabel=holder.getBinding().labelText;
        Intrinsics.checkNotNullExpressionValue(tvLabel, "holder.binding.tvLabel");
        tvLabel.setText(payment.getOrderpayment_type());

        TextView tvAmount=holder.getBinding().amountText;
        Intrinsics.checkNotNullExpressionValue(tvAmount, "holder.binding.tvAmount");
        // No formatting is applied: currency "$" and an amount whose text is 12.00 give "$12.00".
        tvAmount.setText(currency+payment.getOrderpayment_amount());
    }

    @Override
    public  PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A LayoutInflater is fetched from the stored context on each call, and the row is not
        // attached to the parent, as RecyclerView adds it itself.
        PaymentSplitBinding binding= PaymentSplitBinding.inflate(LayoutInflater.from(context),parent,false);
        Intrinsics.checkNotNullExpressionValue(binding, "LayoutPaymentSpiltBindin…mContext), parent, false)");

        return new PaymentViewHolder(binding);
    }


    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        private final PaymentSplitBinding binding;

        public PaymentViewHolder(PaymentSplitBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final PaymentSplitBinding getBinding() {
            return binding;
        }
    }


}
