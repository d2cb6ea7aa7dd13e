/*
 * Waits for a delay read from the start intent, then launches the named package's launch activity
 * and stops itself. The delay and package name are written into fields when a start arrives and
 * read back when the posted task runs on the service's handler.
 */
package com.talvimex.dealer.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class KillSelfService extends Service {
    private String PackageName;
    private Handler handler = new Handler();
    /**
     * Static, so it is shared by all instances, and each start command overwrites it before the
     * task is posted.
     */
    private static long stopDelayed = 2000;

    public KillSelfService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Falls back to 2000 ms when the intent carries no "Delayed" extra.
        stopDelayed = intent.getLongExtra("Delayed", 2000);
        PackageName = intent.getStringExtra("PackageName");
        handler.postDelayed(()->{
            startActivity(getPackageManager().getLaunchIntentForPackage(PackageName));
            stopSelf();
        }, stopDelayed);
        // Killed before it stops, the service is started again with this same intent.
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
