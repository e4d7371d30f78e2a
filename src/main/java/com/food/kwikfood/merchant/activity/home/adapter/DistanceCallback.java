package com.food.kwikfood.merchant.activity.home.adapter;

import android.widget.TextView;

import app.ui.databinding.PreparingOrderItemBinding;
import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.utils.DirectionsParser;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;

import okhttp3.ResponseBody;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

/**
 * Shows the driver's travel time, in whole minutes with their unit, in tvDriverTime. The text
 * goes to the holder passed at request time, only while that holder still shows the order it
 * was asked for.
 */
public final class DistanceCallback implements Callback<ResponseBody> {
    final OrdersAdapter.OrderViewHolder holder;
    final String orderId;

    DistanceCallback(OrdersAdapter.OrderViewHolder holder, String orderId) {
        this.holder = holder;
        this.orderId = orderId;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        KwikfoodUtils.logDebug("onResponse : " + response.code());
        KwikfoodUtils.logDebug("onResponse : " + response.isSuccessful());
        // Unsuccessful responses leave the row unchanged.
        if (!response.isSuccessful()) {
            return;
        }
        ResponseBody body = response.body();
        BufferedReader reader = new BufferedReader(new InputStreamReader(body.byteStream()));
        StringBuffer buffer = new StringBuffer();
        try {
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    buffer.append(line);
                } else {
                    String json = buffer.toString();
                    reader.close();
                    JSONObject duration = new DirectionsParser().parseDuration(json);
                    // With no duration in the reply, or once the row shows another order, the
                    // previous text stays.
                    if (duration == null || !this.orderId.equals(this.holder.driverOrderId)) {
                        return;
                    }
                    KwikfoodUtils.logDebug("onResponse : " + duration);
                    // Shown in minutes.
                    long minutes = duration.optLong("value") / 60;
                    PreparingOrderItemBinding preparingBinding = this.holder.getPreparingBinding();
                    TextView textView = preparingBinding.tvDriverTime;
                    textView.setText(textView.getContext().getString(R.string.minutes, minutes));
                    return;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            body.close();
        }
    }

    /**
     * Failed calls leave the row unchanged.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
