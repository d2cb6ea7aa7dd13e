/*
 * ScrollView whose height is capped at two thirds of the screen height; content shorter than that
 * keeps its own height.
 */
package com.talvimex.dealer.dialog.buttomListDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ScrollView;

public class MaxHeightScrollView extends ScrollView
{
      public MaxHeightScrollView(Context context)
      {
        super(context);
      }
    
      public MaxHeightScrollView(Context context, AttributeSet attrs)
       {
        super(context, attrs);
       }
    
    
     @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
     {
        Context context = getContext();
        if (context != null)
           {
           // The parent's height spec is replaced, not combined. With heightPixels 1920 the cap is
           // 1920*2/3 = 1280, as AT_MOST. Multiplying before dividing keeps precision: 1000 gives
           // 666.
           heightMeasureSpec = MeasureSpec.makeMeasureSpec(getScreenHeight(context) * 2/3,MeasureSpec.AT_MOST);
           }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
     }
    
      private int getScreenHeight(Context context)
      {
          DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
          return displayMetrics.heightPixels;
      }
}
