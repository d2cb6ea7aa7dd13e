/*
 * Drives the dealer app's stock-in flows under Robolectric: each test logs in, opens the scanner
 * from the home screen, enters a code by typing it, through the camera view or through the
 * hardware scanner's broadcast, and checks the screen that code routes to. The bind screens submit
 * input orders, and the tests read those orders back from server.store, always while holding the
 * store's lock. The helpers at the end chain into one another: bindScreen goes through scanner and
 * enter, and enter goes through type. Each helper starts from the screen the previous one
 * returned, so the order of steps inside a test is the order of screens in the app.
 */
package com.talvimex.dealer.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.talvimex.dealer.R;
import com.talvimex.dealer.ui.activity.CameraScanActivity;
import com.talvimex.dealer.ui.activity.InStorageDetailActivity;
import com.talvimex.dealer.ui.activity.InStorageListActivity;
import com.talvimex.dealer.ui.activity.MainActivity;
import com.talvimex.dealer.ui.activity.ScanBindActivity;
import com.talvimex.dealer.ui.activity.ScanBindPartsCodeActivity;
import com.talvimex.dealer.ui.activity.search.DealerSimpleSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.time.Duration;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import standin.host.Host;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Identifying a code, binding codes and creating an input order, input orders. */
public class StockInJobsTest extends JobTestBase {
    /**
     * Set by startLoggedIn in the tests and helpers that need the home screen;
     * aPriceTheServerHoldsIsLockedWithItsCountdownAndAMissingOneIsAskedFor reuses the one that
     * bindScreen left here to open a second scanner.
     */
    private MainActivity main;

    /** The user has allowed what the app asks for (storage, camera). */
    @Before
    public void allowCamera() {
        // Granted before every test, so screens that ask for storage or the camera find both
        // already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void scanningAGtinOpensBindingWithTheProduct() {
        // The GTIN goes through the scanner's manual entry and routes to the bind screen, which
        // shows the product the server holds for it.
        ScanBindActivity bind = bindScreen("6901234567892");
        assertEquals("机油滤清器", text(bind, R.id.tv_product));
        assertEquals("博世机油滤清器 0986AF0051", text(bind, R.id.tv_goods_name));
    }

    @Test
    public void scannedItemCodesShowTheirStateAndUnknownCodesSaySo() {
        main = startLoggedIn();
        // the hardware scanner fills the manual field, the camera view hands a code to its delegate
        CameraScanActivity cam = scanner(main);
        // This is the same first click that type() makes before it fills mEtCode.
        cam.findViewById(R.id.btn_submit).performClick();
        cam.sendBroadcast(new Intent("nlscan.action.SCANNER_RESULT").putExtra("SCAN_STATE", "ok").putExtra("SCAN_BARCODE1", "QF2402000001"));
        // Runs the queued main-looper work so the broadcast is delivered before the field is read.
        idle();
        assertEquals("QF2402000001", text(cam, R.id.mEtCode));
        cam.findViewById(R.id.mBtnEnsure).performClick();
        // A code's state decides which screen opens; QF2402000001 is already stored, so the
        // stored-state text appears.
        ScanBindPartsCodeActivity stored = Host.next(cam);
        assertEquals("当前产品已入库,您可以通过此汽配码", text(stored, R.id.mTvText));
        stored.findViewById(R.id.mBtnTop).performClick();
        // The top button starts a screen for the code's record, passed as the id extra 101.
        assertEquals("101", shadowOf(stored).getNextStartedActivity().getStringExtra("id"));
        cam = scanner(main);
        // Lets 500 ms of main-looper work run on the fresh scanner before the camera view is
        // handed a code; deliverResult returning true means the code was taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(((QRCodeView) cam.findViewById(R.id.mZbarview)).deliverResult("QF2402000006"));
        assertEquals("当前产品已绑定,您可以通过此汽配码", text(Host.next(cam), R.id.mTvText));
        // Each pair is a code and the message mTvEmptyText must show: unbound, bound by another
        // dealer, and destroyed codes all land on the empty panel instead of mTvText.
        String[][] empty = {{"QF2401000001", "当前汽配码未绑定产品,暂不可用"}, {"QF2402000007", "该汽配码已被其他经销商绑定，不可重复使用！"},
                {"QF2402000005", "该汽配码已被销毁，不可重复使用！"}};
        for (String[] c : empty) assertEquals(c[1], text(enter(scanner(main), c[0]), R.id.mTvEmptyText));
        assertEquals("当前产品已出库,您可以通过此汽配码", text(enter(scanner(main), "QF2402000004"), R.id.mTvText));
        // A code outside the QF series, here XY-SC-003, is looked up as a product and opens the
        // bind screen with that product's name.
        assertEquals("刹车片", text(enter(scanner(main), "XY-SC-003"), R.id.tv_product));
        // An unknown code still opens the bind screen, but with root_empty shown and no product.
        ScanBindActivity unknown = enter(scanner(main), "NO-SUCH-CODE");
        assertTrue(unknown.findViewById(R.id.root_empty).isShown());
        // The bind screen accepts a scanned code, yet with no product to bind it to, the entry
        // button only produces the not-found toast.
        hardwareScan(unknown, "QF2401000001");
        unknown.findViewById(R.id.btn_entry).performClick();
        assertEquals("未查询到产品信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theScannerReleasesTheCameraWhenLeftAndOpensItOnReturn() {
        main = startLoggedIn();
        main.findViewById(R.id.mBtnScan).performClick();
        // Builds the scanner from the intent the scan button started, rather than through
        // Host.next, so that the test holds an ActivityController and can drive pause, stop and
        // restart itself.
        ActivityController<CameraScanActivity> scanner = Robolectric.buildActivity(CameraScanActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        View camera = scanner.get().findViewById(R.id.mZbarview);
        // mCameraStarted is a private field of the camera view, read by reflection because nothing
        // public reports it.
        assertTrue(ReflectionHelpers.<Boolean>getField(camera, "mCameraStarted"));
        // Typing a GTIN makes the scanner start the bind screen; the pause and stop that follow
        // stand for leaving the scanner that way.
        type(scanner.get(), "6901234567892");
        Host.next(scanner.get());
        scanner.pause().stop();
        assertFalse(ReflectionHelpers.<Boolean>getField(camera, "mCameraStarted"));
        // Returning runs restart, start and resume in that order, and the camera must be started
        // again after it.
        scanner.restart().start().resume();
        assertTrue(ReflectionHelpers.<Boolean>getField(camera, "mCameraStarted"));
    }

    @Test
    public void bindingARangeOfCodesCreatesAnInputOrderAndOpensTheList() {
        ScanBindActivity bind = bindScreen("6901234567892");
        // Two scans make a range from its start code to its end code: 0001 to 0003 inclusive is 3
        // codes, which the count label shows.
        cameraScan(bind, "QF2401000001");
        cameraScan(bind, "QF2401000003");
        assertEquals("本次扫描数量为3个", text(bind, R.id.tv_scan_num));
        // tv_foot holds the end of the range, and tv_head holds its start.
        assertEquals("QF2401000003", text(bind, R.id.tv_foot));
        pickWarehouse(bind, "一号仓库");
        bind.findViewById(R.id.btn_entry).performClick();
        InStorageListActivity list = Host.next(bind);
        // The list reloads with all of the company's orders, six here, and the new order comes
        // first with status 1.
        Host.await(() -> list.getMAdapter().getData().size() == 6);
        assertEquals("1", list.getMAdapter().getData().get(0).getStatus());
        // Orders are read under the store's lock; the order just made is the last one in
        // inputOrders.
        synchronized (server.store) {
            Store.InputOrder o = server.store.inputOrders.get(server.store.inputOrders.size() - 1);
            assertEquals("1", o.type);
            assertEquals("W1", o.warehouseId);
            // 45.00 is the price the bind screen sent; the detail screen of
            // searchFindsOrdersKeepsHistoryAndOpensTheDetail shows it for the same product.
            assertEquals("45.00", o.singlePrice);
            // Ids 1, 2 and 3 belong to the three codes from QF2401000001 to QF2401000003.
            assertEquals("[1, 2, 3]", o.codeIds.toString());
        }
    }

    @Test
    public void codesThatAreUsedFromAnotherBatchOrInvertedAreRefusedWithTheServersMessage() {
        ScanBindActivity bind = bindScreen("6901234567892");
        // Each hardwareScan waits for the server's reply, so every toast read here belongs to the
        // scan just made; QF2402000001 is already stored and is refused.
        hardwareScan(bind, "QF2402000001");
        assertEquals("该汽配码已被使用", ShadowToast.getTextOfLatestToast());
        // QF2401000005 is unused, so it becomes the start of the range.
        hardwareScan(bind, "QF2401000005");
        assertEquals("QF2401000005", text(bind, R.id.tv_head));
        // Batch 2403 differs from the start code's batch 2401, so the server refuses it with its
        // own message.
        hardwareScan(bind, "QF2403000001");
        assertEquals("不是同一批次的汽配码", ShadowToast.getTextOfLatestToast());
        // 0002 is below the start code 0005, so this inverted range is refused.
        hardwareScan(bind, "QF2401000002");
        assertEquals("结束汽配码不能小于起始汽配码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anyCodesModeRemovesACodeAndTheQuantityMustMatch() {
        ScanBindActivity bind = bindScreen("6901234567892");
        // btn_select switches to any-codes mode, where every scan is counted in tv_at_will_num
        // instead of forming a range.
        bind.findViewById(R.id.btn_select).performClick();
        hardwareScan(bind, "QF2401000001");
        hardwareScan(bind, "QF2401000002");
        assertEquals("本次扫描总数量为2个", text(bind, R.id.tv_at_will_num));
        RecyclerView rv = bind.findViewById(R.id.recycler_view);
        layout(rv);
        // Rows are not assumed to keep scan order: the position of QF2401000001 is found from the
        // first row's texts.
        int first = Host.texts(rv.findViewHolderForAdapterPosition(0).itemView).contains("QF2401000001") ? 0 : 1;
        // Deleting QF2401000001 leaves only QF2401000002, whose id is 2, as the order's codeIds
        // show below.
        rv.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.iv_delete).performClick();
        assertEquals("本次扫描总数量为1个", text(bind, R.id.tv_at_will_num));
        ((EditText) bind.findViewById(R.id.et_instorage_num)).setText("2");
        bind.findViewById(R.id.btn_entry).performClick();
        assertEquals("入库数量与绑定汽配码的数量必须一致!", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_instorage_num)).setText("1");
        bind.findViewById(R.id.btn_entry).performClick();
        assertEquals("请选择仓库", ShadowToast.getTextOfLatestToast());
        pickWarehouse(bind, "二号仓库");
        bind.findViewById(R.id.btn_entry).performClick();
        Host.next(bind);
        synchronized (server.store) {
            Store.InputOrder o = server.store.inputOrders.get(server.store.inputOrders.size() - 1);
            // Orders made in any-codes mode have type 0, while range binding gives type 1.
            assertEquals("0", o.type);
            assertEquals("[2]", o.codeIds.toString());
        }
    }

    @Test
    public void aNoCodeSubmitRefusedForItsPriceLeavesTheScanModeSoCodesAreStillBound() {
        // This GTIN has no price on the server, so the price field starts empty.
        ScanBindActivity bind = bindScreen("6901234567922");
        ((EditText) bind.findViewById(R.id.et_instorage_num)).setText("3");
        bind.findViewById(R.id.btn_entry).performClick();
        assertEquals("请输入单价", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_instorage_num)).setText("");
        hardwareScan(bind, "QF2401000001");
        assertEquals("QF2401000001", text(bind, R.id.tv_head));
    }

    @Test
    public void uncheckingStockSufficientGoesBackToTheBindModeShown() {
        ScanBindActivity bind = bindScreen("6901234567892");
        bind.findViewById(R.id.btn_select).performClick();
        CheckBox stock = bind.findViewById(R.id.cb_stock);
        // Checking and then unchecking stock sufficient must restore any-codes mode: 0001 and 0003
        // count as 2 codes, whereas a range would show 3.
        stock.setChecked(true);
        stock.setChecked(false);
        hardwareScan(bind, "QF2401000001");
        hardwareScan(bind, "QF2401000003");
        assertEquals("本次扫描总数量为2个", text(bind, R.id.tv_at_will_num));
    }

    @Test
    public void stockSufficientStaysTheTypeWhenTheBindModeIsSwitched() {
        ScanBindActivity bind = bindScreen("6901234567892");
        ((CheckBox) bind.findViewById(R.id.cb_stock)).setChecked(true);
        bind.findViewById(R.id.btn_select).performClick();
        pickWarehouse(bind, "一号仓库");
        bind.findViewById(R.id.btn_entry).performClick();
        Host.next(bind);
        synchronized (server.store) {
            assertEquals("4", server.store.inputOrders.get(server.store.inputOrders.size() - 1).type);
        }
    }

    @Test
    public void aPriceTheServerHoldsIsLockedWithItsCountdownAndAMissingOneIsAskedFor() {
        ScanBindActivity held = bindScreen("6901234567908");
        // Product 6901234567908 has a server price of 60.00, which arrives after the screen opens.
        Host.await(() -> text(held, R.id.et_price).equals("60.00"));
        // A price held by the server cannot be edited; tapping the field only shows a toast whose
        // text ends with the countdown suffix.
        assertFalse(held.findViewById(R.id.et_price).isFocusable());
        held.findViewById(R.id.et_price).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("后可调价"));
        // Reuses the home screen that bindScreen stored in main.
        ScanBindActivity unpriced = enter(scanner(main), "6901234567922");
        unpriced.findViewById(R.id.btn_entry).performClick();
        // The checks run in this order: empty quantity, then a quantity of 0, and only after a
        // valid quantity such as 3, the price.
        assertEquals("请输入入库数量!", ShadowToast.getTextOfLatestToast());
        ((EditText) unpriced.findViewById(R.id.et_instorage_num)).setText("0");
        unpriced.findViewById(R.id.btn_entry).performClick();
        assertEquals("请输入正确的入库数量", ShadowToast.getTextOfLatestToast());
        ((EditText) unpriced.findViewById(R.id.et_instorage_num)).setText("3");
        unpriced.findViewById(R.id.btn_entry).performClick();
        assertEquals("请输入单价", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stockSufficientNeedsAWarehouseAndWithoutOneOffersToCreateIt() {
        synchronized (server.store) {
            // Removing every warehouse of company C1 leaves the picker nothing to list, so it
            // shows the offer to create one.
            server.store.warehouses.removeIf(w -> w.companyId.equals("C1"));
        }
        ScanBindActivity bind = bindScreen("6901234567892");
        bind.findViewById(R.id.lin_cangku).performClick();
        Host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View alert = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Host.texts(alert).contains("当前公司未创建仓库,请新建仓库"));
        // Confirming starts the new-warehouse screen, which is told its purpose through the
        // intent_type extra.
        click(alert, "确定");
        Intent create = shadowOf(bind).getNextStartedActivity();
        assertEquals("新增仓库", create.getStringExtra("intent_type"));
        synchronized (server.store) {
            // W9 is added as if it had been created; the next pickWarehouse finds it, so the list
            // is fetched again on each open.
            Store.Warehouse w = new Store.Warehouse();
            w.warehouseId = "W9"; w.companyId = "C1"; w.warehouseName = "新仓库";
            server.store.warehouses.add(w);
        }
        ((android.widget.CheckBox) bind.findViewById(R.id.cb_stock)).setChecked(true);
        pickWarehouse(bind, "新仓库");
        bind.findViewById(R.id.btn_entry).performClick();
        InStorageListActivity list = Host.next(bind);
        Host.await(() -> list.getMAdapter().getData().size() == 6);
        layout(list.findViewById(R.id.mRecyclerView));
        // For a stock-sufficient order, the bind-number column shows the stock-sufficient label
        // instead of a count.
        assertEquals("库存充足", rowText(list, 0, R.id.tv_bind_number));
        synchronized (server.store) {
            assertEquals("4", server.store.inputOrders.get(server.store.inputOrders.size() - 1).type);
        }
    }

    @Test
    public void todaysPendingOrderGoesIntoTheCloudWarehouseAndIsThenInStock() {
        synchronized (server.store) {
            // Setting order 4's createTime to now, in the store's yyyy-MM-dd HH:mm:ss format,
            // makes it the one order that counts as today's.
            server.store.inputOrders.get(4).createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }
        main = startLoggedIn();
        // The stock sum is captured once it has loaded, so the later check can compare against
        // stock + 1.
        Host.await(() -> !text(main, R.id.mTvStockSum).isEmpty());
        int stock = Integer.parseInt(text(main, R.id.mTvStockSum));
        main.findViewById(R.id.mTvTodayOrders).performClick();
        InStorageListActivity list = Host.next(main);
        Host.await(() -> list.getMAdapter().getData().size() == 1);
        layout(list.findViewById(R.id.mRecyclerView));
        // The only row of today's orders is pending, and its button asks for confirmation in a
        // dialog.
        assertEquals("待入库", rowText(list, 0, R.id.tv_status));
        row(list, 0).findViewById(R.id.btn_ruyuncang).performClick();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("确认入库?", ((TextView) confirm.findViewById(R.id.update_title_tv)).getText().toString());
        confirm.findViewById(R.id.btn_sure).performClick();
        Host.await(() -> "入库成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, the row reloads with status 3.
        Host.await(() -> list.getMAdapter().getData().get(0).getStatus().equals("3"));
        synchronized (server.store) {
            // Goods 102 now has 3 codes in stock in W1 for C1.
            assertEquals(3, server.store.codeStock("C1", "102", "W1"));
        }
        list.onBackPressed();
        MainActivity home = Host.next(list);
        // Going back reloads the home screen, whose stock sum must grow by exactly one.
        Host.await(() -> text(home, R.id.mTvStockSum).equals(String.valueOf(stock + 1)));
    }

    @Test
    public void orderTabsFilterByStatusAndTheListPages() {
        synchronized (server.store) {
            // Eight in-stock orders of goods 103 are added, with distinct orderNo values and
            // createTime seconds 0 to 7, so the list holds more than one page.
            for (int i = 0; i < 8; i++) {
                Store.InputOrder o = new Store.InputOrder();
                o.orderNo = "RK2024030110000000" + i; o.companyId = "C1"; o.goodsId = "103"; o.warehouseId = "W1"; o.type = "3";
                o.partsCodeNum = 1; o.createTime = "2024-03-01 10:00:0" + i;
                server.store.inputOrders.add(o);
            }
        }
        InStorageListActivity list = Host.launch(new Intent(main = startLoggedIn(), InStorageListActivity.class));
        // The first page holds 10 rows; scrolling far past the end loads the rest, 13 in all: the
        // 5 seeded orders plus these 8.
        Host.await(() -> list.getMAdapter().getData().size() == 10);
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        layout(rv);
        rv.scrollBy(0, 100000);
        Host.await(() -> list.getMAdapter().getData().size() == 13);
        // The two status tabs split the same 13 orders into 4 and 9.
        list.findViewById(R.id.mTvHasStorage).performClick();
        Host.await(() -> list.getMAdapter().getData().size() == 4);
        list.findViewById(R.id.mTvWaitStorage).performClick();
        Host.await(() -> list.getMAdapter().getData().size() == 9);
    }

    @Test
    public void searchFindsOrdersKeepsHistoryAndOpensTheDetail() {
        InStorageListActivity list = Host.launch(new Intent(main = startLoggedIn(), InStorageListActivity.class));
        list.findViewById(R.id.iv_action).performClick();
        DealerSimpleSearchActivity search = Host.next(list);
        // An empty word is refused with a toast before any request is made.
        search(search, "");
        assertEquals("请输入您要搜索的内容", ShadowToast.getTextOfLatestToast());
        search(search, "没有这个");
        Host.await(() -> search.findViewById(R.id.lin_empty).isShown());
        assertEquals("未搜索到相关信息", text(search, R.id.search_tv_inStore_noResult_showText));
        search(search, "博世");
        RecyclerView rv = search.findViewById(R.id.mRecyclerView);
        Host.await(() -> rv.getAdapter().getItemCount() == 1);
        layout(rv);
        // Tapping the one hit opens the order's detail, which loads its warehouse, price and first
        // code.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        InStorageDetailActivity detail = Host.next(search);
        Host.await(() -> text(detail, R.id.tv_shop).equals("一号仓库"));
        assertEquals("45.00", text(detail, R.id.et_price));
        assertEquals("QF2402000001", text(detail, R.id.tv_head));
        list.findViewById(R.id.iv_action).performClick();
        DealerSimpleSearchActivity again = Host.next(list);
        // The history lists the newest word first: of the two accepted searches, the later word is
        // at the top.
        assertEquals("博世", Host.texts(again.findViewById(R.id.pda_list_rv_data)).get(0));
    }

    @Test
    public void searchRunsFromTheKeyboardsSearchKey() {
        // Only the soft keyboard's search action is used here, through searchKey, with no Enter
        // key event.
        DealerSimpleSearchActivity search = searchScreen();
        searchKey(search, R.id.pda_et_search, "博世");
        RecyclerView rv = search.findViewById(R.id.mRecyclerView);
        Host.await(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void searchHitAfterAMissHidesTheEmptyPanel() {
        DealerSimpleSearchActivity search = searchScreen();
        search(search, "没有这个");
        Host.await(() -> search.findViewById(R.id.lin_empty).isShown());
        search(search, "博世");
        RecyclerView rv = search.findViewById(R.id.mRecyclerView);
        Host.await(() -> rv.getAdapter().getItemCount() == 1);
        // A hit after a miss must hide the empty panel that the miss showed.
        assertFalse(search.findViewById(R.id.lin_empty).isShown());
    }

    // ---- helpers ----
    private DealerSimpleSearchActivity searchScreen() {
        InStorageListActivity list = Host.launch(new Intent(main = startLoggedIn(), InStorageListActivity.class));
        list.findViewById(R.id.iv_action).performClick();
        return Host.next(list);
    }

    /**
     * Logs in and types the code into a fresh scanner, returning the bind screen that code routes
     * to.
     */
    private ScanBindActivity bindScreen(String code) {
        main = startLoggedIn();
        return enter(scanner(main), code);
    }

    /**
     * The home screen's scan button opens a new scanner each time, so every call returns a fresh
     * one.
     */
    private static CameraScanActivity scanner(MainActivity main) {
        main.findViewById(R.id.mBtnScan).performClick();
        return Host.next(main);
    }

    /** The scanner's manual entry; returns the screen it routes to. */
    private static <T extends Activity> T enter(CameraScanActivity cam, String code) {
        type(cam, code);
        return Host.next(cam);
    }

    /**
     * btn_submit has to be clicked before the code is set, and mBtnEnsure confirms it.
     */
    private static void type(CameraScanActivity cam, String code) {
        cam.findViewById(R.id.btn_submit).performClick();
        ((EditText) cam.findViewById(R.id.mEtCode)).setText(code);
        cam.findViewById(R.id.mBtnEnsure).performClick();
    }

    /** The bind screen's scan button, then the code typed on the scanner it opens. */
    private static void cameraScan(ScanBindActivity bind, String code) {
        bind.findViewById(R.id.iv_sao).performClick();
        CameraScanActivity cam = Host.next(bind);
        type(cam, code);
        Host.await(cam::isFinishing);
    }

    /** The hardware scanner's broadcast to the bind screen; waits for the server's reply. */
    private static void hardwareScan(Activity a, String code) {
        a.sendBroadcast(new Intent("nlscan.action.SCANNER_RESULT").putExtra("SCAN_STATE", "ok").putExtra("SCAN_BARCODE1", code));
        idle();
        Host.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Waits for the warehouse dialog fragment, tagged tag, then clicks the row whose text equals
     * name and checks that tv_shop took it.
     */
    private static void pickWarehouse(ScanBindActivity bind, String name) {
        bind.findViewById(R.id.lin_cangku).performClick();
        Host.await(() -> bind.getSupportFragmentManager().findFragmentByTag("tag") != null);
        idle();
        click(((DialogFragment) bind.getSupportFragmentManager().findFragmentByTag("tag")).getView(), name);
        assertEquals(name, text(bind, R.id.tv_shop));
    }

    /**
     * Sends only an Enter key-down event, then idles so the search request is started before the
     * caller waits on it.
     */
    private static void search(DealerSimpleSearchActivity s, String word) {
        EditText et = s.findViewById(R.id.pda_et_search);
        et.setText(word);
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /**
     * Walks the tree depth first and clicks every TextView whose text equals the given text, not
     * only the first one it finds.
     */
    private static void click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) root.performClick();
        else if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) click(((ViewGroup) root).getChildAt(i), text);
    }

    /**
     * A RecyclerView binds view holders only after layout; 480 by 600 px with EXACTLY specs is
     * enough for the first rows, so findViewHolderForAdapterPosition can return them.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 600);
    }

    /**
     * Returns null's itemView failure if the row was not laid out, so callers run layout first.
     */
    private static View row(InStorageListActivity list, int i) {
        return ((RecyclerView) list.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(i).itemView;
    }

    private static String rowText(InStorageListActivity list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
