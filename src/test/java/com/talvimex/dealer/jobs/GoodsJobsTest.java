/*
 * Runs the goods screens end to end under Robolectric against the shared server store. It covers
 * the product list and its filter screen, the price-change list and its detail form, the
 * stock-warning list with its tab badge, and the stock-in goods picker with its details screen.
 * Each test logs in through startLoggedIn, clicks its way from the main screen, and takes each
 * screen it opens from Host.next. Lists are checked by laying out their RecyclerView by hand and
 * reading one text view per row. Store records are changed and read only inside synchronized
 * (server.store).
 */
package com.talvimex.dealer.jobs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talvimex.dealer.R;
import com.talvimex.dealer.ui.activity.DealerSearchBindFiltrateActivity;
import com.talvimex.dealer.ui.activity.EarlyWarmingActivity;
import com.talvimex.dealer.ui.activity.MainActivity;
import com.talvimex.dealer.ui.activity.ProductRiseDetailActivity;
import com.talvimex.dealer.ui.activity.ScanBindActivity;
import com.talvimex.dealer.ui.activity.ShopDetailsActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.host.Host;
import standin.server.Store;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Filters, price changes, stock warnings, picking goods for stock-in. */
public class GoodsJobsTest extends JobTestBase {
    /**
     * Names the product and price-change lists show, in this order, when unfiltered; the warning
     * list shows only some of them.
     */
    private static final String OIL = "博世机油滤清器 0986AF0051", AIR = "曼牌空气滤清器 C2201", PADS = "本田原厂前刹车片", WIPER = "通用无骨雨刮片 22寸";
    /**
     * Set by tile and goodsPicker; the stock-warning test reads main's fragments to find the tab
     * that holds the badge.
     */
    private MainActivity main;

    /** Logged in, Warehouse tab, the given tile: the list screen it opens. */
    private FragmentActivity tile(int tileId) {
        // Each call starts a new logged-in main screen, so a second call replaces the main an
        // earlier call stored.
        main = startLoggedIn();
        main.findViewById(R.id.mLinWarehouse).performClick();
        // Runs pending main-looper work so the tab switch completes before the tile is looked up.
        idle();
        main.findViewById(tileId).performClick();
        return Host.next(main);
    }

    private static Fragment list(Activity host) {
        // Idles first so the host's fragment is attached before the lookup by R.id.fragment; with
        // no fragment there, this returns null.
        idle();
        return ((FragmentActivity) host).getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    private static RecyclerView laidOut(View root) {
        RecyclerView rv = root.findViewById(R.id.mRecyclerView);
        // Measures and lays out at an exact 480 by 4000 pixels so the adapter binds view holders
        // without waiting for a frame; any row still off screen reads as null in rows.
        rv.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(4000, EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    /** The given text of each shown row, in order. */
    private static List<String> rows(View root, int textId) {
        RecyclerView rv = laidOut(root);
        List<String> out = new ArrayList<>();
        // Counts from the adapter, not from the bound children, so an unbound position becomes a
        // null entry instead of being dropped, and the list comparison then fails.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            out.add(h == null ? null : ((TextView) h.itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    private static void assertRows(View root, int textId, String... want) {
        List<String> w = Arrays.asList(want);
        try {
            // Polls until the rows match. If Host.await gives up with an AssertionError, the rows
            // are compared again through assertEquals so the failure shows the expected and actual
            // lists instead of a bare timeout.
            Host.await(() -> rows(root, textId).equals(w));
        } catch (AssertionError e) {
            assertEquals(w, rows(root, textId));
        }
    }

    private static void assertNames(Fragment list, String... names) {
        // tv_right_2 is the row's name text in each list these tests check this way.
        assertRows(list.getView(), R.id.tv_right_2, names);
    }

    private static void tapRow(View root, int i) {
        // Lays out again before tapping so the holder at position i exists; a position with no
        // bound holder throws a NullPointerException.
        laidOut(root).findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** Logged in, home's stock-in button: the goods picker with its names shown. */
    private FragmentActivity goodsPicker() {
        main = startLoggedIn();
        idle();
        main.findViewById(R.id.mBtnInStorage).performClick();
        FragmentActivity host = Host.next(main);
        // Waits for the picker's first five names, so callers always start from a loaded list.
        assertRows(list(host).getView(), R.id.tv_right_2, "机油滤清器", "空气滤清器", "刹车片", "雨刮片", "火花塞");
        return host;
    }

    /** Taps the filter, picks the kind, then goes through the category picker to the given row of each level. */
    private static void filterByCategory(FragmentActivity host, int kind, int... picks) {
        list(host).getView().findViewById(R.id.tv_right_title).performClick();
        DealerSearchBindFiltrateActivity filter = Host.next(host);
        filter.findViewById(kind).performClick();
        // mLinBrandCertificate opens the category picker here, and the brand-name list in
        // pickName.
        filter.findViewById(R.id.mLinBrandCertificate).performClick();
        Activity picker = Host.next(filter);
        View root = picker.getWindow().getDecorView();
        picker.findViewById(R.id.mIvSure).performClick(); // nothing tapped yet: passed over
        // A one-element array holds the previous level's rows, so the lambda below can read a
        // value that changes on each pass.
        List<?>[] shown = {null};
        for (int pick : picks) {
            // Waits for a non-empty level that differs from the rows seen before the last confirm.
            // For example, picks 1, 0, 0 taps row 1 of the first level, then row 0 of the second
            // and of the third.
            Host.await(() -> !rows(root, R.id.tv_filtrate).isEmpty() && !rows(root, R.id.tv_filtrate).equals(shown[0]));
            shown[0] = rows(root, R.id.tv_filtrate);
            tapRow(root, pick);
            picker.findViewById(R.id.mIvSure).performClick();
        }
        // The picker must have finished after the last confirm; with fewer picks than levels it
        // stays open and this fails.
        assertTrue(picker.isFinishing());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String latestDialogText() {
        // Joins every text in the latest dialog's view tree with "|" so a contains check finds the
        // message wherever it sits.
        return String.join("|", Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void filterByKindAndBrandNarrowsTheProductListAndResetClearsTheKind() {
        // Choosing a kind and resetting restores mRbAll; then the brand kind with a chosen name
        // narrows the list to OIL. Reopening, choosing a name and resetting before applying
        // restores all four rows and clears the name label.
        FragmentActivity host = tile(R.id.mLinProduct);
        Fragment list = list(host);
        assertNames(list, OIL, AIR, PADS, WIPER);
        list.getView().findViewById(R.id.tv_right_title).performClick();
        DealerSearchBindFiltrateActivity filter = Host.next(host);
        filter.findViewById(R.id.mRbriginal).performClick();
        // The reset must undo the tap on mRbriginal and check mRbAll again.
        filter.findViewById(R.id.mBtnReset).performClick();
        assertTrue(((RadioButton) filter.findViewById(R.id.mRbAll)).isChecked());
        filter.findViewById(R.id.mRbBrand).performClick();
        pickName(filter, "博世", OIL);
        filter.findViewById(R.id.mBtnFiltrate).performClick();
        assertNames(list, OIL);

        list.getView().findViewById(R.id.tv_right_title).performClick();
        DealerSearchBindFiltrateActivity again = Host.next(host);
        pickName(again, "博世", OIL);
        again.findViewById(R.id.mBtnReset).performClick();
        again.findViewById(R.id.mBtnFiltrate).performClick();
        assertNames(list, OIL, AIR, PADS, WIPER);
        // The reset also clears the name that pickName echoed into this label.
        assertEquals("", text(again, R.id.mTvScanBindTitleRight));
    }

    /** Types the brand, opens the goods names of that brand and picks one. */
    private static void pickName(DealerSearchBindFiltrateActivity filter, String brand, String name) {
        ((EditText) filter.findViewById(R.id.mEtPrice)).setText(brand);
        // The names for the typed brand appear as a fragment tagged "tag" inside the filter
        // screen.
        filter.findViewById(R.id.mLinBrandCertificate).performClick();
        // Waits until the fragment is added, then idles so its view exists and is filled before
        // its texts are read.
        Host.await(() -> filter.getSupportFragmentManager().findFragmentByTag("tag") != null);
        idle();
        View names = filter.getSupportFragmentManager().findFragmentByTag("tag").getView();
        // The list holds a name of that brand that the product list's four rows do not, which
        // shows it came from the brand search.
        assertTrue(Host.texts(names).contains("博世铂金火花塞 FR7DPP"));
        ArrayList<View> hits = new ArrayList<>();
        // findViewsWithText matches a case-insensitive substring; the first hit is tapped, so name
        // should be unique in the list.
        names.findViewsWithText(hits, name, View.FIND_VIEWS_WITH_TEXT);
        hits.get(0).performClick();
        // The chosen name is echoed in the filter screen's mTvScanBindTitleRight label.
        assertEquals(name, text(filter, R.id.mTvScanBindTitleRight));
    }

    @Test
    public void categoryPickerNarrowsTheListAndKeepsTheChosenKind() {
        FragmentActivity host = tile(R.id.mLinProduct);
        assertNames(list(host), OIL, AIR, PADS, WIPER);
        // With kind mRbAll, rows 1, 0, 0 through the three levels leave only PADS.
        filterByCategory(host, R.id.mRbAll, 1, 0, 0);
        assertNames(list(host), PADS);
        // The same path under mRbSimaple leaves no rows, because the kind chosen in the filter
        // still applies together with the category; assertNames with no names expects an empty
        // list.
        filterByCategory(host, R.id.mRbSimaple, 0, 0, 0);
        assertNames(list(host));
    }

    @Test
    public void priceChangeListCountsDownAndASavedPriceIsStored() {
        synchronized (server.store) {
            // Moves the second price's effective time 15 seconds ahead, so its row counts down
            // with the 后可调价 suffix while row 0 already reads 可调价.
            server.store.prices.get(1).effectiveAt = System.currentTimeMillis() + 15000;
        }
        FragmentActivity host = tile(R.id.mLinProductRise);
        View root = list(host).getView();
        assertNames(list(host), OIL, AIR, PADS, WIPER);
        idle();
        assertTrue(rows(root, R.id.tv_price).get(1).endsWith("后可调价"));
        assertEquals("可调价", rows(root, R.id.tv_price).get(0));
        // Advances the main looper's clock by 16 seconds, past the 15-second mark, so row 1
        // switches to 可调价.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals("可调价", rows(root, R.id.tv_price).get(1));

        tapRow(root, 0);
        ProductRiseDetailActivity detail = Host.next(host);
        // An upper bound of 80 shows that the detail's reply has loaded before any price is typed.
        Host.await(() -> text(detail, R.id.mTvUpperPriceRange).equals("80"));
        ((EditText) detail.findViewById(R.id.mEtPrice)).setText("50");
        ((EditText) detail.findViewById(R.id.mEtLowPrice)).setText("45");
        detail.findViewById(R.id.mBtnEnsure).performClick();
        Host.await(() -> latestDialogText().contains("保存成功！调价后次日0点后生效"));
        synchronized (server.store) {
            Store.Price p = server.store.prices.get(0);
            // The save lands as the first record's pending supply and lowest price, 50 and 45.
            assertEquals("50|45", p.pendingPrice + "|" + p.pendingLowest);
        }
    }

    @Test
    public void thePriceFieldLosingFocusBeforeTheDataArrivesIsPassedOver() {
        FragmentActivity host = tile(R.id.mLinProductRise);
        assertNames(list(host), OIL, AIR, PADS, WIPER);
        ProductRiseDetailActivity detail;
        synchronized (server.store) { // the detail's reply waits until focus has left the price
            tapRow(list(host).getView(), 0);
            detail = Host.next(host);
            // Focus leaves the price field before the range has arrived; the test expects that
            // change to trigger no range check.
            detail.findViewById(R.id.mEtPrice).requestFocus();
            detail.findViewById(R.id.mEtLowPrice).requestFocus();
        }
        Host.await(() -> text(detail, R.id.mTvUpperPriceRange).equals("80"));
        ((EditText) detail.findViewById(R.id.mEtPrice)).setText("90");
        detail.findViewById(R.id.mEtPrice).requestFocus();
        detail.findViewById(R.id.mEtLowPrice).requestFocus();
        // After loading, the same focus change with 90 typed is checked against the upper bound 80
        // and shows the toast.
        assertEquals("所调价格不能超过80.0元", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supplyPriceOutsideTheRangeIsRefusedByTheScreen() {
        FragmentActivity host = tile(R.id.mLinProductRise);
        assertNames(list(host), OIL, AIR, PADS, WIPER);
        tapRow(list(host).getView(), 0);
        ProductRiseDetailActivity detail = Host.next(host);
        Host.await(() -> text(detail, R.id.mTvLowerPriceRange).equals("20"));
        EditText price = detail.findViewById(R.id.mEtPrice);
        // Each case is the typed text and the expected toast: empty, 90 above the upper bound 80,
        // and 10 below the lower bound 20.
        String[][] cases = {{"", "请输入供货价格"}, {"90", "所调价格不能超过80.0元"}, {"10", "所调价格不能低于20.0元"}};
        for (String[] c : cases) {
            price.setText(c[0]);
            detail.findViewById(R.id.mBtnEnsure).performClick();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            // Each refused value is also cleared from the field.
            assertEquals("", price.getText().toString());
        }
        // Idles so any request the taps had sent would complete; the first record must still have
        // no pending price.
        idle();
        synchronized (server.store) {
            assertEquals("", server.store.prices.get(0).pendingPrice);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stockWarningBadgeListDetailAndRestock() {
        FragmentActivity host = tile(R.id.mLinEpertoryEarlywarning);
        // Index 1 of main's fragments is the tab whose badge field the test reads.
        Fragment tab = main.getSupportFragmentManager().getFragments().get(1);
        // The badge field is read by reflection and may still be null when the tile opens, hence
        // the wait.
        Host.await(() -> ReflectionHelpers.getField(tab, "badge") != null);
        View badge = ReflectionHelpers.getField(tab, "badge");
        assertEquals(View.VISIBLE, badge.getVisibility());
        // mText is the badge's shown count; 2 matches the two warning rows checked below.
        assertEquals("2", ReflectionHelpers.getField(badge, "mText"));
        Bitmap screen = Host.draw(main);
        int[] at = new int[2];
        badge.getLocationInWindow(at);
        // Samples a pixel a quarter of the badge's height in from its left edge and halfway down,
        // inside the badge, from the drawn screen.
        int shown = screen.getPixel(at[0] + badge.getHeight() / 4, at[1] + badge.getHeight() / 2);
        // Strong red: red channel above 0xE0, green and blue below 0x20.
        assertTrue(Color.red(shown) > 0xE0 && Color.green(shown) < 0x20 && Color.blue(shown) < 0x20);
        assertNames(list(host), OIL, PADS);
        tapRow(list(host).getView(), 0);
        EarlyWarmingActivity detail = Host.next(host);
        Host.await(() -> text(detail, R.id.mTvLowInventory).length() > 0);
        // Alarm, usable and low inventory for OIL: an alarm level of 5 and 3 usable leave 5 - 3 =
        // 2 below the level.
        assertEquals("5 3 2", text(detail, R.id.mTvAlarmInventory) + " " + text(detail, R.id.mTvUsableInventory) + " " + text(detail, R.id.mTvLowInventory));
        // Confirming closes the warning detail and opens the scan-bind screen for the same goods.
        detail.findViewById(R.id.mBtnEnsure).performClick();
        Host.await(detail::isFinishing);
        ScanBindActivity bind = Host.next(detail);
        assertEquals(OIL, text(bind, R.id.tv_goods_name));
    }

    @Test
    public void warningSortTabsReorderTheList() {
        synchronized (server.store) {
            // Raising the second record's alarm level to 9 brings AIR into the warning list
            // between OIL and PADS.
            server.store.prices.get(1).alarmInventory = 9;
        }
        Fragment list = list(tile(R.id.mLinEpertoryEarlywarning));
        assertNames(list, OIL, AIR, PADS);
        // mTvFloor and mTvNum each give a different order of the same three rows; mTvAll brings
        // back the first order.
        list.getView().findViewById(R.id.mTvFloor).performClick();
        assertNames(list, PADS, AIR, OIL);
        list.getView().findViewById(R.id.mTvNum).performClick();
        assertNames(list, PADS, OIL, AIR);
        list.getView().findViewById(R.id.mTvAll).performClick();
        assertNames(list, OIL, AIR, PADS);
    }

    @Test
    public void pickGoodsForStockInSearchesNamesAndOpensDetails() {
        FragmentActivity host = goodsPicker();
        View root = list(host).getView();
        EditText search = root.findViewById(R.id.mEtSearch);
        // Leading and trailing spaces are trimmed and written back into the field when the search
        // runs.
        search.setText("  火花塞 ");
        // Simulates the keyboard's search key on the field.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("火花塞", search.getText().toString());
        assertRows(root, R.id.tv_right_2, "火花塞");
        tapRow(root, 0);
        ShopDetailsActivity details = Host.next(host);
        // The details screen must show the full goods name behind the short picker row.
        Host.await(() -> Host.texts(details.getWindow().getDecorView()).contains("博世铂金火花塞 FR7DPP"));
    }

    @Test
    public void pickGoodsKeepsItsRowsWhenALaterPageComesBackEmpty() {
        synchronized (server.store) {
            // Adds seven goods, ids 90 to 96, to the five already there: 12 in all, so the first
            // page shows 10.
            for (int i = 0; i < 7; i++) {
                Store.Goods g = new Store.Goods();
                g.id = "9" + i; g.goodsName = "滤芯" + i;
                server.store.goods.add(g);
            }
        }
        main = startLoggedIn();
        idle();
        main.findViewById(R.id.mBtnInStorage).performClick();
        View root = list(Host.next(main)).getView();
        Host.await(() -> rows(root, R.id.tv_right_2).size() == 10);
        synchronized (server.store) {
            // Removing three leaves 9 goods, so the page after the first 10 comes back empty.
            server.store.goods.removeIf(g -> Arrays.asList("94", "95", "96").contains(g.id));
        }
        scrollToEnd(root.findViewById(R.id.mRecyclerView));
        // Waits for either a change in the row count or the no-more-data footer, then requires the
        // footer with all 10 rows kept.
        Host.await(() -> rows(root, R.id.tv_right_2).size() != 10 || Host.texts(root).contains("没有更多数据了"));
        assertEquals(10, rows(root, R.id.tv_right_2).size());
        assertTrue(Host.texts(root).contains("没有更多数据了"));
    }

    @Test
    public void detailTabsTappedBeforeTheDetailsArriveShowThemOnceLoaded() {
        FragmentActivity host = goodsPicker();
        View root = list(host).getView();
        ShopDetailsActivity details;
        synchronized (server.store) { // the details' reply waits until each tab has been tapped
            tapRow(root, 4);
            details = Host.next(host);
            // Taps the expand, classify and basics tabs in turn while the reply is still pending.
            for (int tab : new int[]{R.id.tv_expand_title, R.id.tv_classify_title, R.id.tv_basics_title}) details.findViewById(tab).performClick();
        }
        View shown = details.getWindow().getDecorView();
        Host.await(() -> Host.texts(shown).contains("博世铂金火花塞 FR7DPP"));
        // Once loaded, the classify tab is shown again; the details are laid out before their
        // texts are collected so its attribute rows are found.
        details.findViewById(R.id.tv_classify_title).performClick();
        idle();
        assertTrue(Host.texts(Host.layOut(details)).containsAll(Arrays.asList("电极材料", "铂金")));
    }
}
