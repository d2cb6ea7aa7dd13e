/*
 * A plain View subclass with only the two constructors needed for creation in code and inflation
 * from XML; it adds no drawing of its own.
 */
package com.talvimex.dealer.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 升级弹框中的下载进度条（布局中声明，代码中未调用其方法）
 */
public class NumberProgressBar extends View {

    public NumberProgressBar(Context context) {
        super(context);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
