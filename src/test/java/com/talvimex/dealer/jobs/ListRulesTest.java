/*
 * Drives the app's list and search screens under Robolectric against the local server from
 * JobTestBase, checking row numbering, which adapter the shared search base keeps, and how the
 * keyboard's search key and the hardware Enter key start searches. Most tests type into a screen's
 * box, then poll with Host.await until the server's reply has filled the list or text fields
 * before asserting. Screens that nothing in the app opens are reached through legacy, which logs
 * in first and moves the cloud Retrofit callbacks onto the main looper. The helpers rows and row
 * read an adapter's data and force a layout so row views exist.
 */
package com.talvimex.dealer.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvimex.dealer.R;
import com.kotlin.base.utils.AppPrefsUtils;
import com.talvimex.dealer.api.ApiCloudManager;
import com.talvimex.dealer.base.BaseSearchActivity;
import com.talvimex.dealer.base.preference.Preference;
import com.talvimex.dealer.db.WriteOffListSearchSQLiteOpenHelper;
import com.talvimex.dealer.db.dao.CloudSearchDao;
import com.talvimex.dealer.db.dao.WriteOffSearchDao;
import com.talvimex.dealer.net.retrofit.RetrofitCloudManager;
import com.talvimex.dealer.ui.activity.MainActivity;
import com.talvimex.dealer.ui.activity.search.DealerAlreadyWriteOffSearchActivity;
import com.talvimex.dealer.ui.activity.search.DealerCloudSearchActivity;
import com.talvimex.dealer.ui.activity.search.DealerCloudSecondSearchActivity;
import com.talvimex.dealer.ui.activity.search.DealerProductSearchActivity;
import com.talvimex.dealer.ui.activity.search.DealerWriteOffSearchActivity;
import com.talvimex.dealer.ui.adapter.DealerProductListAdapter;
import com.talvimex.dealer.ui.fragment.DealerWarehouseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;

import standin.host.Host;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Rules of the lists and their search screens: row numbering, the keyboard's search key, result and empty views. */
public class ListRulesTest extends JobTestBase {

    /** The warehouse search numbers its rows from 1, as the stock list it searches does. */
    @Test
    public void warehouseSearchNumbersItsFirstRowOne() {
        MainActivity main = startLoggedIn();
        // idle runs the main looper's queued work, so the tab's fragment is attached and has a
        // view before the loop below looks for it.
        main.findViewById(R.id.mLinWarehouse).performClick();
        idle();
        // The warehouse fragment is picked from all attached fragments by type; only its cloud
        // entry is tapped.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof DealerWarehouseFragment) f.getView().findViewById(R.id.mLinCloud).performClick();
        Activity cloud = Host.next(main);
        // Starts this search with the hardware Enter key; searchKey is the path for the keyboard's
        // search key.
        search(cloud, R.id.mEtSearch, "机油");
        // Exactly one matching row must arrive before row 0 is tapped, so the tap cannot land on a
        // list that is still empty.
        Host.await(() -> rows(cloud) == 1);
        row(cloud, 0).performClick();
        Activity stock = Host.next(cloud);
        Host.await(() -> rows(stock) == 1);
        // The first two texts of a row are the numbering label and the number; the stock list's
        // only data row is read at adapter position 1 and the found list's at 0, and both must
        // read 1.
        assertEquals(Arrays.asList("序　　号", "1"), Host.texts(row(stock, 1)).subList(0, 2));
        stock.findViewById(R.id.iv_action).performClick();
        Activity found = Host.next(stock);
        search(found, R.id.pda_et_search, "一号");
        Host.await(() -> rows(found) == 1);
        assertEquals(Arrays.asList("序　　号", "1"), Host.texts(row(found, 0)).subList(0, 2));
    }

    /** A search screen on the shared base that shows its own list. */
    public static class OwnListSearch extends BaseSearchActivity {
        /**
         * Created with the activity, so it already exists when setRecycleAdapter binds it to the
         * list the base hands in.
         */
        final DealerProductListAdapter own = new DealerProductListAdapter();

        @Override
        protected void setRecycleAdapter(RecyclerView list) {
            own.bindToRecyclerView(list);
        }
    }

    @Test
    public void searchBaseKeepsTheListAdapterItsScreenBinds() {
        // setup() takes the activity through create, start and resume; the assertion fails if the
        // base afterwards puts another adapter, or none, on instore_list.
        OwnListSearch s = Robolectric.buildActivity(OwnListSearch.class).setup().get();
        assertSame(s.own, ((RecyclerView) s.findViewById(R.id.instore_list)).getAdapter());
    }

    /** The keyboard's search key searches the sold goods and keeps the word in the history. */
    @Test
    public void soldGoodsSearchRunsFromTheKeyboardsSearchKey() {
        Activity s = legacy(DealerWriteOffSearchActivity.class);
        searchKey(s, R.id.et_search, "机油");
        // A fresh DAO over the same context reads the sold-goods history table; a one-element list
        // means the word was stored exactly once.
        assertEquals(Collections.singletonList("机油"), new WriteOffSearchDao(s).getAllDate(WriteOffListSearchSQLiteOpenHelper.TABLE_WRITE_OFF_LIST));
        assertEquals(View.VISIBLE, s.findViewById(R.id.refreshLayout).getVisibility());
    }

    /** The keyboard's search key searches and keeps the word, on the cloud and the product search. */
    @Test
    public void cloudAndProductSearchesRunFromTheKeyboardsSearchKey() {
        Activity cloud = legacy(DealerCloudSearchActivity.class);
        searchKey(cloud, R.id.pda_et_search, "机油");
        // The product screen is launched on top of the cloud one, so both stay alive and each
        // keeps its history under its own key, checked below.
        Activity product = Host.launch(new Intent(cloud, DealerProductSearchActivity.class));
        searchKey(product, R.id.pda_et_search, "轮胎");
        assertEquals(Collections.singletonList("机油"), new CloudSearchDao(cloud).getAllDate("cloud"));
        assertEquals(Collections.singletonList("轮胎"), new CloudSearchDao(product).getAllDate("product"));
        assertEquals(View.VISIBLE, cloud.findViewById(R.id.refreshLayout).getVisibility());
        assertEquals(View.VISIBLE, product.findViewById(R.id.refreshLayout).getVisibility());
    }

    /** The code re-enable search: a sold code can be re-enabled (symbol 1), a code in stock cannot (symbol 0). */
    @Test
    public void codeReEnableSearchRunsFromTheKeyboardsSearchKey() {
        Activity s = legacy(DealerCloudSecondSearchActivity.class);
        searchKey(s, R.id.pda_et_search, "QF2402000004");
        // The code was typed without spaces; the screen shows it grouped in fours after a label,
        // and that text only appears once the reply is in.
        Host.await(() -> text(s, R.id.tv_value).equals("汽配码: QF24 0200 0004"));
    }

    @Test
    public void codeReEnableSearchHitAfterAMissHidesTheMessage() {
        Activity s = legacy(DealerCloudSecondSearchActivity.class);
        // A code the seed does not hold brings up the empty view; the later hit must swap the
        // success view in and hide it again.
        search(s, R.id.pda_et_search, "QF0000000000");
        Host.await(() -> s.findViewById(R.id.lin_empty).getVisibility() == View.VISIBLE);
        search(s, R.id.pda_et_search, "QF2402000004");
        Host.await(() -> text(s, R.id.tv_value).equals("汽配码: QF24 0200 0004"));
        assertEquals(View.VISIBLE, s.findViewById(R.id.lin_success).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.lin_empty).getVisibility());
    }

    @Test
    public void codeReEnableRowIsOfferedForASoldCodeAfterOneInStock() {
        Activity s = legacy(DealerCloudSecondSearchActivity.class);
        // The in-stock code comes first so the test shows the disabled row does not stay disabled
        // once a sold code is found.
        search(s, R.id.pda_et_search, "QF2402000001");
        Host.await(() -> text(s, R.id.tv_value).equals("汽配码: QF24 0200 0001"));
        assertFalse(s.findViewById(R.id.dealer_lin_item).isEnabled());
        search(s, R.id.pda_et_search, "QF2402000004");
        Host.await(() -> text(s, R.id.tv_value).equals("汽配码: QF24 0200 0004"));
        assertEquals(View.VISIBLE, s.findViewById(R.id.btn_entry).getVisibility());
        assertTrue(s.findViewById(R.id.dealer_lin_item).isEnabled());
    }

    @Test
    public void codeReEnableButtonAsksForTheReason() {
        Activity s = legacy(DealerCloudSecondSearchActivity.class);
        search(s, R.id.pda_et_search, "QF2402000004");
        // Waits on the button itself, since the click below needs it shown.
        Host.await(() -> s.findViewById(R.id.btn_entry).getVisibility() == View.VISIBLE);
        s.findViewById(R.id.btn_entry).performClick();
        // getLatestDialog is the most recent dialog Robolectric has seen; its edittext is where
        // the reason is typed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.edittext));
    }

    @Test
    public void soldCodeSearchRunsFromTheKeyboardsSearchKey() {
        Activity s = legacy(DealerAlreadyWriteOffSearchActivity.class);
        searchKey(s, R.id.pda_et_search, "QF2402000004");
        Host.await(() -> text(s, R.id.tv_success).equals("QF24 0200 0004"));
        // Codes go to their own history table, separate from the sold-goods words checked earlier.
        assertEquals(Collections.singletonList("QF2402000004"), new WriteOffSearchDao(s).getAllDate(WriteOffListSearchSQLiteOpenHelper.TABLE_GTIN_CODE));
    }

    @Test
    public void soldCodeSearchHitAfterAMissHidesTheError() {
        Activity s = legacy(DealerAlreadyWriteOffSearchActivity.class);
        // Same miss-then-hit order as the re-enable search, here on the sold-code screen and its
        // tv_success text.
        search(s, R.id.pda_et_search, "QF0000000000");
        Host.await(() -> s.findViewById(R.id.lin_empty).getVisibility() == View.VISIBLE);
        search(s, R.id.pda_et_search, "QF2402000004");
        Host.await(() -> text(s, R.id.tv_success).equals("QF24 0200 0004"));
        assertEquals(View.GONE, s.findViewById(R.id.lin_empty).getVisibility());
    }

    /**
     * A legacy screen that nothing opens, launched logged in (the legacy calls send the token kept in Preference) for
     * the oil filter's goods id, which the sold-code search sends on. Retrofit takes this JVM for plain Java and would
     * answer the legacy calls on OkHttp's threads; as on a phone, they are answered on the main thread.
     */
    private Activity legacy(Class<? extends Activity> screen) {
        // Logging in first is what puts the token into AppPrefsUtils.
        MainActivity main = startLoggedIn();
        // Copies the token into Preference, the store the legacy calls read it from.
        Preference.getInstance().setToken(AppPrefsUtils.INSTANCE.getString("token"));
        Retrofit retrofit = RetrofitCloudManager.getInstance().getRetrofit(main);
        // newBuilder keeps the rest of the existing Retrofit setup; only the callback executor
        // changes, to a Handler post on the main looper, and the result is written into the
        // singleton's private field.
        ReflectionHelpers.setField(RetrofitCloudManager.getInstance(), "retrofit", retrofit.newBuilder().callbackExecutor(new Handler(Looper.getMainLooper())::post).build());
        // Nulls the cached service so the next legacy call builds one over the replaced Retrofit
        // instead of one made before the swap.
        ReflectionHelpers.setStaticField(ApiCloudManager.class, "apiService", null);
        return Host.launch(new Intent(main, screen).putExtra("goodsId", "101"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Presses the (hardware) Enter key. */
    private static void search(Activity a, int box, String text) {
        EditText et = a.findViewById(box);
        et.setText(text);
        // Only an ACTION_DOWN event is sent, with no ACTION_UP, so the box must start the search
        // on the down event alone.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static int rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        // With no adapter yet, or null data, this counts 0 so the awaits keep polling instead of
        // throwing.
        List<?> data = list.getAdapter() == null ? null : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        return data == null ? 0 : data.size();
    }

    private static View row(Activity a, int adapterPosition) {
        View root = a.getWindow().getDecorView();
        // Without a layout the list creates no view holders, findViewHolderForAdapterPosition
        // returns null and .itemView throws; a 480 by 1600 window leaves room for the first rows.
        root.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(1600, EXACTLY));
        root.layout(0, 0, 480, 1600);
        return ((RecyclerView) a.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(adapterPosition).itemView;
    }
}
