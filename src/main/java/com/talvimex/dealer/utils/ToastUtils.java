/*
 * Shows short or long toasts from text or a resource id, keeping one shared Toast in mToast. The
 * first call creates that Toast, on the Activity's UI thread when it is given an Activity. Later
 * calls only replace the text and show it again, so the duration stays the one used by the first
 * call.
 */
package com.talvimex.dealer.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

/**Toast统一管理类*/

public class ToastUtils {




    private  static Toast mToast;



    public static void showMessage(@NonNull Context context,@Nullable String message)
    {
        // Passing 0 as resId makes show use the message text.
        show(context, message, 0,Toast.LENGTH_SHORT);
    }


    public static void showMessage(@NonNull Context context,@IdRes int resId)
    {

        // A null message makes show use the resource id instead.
        show(context,null, resId,  Toast.LENGTH_SHORT);
    }


    public static void showMessageLong(@NonNull Context context,@Nullable String message)
    {
        show(context, message, 0,Toast.LENGTH_LONG);
    }

    private static void show(final Context context, final String message, final int resId, final int time)
    {
        if (context == null){
            return;
        }
        if(mToast == null )
        {
            try{
                // An Activity context builds and shows the first Toast on its UI thread. A
                // non-Activity context throws ClassCastException and is handled in the catch. The
                // Toast holds the application context, so no finished Activity is kept.
                final Activity activity = (Activity) context;
                //通过这样的方法弹出toast
                activity.runOnUiThread(new Runnable()
                                       {
                                           @Override
                                           public void run() {

                                               // A non-empty message takes precedence over resId.
                                               if (message != null && !"".equals(message)){
                                                   mToast = Toast.makeText(activity.getApplicationContext(),""+message,time);

                                               }else {
                                                   mToast = Toast.makeText(activity.getApplicationContext(),""+activity.getResources().getString(resId),time);

                                               }
                                               mToast.show();

                                           }
                                       }
                );
                // Returns here because the Toast is created and shown inside the posted Runnable.
                return;
            }catch (Exception e){
                // Reached for a non-Activity context; the Toast is built here and shown at the end
                // of show.
                if (message != null && !"".equals(message)){
                    mToast = Toast.makeText(context.getApplicationContext(),""+message,time);

                }else {
                    mToast = Toast.makeText(context.getApplicationContext(),""+context.getResources().getString(resId),time);

                }
            }
        }else if ((message == null || "".equals(message)) && resId != 0)
        {
            // When the Toast is reused, resId is used only if the message is empty and resId is
            // non-zero; otherwise the message text replaces the old text.
            mToast.setText(resId);

        }else
        {
            mToast.setText(""+message);

        }
        // Reached by the catch path and by both reuse branches.
        mToast.show();
    }


}
