/*
 * Button whose three constructors each end by calling init, which replaces the typeface with
 * DIN-Regular.otf from the app assets. The bold or italic style already set up by the superclass
 * constructor is kept.
 */
package com.talvimex.dealer.weight.font;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * <p/>
 * A {@link Button} that displays the <pre>DIN-Regular</pre> type face, keeping the current style:
 * <pre>
 * &lt;RegularButton ... />
 * </pre>
 */

@SuppressLint("AppCompatCustomView")
public class RegularButton extends Button {

    public RegularButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RegularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RegularButton(Context context) {
        super(context);
        init();
    }

    private void init() {
        Typeface tf = getTypeface();
        // With no typeface yet, the style falls back to NORMAL; a bold button gives style 1
        // (BOLD), and that style is passed on.
        int style = tf != null ? tf.getStyle() : Typeface.NORMAL;

        // The font is loaded again for every new button; createFromAsset throws if the asset is
        // missing.
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), "DIN-Regular.otf");
        setTypeface(face, style);
    }
}
