package com.talvimex.dealer.jobs;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.talvimex.dealer.R;
import com.talvimex.dealer.ui.activity.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules of the shared base and utility classes, seen through the jobs that use them. */
public class CommonRulesTest extends JobTestBase {
    private static boolean masked(EditText e) {
        return e.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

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
}
