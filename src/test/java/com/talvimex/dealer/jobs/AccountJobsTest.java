/*
 * Drives the account flows through real activities under Robolectric against the server from the
 * base class. Its store holds users, issued tokens, SMS codes and recorded queries. The flows
 * covered are welcome to login, a stored session going on to main, login checks and the service
 * gate, password reset by SMS code, switching servers with a process restart, logout and a
 * rejected token. Tests touch server.store only while synchronized on it, and Host.await waits for
 * results that arrive later.
 */
package com.talvimex.dealer.jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kotlin.base.utils.AppPrefsUtils;
import com.talvimex.dealer.R;
import com.talvimex.dealer.base.preference.Preference;
import com.talvimex.dealer.service.KillSelfService;
import com.talvimex.dealer.ui.activity.ForgetPassWordActivity;
import com.talvimex.dealer.ui.activity.LoginActivity;
import com.talvimex.dealer.ui.activity.MainActivity;
import com.talvimex.dealer.ui.activity.WelcomeActivity;
import com.talvimex.dealer.utils.RestartAPPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import standin.host.Host;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountJobsTest extends JobTestBase {
    /**
     * setText fires the field's text watchers as typing would, which the button-enabling checks
     * rely on.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps log in where no next screen is expected. */
    private static void tapLogIn(LoginActivity login, String phone, String password) {
        type(login, R.id.mEtPhone, phone);
        type(login, R.id.mEtPassword, password);
        login.findViewById(R.id.mBtnLogin).performClick();
    }

    /**
     * Matches only the newest toast, so a text that was shown and then replaced never satisfies
     * it.
     */
    private static void awaitToast(String text) {
        Host.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Opens login and follows the forget-password link to the next activity it starts.
     */
    private ForgetPassWordActivity openForgetPassword() {
        LoginActivity login = (LoginActivity) start();
        login.findViewById(R.id.tv_forget_password).performClick();
        return Host.next(login);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Pausing and resuming within the splash delay must still lead to exactly one login launch.
     */
    @Test
    public void welcomeOpensLoginOnceEvenWhenResumedAgainWithinItsDelay() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        welcome.pause().resume();
        // Advancing the paused main looper by 2 s runs any work due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes what it returns, so null here means no second launch was
        // recorded.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /**
     * With a session already stored, the login screen opens main at once and finishes itself.
     */
    @Test
    public void storedSessionGoesStraightOnToMainAndItsFourTabs() {
        startLoggedIn();
        LoginActivity login = (LoginActivity) start();
        MainActivity main = Host.next(login);
        assertTrue(login.isFinishing());
        // The test expects the fragment shown at start plus one for each of the three tapped tabs.
        for (int tab : new int[]{R.id.mLinWarehouse, R.id.mLinProduct, R.id.mLinMine}) main.findViewById(tab).performClick();
        idle();
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        assertTrue(Host.texts(main.findViewById(R.id.fl_container)).contains("鑫源汽配经销部"));
    }

    /**
     * The button enables only while both fields hold text.
     */
    @Test
    public void loginButtonNeedsBothFieldsAndSuccessStoresTheSession() {
        LoginActivity login = (LoginActivity) start();
        View button = login.findViewById(R.id.mBtnLogin);
        type(login, R.id.mEtPhone, PHONE);
        assertFalse(button.isEnabled());
        type(login, R.id.mEtPassword, PASSWORD);
        assertTrue(button.isEnabled());
        type(login, R.id.mEtPhone, "");
        assertFalse(button.isEnabled());
        // Two spaces count as text for the button but as empty for the check behind the tap.
        tapLogIn(login, "  ", PASSWORD);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        assertTrue(logIn(login, PHONE, PASSWORD) instanceof MainActivity);
        Preference session = Preference.getInstance();
        assertTrue(session.getIsLogin());
        assertEquals(PHONE, session.getAccountNumber());
        // The app's stored token must be one the server issued, and no recorded query may contain
        // the password text.
        synchronized (server.store) {
            assertTrue(server.store.tokens.containsKey(AppPrefsUtils.INSTANCE.getString("token")));
            assertTrue(server.store.queries.stream().noneMatch(q -> q.contains(PASSWORD)));
        }
    }

    /**
     * Each seeded phone is refused with its own toast: service expired, not subscribed or still
     * under review, and a logistics account type. Nothing is started and no session is kept.
     */
    @Test
    public void gateRefusesExpiredUnsubscribedAndBarredCategoryWithItsMessages() {
        setServiceValid("C4");
        LoginActivity login = (LoginActivity) start();
        String[][] refusals = {{"13800000002", "您的服务已过期,请续费后再次登录"},
                {"13800000003", "您没有订购此服务 或 订购服务审核还未通过"}, {"13800000004", "登录失败 当前账户类型为：物流"}};
        for (String[] r : refusals) {
            // One login screen is reused; each attempt waits for its own toast before the next
            // tap.
            tapLogIn(login, r[0], PASSWORD);
            awaitToast(r[1]);
        }
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(Preference.getInstance().getIsLogin());
    }

    /**
     * Replaces the base store with the seed data file, whose account stops at the subscription
     * check.
     */
    @Test
    public void theShippedSeedLetsTheDealerNoFurtherThanTheServiceCheck() throws Exception {
        server.store = Store.load("stubs/server/seed.json");
        tapLogIn((LoginActivity) start(), PHONE, PASSWORD);
        awaitToast("您没有订购此服务 或 订购服务审核还未通过");
        assertFalse(Preference.getInstance().getIsLogin());
    }

    /**
     * The SMS code is read from the server's store, as the phone would receive it; afterwards the
     * old password is refused and the new one accepted.
     */
    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        ForgetPassWordActivity forget = openForgetPassword();
        type(forget, R.id.et_phone, PHONE);
        TextView getCode = forget.findViewById(R.id.tv_get_vertifycode);
        getCode.performClick();
        // The countdown label appearing shows that the code request went through and the timer
        // started.
        Host.await(() -> getCode.getText().toString().equals(" 59 s 后重新获取"));
        String code;
        synchronized (server.store) {
            code = server.store.smsCodes.get(PHONE);
        }
        type(forget, R.id.et_vertify, code);
        type(forget, R.id.et_new_pwd, "654321");
        forget.findViewById(R.id.btn_next).performClick();
        Host.await(forget::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            // Neither the code nor the new password appears in any recorded query text.
            assertTrue(server.store.queries.stream().noneMatch(q -> q.contains(code) || q.contains("654321")));
        }

        LoginActivity login = (LoginActivity) start();
        tapLogIn(login, PHONE, PASSWORD);
        awaitToast("账号或密码错误");
        assertTrue(logIn(login, PHONE, "654321") instanceof MainActivity);
    }

    /**
     * A 10-digit phone is refused before any code is requested; a wrong code keeps the screen open
     * and leaves the stored password unchanged.
     */
    @Test
    public void forgotPasswordRefusesABadPhoneAndAWrongCode() {
        ForgetPassWordActivity forget = openForgetPassword();
        type(forget, R.id.et_phone, "1380000000");
        forget.findViewById(R.id.tv_get_vertifycode).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_phone, PHONE);
        type(forget, R.id.et_vertify, "000000");
        type(forget, R.id.et_new_pwd, "654321");
        forget.findViewById(R.id.btn_next).performClick();
        awaitToast("验证码错误");
        assertFalse(forget.isFinishing());
        synchronized (server.store) {
            assertEquals(PASSWORD, server.store.users.get(0).password);
        }
    }

    /**
     * Picking the test entry in the server list writes both base addresses, kills the process and
     * starts KillSelfService, which then opens the welcome screen.
     */
    @Test
    public void serverSwitchTestEntryWritesTheAddressesAndRestartsTheApp() throws Exception {
        LoginActivity login = (LoginActivity) start();
        login.findViewById(R.id.mSwitchIp).performClick();
        idle();
        View list = login.getSupportFragmentManager().findFragmentByTag("tag").getView();
        ArrayList<View> items = new ArrayList<>();
        list.findViewsWithText(items, "测试地址", View.FIND_VIEWS_WITH_TEXT);
        items.get(0).performClick();
        assertEquals("https://c.test.dealer.example/", AppPrefsUtils.INSTANCE.getString("APP_SERVER_ADDRESS"));
        assertEquals("https://yc.test.dealer.example/", AppPrefsUtils.INSTANCE.getString("CLOUD_SERVER_ADDRESS"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        Intent restart = shadowOf(app()).getNextStartedService();
        assertEquals(KillSelfService.class.getName(), restart.getComponent().getClassName());
        // the restart outlives the killed process only when the service runs in a process of its own
        assertNotEquals(app().getApplicationInfo().processName, app().getPackageManager().getServiceInfo(restart.getComponent(), 0).processName);
        // Runs the service as the system would after the kill; the welcome screen must start
        // within 1 s of looper time.
        Robolectric.buildService(KillSelfService.class, restart).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * START_REDELIVER_INTENT makes the system restart the service with the same intent if the
     * process dies before that start is stopped.
     */
    @Test
    public void aRestartPendingWhenItsProcessIsKilledIsDeliveredAgain() {
        RestartAPPTool.INSTANCE.restartAPP(app());
        Intent restart = shadowOf(app()).getNextStartedService();
        KillSelfService service = Robolectric.buildService(KillSelfService.class, restart).create().get();
        assertEquals(Service.START_REDELIVER_INTENT, service.onStartCommand(restart, 0, 1));
    }

    /**
     * After logout the session is cleared, so a fresh login screen stays open instead of going on
     * to main.
     */
    @Test
    public void logoutReturnsToLoginAndARestartAsksAgain() {
        MainActivity main = startLoggedIn();
        main.findViewById(R.id.mLinMine).performClick();
        idle();
        main.findViewById(R.id.btn_logout).performClick();
        assertTrue(Host.next(main) instanceof LoginActivity);
        assertTrue(main.isFinishing());
        assertEquals("账户已退出", ShadowToast.getTextOfLatestToast());

        assertFalse(Preference.getInstance().getIsLogin());
        assertFalse(start().isFinishing());
    }

    /**
     * Clearing the server's tokens makes the stored token fail on the next screen's request; the
     * app must clear the session and open login in a cleared task.
     */
    @Test
    public void invalidTokenReplyClearsTheSessionAndLeavesOneLoginScreen() {
        startLoggedIn();
        synchronized (server.store) {
            server.store.tokens.clear();
        }
        Host.next(start());
        Intent[] login = new Intent[1];
        // Polls started activities until a login one appears, skipping any others; each call
        // removes the intent it returns.
        Host.await(() -> {
            Intent i = shadowOf(app()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(LoginActivity.class.getName())) login[0] = i;
            return login[0] != null;
        });
        int clearing = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The mask ignores other flags, so NEW_TASK and CLEAR_TASK must both be set, and the
        // cleared task leaves a single login screen.
        assertEquals(clearing, login[0].getFlags() & clearing);
        assertFalse(Preference.getInstance().getIsLogin());
        assertEquals("", Preference.getInstance().getToken());
    }
}
