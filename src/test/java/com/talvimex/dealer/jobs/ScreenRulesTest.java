/*
 * Checks rules of single screens inside whole journeys: the forgot-password SMS button's 60-second
 * countdown, and the warehouse edit screen's confirmation on back. The countdown test swaps
 * RxJava's computation scheduler for a TestScheduler, so time only moves when the test advances
 * it. The @After method puts the real schedulers back for later tests.
 */
package com.talvimex.dealer.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eightbitlab.rxbus.Bus;
import com.talvimex.dealer.R;
import com.talvimex.dealer.ui.activity.ForgetPassWordActivity;
import com.talvimex.dealer.ui.activity.LoginActivity;
import com.talvimex.dealer.ui.activity.MainActivity;
import com.talvimex.dealer.ui.activity.WareHouseDetailsActivity;
import com.talvimex.dealer.ui.activity.WarehouseListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rules of single screens, seen through the jobs that use them. */
public class ScreenRulesTest extends JobTestBase {
    @After
    public void realClock() {
        // Without this reset, the TestScheduler handler would stay installed for the tests that
        // run after this one in the same JVM.
        RxJavaPlugins.reset();
    }

    /** The SMS code button counts down 60 s and is offered again when they are up. */
    @Test
    public void smsCodeButtonComesBackWhenItsSixtySecondsAreUp() {
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler the app asks for becomes this clock, which moves only on
        // advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        LoginActivity login = (LoginActivity) start();
        login.findViewById(R.id.tv_forget_password).performClick();
        ForgetPassWordActivity forget = Host.next(login);
        ((EditText) forget.findViewById(R.id.et_phone)).setText(PHONE);
        TextView getCode = forget.findViewById(R.id.tv_get_vertifycode);
        getCode.performClick();
        // Once counting starts, the label has a leading space and shows 60 seconds.
        Host.await(() -> getCode.getText().toString().equals(" 60 s 后重新获取"));
        // Advancing the full 60 seconds ends the countdown, so the label reverts and the button
        // can be clicked again.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        idle();
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isClickable());
    }

    /** Tapping back on an edited warehouse and choosing to stay keeps the edit, and saving sends it. */
    @Test
    public void stayingAfterBackKeepsTheWarehouseEditForSaving() {
        MainActivity main = startLoggedIn();
        main.findViewById(R.id.mLinMine).performClick();
        idle();
        main.findViewById(R.id.lin_warehouse).performClick();
        WarehouseListActivity list = Host.next(main);
        try {
            // Two warehouses are expected before row 0 can be opened.
            Host.await(() -> list.getMAdapter().getData().size() == 2);
            RecyclerView rv = list.findViewById(R.id.mRecyclerView);
            // Laid out 480 by 800 so that the view holder for position 0 exists.
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            rv.findViewHolderForAdapterPosition(0).itemView.performClick();
            WareHouseDetailsActivity edit = Host.next(list);
            ((EditText) edit.findViewById(R.id.mEtContacts)).setText("王五");
            edit.findViewById(R.id.iv_back).performClick();
            // btn_cancel in the back-confirmation dialog keeps the edit screen open with the typed
            // contact.
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btn_cancel).performClick();
            assertEquals("王五", ((EditText) edit.findViewById(R.id.mEtContacts)).getText().toString());
            edit.findViewById(R.id.mBtnSave).performClick();
            // The screen finishing is taken as the sign that the save went through.
            Host.await(edit::isFinishing);
            synchronized (server.store) {
                assertTrue(server.store.warehouses.stream().anyMatch(w -> w.warehouseId.equals("W1") && w.contacts.equals("王五")));
            }
        } finally {
            // Unregisters the list from the Rx bus in finally, so this happens even when an
            // assertion above fails.
            Bus.INSTANCE.unregister(list);
        }
    }
}
