/*
 * Drives the dealer app under Robolectric from the Warehouse tab's tiles through write-off,
 * sales-return and destroy scanning, and through the order histories those tiles open. A test
 * moves from a tile's history to the camera screen, then the scan detail screen, then the
 * scanned-code list, and finally submits. It then checks the app's views and the `server.store`
 * object, which is seeded and read only inside `synchronized (server.store)` blocks. Each screen
 * is taken from the one that started it, so steps must run in order. The helpers at the bottom
 * force RecyclerView layout so rows exist, find dialog buttons by their exact label, and wait with
 * `Host.await` for asynchronous loads, dialogs and toasts.
 */
package com.talvimex.dealer.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvimex.dealer.R;
import com.talvimex.dealer.data.protocol.StoreOrderListInfo;
import com.talvimex.dealer.db.dao.WriteOffDao;
import com.talvimex.dealer.ui.activity.CameraScanActivity;
import com.talvimex.dealer.ui.activity.MainActivity;
import com.talvimex.dealer.ui.activity.ScanDetailActivity;
import com.talvimex.dealer.ui.activity.ScanGtinListActivity;
import com.talvimex.dealer.ui.activity.StorageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.host.Host;
import standin.server.Store;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Order history, and sales return / write-off / destroy by scanning. */
public class ScanOutJobsTest extends JobTestBase {
    /** The user has granted what the app asks for, so no permission screen comes between the app's own. */
    @Before
    public void grantPermissions() {
        // Granted on the application's shadow before every test, so the camera screen opens
        // without a permission request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void writeOffScansTwoCodesSubmitsAndTheHistoryShowsTheOrder() {
        // The history loads asynchronously, so the row count is awaited; one order is there before
        // this test adds its own.
        StorageActivity history = tile(R.id.mLinWriteOffOutSelect);
        Host.await(() -> rows(history).size() == 1);
        // Each scan returns a newly started list activity, so `list` is reassigned and later
        // checks read the newest list; the second scan starts from that list's own `iv_sao` icon.
        ScanGtinListActivity list = scanIntoList(history, R.id.mIvScan, "QF2402000001");
        list = scanIntoList(list, R.id.iv_sao, "QF2402000002");
        // Two distinct codes give two rows in the list.
        assertEquals(2, list.<RecyclerView>findViewById(R.id.mRecyclerView).getAdapter().getItemCount());
        list.findViewById(R.id.mBtnEnsure).performClick();
        // awaitDialog returns only once the success dialog is showing, so the store checks below
        // run after the server has handled the submit.
        Dialog done = awaitDialog("核销成功!");
        // Both codes end in state 3, and codeStock for C1, goods 101, W1 reads 1 afterwards.
        synchronized (server.store) {
            assertEquals(3, code("QF2402000001").state);
            assertEquals(3, code("QF2402000002").state);
            assertEquals(1, server.store.codeStock("C1", "101", "W1"));
        }
        // The dialog button labelled 核销列表 opens a fresh history from the list screen.
        click(done, "核销列表");
        StorageActivity after = Host.next(list);
        // Two rows now: the order that was there before plus the one just submitted.
        Host.await(() -> rows(after).size() == 2);
        // getOutstoreTotalNum is a String, so the total of two codes is compared as "2".
        assertEquals("2", order(after, 0).getOutstoreTotalNum());
    }

    @Test
    public void salesReturnAsksAReasonRestocksAndAnotherOrderStartsClean() {
        StorageActivity history = tile(R.id.mLinSalesReturnSelect);
        ScanGtinListActivity list = scanIntoList(history, R.id.mIvScan, "QF2402000004");
        list.findViewById(R.id.mBtnEnsure).performClick();
        // The reason dialog is taken as the latest dialog right after the tap, with no wait.
        Dialog reason = ShadowDialog.getLatestDialog();
        // idle() runs any queued main-looper work first, so a dismiss would already have happened
        // before the check below.
        click(reason, "确定");
        idle();
        assertTrue("an empty reason keeps the dialog open", reason.isShowing());
        ((EditText) reason.findViewById(R.id.edittext)).setText("客户退回");
        click(reason, "确定");
        Dialog done = awaitDialog("退货成功!");
        synchronized (server.store) {
            // The returned code moves to state 2, and the newest in-store order has type "1" and
            // carries the typed remark.
            assertEquals(2, code("QF2402000004").state);
            Store.StoreOrder in = server.store.instoreOrders.get(server.store.instoreOrders.size() - 1);
            assertEquals("1", in.type);
            assertEquals("客户退回", in.remark);
        }
        // 再来一单 reopens the camera screen for a new order.
        click(done, "再来一单");
        assertTrue(Host.next(list) instanceof CameraScanActivity);
        // The old list's adapter and the WriteOffDao table are both empty, so the next order does
        // not carry the returned code.
        assertEquals(0, list.<RecyclerView>findViewById(R.id.mRecyclerView).getAdapter().getItemCount());
        assertTrue(new WriteOffDao(list).queryAll().isEmpty());
    }

    @Test
    public void destroyByHardwareScannerAsksAReasonAndDestroys() {
        StorageActivity history = tile(R.id.mLinDestroyOutSelect);
        // No text is typed here: the code arrives through a broadcast with this action and the
        // extras SCAN_STATE "ok" and SCAN_BARCODE1, as a hardware scanner would send it.
        history.findViewById(R.id.mIvScan).performClick();
        CameraScanActivity cam = Host.next(history);
        Intent scan = new Intent("nlscan.action.SCANNER_RESULT").putExtra("SCAN_STATE", "ok").putExtra("SCAN_BARCODE1", "QF2402000008");
        cam.sendBroadcast(scan);
        // Lets the receiver run before ensure is tapped, so the code is on the screen by then.
        idle();
        cam.findViewById(R.id.mBtnEnsure).performClick();
        ScanDetailActivity detail = Host.next(cam);
        // The title shows that destroy mode is carried from the tile through to the detail screen.
        assertEquals("销毁出库详情", detail.<TextView>findViewById(R.id.tv_title).getText().toString());
        detail.findViewById(R.id.mBtnEnsure).performClick();
        ScanGtinListActivity list = Host.next(detail);
        list.findViewById(R.id.mBtnEnsure).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edittext)).setText("包装破损");
        click(reason, "确定");
        awaitDialog("销毁成功!");
        synchronized (server.store) {
            // The code moves to state 5, and the newest out-store order has type "1" with the
            // typed reason as its remark.
            assertEquals(5, code("QF2402000008").state);
            Store.StoreOrder out = server.store.outstoreOrders.get(server.store.outstoreOrders.size() - 1);
            assertEquals("1", out.type);
            assertEquals("包装破损", out.remark);
        }
    }

    @Test
    public void historyFiltersByDateAndNumberAndOpensAnOrdersLinesAndCodes() {
        // An April order is added so that the March date range below has something to drop.
        synchronized (server.store) {
            Store.StoreOrder o = new Store.StoreOrder();
            o.orderNo = "OUT20240410100000001"; o.companyId = "C1"; o.warehouseId = "W1"; o.type = "0"; o.createTime = "2024-04-10 10:00:00";
            server.store.outstoreOrders.add(o);
        }
        StorageActivity history = tile(R.id.mLinWriteOffOutSelect);
        // Both orders must be loaded before filtering, so that the later drop to one row comes
        // from the filter.
        Host.await(() -> rows(history).size() == 2);
        // tv_right_title opens the filter screen as a separate activity.
        history.findViewById(R.id.tv_right_title).performClick();
        Activity filter = Host.next(history);
        // pickDate sets the wheels to 2024, 3, 1 and 2024, 3, 31, then confirms.
        pickDate(filter.findViewById(R.id.mTvStartTime), 2024, 3, 1);
        pickDate(filter.findViewById(R.id.mTvLastTime), 2024, 3, 31);
        ((EditText) filter.findViewById(R.id.mEtRight1)).setText("OUT2024030");
        filter.findViewById(R.id.btn_filtrate).performClick();
        // Only the order that matches both the date range and the number prefix OUT2024030 is
        // left.
        Host.await(() -> rows(history).size() == 1);
        assertEquals("OUT20240305150000001", order(history, 0).getOutstoreOrderNo());
        // row() lays the list out first, because otherwise the view holder for position 0 would
        // not exist.
        row(history, 0).performClick();
        Activity detail = Host.next(history);
        // The detail screen loads its lines asynchronously; this order has one line, and opening
        // it lists one code.
        Host.await(() -> ((RecyclerView) detail.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() == 1);
        row(detail, 0).performClick();
        Activity codes = Host.next(detail);
        assertEquals(Arrays.asList("QF2402000004"), rows(codes));
        // A freshly opened filter screen, submitted unchanged, lists both orders again.
        history.findViewById(R.id.tv_right_title).performClick();
        Host.next(history).findViewById(R.id.btn_filtrate).performClick();
        Host.await(() -> rows(history).size() == 2);
    }

    @Test
    public void historyLoadsTheNextPageOnScrollingToTheEnd() {
        synchronized (server.store) {
            // Twelve orders, i = 10 to 21, each dated on day i of April, all of type "1" for the
            // destroy tile.
            for (int i = 10; i < 22; i++) {
                Store.StoreOrder o = new Store.StoreOrder();
                o.orderNo = "OUT202404" + i + "100000001"; o.companyId = "C1"; o.warehouseId = "W1"; o.type = "1"; o.createTime = "2024-04-" + i + " 10:00:00";
                server.store.outstoreOrders.add(o);
            }
        }
        StorageActivity history = tile(R.id.mLinDestroyOutSelect);
        // The first page holds 10 rows.
        Host.await(() -> rows(history).size() == 10);
        RecyclerView rv = history.findViewById(R.id.mRecyclerView);
        // A 300 px tall layout makes the 10 rows overflow, so the scroll below can reach the end
        // and ask for the next page.
        layout(rv, 300);
        synchronized (server.store) {
            // Requests to this endpoint path now fail, so the next page's load fails.
            server.store.failing = "dzcode-web-cloud-warehouse/cloudGoods/checkOutstoreOrderList.do";
        }
        rv.scrollBy(0, 100000);
        awaitToast("服务器繁忙，请稍后再试");
        // After the failure toast, the 10 rows already shown remain.
        assertEquals(10, rows(history).size());
        synchronized (server.store) {
            // Resets the failing path before the retry below.
            server.store.failing = "";
        }
        idle();
        // Scrolling back a little and then to the end again gives the list a new move to the
        // bottom, so it asks for the next page again.
        rv.scrollBy(0, -100);
        rv.scrollBy(0, 100000);
        // 13 rows = the 12 orders added here plus one that was already in the store; that earlier
        // order ends last, at index 12.
        Host.await(() -> rows(history).size() == 13);
        assertEquals("OUT20240306160000001", order(history, 12).getOutstoreOrderNo());
    }

    @Test
    public void stockInHistoryOpensANoCodeOrderAndStillFiltersAfterwards() {
        StorageActivity history = tile(R.id.mLinInStorageSelect);
        // The stock-in history lists four orders and hides the scan icon.
        Host.await(() -> rows(history).size() == 4);
        assertEquals(View.GONE, history.findViewById(R.id.mIvScan).getVisibility());
        // Row 2 is a no-code stock-in order, and its detail screen carries the matching title.
        row(history, 2).performClick();
        Activity detail = Host.next(history);
        assertEquals("无码入库明细", detail.<TextView>findViewById(R.id.tv_title).getText().toString());
        history.findViewById(R.id.tv_right_title).performClick();
        Activity filter = Host.next(history);
        ((EditText) filter.findViewById(R.id.mEtRight1)).setText("IN20240301");
        filter.findViewById(R.id.btn_filtrate).performClick();
        Host.await(() -> rows(history).size() == 1);
    }

    @Test
    public void anEndDateBeforeTheStartResetsBothToToday() {
        StorageActivity history = tile(R.id.mLinSalesReturnSelect);
        history.findViewById(R.id.tv_right_title).performClick();
        Activity filter = Host.next(history);
        // An end date nine days before the start date is refused with a toast, and both fields are
        // reset to StringUtils.getCurrentDay().
        pickDate(filter.findViewById(R.id.mTvStartTime), 2024, 3, 10);
        pickDate(filter.findViewById(R.id.mTvLastTime), 2024, 3, 1);
        assertEquals("最终时间不应小于开始时间", ShadowToast.getTextOfLatestToast());
        String today = com.kotlin.base.utils.StringUtils.getCurrentDay();
        assertEquals(today, filter.<TextView>findViewById(R.id.mTvStartTime).getText().toString());
        assertEquals(today, filter.<TextView>findViewById(R.id.mTvLastTime).getText().toString());
    }

    @Test
    public void scanRefusesWrongStateDuplicateAndOtherWarehouseCodes() {
        synchronized (server.store) {
            // Moving this code to W2 sets up the single-warehouse refusal further down.
            code("QF2402000009").warehouseId = "W2";
        }
        StorageActivity history = tile(R.id.mLinWriteOffOutSelect);
        history.findViewById(R.id.mIvScan).performClick();
        CameraScanActivity cam = Host.next(history);
        // QF2402000004 is refused with a toast, and the camera screen starts nothing for it.
        enter(cam, "QF2402000004");
        awaitToast("当前汽配码暂不可用");
        enter(cam, "QF2402000001");
        ScanDetailActivity detail = Host.next(cam);
        detail.findViewById(R.id.mBtnEnsure).performClick();
        ScanGtinListActivity list = Host.next(detail);
        list.findViewById(R.id.iv_sao).performClick();
        // Advances the main looper by one second so that work posted with a delay runs before the
        // new camera screen is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CameraScanActivity more = Host.next(list);
        // A code that is already in the list is refused as a duplicate.
        enter(more, "QF2402000001");
        awaitToast("数据重复，请扫描其他的码");
        // A code from W2 is refused, and after both refusals no activity has been started.
        enter(more, "QF2402000009");
        awaitToast("系统检测到存在多个仓库的汽配码，只能对单个仓库下的汽配码进行核销！");
        assertNull(shadowOf(more).getNextStartedActivity());
    }

    @Test
    public void aRefusedSubmitShowsTheServersMessageAndKeepsTheList() {
        StorageActivity history = tile(R.id.mLinWriteOffOutSelect);
        ScanGtinListActivity list = scanIntoList(history, R.id.mIvScan, "QF2402000001");
        synchronized (server.store) {
            // The code's state changes after it was scanned, so the server refuses the submit.
            code("QF2402000001").state = 3;
        }
        list.findViewById(R.id.mBtnEnsure).performClick();
        // The toast shows the server's message for the refused code, and the list keeps its single
        // row.
        awaitToast("汽配码QF2402000001不能进行此操作");
        assertEquals(1, list.<RecyclerView>findViewById(R.id.mRecyclerView).getAdapter().getItemCount());
    }

    // ---- helpers ----

    /** From the start, logged in: the Warehouse tab's tile opens its order history. */
    private StorageActivity tile(int id) {
        // startLoggedIn comes from the base class; the Warehouse tab must be shown before its tile
        // can be tapped.
        MainActivity main = startLoggedIn();
        main.findViewById(R.id.mLinWarehouse).performClick();
        // Lets the tab switch finish before the tile is looked up.
        idle();
        main.findViewById(id).performClick();
        return Host.next(main);
    }

    /** Taps the view that opens the scanner, types the code by hand, confirms it on the detail screen. */
    private static ScanGtinListActivity scanIntoList(Activity from, int scanButton, String code) {
        from.findViewById(scanButton).performClick();
        // Advances the looper by a second, for the same reason as in the refusal test, before
        // taking the camera screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CameraScanActivity cam = Host.next(from);
        enter(cam, code);
        ScanDetailActivity detail = Host.next(cam);
        detail.findViewById(R.id.mBtnEnsure).performClick();
        return Host.next(detail);
    }

    private static void enter(Activity cam, String code) {
        // Taps btn_submit, then fills mEtCode, then taps ensure, so the code is in the field when
        // ensure is pressed.
        cam.findViewById(R.id.btn_submit).performClick();
        ((EditText) cam.findViewById(R.id.mEtCode)).setText(code);
        cam.findViewById(R.id.mBtnEnsure).performClick();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Activity a) {
        // Returns the BaseQuickAdapter's data list; the cast is unchecked, so a wrong T only fails
        // where an element is used.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) a.findViewById(R.id.mRecyclerView)).getAdapter()).getData();
    }

    private static StoreOrderListInfo.RowsBean order(Activity a, int i) {
        return ScanOutJobsTest.<StoreOrderListInfo.RowsBean>rows(a).get(i);
    }

    private static void layout(RecyclerView rv, int height) {
        // Fixed 480 px width with the given height, both EXACTLY, so the RecyclerView lays out its
        // children without a window.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, height);
    }

    private static View row(Activity a, int i) {
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        // 4000 px is tall enough that the rows tested here are bound;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        layout(rv, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void pickDate(View field, int y, int m, int d) {
        field.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheels are found in tree order and are taken as year, month and day; each value is
        // set directly, then the dialog's confirm button is tapped.
        List<View> wheels = find(picker.getWindow().getDecorView(), NumberPicker.class);
        ((NumberPicker) wheels.get(0)).setValue(y);
        ((NumberPicker) wheels.get(1)).setValue(m);
        ((NumberPicker) wheels.get(2)).setValue(d);
        click(picker, "确定");
        idle();
    }

    private static Dialog awaitDialog(String text) {
        // Waits until the latest dialog exists, is showing and has the text somewhere in its view
        // tree.
        Host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    private static void awaitToast(String text) {
        Host.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void click(Dialog dialog, String label) {
        // Buttons are TextView subclasses, so they match too; the first view whose text equals the
        // label exactly is clicked, and if none matches the test fails.
        for (View v : find(dialog.getWindow().getDecorView(), TextView.class))
            if (label.equals(((TextView) v).getText().toString())) { v.performClick(); return; }
        fail("no " + label);
    }

    private static List<View> find(View v, Class<?> type) {
        List<View> out = new ArrayList<>();
        // Pre-order walk that includes the root itself.
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        return out;
    }

    private static Store.Code code(String code) {
        // Callers hold the store lock; an unknown code fails as an AssertionError that names it.
        for (Store.Code c : server.store.codes) if (c.code.equals(code)) return c;
        throw new AssertionError(code);
    }
}
