/*
 * Scales dp by screen density and rounds, so 10dp at density 2.75 gives 28px.
 */
package com.talvimex.dealer.weight.citypicker;

import android.content.Context;

public class ConvertUtils {

    /**
     * dp 转 px
     */
    public static int toPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
