/*
 * Runs the home screen, the message list and the warehouse screens end to end under Robolectric
 * against the shared server store. Tests log in with startLoggedIn, click through, and take each
 * opened screen from Host.next, or, where only a launch is checked, read the recorded Intent. List
 * contents are read from the BaseQuickAdapter's data; row views are laid out only for taps and
 * unread-dot counts. Store records are set up and checked under synchronized (server.store).
 * Warehouse lists opened through openWarehouses are kept in lists, so the @After step can
 * unregister each one from the Bus.
 */
package com.talvimex.dealer.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.talvimex.dealer.R;
import com.talvimex.dealer.common.constants.Constants;
import com.talvimex.dealer.data.protocol.MsgListInfo;
import com.talvimex.dealer.data.protocol.WarehouseInfo;
import com.talvimex.dealer.ui.activity.CameraScanActivity;
import com.talvimex.dealer.ui.activity.InStorageListActivity;
import com.talvimex.dealer.ui.activity.MainActivity;
import com.talvimex.dealer.ui.activity.MsgMindActivity;
import com.talvimex.dealer.ui.activity.ProductActivity;
import com.talvimex.dealer.ui.activity.StatisticsActivity;
import com.talvimex.dealer.ui.activity.WareHouseDetailsActivity;
import com.talvimex.dealer.ui.activity.WarehouseListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kotlin.base.utils.StringUtils;
import com.eightbitlab.rxbus.Bus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import q.rorbin.badgeview.QBadgeView;

import standin.host.Host;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home, messages, warehouses. */
public class HomeAndWarehouseJobsTest extends JobTestBase {

    // ---- home ----

    @Test
    public void homeCountsFollowTheStoreAfterARefresh() {
        MainActivity main = startLoggedIn();
        // Waits for both a stock sum of 10 and a non-empty message count before the other home
        // figures are read.
        Host.await(() -> "10".equals(text(main, R.id.mTvStockSum)) && !text(main, R.id.mTvMsgNum).isEmpty());
        assertEquals(Arrays.asList("3", "12", "1", "2"), texts(main, R.id.mTvClassifySum, R.id.mTvAllInstore, R.id.mTvAllSold, R.id.mTvMsgNum));
        synchronized (server.store) {
            // Reassigns the first code (state 2, company C1, goods 104, warehouse W1); after a
            // refresh the stock sum is expected to rise from 10 to 11 and the kinds from 3 to 4.
            Store.Code c = server.store.codes.get(0);
            c.state = 2; c.companyId = "C1"; c.goodsId = "104"; c.warehouseId = "W1";
        }
        // Pause and resume stand in for coming back to the home screen, which must reload the
        // counts.
        reenter(main);
        Host.await(() -> "11".equals(text(main, R.id.mTvStockSum)));
        assertEquals("4", text(main, R.id.mTvClassifySum));
    }

    @Test
    public void homeLinksOpenTheirScreensWithTheirExtras() {
        MainActivity main = startLoggedIn();
        // Read before the clicks, so each date extra is compared with the day the screen uses.
        String today = StringUtils.getCurrentDay();
        Intent i = click(main, R.id.mFlMsg);
        assertEquals(MsgMindActivity.class.getName(), i.getComponent().getClassName());
        i = click(main, R.id.mBtnScan);
        assertEquals(CameraScanActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(Constants.scan_in_storage, i.getIntExtra("scan_code", 0));
        i = click(main, R.id.mBtnInStorage);
        assertEquals(ProductActivity.class.getName(), i.getComponent().getClassName());
        assertEquals((int) Constants.toSearchInStorageFragment, i.getIntExtra("intent_type", 0));
        i = click(main, R.id.mLinInstoreToday);
        assertEquals(StatisticsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals((int) Constants.toInStorageStatisticsFragment, i.getIntExtra("intent_type", 0));
        assertEquals(today, i.getStringExtra("IntentToStorageCreateTime"));
        i = click(main, R.id.mLinSoldToday);
        assertEquals((int) Constants.toOutStorageStatisticsFragment, i.getIntExtra("intent_type", 0));
        i = click(main, R.id.mTvTodayOrders);
        assertEquals(InStorageListActivity.class.getName(), i.getComponent().getClassName());
        // A default of -1 makes a missing extra fail even when STORAGE_STATUS_ALL is 0.
        assertEquals(Constants.STORAGE_STATUS_ALL, i.getIntExtra("stoarageStatus", -1));
        assertEquals(today, i.getStringExtra("IntentToStorageCreateTime"));
    }

    // ---- messages ----

    @Test
    public void readingMessagesMarksThemReadAndAStockWarningOpensTheWarningList() {
        MainActivity main = startLoggedIn();
        // Two unread messages before anything is opened.
        Host.await(() -> "2".equals(text(main, R.id.mTvMsgNum)));
        main.findViewById(R.id.mFlMsg).performClick();
        MsgMindActivity msg = Host.next(main);
        Host.await(() -> titles(msg).size() == 3);
        assertEquals(Arrays.asList("系统通知", "库存预警", "入库提醒"), titles(msg));
        // Row 0 is message 2. Tapping it marks it read on the server and must neither close the
        // list nor start a screen; settle gives a late reply time to arrive first.
        tapRow(msg, 0);
        Host.await(() -> read("2"));
        settle();
        assertFalse(msg.isFinishing());
        assertNull(shadowOf(msg).getNextStartedActivity());
        // The stock-warning row closes the list and starts ProductActivity on the warning
        // fragment.
        tapRow(msg, 1);
        Host.await(msg::isFinishing);
        Intent warning = shadowOf(msg).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), warning.getComponent().getClassName());
        assertEquals((int) Constants.toEarlyWarmingFragment, warning.getIntExtra("intent_type", 0));
        // Message 1 is read too by then.
        assertTrue(read("1"));
        reenter(main);
        // Back on main, the unread count drops from 2 to 0, because the third message was already
        // read.
        Host.await(() -> "0".equals(text(main, R.id.mTvMsgNum)));
    }

    @Test
    public void aMessageReadThenRefreshedShowsNoUnreadDot() {
        MsgMindActivity msg = openMessages();
        Host.await(() -> titles(msg).size() == 3);
        // Rows 0 and 1 are unread and row 2 is read.
        assertEquals(Arrays.asList(1, 1, 0), unreadDots(msg));
        tapRow(msg, 0);
        Host.await(() -> read("2"));
        pullDown(msg);
        // Waits until the reloaded adapter data holds status 1 for row 0, so the dots are counted
        // on reloaded rows.
        Host.await(() -> HomeAndWarehouseJobsTest.<MsgListInfo>data(msg).get(0).getReadingStatus().equals("1"));
        assertEquals(Arrays.asList(0, 1, 0), unreadDots(msg));
    }

    @Test
    public void messagesLoadMorePageByPageAndPullToRefreshStartsOver() {
        synchronized (server.store) {
            // Adds 12 messages, ids 10 to 21, to the 3 already there: 15 in all, so pages of 10
            // give 10 rows, then 15.
            for (int n = 10; n < 22; n++) server.store.messages.add(message("" + n, "2024-02-" + n + " 08:00:00"));
        }
        MsgMindActivity msg = openMessages();
        Host.await(() -> titles(msg).size() == 10);
        pullUp(msg);
        Host.await(() -> titles(msg).size() == 15);
        pullUp(msg);
        // A third pull at the end finds nothing more, and the count stays 15.
        idle();
        assertEquals(15, titles(msg).size());
        synchronized (server.store) {
            // A message newer than all the others, so it sorts first.
            server.store.messages.add(message("new", "2024-04-01 08:00:00"));
        }
        pullDown(msg);
        // Pulling down reloads from the first page: back to 10 rows, with the new message at the
        // top.
        Host.await(() -> titles(msg).size() == 10 && titles(msg).get(0).equals("new"));
    }

    @Test
    public void noMessagesShowsTheEmptyList() {
        synchronized (server.store) {
            server.store.messages.clear();
        }
        MsgMindActivity msg = openMessages();
        idle();
        // Waits until the 正在刷新... header text is gone, meaning the load has finished, before
        // checking for zero rows.
        Host.await(() -> !Host.texts(msg.findViewById(R.id.mRefreshLayout)).contains("正在刷新..."));
        assertEquals(0, ((RecyclerView) msg.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    // ---- warehouses ----

    @Test
    public void warehousesAreAddedEditedAndDeletedAndTheBindPickerFollows() {
        MainActivity main = startLoggedIn();
        WarehouseListActivity list = openWarehouses(main);
        // The list shows two warehouses while the store holds three records.
        Host.await(() -> names(list).equals(Arrays.asList("一号仓库", "二号仓库")));

        addWarehouse(list, "三号仓库");
        Host.await(() -> names(list).contains("三号仓库"));
        synchronized (server.store) {
            // Index 3 is the fourth record: the store held three before the add.
            Store.Warehouse w = server.store.warehouses.get(3);
            // The region picker supplies province, city and county codes; the stored address joins
            // the region text and the detail with a space.
            assertEquals(Arrays.asList("三号仓库", "王五", "13900000003", "340000", "340100", "340103", "安徽省合肥市庐阳区 长江路1号"),
                    Arrays.asList(w.warehouseName, w.contacts, w.phoneNumber, w.province, w.city, w.county, w.warehouseAddress));
        }

        // Row 2 is the warehouse just added.
        tapRow(list, 2);
        WareHouseDetailsActivity edit = Host.next(list);
        // The edit form shows only the detail part that follows the region.
        assertEquals("长江路1号", text(edit, R.id.mEtDetailsAddress));
        ((EditText) edit.findViewById(R.id.mEtWarehouseName)).setText("三号仓库B");
        edit.findViewById(R.id.mBtnSave).performClick();
        Host.await(edit::isFinishing);
        Host.await(() -> names(list).contains("三号仓库B"));

        // Row 1 is deleted; unlike row 0 in aWarehouseHoldingStockIsNotDeleted, the delete goes
        // through here.
        tapRow(list, 1);
        WareHouseDetailsActivity del = Host.next(list);
        del.findViewById(R.id.mBtnDelete).performClick();
        Host.await(del::isFinishing);
        Host.await(() -> names(list).equals(Arrays.asList("一号仓库", "三号仓库B")));

        // From the home tab, a manual code entry reaches the bind screen, whose warehouse picker
        // must list the same two remaining warehouses.
        main.findViewById(R.id.mLinMain).performClick();
        main.findViewById(R.id.mBtnScan).performClick();
        CameraScanActivity scan = Host.next(main);
        scan.findViewById(R.id.btn_submit).performClick();
        ((EditText) scan.findViewById(R.id.mEtCode)).setText("6901234567892");
        scan.findViewById(R.id.mBtnEnsure).performClick();
        FragmentActivity bind = Host.next(scan);
        bind.findViewById(R.id.lin_cangku).performClick();
        Host.await(() -> bind.getSupportFragmentManager().findFragmentByTag("tag") != null
                && ((DialogFragment) bind.getSupportFragmentManager().findFragmentByTag("tag")).getView() != null);
        assertEquals(Arrays.asList("一号仓库", "三号仓库B"), Host.texts(bind.getSupportFragmentManager().findFragmentByTag("tag").getView()));
    }

    @Test
    public void aDetailAddressWithSpacesOpensAndSavesUnchangedAndThePickerOffersEveryProvince() {
        synchronized (server.store) {
            // An address with two inner spaces: only the text before the first space is the
            // region, and the rest, space included, is the detail.
            server.store.warehouses.get(0).warehouseAddress = "浙江省杭州市西湖区 工业园区 88号";
        }
        WarehouseListActivity list = openWarehouses(startLoggedIn());
        Host.await(() -> names(list).size() == 2);
        tapRow(list, 0);
        WareHouseDetailsActivity edit = Host.next(list);
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.mTvAddress));
        assertEquals("工业园区 88号", text(edit, R.id.mEtDetailsAddress));
        edit.findViewById(R.id.mLinAddress).performClick();
        Host.await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消") != null);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picker's first NumberPicker in layout order holds the provinces; its values are read
        // before cancelling.
        List<String> provinces = Arrays.asList(((NumberPicker) find(picker, x -> x instanceof NumberPicker)).getDisplayedValues());
        find(picker, "取消").performClick();
        // All 34 provinces are offered.
        assertEquals(34, provinces.size());
        assertTrue(provinces.contains("浙江省"));
        // Saving with no change writes the address back unchanged, both spaces included.
        edit.findViewById(R.id.mBtnSave).performClick();
        Host.await(edit::isFinishing);
        synchronized (server.store) {
            assertEquals("浙江省杭州市西湖区 工业园区 88号", server.store.warehouses.get(0).warehouseAddress);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAddButtonShowsOnTheTitleBar() {
        WarehouseListActivity list = openWarehouses(startLoggedIn());
        View add = list.findViewById(R.id.iv_action);
        Bitmap screen = Host.draw(list);
        int[] at = new int[2];
        add.getLocationInWindow(at);
        // A corner pixel of the add button's area must differ from its centre pixel, so something
        // is drawn there on the title bar.
        assertNotEquals(screen.getPixel(at[0] + 1, at[1] + 1), screen.getPixel(at[0] + add.getWidth() / 2, at[1] + add.getHeight() / 2));
    }

    @Test
    public void aWarehouseListLeftEarlierShowsNothingOnLaterChanges() {
        MainActivity main = startLoggedIn();
        WarehouseListActivity left = openWarehouses(main);
        Host.await(() -> names(left).size() == 2);
        left.findViewById(R.id.iv_back).performClick();
        ((Instrumentation) ReflectionHelpers.getField(left, "mInstrumentation")).callActivityOnDestroy(left);
        // The left list's loading dialog was shown at least once while it loaded.
        long shown = dialogsOf(left);
        assertTrue(shown > 0);
        WarehouseListActivity list = openWarehouses(main);
        addWarehouse(list, "三号仓库");
        Host.await(() -> names(list).size() == 3);
        // settle gives later events time to reach the destroyed list before the count is compared.
        settle();
        // a dialog of a destroyed screen has no window to go to: on a phone the app would crash
        assertEquals(shown, dialogsOf(left));
    }

    @Test
    public void theWarehouseFormRefusesWhatItsRulesReject() {
        WarehouseListActivity list = openWarehouses(startLoggedIn());
        list.findViewById(R.id.iv_action).performClick();
        WareHouseDetailsActivity add = Host.next(list);
        // A 7-digit phone is refused first. With a valid phone, the missing region is refused
        // next, since fill sets no address.
        fill(add, "三号仓库", "王五", "1390000");
        add.findViewById(R.id.mBtnSave).performClick();
        assertEquals("请输入正确格式的联系方式", ShadowToast.getTextOfLatestToast());
        fill(add, "三号仓库", "王五", "13900000003");
        add.findViewById(R.id.mBtnSave).performClick();
        assertEquals("请选择联系地址", ShadowToast.getTextOfLatestToast());
        idle();
        assertFalse(add.isFinishing());
        // Neither refusal reaches the server: the store still holds its 3 records.
        synchronized (server.store) {
            assertEquals(3, server.store.warehouses.size());
        }
    }

    @Test
    public void aWarehouseHoldingStockIsNotDeleted() {
        WarehouseListActivity list = openWarehouses(startLoggedIn());
        Host.await(() -> names(list).size() == 2);
        tapRow(list, 0);
        WareHouseDetailsActivity w1 = Host.next(list);
        // Row 0 is W1, which holds stock: the delete shows the toast and the record stays.
        w1.findViewById(R.id.mBtnDelete).performClick();
        assertEquals("当前仓库有库存,不能删除", ShadowToast.getTextOfLatestToast());
        idle();
        assertFalse(w1.isFinishing());
        synchronized (server.store) {
            assertEquals("W1", server.store.warehouses.get(0).warehouseId);
        }
    }

    @Test
    public void leavingTheFormAsksOnlyWhenSomethingChanged() {
        WarehouseListActivity list = openWarehouses(startLoggedIn());
        Host.await(() -> names(list).size() == 2);
        tapRow(list, 0);
        WareHouseDetailsActivity unchanged = Host.next(list);
        // An untouched form closes at once, with no question.
        unchanged.findViewById(R.id.iv_back).performClick();
        assertTrue(unchanged.isFinishing());
        list.findViewById(R.id.iv_action).performClick();
        WareHouseDetailsActivity typed = Host.next(list);
        ((EditText) typed.findViewById(R.id.mEtContacts)).setText("王五");
        // After a contact is typed, back keeps the form open and asks first; btn_sure confirms
        // leaving.
        typed.findViewById(R.id.iv_back).performClick();
        assertFalse(typed.isFinishing());
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("是否放弃本次编辑结果?", ((TextView) ask.findViewById(R.id.update_title_tv)).getText().toString());
        ask.findViewById(R.id.btn_sure).performClick();
        assertTrue(typed.isFinishing());
    }

    // ---- helpers ----

    private final List<Activity> lists = new ArrayList<>();

    /** A phone where the app already holds its permissions: no permission screens come between. */
    @Before
    public void grantPermissions() {
        // Grants camera and storage before each test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Nothing destroys the lists a test leaves open: their bus subscriptions must not reach later tests. */
    @After
    public void leaveLists() {
        // JUnit makes a new test instance for each test, so lists holds only this test's screens;
        // a list the test already destroyed is unregistered here as well.
        for (Activity a : lists) Bus.INSTANCE.unregister(a);
    }

    private MsgMindActivity openMessages() {
        MainActivity main = startLoggedIn();
        main.findViewById(R.id.mFlMsg).performClick();
        return Host.next(main);
    }

    private WarehouseListActivity openWarehouses(MainActivity main) {
        // Mine tab, then its warehouse entry; the idle lets the tab switch complete before
        // lin_warehouse is looked up.
        main.findViewById(R.id.mLinMine).performClick();
        idle();
        main.findViewById(R.id.lin_warehouse).performClick();
        WarehouseListActivity list = Host.next(main);
        lists.add(list);
        return list;
    }

    private static Store.Message message(String id, String time) {
        Store.Message m = new Store.Message();
        // The title equals the id, so titles() shows which messages loaded and in what order.
        m.id = id; m.companyId = "C1"; m.userId = "1"; m.msgTitle = id; m.msgSendTime = time;
        return m;
    }

    private static boolean read(String id) {
        // Reads under the store lock because replies change the same records.
        synchronized (server.store) {
            return server.store.messages.stream().anyMatch(m -> m.id.equals(id) && m.readingStatus.equals("1"));
        }
    }

    /** Adds a warehouse through the form: the region picker's preselection and a detail address. */
    private static void addWarehouse(WarehouseListActivity list, String name) {
        list.findViewById(R.id.iv_action).performClick();
        WareHouseDetailsActivity add = Host.next(list);
        fill(add, name, "王五", "13900000003");
        pickAddress(add);
        assertEquals("安徽省合肥市庐阳区", text(add, R.id.mTvAddress));
        ((EditText) add.findViewById(R.id.mEtDetailsAddress)).setText("长江路1号");
        add.findViewById(R.id.mBtnSave).performClick();
        Host.await(add::isFinishing);
    }

    private static long dialogsOf(Activity a) {
        // Counts by identity how many entries in the shown-dialog list are this activity's
        // mLoading dialog, read by reflection.
        Object loading = ReflectionHelpers.getField(a, "mLoading");
        return ShadowDialog.getShownDialogs().stream().filter(d -> d == loading).count();
    }

    private static void fill(Activity a, String name, String contact, String mobile) {
        ((EditText) a.findViewById(R.id.mEtWarehouseName)).setText(name);
        ((EditText) a.findViewById(R.id.mEtContacts)).setText(contact);
        ((EditText) a.findViewById(R.id.mEtPhoneNumber)).setText(mobile);
    }

    /** Opens the region picker and confirms its preselected 安徽省/合肥市/庐阳区. */
    private static void pickAddress(Activity a) {
        a.findViewById(R.id.mLinAddress).performClick();
        // Waits for a dialog with a 确定 button, then taps it without moving the wheels, which keeps
        // the preselection.
        Host.await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        Dialog d = ShadowDialog.getLatestDialog();
        find(d.getWindow().getDecorView(), "确定").performClick();
    }

    private static View find(View v, String text) {
        // An exact match on the whole text, not a substring.
        return find(v, x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()));
    }

    /** The first view in the tree, in layout order, that matches. */
    private static View find(View v, Predicate<View> match) {
        // Depth-first, parent before children; returns null when nothing in the tree matches.
        if (match.test(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), match);
                if (f != null) return f;
            }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(Activity a) {
        RecyclerView rv = a.findViewById(R.id.mRecyclerView);
        // Copies the adapter's data, so later adapter changes leave a list the test already holds
        // untouched; T is whatever the caller names, which makes the cast unchecked.
        return new ArrayList<>(((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData());
    }

    private static List<String> titles(Activity a) {
        return HomeAndWarehouseJobsTest.<MsgListInfo>data(a).stream().map(MsgListInfo::getMsgTitle).collect(Collectors.toList());
    }

    private static List<String> names(Activity a) {
        return HomeAndWarehouseJobsTest.<WarehouseInfo>data(a).stream().map(WarehouseInfo::getWarehouseName).collect(Collectors.toList());
    }

    private static RecyclerView laidOut(Activity a) {
        // Lays out the activity with Host.layOut first, so holders exist for
        // findViewHolderForAdapterPosition.
        return Host.layOut(a).findViewById(R.id.mRecyclerView);
    }

    /** The red dots shown in each row, in order. */
    private static List<Integer> unreadDots(Activity a) {
        RecyclerView rv = laidOut(a);
        List<Integer> out = new ArrayList<>();
        // A row with no bound holder throws here instead of counting as zero.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(dots(rv.findViewHolderForAdapterPosition(i).itemView));
        return out;
    }

    private static int dots(View v) {
        // Counts each QBadgeView whose own visibility is VISIBLE in the subtree, v included; a
        // parent's visibility is not checked.
        int n = v instanceof QBadgeView && v.getVisibility() == View.VISIBLE ? 1 : 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += dots(((ViewGroup) v).getChildAt(i));
        return n;
    }

    private static void tapRow(Activity a, int i) {
        laidOut(a).findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** A pull up at the end of the list (scrolling there first). */
    private static void pullUp(Activity a) {
        // Scrolls far enough to reach the last row, then drags upward from y 600 to 100 on the
        // refresh layout.
        laidOut(a).scrollBy(0, 100000);
        swipe(a.findViewById(R.id.mRefreshLayout), 600, 100);
    }

    private static void pullDown(Activity a) {
        // Scrolls to the top, then drags downward from y 100 to 600.
        laidOut(a).scrollBy(0, -100000);
        swipe(a.findViewById(R.id.mRefreshLayout), 100, 600);
    }

    private static void swipe(View v, float fromY, float toY) {
        // Only a down event at time 0 and an up event at time 50, both at x 100, with no move
        // events between them.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /** Lets a reply the server has already answered reach the main looper. */
    private static void settle() {
        try {
            // 300 ms of real time for replies that come from another thread; idle then runs what
            // they posted on the main looper.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            // An interruption fails the test as an unchecked exception.
            throw new IllegalStateException(e);
        }
        idle();
    }

    /** Leaves the screen and comes back to it, as after another screen on top closes. */
    private static void reenter(Activity a) {
        // Pauses and resumes through the activity's own Instrumentation, read by reflection,
        // without stopping it.
        Instrumentation i = ReflectionHelpers.getField(a, "mInstrumentation");
        i.callActivityOnPause(a);
        i.callActivityOnResume(a);
        idle();
    }

    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Returns the Intent that the click recorded, or null if the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Texts in the order of ids, for a single list comparison.
     */
    private static List<String> texts(Activity a, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) out.add(text(a, id));
        return out;
    }
}
