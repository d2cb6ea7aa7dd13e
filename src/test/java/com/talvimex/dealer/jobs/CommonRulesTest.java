/*
 * Checks shared helpers through the screens and calls that use them. The password eye toggles
 * masking, and HttpManager passes an HTTP failure status to OnResultListener.onFailure. Both token
 * interceptors pass non-JSON bodies through untouched, and ToastUtils can create its first toast
 * from a worker thread. The DisplayImageView loads, driven by Picasso on the paused looper, must
 * show the caller's error drawable for a missing file and apply the requested size before a custom
 * transformation.
 */
package com.talvimex.dealer.jobs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;
import com.talvimex.dealer.R;
import com.talvimex.dealer.api.ApiCloudManager;
import com.talvimex.dealer.bean.CheckSoldGoodsListBean;
import com.talvimex.dealer.net.HttpManager;
import com.talvimex.dealer.net.okhttp.OkHttp;
import com.talvimex.dealer.net.result.OnResultListener;
import com.talvimex.dealer.ui.activity.LoginActivity;
import com.talvimex.dealer.utils.DisplayImageView;
import com.talvimex.dealer.utils.ToastUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules of the shared base and utility classes, seen through the jobs that use them. */
public class CommonRulesTest extends JobTestBase {
    /**
     * Masked means the field shows dots through PasswordTransformationMethod.
     */
    private static boolean masked(EditText e) {
        return e.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /**
     * The field starts masked, and each tap on the eye flips it.
     */
    @Test
    public void theEyeShowsTheTypedPasswordAndHidesItAgain() {
        LoginActivity login = (LoginActivity) start();
        EditText password = login.findViewById(R.id.mEtPassword);
        assertTrue(masked(password));
        login.findViewById(R.id.mIvPassword).performClick();
        assertFalse(masked(password));
        login.findViewById(R.id.mIvPassword).performClick();
        assertTrue(masked(password));
    }

    @Test
    public void aRefusedRequestReachesTheListenerAsAFailure() {
        // failStatus makes the server answer with that HTTP status; the listener must get 500 in
        // onFailure.
        synchronized (server.store) {
            server.store.failStatus = 500;
        }
        AtomicInteger failed = new AtomicInteger();
        HttpManager.getManager().loadData(ApiCloudManager.getApiService().dealerCheckSoldgoodsList(new HashMap<>()), new OnResultListener<CheckSoldGoodsListBean>() {
            @Override
            public void onSuccess(CheckSoldGoodsListBean data) {
            }

            @Override
            public void onFailure(int status, String msg) {
                failed.set(status);
            }

            @Override
            public void onNetError() {
            }
        });
        Host.await(() -> failed.get() == 500);
    }

    @Test
    public void repliesThatAreNoJsonObjectPassBothTokenInterceptorsUnchanged() throws Exception {
        OkHttpClient app = OkHttp.getDefaultOkHttpClient(RuntimeEnvironment.getApplication());
        OkHttpClient other = new OkHttpClient.Builder().addInterceptor(new com.talvimex.dealer.api.TokenInterceptor()).build();
        for (String body : new String[]{"", "ok"}) {
            synchronized (server.store) {
                server.store.bareReply = body;
            }
            for (OkHttpClient client : Arrays.asList(app, other))
                try (Response reply = client.newCall(new Request.Builder().url(server.url() + "qfycode-web-mgmt/upgrade/selectVersion").build()).execute()) {
                    assertEquals(body, reply.body().string());
                }
        }
    }

    @Test
    public void theFirstToastMayComeFromAnotherThread() throws Exception {
        Activity login = start();
        // mToast is cleared through reflection so this call must create the first toast, and it
        // does so on a worker thread.
        Field shared = ToastUtils.class.getDeclaredField("mToast");
        shared.setAccessible(true);
        shared.set(null, null);
        // get() waits for the task and rethrows any exception it threw, wrapped in
        // ExecutionException, which fails the test.
        Executors.newSingleThreadExecutor().submit(() -> ToastUtils.showMessage(login, "已保存")).get();
        // Lets work posted to the main looper run before the toast is read.
        idle();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    }

    /** Picasso hands its results to the views in batches, 200 ms apart on the (paused) clock. */
    private static void awaitPicasso(BooleanSupplier done) {
        // Each poll advances the paused clock by 200 ms before checking.
        Host.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return done.getAsBoolean();
        });
    }

    /**
     * For an absent file, both load helpers must end on the exact error drawable passed in.
     */
    @Test
    public void aMissingImageShowsTheCallersErrorDrawable() {
        Activity a = start();
        Drawable placeholder = new ColorDrawable(Color.GRAY), error = new ColorDrawable(Color.RED);
        ImageView cropped = new ImageView(a), inside = new ImageView(a);
        // Gives the views non-zero bounds before loading starts.
        cropped.layout(0, 0, 40, 40);
        inside.layout(0, 0, 40, 40);
        // A file URI in the cache directory that is never written.
        String absent = Uri.fromFile(new File(a.getCacheDir(), "absent.png")).toString();
        DisplayImageView.load(a, cropped, absent, placeholder, error);
        DisplayImageView.loadImageWithCenterInside(absent, inside, placeholder, error);
        awaitPicasso(() -> cropped.getDrawable() == error && inside.getDrawable() == error);
    }

    /**
     * An 80 by 60 PNG requested at 40 by 30; the custom transformation must receive the bitmap
     * already resized, so resizing runs before it.
     */
    @Test
    public void anImageTakesTheRequestedSizeAndTransformation() throws Exception {
        Activity a = start();
        Drawable placeholder = new ColorDrawable(Color.GRAY), error = new ColorDrawable(Color.RED);
        ImageView sized = new ImageView(a);
        File png = new File(a.getCacheDir(), "goods.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AtomicReference<Bitmap> seen = new AtomicReference<>();
        DisplayImageView.load(a, sized, Uri.fromFile(png).toString(), placeholder, error, 40, 30, new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                seen.set(source);
                return source;
            }

            @Override
            public String key() {
                // Picasso uses this key in the cache key of the transformed result.
                return "seen";
            }
        });
        awaitPicasso(() -> seen.get() != null);
        assertEquals(Arrays.asList(40, 30), Arrays.asList(seen.get().getWidth(), seen.get().getHeight()));
    }
}
