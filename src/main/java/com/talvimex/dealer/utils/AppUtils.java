/*
 * Stateless helpers shared by screens for network status, returning to login, hiding the keyboard,
 * dialling a number and placing a drop-down popup. Each helper works only on the Context, view or
 * popup it is given. The exception is jumpToLogin, which also writes the login flag in Preference
 * and falls back to the application context when given none.
 */
package com.talvimex.dealer.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.talvimex.dealer.base.BaseApplication;
import com.talvimex.dealer.base.preference.Preference;
import com.talvimex.dealer.ui.activity.LoginActivity;

public class AppUtils {

    public static boolean checkNetworkStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both a missing service and no active network give a null info, so either case reports
        // false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Logs the user out (clears the login flag) and opens the login screen as a new task.
     */
    public static void jumpToLogin(Context context) {
        Preference.getInstance().setIsLogin(false);
        // A null context falls back to the application context, so callers without an Activity can
        // still reach the login screen.
        Context from = context != null ? context : BaseApplication.getContext();
        Intent intent = new Intent(from, LoginActivity.class);
        // NEW_TASK is needed to start an Activity from a context that is not an Activity.
        // CLEAR_TASK removes the existing task, so Back cannot return to screens left from the
        // ended session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        from.startActivity(intent);
    }

    public static void hideSoftInputFromWindow(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // view must not be null; its window token tells the system which window's keyboard to
        // hide.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Asks for confirmation, then opens the dialer with the number filled in.
     */
    public static void callPhoneDialog(final Activity activity, final String phone) {
        new AlertDialog.Builder(activity)
                .setMessage("拨打电话 " + phone + " ?")
                .setNegativeButton("取消", null)
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call, so no call permission is involved.
                        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    }
                })
                .show();
    }

    /**
     * From Android 7.0 a full-height popup covers the anchor, so its height is cut to the space below it.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (popupWindow == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Height is the screen height minus the anchor's bottom edge: on a 1920 px screen with
            // the anchor ending at 400 px, the popup gets 1520 px.
            popupWindow.setHeight(anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom);
        }
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }
}
