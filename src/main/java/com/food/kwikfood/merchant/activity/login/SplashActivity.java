/*
 * Startup screen that goes fullscreen, plays a Lottie animation and decides where the user goes
 * next. With no valid stored token it opens NewLoginActivity at once; otherwise it calls
 * checkSubscription and opens MainActivity on the success code. Any other reply clears the stored
 * session and shows the server's message in a dialog whose OK leads to login. If the request
 * itself fails, an online device gets the same treatment with a generic message, while an offline
 * one just sees a network error before the screen closes. Each startActivity is followed by
 * finish(), so back does not return here.
 */
package com.food.kwikfood.merchant.activity.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.common.model.Common;
import com.food.kwikfood.merchant.activity.home.MainActivity;
import com.food.kwikfood.merchant.network.KwikfoodApiClient;
import com.food.kwikfood.merchant.network.KwikfoodMerchant;
import com.food.kwikfood.merchant.utils.AppConstants;
import com.food.kwikfood.merchant.utils.KwikfoodUtils;
import com.food.kwikfood.merchant.utils.StatusCodes;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SplashActivity extends AppCompatActivity {
    /**
     * Raw map from boxed view id to View, created on first use by findCachedViewById.
     */
    private HashMap viewCache;

    /**
     * The three static methods only forward to private instance methods; the Callback below calls
     * them with SplashActivity.this.
     */
    public static final void resetSession(SplashActivity splashActivity) {
        splashActivity.clearSessionData();
    }

    public static final void showAlert(SplashActivity splashActivity, Context context, String message, boolean openSignIn) {
        splashActivity.showAlertDialog(context, message, openSignIn);
    }

    public static final void handleFailure(SplashActivity splashActivity, Context context) {
        splashActivity.handleConnectionResult(context);
    }

    /**
     * Blanks the stored token and username with empty strings and clears the registration id and
     * restaurant with null; it runs before each dialog that routes to login.
     */
    private final void clearSessionData() {
        KwikfoodUtils.setToken(this, "");
        KwikfoodUtils.setUsername(this, "");
        KwikfoodUtils.saveRegistrationId(this, null);
        KwikfoodUtils.setRestaurant(this, null);
    }

    /**
     * Dialog that cannot be cancelled, so the user must press OK; then the activity finishes, and
     * it opens login first when openSignIn is true. Once the user has left the screen there is no
     * window to show it on, and nothing is shown.
     */
    private final void showAlertDialog(Context context, String message, boolean openSignIn) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(context.getString(android.R.string.ok), (dialog, which) -> {
            dialog.cancel();
            if (openSignIn) {
                Intent intent = new Intent(SplashActivity.this, NewLoginActivity.class);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton returns a button only after show() has created the dialog, so the colour is
        // set last.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorAccent));
    }

    /**
     * Online means the failure is not the connection's, so the session is dropped and login
     * forced; offline keeps the session and OK only finishes this activity.
     */
    private final void handleConnectionResult(Context context) {
        if (KwikfoodUtils.isNetworkAvailable(context)) {
            clearSessionData();
            showAlertDialog(context, context.getString(R.string.text_somthing_wrong), true);
        } else {
            showAlertDialog(context, context.getString(R.string.text_network_error), false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SYSTEM_UI_FLAG_FULLSCREEN exists only from API 16, so older devices use the window flag
        // instead.
        if (Build.VERSION.SDK_INT < 16) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        // The layout must be set before the lookup below, or findViewById returns null and
        // playAnimation throws.
        setContentView(R.layout.activity_splash);
        ((LottieAnimationView) findCachedViewById(R.id.animationView)).playAnimation();
        if (KwikfoodUtils.hasValidToken(this)) {
            KwikfoodMerchant kwikfoodUserApi = KwikfoodApiClient.getInstance().getApi();
            Call<Common> call = kwikfoodUserApi.checkSubscription(String.valueOf(AppConstants.userType), KwikfoodUtils.getToken(this));
            call.enqueue(new Callback<Common>() {
                @Override
                public void onResponse(Call<Common> call, Response<Common> response) {
                    Common common = response.body();
                    // body() is null when no Common could be read, as on an HTTP error status;
                    // that case falls to the last branch with a null message.
                    if (common != null && common.getStatus() == StatusCodes.INSTANCE.getSuccessCode()) {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (common != null && common.getStatus() == StatusCodes.INSTANCE.getForbiddenCode()) {
                        resetSession(SplashActivity.this);
                        showAlert(SplashActivity.this, SplashActivity.this, common.getMsg(), true);
                    } else {
                        resetSession(SplashActivity.this);
                        showAlert(SplashActivity.this, SplashActivity.this, common != null ? common.getMsg() : null, true);
                    }
                }

                @Override
                public void onFailure(Call<Common> call, Throwable t) {
                    // Retrofit calls onFailure when no usable response arrived, for example when
                    // the request could not be sent.
                    KwikfoodUtils.logError("onFailure : " + t.getMessage());
                    handleFailure(SplashActivity.this, SplashActivity.this);
                }
            });
        } else {
            startActivity(new Intent(this, NewLoginActivity.class));
            finish();
        }
    }

    // Looks up a view once and caches it by id.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // An entry holding null is looked up again on the next call, so an early miss does not
        // stay in the cache.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
