/*
 * Checks that start() from the base class ends on LoginActivity.
 */
package com.talvimex.dealer.jobs;

import com.talvimex.dealer.ui.activity.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest extends JobTestBase {
    @Test
    public void launcherOpensLoginAfterTheWelcomeScreen() {
        assertTrue(start() instanceof LoginActivity);
    }
}
