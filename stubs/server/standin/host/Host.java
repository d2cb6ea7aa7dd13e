// Stand-in for the Android host (the phone) under Robolectric: points the app's server-address setting at the
// stand-in server, starts activities as the system would, follows the ones they start, reads and shoots screens.
package standin.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kotlin.base.utils.AppPrefsUtils;
import com.talvimex.dealer.common.constants.NetworkConfig;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

public final class Host {
    private Host() {}

    /** The app's own server-address setting (prefs read by BaseConstant, NetworkConfig for the Java screens). */
    public static void pointAppAt(StandInServer server) {
        AppPrefsUtils.INSTANCE.putString("APP_SERVER_ADDRESS", server.url());
        AppPrefsUtils.INSTANCE.putString("CLOUD_SERVER_ADDRESS", server.url());
        NetworkConfig.BASEDAPIOMAIN = server.url();
        NetworkConfig.BASEDAPIOMAIN_CLOUD = server.url();
    }

    /** Creates, starts and resumes the activity the intent names, as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches the next activity that the given one started, waiting for it up to the timeout. */
    public static <T extends Activity> T next(Activity from) {
        Intent[] started = new Intent[1];
        await(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            // The system's own screens (such as the permission request) have no component here: passed over.
            if (i != null && i.getComponent() != null) started[0] = i;
            return started[0] != null;
        });
        return launch(started[0]);
    }

    /** Runs the main looper until the condition holds; network replies arrive from other threads meanwhile. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Lays the screen out as a 480×800 phone does; returns its root. */
    public static View layOut(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return root;
    }

    /** The screen as a 480×800 phone shows it (real pixels under native graphics). */
    public static Bitmap draw(Activity a) {
        Bitmap bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        layOut(a).draw(new Canvas(bmp));
        return bmp;
    }

    public static void screenshot(Activity a, File png) throws Exception {
        png.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(png)) {
            draw(a).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
