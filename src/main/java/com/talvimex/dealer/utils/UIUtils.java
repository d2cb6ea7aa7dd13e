/*
 * Static helpers for UI code that read the context, handler and main-thread details held by
 * BaseApplication. They fetch resources through that context, run or post Runnables on the main
 * thread, show a reused Toast, lock an Activity to portrait and toggle a password field's
 * visibility. The password toggle depends on the ImageView's tag, which setDefaultImage sets and
 * setPwdView flips.
 */
package com.talvimex.dealer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.talvimex.dealer.R;
import com.talvimex.dealer.base.BaseApplication;

public class UIUtils {

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    public static Handler getHandler() {
        return BaseApplication.getHandler();
    }

    // 复用同一个Toast，避免连续弹出时排队显示
    private static Toast toast;

    public static void showToast(String text) {
        if (toast == null) {
            // The first call fixes the duration at LENGTH_SHORT; later calls only replace the text
            // of the same Toast.
            toast = Toast.makeText(getContext(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    public static int getMainThreadId() {

        return BaseApplication.getMainThreadId();
    }


    public static Thread getMainThread() {
        return BaseApplication.getMainThread();
    }

    // ////// 获取资源开始////////
    public static Resources getResources() {
        // All the resource getters resolve through the application context returned by
        // BaseApplication.
        return getContext().getResources();
    }

    public static String getString(int id) {
        return getResources().getString(id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(getContext(),id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getContext(),id);
    }

    public static String[] getStringArray(int id) {
        return getResources().getStringArray(id);
    }

    // ////// 获取资源结束////////

    // ////// 加载布局文件开始////////
    public static View inflate(int id) {
        // Inflates with no parent, so the XML root's layout params are not applied until the view
        // is added to a parent.
        return View.inflate(UIUtils.getContext(), id, null);
    }
    // ////// 加载布局文件结束////////

    // 判断当前线程是否为主线程
    public static boolean isRunInMainThread() {
        // Compares the calling thread's Linux thread id with the id that BaseApplication stored
        // for the main thread.
        return android.os.Process.myTid() == UIUtils.getMainThreadId();
    }

    public static void runInMainThread(Runnable runnable) {
        // On the main thread the Runnable runs at once, before this method returns. On any other
        // thread it is queued on the handler and runs later.
        if (isRunInMainThread()) {
            runnable.run();
        } else
            getHandler().post(runnable);
    }

    public static int getDimenPx(int id) {
        // Returns whole pixels; for example, 10dp at density 1.5 gives 15.
        return getResources().getDimensionPixelSize(id);
    }

    public static ColorStateList getColorStateList(int id) {
        return ContextCompat.getColorStateList(getContext(), id);
    }

    public static void postDelayed(Runnable runable, int delay) {
        // delay is in milliseconds. removeCallBack cancels a pending post only when it is given
        // the same Runnable instance.
        getHandler().postDelayed(runable, delay);
    }

    public static void removeCallBack(Runnable runable) {
        getHandler().removeCallbacks(runable);
    }


    public static void setSettingOperate(Activity activity){
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
    }

    public static void setDefaultImage(ImageView image) {
        // The tag holds the icon id so that setPwdView can tell which state the field is in. Call
        // this before setPwdView, because on a view with no tag, getTag().equals throws.
        image.setImageResource(R.mipmap.eye);
        image.setTag(R.mipmap.eye);
    }



    public static void setPwdView(EditText pwd , ImageView image){
        // The eye tag (masked) switches to plain text with the closed-eye icon. Any other tag
        // switches back to masked password input with the eye icon.
        if(image.getTag().equals(R.mipmap.eye)){
            image.setImageResource(R.mipmap.eye_close);
            image.setTag(R.mipmap.eye_close);
            pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL);
        }else {
            image.setImageResource(R.mipmap.eye);
            image.setTag(R.mipmap.eye);
            pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Places the cursor after the last character once the input type has changed.
        pwd.setSelection(pwd.getText().toString().length());
    }
}
