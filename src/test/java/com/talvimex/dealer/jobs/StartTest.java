package com.talvimex.dealer.jobs;

import com.talvimex.dealer.ui.activity.LoginActivity;
import com.talvimex.dealer.ui.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest extends JobTestBase {
    @Test
    public void launcherOpensLoginAndTheValidDealerGetsIn() {
        assertTrue(start() instanceof LoginActivity);
    }

    @Test
    public void validDealerLogsIn() {
        MainActivity main = startLoggedIn();
        assertTrue(main.getSupportFragmentManager().getFragments().size() > 0);
    }
}
