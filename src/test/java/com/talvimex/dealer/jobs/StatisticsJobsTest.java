/*
 * Drives the statistics tab's four screens, their dropdown menus and filter screens, and home's
 * today links, against orders seeded into the shared server store. Rows are read as text: layOut
 * gives each RecyclerView an 8000 px tall layout so every loaded row becomes a child view, and
 * rowTexts reads one TextView from each child. awaitRows polls until those texts equal the
 * expected list, then repeats the comparison so a timeout reports the actual rows. Menus are popup
 * windows taken from the application shadow, and filter screens are separate activities whose
 * button applies the filter back on the statistics screen.
 */
package com.talvimex.dealer.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.kotlin.base.utils.StringUtils;
import com.talvimex.dealer.R;
import com.talvimex.dealer.ui.activity.MainActivity;
import com.talvimex.dealer.ui.activity.StatisticsFiltrateActivity;
import com.talvimex.dealer.ui.activity.StorageFiltrateActivity;
import com.talvimex.dealer.ui.activity.StorageGtinDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import standin.host.Host;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The statistics tab's four screens, their menus and filter screens, and home's "today" links. */
public class StatisticsJobsTest extends JobTestBase {
    @Test
    public void inStockOrderStatisticsSortsFiltersByTypeAndOpensTheOrdersLines() {
        Activity stats = openStats(R.id.mLinInStorageStatistics);
        // Four seeded stock-in orders load in this order by default; the ascending time sort below
        // reverses them.
        awaitRows(stats, R.id.tv_right_1, "IN20240301090500001", "IN20240229120500001", "IN20240229110500001", "IN20240228100500001");
        assertEquals("库存充足", rowTexts(stats, R.id.tv_right_2).get(1));
        pick(stats, R.id.mLinSelect1, "入库时间正序");
        awaitRows(stats, R.id.tv_right_1, "IN20240228100500001", "IN20240229110500001", "IN20240229120500001", "IN20240301090500001");
        // The type menu's no-code entry leaves one order, and its type column shows the same
        // label.
        pick(stats, R.id.mLinSelect2, "无码入库");
        awaitRows(stats, R.id.tv_right_1, "IN20240229110500001");
        assertEquals("无码入库", rowTexts(stats, R.id.tv_right_4).get(0));
        // That order's detail screen has the no-code title and one line.
        Activity detail = openRow(stats, 0);
        assertEquals("无码入库明细", title(detail));
        awaitRows(detail, R.id.tv_right_2, "本田原厂前刹车片");
    }

    @Test
    public void outStockOrderStatisticsTakesTheFilterScreensOrderNumberAndOpensTheOrdersLines() {
        Activity stats = openStats(R.id.mLinOutStorageStatistics);
        awaitRows(stats, R.id.tv_right_1, "OUT20240306160000001", "OUT20240305150000001");
        stats.findViewById(R.id.tv_right_title).performClick();
        StorageFiltrateActivity filter = Host.next(stats);
        ((EditText) filter.findViewById(R.id.mEtRight1)).setText("0305");
        ((EditText) filter.findViewById(R.id.mEtRight2)).setText("一号");
        filter.findViewById(R.id.btn_filtrate).performClick();
        awaitRows(stats, R.id.tv_right_1, "OUT20240305150000001");
        Activity detail = openRow(stats, 0);
        assertEquals("核销出库明细", title(detail));
        awaitRows(detail, R.id.tv_right_2, "博世机油滤清器 0986AF0051");
    }

    @Test
    public void outStockRowsOpenTheDetailOfTheirTypeAndSalesHaveNoCodePage() {
        // Adds a type "2" out-store order for goods 102 with quantity 1, so the online sales entry
        // below has a row to show.
        addOrder(false, "OUT_ONLINE", "2", "102", 1);
        Activity stats = openStats(R.id.mLinOutStorageStatistics);
        // The destroy row's detail shows its remark in tv_right_5, and tapping its line starts
        // StorageGtinDetailActivity.
        pick(stats, R.id.mLinSelect2, "销毁出库");
        awaitRows(stats, R.id.tv_right_1, "OUT20240306160000001");
        Activity destroyed = openRow(stats, 0);
        assertEquals("销毁出库明细", title(destroyed));
        assertEquals("包装破损", ((TextView) destroyed.findViewById(R.id.tv_right_5)).getText().toString());
        awaitRows(destroyed, R.id.tv_right_2, "博世机油滤清器 0986AF0051");
        row(destroyed, 0).performClick();
        assertTrue(started(destroyed).contains(StorageGtinDetailActivity.class.getName()));
        // The online sale row's detail does not start that activity when its line is tapped.
        pick(stats, R.id.mLinSelect2, "线上售出");
        awaitRows(stats, R.id.tv_right_1, "OUT_ONLINE");
        assertEquals("线上售出", rowTexts(stats, R.id.tv_right_4).get(0));
        Activity online = openRow(stats, 0);
        assertEquals("线上售出明细", title(online));
        awaitRows(online, R.id.tv_right_2, "曼牌空气滤清器 C2201");
        row(online, 0).performClick();
        assertFalse(started(online).contains(StorageGtinDetailActivity.class.getName()));
    }

    @Test
    public void skuStockInStatisticsSumsWhatTheStoreHoldsOverTheIntervalAndFilter() {
        // Four units of goods 102 stocked in now, which the 今日 interval below isolates.
        addOrder(true, "IN_TODAY", "0", "102", 4);
        Activity stats = openStats(R.id.mLinInStorageSKUStatistics);
        awaitRows(stats, R.id.tv_right_2, "曼牌空气滤清器 C2201", "博世机油滤清器 0986AF0051", "本田原厂前刹车片", "通用无骨雨刮片 22寸");
        // The 6 for goods 102 is the 4 added now plus 2 from earlier orders; after switching to
        // 今日, only the 4 remain.
        assertEquals(Arrays.asList("6", "5", "5", "0"), rowTexts(stats, R.id.tv_right_4));
        stats.findViewById(R.id.tv_right_title).performClick();
        StatisticsFiltrateActivity filter = Host.next(stats);
        // Switches the two radio options, then fills the code, brand and product fields; only the
        // goods 102 row passes.
        filter.findViewById(R.id.mRbBrand).performClick();
        filter.findViewById(R.id.mRbOEM).performClick();
        ((EditText) filter.findViewById(R.id.mEtRightCode)).setText("17220");
        ((EditText) filter.findViewById(R.id.mEtRightBrand)).setText("曼牌");
        ((EditText) filter.findViewById(R.id.mEtRightProduct)).setText("空气");
        filter.findViewById(R.id.mBtnFiltrate).performClick();
        awaitRows(stats, R.id.tv_right_4, "6");
        pick(stats, R.id.mLinSelect2, "今日");
        awaitRows(stats, R.id.tv_right_4, "4");
    }

    @Test
    public void orderStatisticsLoadTheNextPageOnPullUpUntilAllAreShown() {
        // Eleven orders, IN_T10 to IN_T20, plus the four seeded ones make 15 stock-in orders.
        for (int i = 10; i < 21; i++) addOrder(true, "IN_T" + i, "0", "101", 1);
        Activity stats = openStats(R.id.mLinInStorageStatistics);
        // Pages hold 10 rows: the first pull-up adds the remaining 5, and the second adds nothing,
        // so the oldest seeded order stays last at index 14.
        Host.await(() -> rowTexts(stats, R.id.tv_right_1).size() == 10);
        pullUp(stats);
        Host.await(() -> rowTexts(stats, R.id.tv_right_1).size() == 15);
        pullUp(stats);
        idle();
        List<String> shown = rowTexts(stats, R.id.tv_right_1);
        assertEquals(15, shown.size());
        assertEquals("IN20240228100500001", shown.get(14));
    }

    @Test
    public void outStockOrderStatisticsKeepTheirRowsWhenALaterPageComesBackEmpty() {
        // Eleven orders plus the two seeded out-store orders make 13.
        for (int i = 10; i < 21; i++) addOrder(false, "OUT_T" + i, "0", "101", 1);
        Activity stats = openStats(R.id.mLinOutStorageStatistics);
        Host.await(() -> rowTexts(stats, R.id.tv_right_1).size() == 10);
        synchronized (server.store) {
            // Removing four leaves 9 orders, fewer than the 10 the first page already covers, so
            // the next page comes back empty.
            server.store.outstoreOrders.removeIf(o -> Arrays.asList("OUT_T17", "OUT_T18", "OUT_T19", "OUT_T20").contains(o.orderNo));
        }
        pullUp(stats);
        View refresh = stats.findViewById(R.id.mRefreshLayout);
        // Waits for either a change in rows or the no-more-data footer; the asserts below then
        // require that the rows stay at 10 and the footer shows.
        Host.await(() -> rowTexts(stats, R.id.tv_right_1).size() != 10 || Host.texts(refresh).contains("没有更多数据了"));
        assertEquals(10, rowTexts(stats, R.id.tv_right_1).size());
        assertTrue(Host.texts(refresh).contains("没有更多数据了"));
    }

    @Test
    public void skuSalesStatisticsSumsWriteOffsOnlyAndTakesSortAndPickedDates() {
        // A type "0" order of 2 and a type "1" order of 5 for goods 102; only the type "0"
        // quantity is summed, so goods 102 shows 2, not 7.
        addOrder(false, "OUT_TODAY", "0", "102", 2);
        addOrder(false, "OUT_TODAY_D", "1", "102", 5);
        Activity stats = openStats(R.id.mLinSKUWriteOffStatistics);
        awaitRows(stats, R.id.tv_right_2, "曼牌空气滤清器 C2201", "博世机油滤清器 0986AF0051");
        assertEquals(Arrays.asList("2", "1"), rowTexts(stats, R.id.tv_right_4));
        // Ascending sort by sales swaps the two rows, 1 before 2.
        pick(stats, R.id.mLinSelect1, "销量正序");
        awaitRows(stats, R.id.tv_right_2, "博世机油滤清器 0986AF0051", "曼牌空气滤清器 C2201");
        stats.findViewById(R.id.tv_right_title).performClick();
        StatisticsFiltrateActivity filter = Host.next(stats);
        // On this screen the filter's time label reads 核销时间.
        assertEquals("核销时间", ((TextView) filter.findViewById(R.id.mTvTime)).getText().toString());
        // Confirming both pickers at their preselected day limits the range to today, which drops
        // the earlier order and leaves goods 102.
        filter.findViewById(R.id.mTvStartTime).performClick();
        confirmDate();
        filter.findViewById(R.id.mTvLastTime).performClick();
        confirmDate();
        assertEquals(StringUtils.getCurrentDay(), ((TextView) filter.findViewById(R.id.mTvStartTime)).getText().toString());
        filter.findViewById(R.id.mBtnFiltrate).performClick();
        awaitRows(stats, R.id.tv_right_2, "曼牌空气滤清器 C2201");
    }

    @Test
    public void skuSalesTopTenKeepsTheBestSellersInTheChosenOrder() {
        // Goods 92 to 911 are sold 2 to 11 units each; with the seeded 1, eleven goods sell 1 to
        // 11.
        for (int i = 2; i <= 11; i++) {
            Store.Goods g = new Store.Goods();
            g.id = "9" + i; g.goodsName = "配件" + i;
            synchronized (server.store) {
                server.store.goods.add(g);
            }
            addOrder(false, "OUT_" + i, "0", g.id, i);
        }
        Activity stats = openStats(R.id.mLinSKUWriteOffStatistics);
        pick(stats, R.id.mLinSelect1, "销量正序");
        // Ascending order shows the first 10 rows, 1 to 10; the top-10 menu keeps the ten best
        // sellers, 2 to 11, still ascending.
        awaitRows(stats, R.id.tv_right_4, "1", "2", "3", "4", "5", "6", "7", "8", "9", "10");
        pick(stats, R.id.mLinSelect3, "销量前10");
        awaitRows(stats, R.id.tv_right_4, "2", "3", "4", "5", "6", "7", "8", "9", "10", "11");
    }

    @Test
    public void homesTodayLinksOpenOnlyTodaysOrders() {
        // The two orders dated now have different types, and each today link still shows only its
        // own order.
        addOrder(true, "IN_TODAY", "2", "103", 4);
        addOrder(false, "OUT_TODAY", "1", "101", 1);
        MainActivity main = startLoggedIn();
        main.findViewById(R.id.mLinInstoreToday).performClick();
        Activity in = Host.next(main);
        awaitRows(in, R.id.tv_right_1, "IN_TODAY");
        main.findViewById(R.id.mLinSoldToday).performClick();
        Activity out = Host.next(main);
        awaitRows(out, R.id.tv_right_1, "OUT_TODAY");
    }

    @Test
    public void orderFilterRefusesAnEndDateBeforeTheStart() {
        Activity stats = openStats(R.id.mLinInStorageStatistics);
        stats.findViewById(R.id.tv_right_title).performClick();
        StorageFiltrateActivity filter = Host.next(stats);
        TextView start = filter.findViewById(R.id.mTvStartTime), end = filter.findViewById(R.id.mTvLastTime);
        // The start date is set straight on the field, so the refusal comes from confirming today
        // as the end date, which lies before 2099-01-01.
        start.setText("2099-01-01");
        end.performClick();
        confirmDate();
        assertEquals("最终时间不应小于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(StringUtils.getCurrentDay(), start.getText().toString());
        assertEquals(StringUtils.getCurrentDay(), end.getText().toString());
    }

    // ---- helpers ----

    /** The statistics tab of the logged-in home, then the row's statistics screen. */
    private Activity openStats(int rowId) {
        MainActivity main = startLoggedIn();
        // The statistics tab must be shown before the chosen row is tapped.
        main.findViewById(R.id.mLinProduct).performClick();
        idle();
        main.findViewById(rowId).performClick();
        return Host.next(main);
    }

    /** An order of one line dated now, for the seed dealer's W1. */
    private static void addOrder(boolean in, String no, String type, String goodsId, int qty) {
        Store.StoreOrder o = new Store.StoreOrder();
        // createTime is the current time as yyyy-MM-dd HH:mm:ss, so today intervals and filters
        // include this order.
        o.orderNo = no; o.companyId = "C1"; o.warehouseId = "W1"; o.type = type; o.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Store.Line l = new Store.Line();
        l.goodsId = goodsId; l.qty = qty;
        o.lines.add(l);
        synchronized (server.store) {
            (in ? server.store.instoreOrders : server.store.outstoreOrders).add(o);
        }
    }

    /** Opens a dropdown menu and taps the entry with the label. */
    private static void pick(Activity a, int selectId, String label) {
        a.findViewById(selectId).performClick();
        // The dropdown is the application's latest popup window; its list items are Maps whose
        // "name" entry holds the label.
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popwin_supplier_list_lv);
        // If no entry matches, nothing is tapped, and the awaits that follow time out.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (label.equals(((Map<?, ?>) list.getAdapter().getItem(i)).get("name"))) {
                list.performItemClick(null, i, i);
                return;
            }
    }

    /** Taps the date picker's confirm (today is preselected). */
    private static void confirmDate() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Taps every TextView whose text is 确定, not only the first one.
        for (View v : all(d.getWindow().getDecorView())) if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) v.performClick();
    }

    private static List<View> all(View v) {
        // The root is included first, then each child subtree in order.
        List<View> out = new ArrayList<>(Collections.singletonList(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static void pullUp(Activity a) {
        View refresh = a.findViewById(R.id.mRefreshLayout);
        // The layout comes first so the list has rows to pull past.
        layOut(a);
        // A press at y 600 released 50 ms later at y 100: a 500 px upward drag with no move events
        // in between.
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** The classes of the activities the screen has started. */
    private static List<String> started(Activity a) {
        List<String> out = new ArrayList<>();
        // Drains the activity's queue of started intents, so a later call sees only newer starts;
        // intents with no component are skipped.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) if (i.getComponent() != null) out.add(i.getComponent().getClassName());
        return out;
    }

    private static Activity openRow(Activity a, int position) {
        row(a, position).performClick();
        return Host.next(a);
    }

    private static View row(Activity a, int position) {
        RecyclerView rv = layOut(a);
        // getChildAt counts laid-out children, which match adapter positions here because the 8000
        // px layout starts at the top with nothing scrolled off.
        return rv.getChildAt(position);
    }

    private static RecyclerView layOut(Activity a) {
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        // Tall enough that every loaded row in these tests becomes a child.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 8000);
        return rv;
    }

    /** The text of the view with this id in each shown row. */
    private static List<String> rowTexts(Activity a, int id) {
        RecyclerView rv = layOut(a);
        List<String> out = new ArrayList<>();
        // Each shown row must hold a TextView with this id.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    private static void awaitRows(Activity a, int id, String... expected) {
        List<String> want = Arrays.asList(expected);
        try {
            // Host.await ends in an AssertionError on timeout; repeating the comparison with
            // assertEquals shows the expected and actual lists side by side.
            Host.await(() -> rowTexts(a, id).equals(want));
        } catch (AssertionError e) {
            assertEquals(want, rowTexts(a, id));
        }
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
    }
}
