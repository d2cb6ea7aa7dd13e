package com.talvimex.dealer.jobs;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.talvimex.dealer.R;
import com.talvimex.dealer.ui.activity.LoginActivity;
import com.talvimex.dealer.ui.activity.MainActivity;
import com.talvimex.dealer.ui.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.host.Host;
import standin.server.StandInServer;
import standin.server.Store;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.robolectric.Shadows.shadowOf;

/** Jobs run from the start against the stand-in server; each test gets the seed state afresh. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    /** The seed's dealer; each test sets its company's service valid (the seed holds no valid service). */
    protected static final String PHONE = "13800000001", PASSWORD = "123456";
    /** One server per class loader: the app's Retrofit factories keep the first base URL they see. */
    protected static StandInServer server;

    @Before
    public void pointAppAtFreshServer() throws Exception {
        if (server == null) server = StandInServer.start(0);
        server.store = Store.load("stubs/server/seed.json");
        setServiceValid("C1");
        Host.pointAppAt(server);
    }

    /**
     * Nothing ends a test's screens: the replies still on their way would land in the next test's
     * screens and seed state. Waits until no request has come for a while, letting the replies in.
     */
    @After
    public void letRepliesLand() {
        int[] seen = {-1};
        long[] since = {0};
        Host.await(() -> {
            int n;
            synchronized (server.store) {
                n = server.store.queries.size();
            }
            long now = System.currentTimeMillis();
            if (n != seen[0]) {
                seen[0] = n;
                since[0] = now;
            }
            return now - since[0] >= 250;
        });
    }

    /** The purchase the login checks, made among the tests alone: the company's service runs to 2099. */
    protected static void setServiceValid(String companyId) {
        for (Store.Company c : server.store.companies) if (c.companyId.equals(companyId)) c.deadline = "2099-12-31";
    }

    /** The launcher as the system starts it, then the screen it opens after its delay. */
    protected Activity start() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return Host.next(welcome);
    }

    /** Types the phone and password on the login screen and taps log in; returns the screen that opens. */
    protected static <T extends Activity> T logIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.mEtPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.mEtPassword)).setText(password);
        login.findViewById(R.id.mBtnLogin).performClick();
        return Host.next(login);
    }

    /** From the start, logged in as the seed's valid dealer. */
    protected MainActivity startLoggedIn() {
        return logIn((LoginActivity) start(), PHONE, PASSWORD);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the box and presses the on-screen keyboard's search key, which comes with no key event. */
    protected static void searchKey(Activity a, int box, String text) {
        EditText et = a.findViewById(box);
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Scrolls the list, laid out shorter than its rows, to its end. */
    protected static void scrollToEnd(RecyclerView list) {
        list.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(300, EXACTLY));
        list.layout(0, 0, 480, 300);
        list.scrollBy(0, 100000);
    }
}
