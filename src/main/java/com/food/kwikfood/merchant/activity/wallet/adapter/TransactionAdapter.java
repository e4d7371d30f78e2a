/*
 * RecyclerView adapter that turns each Wallet.Transaction into one WalletTransactionBinding row.
 * onCreateViewHolder inflates the row and wraps it in a holder that keeps the binding.
 * onBindViewHolder copies the order id, date, description and currency-prefixed balance and amount
 * into that binding, and it signs and colours the amount by transaction type.
 */
package com.food.kwikfood.merchant.activity.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.wallet.model.Wallet;
import app.ui.databinding.WalletTransactionBinding;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;

import java.util.List;

public final class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Held as passed, not copied, so getItemCount and onBindViewHolder read whatever this list
     * holds at that moment.
     */
    private List<Wallet.Transaction> transactions;
    private Context context;


    public TransactionAdapter(Context context, List<Wallet.Transaction> transactions) {
        this.transactions = transactions;
        this.context = context;
        // Created once from the constructor's context and reused for every row inflated in
        // onCreateViewHolder.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.transactions.size();
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        Wallet.Transaction transaction = transactions.get(position);
        WalletTransactionBinding binding = holder.getBinding();

        TextView orderId = binding.tvOrderId;
        orderId.setText(transaction.getWtran_order_id());

        TextView date = binding.tvDate;
        date.setText(transaction.getWtran_datetime());

        TextView desc = binding.tvDesc;
        desc.setText(transaction.getWtran_desc());

        TextView balance = binding.tvBalance;
        balance.setText(KwikfoodUtils.getCurrencySymbol(context) + transaction.getWtran_balance());

        // Type 1 is the only credit case: it shows "+" and the completed colour, while null or any
        // other value shows "-" and the cancelled colour. The null test must come first, because
        // comparing a null Integer with 1 unboxes it and throws. For example, type 2 with amount
        // "40" displays "-", the currency symbol, then 40.
        if (transaction.getWtran_type() == null || transaction.getWtran_type() != 1) {
            TextView amount = binding.tvAmount;
            amount.setText("-" + KwikfoodUtils.getCurrencySymbol(context) + transaction.getWtran_amount());
            binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_cancelled));
        } else {
            TextView amount = binding.tvAmount;
            amount.setText("+" + KwikfoodUtils.getCurrencySymbol(context) + transaction.getWtran_amount());
            binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_completed));
        }
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView; the parent is given only so the
        // row's layout params resolve against it.
        WalletTransactionBinding binding = WalletTransactionBinding.inflate(inflater, parent, false);
        return new TransactionViewHolder(binding);
    }

    public final class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private WalletTransactionBinding binding;

        public TransactionViewHolder(WalletTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final WalletTransactionBinding getBinding() {
            return this.binding;
        }


        @Override
        public void onClick(View view) {
        }
    }
}
