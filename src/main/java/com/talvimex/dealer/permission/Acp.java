/*
 * Checks runtime permissions and reports the result through AcpListener within the same call.
 * Permissions that are already granted are dropped. If none remain, onGranted runs. Otherwise
 * onDenied receives the missing permissions right away, even while the system prompt raised from
 * an Activity is still open, so the user's answer to that prompt is not delivered through this
 * class.
 */
package com.talvimex.dealer.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: reports granted when all are held; otherwise reports the missing ones as
 * denied and, from an Activity, asks the system for them.
 */
public class Acp {
    /**
     * The request code passed to requestPermissions; the Activity's permission result callback
     * receives it.
     */
    private static final int REQUEST_CODE = 0xACB;
    private final Context mContext;

    private Acp(Context context) {
        mContext = context;
    }

    public static Acp getInstance(Context context) {
        return new Acp(context);
    }

    public void request(AcpOptions options, AcpListener listener) {
        // An empty permission array leaves this list empty, which leads straight to onGranted.
        List<String> denied = new ArrayList<>();
        for (String permission : options.getPermissions()) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
            return;
        }
        // A context that is not an Activity cannot show the system prompt; the listener still gets
        // onDenied with the missing permissions.
        if (mContext instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) mContext, denied.toArray(new String[0]), REQUEST_CODE);
        }
        listener.onDenied(denied);
    }
}
