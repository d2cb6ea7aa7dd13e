/*
 * Colours the status bar by clearing translucency and letting the window draw the bar's
 * background; setColor darkens the colour first, and setTranslucentForImageViewInFragment lays
 * content under a semi-transparent black bar and can push one view down by the bar height.
 */
package com.kotlin.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colouring (API 21+).
 */
public class StatusBarUtil {
    private static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    /** The colour darkened by the default translucency. */
    public static void setColor(Activity activity, int color) {
        // Blends the colour with black at alpha 112/255: a is about 0.561, so a red channel of 255
        // becomes 143 after rounding.
        float a = 1 - DEFAULT_STATUS_BAR_ALPHA / 255f;
        setColorNoTranslucent(activity, Color.rgb((int) (Color.red(color) * a + 0.5), (int) (Color.green(color) * a + 0.5),
                (int) (Color.blue(color) * a + 0.5)));
    }

    public static void setColorNoTranslucent(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** Content (an image) draws under a translucent status bar; needOffsetView, if given, moves below it. */
    public static void setTranslucentForImageViewInFragment(Activity activity, View needOffsetView) {
        setColorNoTranslucent(activity, Color.argb(DEFAULT_STATUS_BAR_ALPHA, 0, 0, 0));
        View decor = activity.getWindow().getDecorView();
        // LAYOUT_FULLSCREEN lets content start at the top of the screen; LAYOUT_STABLE keeps the
        // insets steady when bars change.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // Adds to the existing margin, so a second call on the same view offsets it again; if
            // the dimen is not found, nothing is added.
            lp.topMargin += id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            needOffsetView.setLayoutParams(lp);
        }
    }
}
