/*
 * Static helpers for the merchant app: SharedPreferences storage of the session (token, user id,
 * currency symbol, restaurant as JSON, FCM registration flag), toasts, alert dialogs, amount and
 * date formatting, and tagged logging. Every preference read and write uses the same private file
 * name, so values written by one setter are seen by the matching getter, and logout wipes them all
 * at once. Toast methods share one static toast so a new message cancels the one still on screen.
 * The logging methods record the calling frame into static fields just before building the
 * message, so the two steps must stay in that order.
 */
package com.food.kwikfood.merchant.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.food.kwikfood.merchant.R;
import com.food.kwikfood.merchant.activity.home.model.Restaurant;
import com.food.kwikfood.merchant.activity.login.NewLoginActivity;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

public class KwikfoodUtils {

    /**
     * Single log tag for every message, so all app output can be filtered under one name.
     */
    private static String TAG = "Kwikfood Merchant";
    private static String callerFile ;
    private static String callerMethod;
    private static int	callerLine;
    private static Toast currentToast;

    /**
     * Picks the message by connectivity: a generic error when a network is present, a network
     * error when none is, then shows it in the blocking dialog.
     */
    public static void showErrorDialog(Context activity) {
        if(isNetworkAvailable(activity)) {
            showAlertDialog(activity, activity.getString(R.string.text_somthing_wrong));
        }
        else {
            showAlertDialog(activity, activity.getString(R.string.text_network_error));
        }
    }

    private static void showToast(Context context, String str, boolean bCenter) {
        currentToast = Toast.makeText(context, str, Toast.LENGTH_LONG);
        if (bCenter)
            currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.show();
    }

    /**
     * Cancels the toast still on screen, if any, so messages replace each other instead of
     * queueing behind it.
     */
    public static void showLongToast(Context context, String str, boolean bCenter) {
        if (currentToast == null) {
            showToast(context, str, bCenter);
        } else {
            currentToast.cancel();
            currentToast = null;
            showToast(context, str, bCenter);
        }

    }

    public static void showShortToast(Context context, String str, boolean bCenter) {
        if (currentToast == null) {
            makeShortToast(context, str, bCenter);
        } else {
            currentToast.cancel();
            currentToast = null;
            makeShortToast(context, str, bCenter);
        }
    }

    /**
     * Stores the registration id together with the current version code and resets the FCM flag to
     * false, so isFcmTokenRegistered reports false until setFcmTokenRegistered(true) is called
     * after the new id is sent.
     */
    public static void saveRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = context.getSharedPreferences("com.food.kwikfood.merchant.prefsname", Context.MODE_PRIVATE);
        int appVersion = getAppVersionCode(context);
        logDebug("Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("registration_id", regId);
        editor.putInt("appVersion", appVersion);
        editor.putBoolean("com.food.kwikfood.merchant.fcmToken", false);
        editor.commit();
    }

    /**
     * Reads the caller fields set by recordCallerInfo, producing text such as
     * "[MainActivity.java:onCreate:42]message".
     */
    private static String buildLogMessage(String message) {

        StringBuffer messageBuffer = new StringBuffer();

        messageBuffer.append("[");
        messageBuffer.append(callerFile);
        messageBuffer.append(":");
        messageBuffer.append(callerMethod);
        messageBuffer.append(":");
        messageBuffer.append(callerLine);
        messageBuffer.append("]");
        messageBuffer.append(message);

        return messageBuffer.toString();

    }

    /**
     * The package looks up its own name, so the catch only turns the checked exception into an
     * unchecked one.
     */
    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public static String getCurrencySymbol(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.food.kwikfood.merchant.prefsname", Context.MODE_PRIVATE);
        return prefs.getString("com.food.kwikfood.merchant.currencySymbol", "");
    }

    /**
     * Takes epoch seconds, not milliseconds, and formats in the device's default time zone; for
     * example 0 in UTC gives "Jan 01, 1970, 12:00 AM". The replace calls upper-case the am/pm
     * marker.
     */
    public static String formatDateTime(long dateTimeSeconds) {

        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(dateTimeSeconds * 1000L);

        String dateTime = DateFormat.format("MMM dd, yyyy, hh:mm a", cal).toString().replace("am", "AM").replace("pm", "PM");

        return dateTime;
    }

    /**
     * Same network test as showErrorDialog, but returns the text so the caller can show it another
     * way.
     */
    public static String getNetworkErrorMessage(Context activity) {

        if(isNetworkAvailable(activity)) {
            return activity.getString(R.string.text_somthing_wrong);
        }

        return activity.getString(R.string.text_network_error);
    }

    public static String formatAmount(String currencySymbol, String amount) {
        StringBuilder formattedAmount = new StringBuilder();
        // A null symbol is skipped, and a null or empty amount returns just the symbol, such as
        // "$".
        if(currencySymbol != null) formattedAmount.append(currencySymbol);

        if(amount == null || amount.length() == 0) {
            return formattedAmount.toString();
        }
        try {
            // A dot after the first character selects two fixed decimals, so "1234.5" becomes
            // "1,234.50" and "0.5" becomes "0.50", while "1234" becomes "1,234"; a leading dot
            // such as ".5" goes the integer path and prints "0" after rounding.
            if(amount.indexOf(".") > 0) {
                // DecimalFormat rounds half-even here, so "1234.567" gives "1,234.57".
                formattedAmount.append(createDecimalFormat("###,###,##0.00").format(Double.parseDouble(amount)));
            }
            else
                formattedAmount.append(createDecimalFormat("###,###,##0").format(Double.parseDouble(amount)));
        }
        catch(Exception e) {
            // Input that does not parse, such as "abc", is appended unchanged, giving "$abc"
            // rather than failing.
            KwikfoodUtils.logError("Exception : "+e.getMessage());
            formattedAmount.append(amount);
        }

        return formattedAmount.toString();
    }

    private static DecimalFormat createDecimalFormat(String pattern){
        // The English locale fixes the comma as grouping mark and the dot as decimal mark whatever
        // the device language is.
        DecimalFormat formatter = (DecimalFormat)NumberFormat.getInstance(Locale.ENGLISH);
        formatter.applyPattern(pattern);
        return formatter;
    }

    // Index 1 is the caller of the logging method that created the stack trace.
    private static void recordCallerInfo(StackTraceElement elem[]) {
        callerFile = elem[1].getFileName();
        callerMethod = elem[1].getMethodName();
        callerLine = elem[1].getLineNumber();
    }

    /**
     * Returns null when no restaurant has been stored or after setRestaurant(null) removed it;
     * otherwise rebuilds the object from the JSON written by setRestaurant.
     */
    public static Restaurant getRestaurant(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.food.kwikfood.merchant.prefsname", Context.MODE_PRIVATE);
        String restaurantJson = prefs.getString("com.food.kwikfood.merchant.restaurantsInfo", null);
        if(restaurantJson == null) {
            return null;
        }
        return new Gson().fromJson(restaurantJson, Restaurant.class);
    }

    /**
     * Returns an empty string rather than null when no token is stored, which keeps hasValidToken
     * from failing.
     */
    public static String getToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.food.kwikfood.merchant.prefsname", Context.MODE_PRIVATE);
        return prefs.getString("com.food.kwikfood.merchant.token", "");
    }

    /**
     * Zero stands for no stored user.
     */
    public static int getUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.food.kwikfood.merchant.prefsname", Context.MODE_PRIVATE);
        return prefs.getInt("com.food.kwikfood.merchant.userID", 0);
    }

    /**
     * Merchant id and user id share one stored value.
     */
    public static int getMerchantId(Context context) {
        return getUserId(context);
    }

    /**
     * The final flags start the login screen in a fresh task and clear the existing one, and
     * finish() also closes the calling activity.
     */
    private static void navigateToLogin(Activity activity) {
        Intent intent = new Intent(activity, NewLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static boolean isFcmTokenRegistered(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.food.kwikfood.merchant.prefsname", Context.MODE_PRIVATE);
        return prefs.getBoolean("com.food.kwikfood.merchant.fcmToken", false);
    }

    /**
     * Only checks that an active network exists, not that it can reach the internet.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null;
    }

    public static boolean hasValidToken(Context context) {
        // Any token of six or more characters counts; the empty default gives false.
        return getToken(context).length() > 5;
    }

    /**
     * A null message is logged as empty text. A new Throwable captures the stack here, so index 1
     * of its trace is whoever called logDebug.
     */
    public static void logDebug(String message) {
         if(message==null) message="";
        recordCallerInfo(new Throwable().getStackTrace());
        Log.d(TAG, buildLogMessage(message));
    }

    /**
     * Same steps as logDebug at error level; the Throwable must be created inside this method for
     * index 1 to point at its caller.
     */
    public static void logError(String message) {
         if(message==null) message="";
        recordCallerInfo(new Throwable().getStackTrace());
        Log.e(TAG, buildLogMessage(message));
    }

    /**
     * The context must be an Activity, since the cast throws otherwise.
     */
    public static void logout(Context context) {
        logout((Activity) context);
    }

    /**
     * Clears every stored value in the file, including token, user id, restaurant and FCM flag,
     * before sending the user to the login screen.
     */
    public static void logout(Activity activity) {
        SharedPreferences  mSharedPreferences = activity.getSharedPreferences("com.food.kwikfood.merchant.prefsname", Context.MODE_PRIVATE);
        SharedPreferences.Editor	editor = mSharedPreferences.edit();
        editor.clear();
        editor.commit();
        editor.apply();
        navigateToLogin(activity);
    }

    public static void setCurrencySymbol(Context context, String currencySymbol) {
        SharedPreferences prefs = context.getSharedPreferences("com.food.kwikfood.merchant.prefsname", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("com.food.kwikfood.merchant.currencySymbol", currencySymbol);
        editor.commit();
    }

    public static void setFcmTokenRegistered(Context context, boolean isTokenRegistered) {
        SharedPreferences prefs = context.getSharedPreferences("com.food.kwikfood.merchant.prefsname", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("com.food.kwikfood.merchant.fcmToken", isTokenRegistered);
        editor.commit();
    }

    public static void setRestaurant(Context context, Restaurant restaurant) {
        SharedPreferences prefs = context.getSharedPreferences("com.food.kwikfood.merchant.prefsname", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Writing null removes the key, so getRestaurant returns null afterwards.
        if(restaurant== null) editor.putString("com.food.kwikfood.merchant.restaurantsInfo", null);
        else editor.putString("com.food.kwikfood.merchant.restaurantsInfo", new Gson().toJson(restaurant));
        editor.commit();
    }

    public static void setToken(Context context, String token) {
        SharedPreferences prefs = context.getSharedPreferences("com.food.kwikfood.merchant.prefsname", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("com.food.kwikfood.merchant.token", token);
        editor.commit();
    }

    public static void setUserId(Context context, int userId) {
        SharedPreferences prefs = context.getSharedPreferences("com.food.kwikfood.merchant.prefsname", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("com.food.kwikfood.merchant.userID", userId);
        editor.commit();
    }

    public static void setUsername(Context context, String username) {
        SharedPreferences prefs = context.getSharedPreferences("com.food.kwikfood.merchant.prefsname", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("com.food.kwikfood.merchant.username", username);
        editor.commit();
    }

    /**
     * Short-duration twin of showToast; it also overwrites the shared toast so the next call can
     * cancel it.
     */
    private static void makeShortToast(Context context, String str, boolean bCenter) {
        currentToast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        if (bCenter)
            currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.show();
    }

    public static void showAlertDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                context);
        builder.setMessage(message);
        // Back press and taps outside do not dismiss the dialog; only the OK button closes it.
        builder.setCancelable(false);
        builder.setPositiveButton(context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // The button is only available once show() has built the dialog, so the colour is set
        // after showing it.
        Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        nbutton.setTextColor(context.getResources().getColor(R.color.colorAccent));
    }
}
