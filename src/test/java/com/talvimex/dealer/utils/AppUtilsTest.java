/*
 * Checks that AppUtils.jumpToLogin clears the login flag kept in Preference and starts
 * LoginActivity from the given application.
 */
package com.talvimex.dealer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.talvimex.dealer.base.preference.AppPreference;
import com.talvimex.dealer.base.preference.Preference;
import com.talvimex.dealer.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void jumpToLoginLogsOut() {
        Application app = RuntimeEnvironment.getApplication();
        // AppPreference.init runs before Preference.getInstance is read. The flag is set to true
        // first, so the false checked below can only come from jumpToLogin.
        AppPreference.init(app);
        Preference.getInstance().setIsLogin(true);

        AppUtils.jumpToLogin(app);

        assertFalse(Preference.getInstance().getIsLogin());
        // Robolectric records started intents instead of launching them, so the next recorded one
        // must name LoginActivity.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
