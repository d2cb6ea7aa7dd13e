/*
 * Runs the Mine tab's jobs end to end: employee details and dialing, the password change and its
 * checks, cache clearing, the about screen, the update flow and the back-twice exit. Most tests
 * log in through JobTestBase, open a screen from a Mine row with openFromMine, act on it, then
 * check toasts, started intents or dialogs through Robolectric shadows, and the server's store
 * under its lock. Update tests drive CustomUpdateParser and AppUpdateDialog directly; where the
 * app ends the JVM, assertExits turns the exit into an exception for the span of one action.
 */
package com.talvimex.dealer.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvimex.dealer.R;
import com.talvimex.dealer.api.ApiManager;
import com.talvimex.dealer.base.AppUpdateManager;
import com.talvimex.dealer.dialog.AppUpdateDialog;
import com.talvimex.dealer.ui.activity.LoginActivity;
import com.talvimex.dealer.ui.activity.MainActivity;
import com.talvimex.dealer.ui.fragment.DealerMineFragment;
import com.talvimex.dealer.utils.CustomUpdateParser;
import com.xuexiang.xupdate.entity.UpdateEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.security.Permission;
import java.util.Arrays;

import standin.host.Host;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MineJobsTest extends JobTestBase {

    /** Logged in, the Mine tab's row with the given id tapped; returns the screen it opens. */
    private <T extends Activity> T openFromMine(int rowId) {
        MainActivity main = startLoggedIn();
        main.findViewById(R.id.mLinMine).performClick();
        // idle lets the tab switch finish so the Mine fragment has a view before it is searched
        // for by type.
        idle();
        for (Object f : main.getSupportFragmentManager().getFragments())
            if (f instanceof DealerMineFragment) ((DealerMineFragment) f).getView().findViewById(rowId).performClick();
        return Host.next(main);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Fills all three fields before submitting, so each call checks one rule at a time against a
     * fresh set of inputs.
     */
    private static void changePassword(Activity a, String old, String pwd, String again) {
        ((EditText) a.findViewById(R.id.mEtOldPassword)).setText(old);
        ((EditText) a.findViewById(R.id.mEtNewPassword)).setText(pwd);
        ((EditText) a.findViewById(R.id.mEtNewPasswordAgain)).setText(again);
        a.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void myDetailsShowTheServersEmployeeAndOfferToDialThePhone() {
        Activity details = openFromMine(R.id.rl_title);
        // A non-empty name means the server's reply has been applied to the screen.
        Host.await(() -> text(details, R.id.mTvName).length() > 0);
        assertEquals(Arrays.asList("张明", "男", "13800000001", "zhangming@dealer.example", "鑫源汽配经销部", "店长"),
                Arrays.asList(text(details, R.id.mTvName), text(details, R.id.mTvSex), text(details, R.id.mTvPhone),
                        text(details, R.id.mTvEmail), text(details, R.id.mTvCompanyName), text(details, R.id.mTvRoleName)));
        details.findViewById(R.id.mTvPhone).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The phone tap only asks first; the positive button is what starts the dial intent, and
        // idle runs anything it posts.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with the number rather than placing the call.
        assertEquals("tel:13800000001", dial.getDataString());
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginNeeds() {
        Activity screen = openFromMine(R.id.tv_change_pwd);
        changePassword(screen, "123456", "654321", "654321");
        // The screen finishing is the sign the change succeeded.
        Host.await(screen::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The store is locked because the server's thread reads and writes it.
        synchronized (server.store) {
            assertEquals("654321", server.store.users.get(0).password);
            // None of the recorded queries may carry the new password as plain text.
            assertTrue(server.store.queries.stream().noneMatch(q -> q.contains("654321")));
        }
        // A new login with the changed password must reach MainActivity.
        assertTrue(logIn((LoginActivity) start(), PHONE, "654321") instanceof MainActivity);
    }

    @Test
    public void passwordChecksRefuseWithTheScreensMessages() {
        Activity screen = openFromMine(R.id.tv_change_pwd);
        // A blank-looking old password is refused like an empty one, before the other checks run.
        changePassword(screen, " ", "654321", "654321");
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());
        changePassword(screen, "123456", "654321", "654320");
        // The mismatch is refused on the device: no await, so the toast is already set when the
        // click returns.
        assertEquals("两次密码输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        changePassword(screen, "111111", "654321", "654321");
        // The wrong old password is only known after the server answers, hence the wait.
        Host.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store) {
            assertEquals(PASSWORD, server.store.users.get(0).password);
        }
    }

    @Test
    public void clearCacheDeletesTheCachedFiles() throws Exception {
        Activity settings = openFromMine(R.id.tv_setting);
        File dir = new File(settings.getCacheDir(), "img");
        // mkdirs returns false for a folder that already exists, so the assertion also checks the
        // cache started fresh.
        assertTrue(dir.mkdirs() && new File(dir, "a.jpg").createNewFile() && new File(settings.getCacheDir(), "b.tmp").createNewFile());
        settings.findViewById(R.id.tv_clean).performClick();
        // A length of 0 means the nested folder went too, not just the top-level file.
        assertEquals(0, settings.getCacheDir().list().length);
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutOpensTheWebsiteAndOffersToDial() {
        Activity settings = openFromMine(R.id.tv_setting);
        settings.findViewById(R.id.tv_about_me).performClick();
        Activity about = Host.next(settings);
        about.findViewById(R.id.tv_website).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The website intent carries exactly the text the screen shows.
        assertEquals(text(about, R.id.tv_website), web.getDataString());
        about.findViewById(R.id.tv_phone).performClick();
        assertEquals("拨打电话 " + text(about, R.id.tv_phone) + " ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void mainOffersANewerMandatoryReleaseAsForcedAndAsksForPermissions() {
        synchronized (server.store) {
            // Set before login so the release fetched after logging in is the mandatory one.
            server.store.release.mandatory = "yes";
        }
        MainActivity main = startLoggedIn();
        Host.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 4", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // A forced update hides the negative button, so the dialog offers no way to skip.
        assertNotEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)));
    }

    @Test
    public void parserOffersOnlyANewerVersionAndLetsAnOptionalOneBeIgnored() throws Exception {
        CustomUpdateParser parser = new CustomUpdateParser();
        // Version 1 brings no update even when marked mandatory, while version 2 does below.
        assertFalse(parser.parseJson("{\"result\":true,\"data\":{\"version\":\"1\",\"mandatory\":\"yes\"}}").isHasUpdate());
        UpdateEntity optional = parser.parseJson("{\"result\":true,\"data\":{\"version\":\"2\",\"mandatory\":\"no\"}}");
        assertTrue(optional.isHasUpdate() && optional.isIgnorable() && !optional.isForce());
    }

    @Test
    public void parserTakesTheServersDownloadAddress() throws Exception {
        // The address is built from the local server's URL, and the parser must hand it back
        // unchanged.
        String apk = server.url() + "qfycode-web-mgmt/upgrade/downloadFile/?filePath=dealer-5.apk";
        UpdateEntity entity = new CustomUpdateParser().parseJson("{\"result\":true,\"data\":{\"version\":\"5\",\"mandatory\":\"no\",\"updateUrl\":\"" + apk + "\"}}");
        assertEquals(apk, entity.getDownloadUrl());
    }

    @Test
    public void withoutMountedStorageTheApkFolderIsPrivateAndInstallClosesTheDialog() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // With external storage unmounted the update folder must still exist as a directory.
        assertTrue(new File(new AppUpdateManager().getPath()).isDirectory());
        AppUpdateDialog dialog = new AppUpdateDialog(start());
        dialog.showDialog();
        // Install with nothing downloaded only closes the dialog.
        dialog.findViewById(R.id.btn_instant_apk).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mandatoryUpdateDialogOpensTheDownloadAndExits() {
        Activity login = start();
        AppUpdateDialog dialog = new AppUpdateDialog(login);
        String apk = server.url() + "qfycode-web-mgmt/upgrade/downloadFile/?filePath=dealer-5.apk";
        dialog.setPath(apk);
        dialog.setMandatory("yes");
        dialog.showDialog();
        // The mandatory download both starts the browser intent and ends the app, so the click
        // runs inside assertExits.
        assertExits(() -> dialog.findViewById(R.id.btn_download_apk).performClick());
        // The intent was started before the exit and carries the apk address.
        assertEquals(apk, shadowOf(login).getNextStartedActivity().getDataString());
    }

    @Test
    public void changePasswordRequestOfTheJavaApiCarriesTheToken() throws Exception {
        synchronized (server.store) {
            // Maps token t1 straight to the first user, so the call below runs without logging in.
            server.store.tokens.put("t1", server.store.users.get(0));
        }
        // execute() runs the call synchronously on the test thread and reads the reply body.
        assertTrue(ApiManager.getApiService().modefyPassword(PASSWORD, "654321", "t1").execute().body().isResult());
        synchronized (server.store) {
            assertEquals("654321", server.store.users.get(0).password);
        }
    }

    @Test
    public void backTwiceWithinTheWindowExits() {
        MainActivity main = startLoggedIn();
        main.onBackPressed();
        // The first back press only warns and leaves the screen open.
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertExits(main::onBackPressed);
        assertTrue(main.isFinishing());
    }

    /** Runs the action with the JVM's exit turned into a SecurityException; fails unless it exits. */
    private static void assertExits(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        // Only permissions whose name starts with exitVM are refused; every other check passes, so
        // the action runs as usual until it tries to exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
                if (perm.getName().startsWith("exitVM")) throw new SecurityException(perm.getName());
            }
        });
        try {
            action.run();
            // fail throws an AssertionError, which is not caught here, so an action that returns
            // normally fails the test.
            fail("the app did not exit");
        } catch (SecurityException exited) {
            // exited
        } finally {
            // Restores the earlier security manager whether or not the action exited, so later
            // tests run without this one.
            System.setSecurityManager(before);
        }
    }
}
