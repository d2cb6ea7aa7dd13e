/*
 * Walks the Warehouse tab's screens: the cloud stock list with its tabs, paging and search, one
 * product's stock per warehouse, the codes held in a warehouse and their search, and the product
 * list with its details. Most tests start at openTile, which logs in, opens the tab and taps a
 * tile of DealerWarehouseFragment; stockOf and codeSearch build deeper screens on top of it.
 * codeSearch leaves the codes screen in the field codes for tests that go back to it. Row counts
 * come from data, which reads the BaseQuickAdapter's list, while shown and row first lay the
 * window out so that texts and view holders exist.
 */
package com.talvimex.dealer.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvimex.dealer.R;
import com.talvimex.dealer.api.ApiCloudManager;
import com.talvimex.dealer.base.AppRoute;
import com.talvimex.dealer.base.preference.Preference;
import com.talvimex.dealer.bean.CheckStockGoodsListBean;
import com.talvimex.dealer.data.protocol.ShopDetailInfo;
import com.talvimex.dealer.dialog.ShowCertificateDialog;
import com.talvimex.dealer.ui.activity.CheckStockWarehouseListActivity;
import com.talvimex.dealer.ui.activity.CloudStockCodeActivity;
import com.talvimex.dealer.ui.activity.MainActivity;
import com.talvimex.dealer.ui.activity.ScanBindActivity;
import com.talvimex.dealer.ui.activity.ShopDetailsActivity;
import com.talvimex.dealer.ui.fragment.DealerWarehouseFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.host.Host;
import standin.server.Store;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cloud stock list, stock per warehouse and its codes, product list and details. */
public class StockJobsTest extends JobTestBase {

    @Test
    public void cloudStockSearchFindsTheGoodsAndItsRowOpensItsStockPerWarehouse() {
        CheckStockWarehouseListActivity stock = stockOf("机油");
        awaitRows(stock, 1);
        // The single row lists the product, the warehouse and a stock of 3.
        assertTrue(shown(stock).containsAll(Arrays.asList("博世机油滤清器 0986AF0051", "一号仓库", "3")));
    }

    @Test
    public void cloudStockTabsFilterByStockTypeAndShowTheirCount() {
        // All four goods show at first; each tab reloads with its own subset and count: 1 without
        // codes, 2 with codes, and 1 marked sufficient.
        Activity cloud = openTile(R.id.mLinCloud);
        awaitRows(cloud, 4);
        cloud.findViewById(R.id.mTvNoCode).performClick();
        awaitRows(cloud, 1);
        assertTrue(shown(cloud).containsAll(Arrays.asList("本田原厂前刹车片", "5")));
        cloud.findViewById(R.id.mTvStickCode).performClick();
        awaitRows(cloud, 2);
        assertTrue(shown(cloud).containsAll(Arrays.asList("博世机油滤清器 0986AF0051", "3", "曼牌空气滤清器 C2201", "2")));
        cloud.findViewById(R.id.mTvSufficiency).performClick();
        awaitRows(cloud, 1);
        assertTrue(shown(cloud).containsAll(Arrays.asList("通用无骨雨刮片 22寸", "库存充足")));
    }

    @Test
    public void cloudStockLoadsTheNextPageAtTheEndAndStopsAtTheTotal() {
        // addGoods brings the dealer's goods to 12: the first page holds 10, and scrolling to the
        // end loads the remaining 2 along with the end-of-data footer.
        addGoods();
        Activity cloud = openTile(R.id.mLinCloud);
        awaitRows(cloud, 10);
        scrollToEnd(cloud.findViewById(R.id.mRecyclerView));
        awaitRows(cloud, 12);
        assertTrue(shown(cloud).contains("没有更多数据了"));
    }

    @Test
    public void cloudStockKeepsItsRowsWhenALaterPageComesBackEmpty() {
        addGoods();
        Activity cloud = openTile(R.id.mLinCloud);
        awaitRows(cloud, 10);
        synchronized (server.store) {
            // Dropping the prices of goods 95 to 97 leaves 9 priced goods, fewer than the 10
            // already shown, so the next page comes back empty.
            server.store.prices.removeIf(p -> Arrays.asList("95", "96", "97").contains(p.goodsId));
        }
        scrollToEnd(cloud.findViewById(R.id.mRecyclerView));
        // Waits for either outcome, so that losing rows fails the assert below instead of timing
        // out.
        Host.await(() -> data(cloud).size() != 10 || shown(cloud).contains("没有更多数据了"));
        assertEquals(10, data(cloud).size());
        assertTrue(shown(cloud).contains("没有更多数据了"));
    }

    @Test
    public void stockPerWarehouseOpensItsCodesAndTheCodeSearchFindsOne() {
        Activity search = codeSearch();
        search(search, R.id.pda_et_search, "QF2402000002");
        awaitRows(search, 1);
        // Codes are shown in groups of four characters.
        assertTrue(shown(search).contains("QF24 0200 0002"));
    }

    @Test
    public void stockRowWithoutCodesShowsItsCountsAndOpensNoCodeList() {
        CheckStockWarehouseListActivity stock = stockOf("刹车片");
        awaitRows(stock, 1);
        // data holds one row, yet it sits at adapter position 1, so position 0 is not that row;
        // the texts pair each label with its value, with 0 codes stuck, 5 without codes and 5 in
        // stock.
        assertEquals(Arrays.asList("序　　号", "1", "所属仓库", "一号仓库", "贴码数量", "0", "无码数量", "5", "库存数量", "5"), Host.texts(row(stock, 1)));
        while (shadowOf(stock).getNextStartedActivity() != null) ;
        row(stock, 1).performClick();
        idle();
        // A row with no codes opens nothing.
        assertNull(shadowOf(stock).getNextStartedActivity());
    }

    @Test
    public void codeSearchMissShowsTheEmptyStateAndItsHistoryListsAndClears() {
        Activity search = codeSearch();
        search(search, R.id.pda_et_search, "QF2402000004");
        Host.await(() -> search.findViewById(R.id.lin_empty).getVisibility() == View.VISIBLE);
        assertTrue(shown(search).contains("未搜索到相关信息"));
        // Finishing the search screen and reopening it from codes shows the stored history, which
        // now includes the code that was missed.
        search.finish();
        codes.findViewById(R.id.iv_action).performClick();
        Activity again = Host.next(codes);
        assertTrue(shown(again).contains("QF2402000004"));
        again.findViewById(R.id.pda_searchHistory_bt_emptyBtn).performClick();
        assertEquals("已清空搜索历史记录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) again.findViewById(R.id.pda_list_rv_data)).getAdapter().getCount());
    }

    @Test
    public void codeSearchRunsFromTheKeyboardsSearchKey() {
        Activity search = codeSearch();
        searchKey(search, R.id.pda_et_search, "QF2402000002");
        awaitRows(search, 1);
    }

    @Test
    public void codeSearchHitAfterAMissHidesTheEmptyState() {
        Activity search = codeSearch();
        search(search, R.id.pda_et_search, "QF2402000004");
        Host.await(() -> search.findViewById(R.id.lin_empty).getVisibility() == View.VISIBLE);
        search(search, R.id.pda_et_search, "QF2402000002");
        awaitRows(search, 1);
        assertEquals(View.GONE, search.findViewById(R.id.lin_empty).getVisibility());
    }

    @Test
    public void warehouseSearchFindsTheWarehouseAndOpensItsCodes() {
        CheckStockWarehouseListActivity stock = stockOf("机油");
        awaitRows(stock, 1);
        stock.findViewById(R.id.iv_action).performClick();
        Activity search = Host.next(stock);
        search(search, R.id.pda_et_search, "一号");
        awaitRows(search, 1);
        row(search, 0).performClick();
        Activity codes = Host.next(search);
        awaitRows(codes, 3);
        // Choosing a warehouse opens its codes and closes the search screen.
        assertTrue(search.isFinishing());
    }

    @Test
    public void productDetailsShowTheirThreeTabsAndOpenBindAndStock() {
        ShopDetailsActivity details = productDetails();
        details.findViewById(R.id.tv_classify_title).performClick();
        idle();
        assertTrue(shown(details).containsAll(Arrays.asList("适用车型", "本田雅阁 2.0L")));
        details.findViewById(R.id.tv_expand_title).performClick();
        idle();
        List<String> expand = shown(details);
        assertTrue(expand.contains("BOSCH-CN") && !expand.contains("本田雅阁 2.0L"));
        // The expand tab replaces the models list, and lin_company_code stays hidden.
        assertEquals(View.GONE, details.findViewById(R.id.lin_company_code).getVisibility());

        details.findViewById(R.id.btn_bind).performClick();
        Intent bind = shadowOf(details).getNextStartedActivity();
        assertEquals(ScanBindActivity.class.getName(), bind.getComponent().getClassName());
        // The bind screen receives the product as a serializable ShopDetailInfo under bean.
        assertEquals("DZ0001", ((ShopDetailInfo) bind.getSerializableExtra("bean")).getDzCode());
        details.findViewById(R.id.btn_select).performClick();
        Activity stock = Host.next(details);
        awaitRows(stock, 1);
        assertTrue(shown(stock).containsAll(Arrays.asList("机油滤清器", "一号仓库")));
    }

    @Test
    public void certificateTapShowsTheImageDialogWithItsPlaceholder() {
        ShopDetailsActivity details = productDetails();
        details.findViewById(R.id.iv_brand_certificate_pic).performClick();
        idle();
        Fragment dialog = details.getSupportFragmentManager().findFragmentByTag("BasicsFragment");
        assertTrue(dialog instanceof ShowCertificateDialog);
        ImageView image = dialog.getView().findViewById(R.id.iv_content);
        // Drawables are separate instances, so the comparison uses their constant states, which
        // match when both come from the same resource.
        assertEquals(ContextCompat.getDrawable(details, R.mipmap.zhengshu).getConstantState(), image.getDrawable().getConstantState());
    }

    @Test
    public void stockPerWarehouseRouteWithoutAScreenStartsNothing() {
        // With a null activity the route starts nothing, not even from the application.
        AppRoute.toCheckStockWarhouseListActivity(null, "DZ0001", "0986AF0051", "", "", "博世机油滤清器");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void stockGoodsRowsSurviveJavaSerialization() throws Exception {
        startLoggedIn();
        Map<String, String> map = new HashMap<>();
        map.put("_tokenApp", Preference.getInstance().getToken());
        // Calls the API directly with the logged-in token under _tokenApp; execute() runs the
        // Retrofit call on this thread.
        CheckStockGoodsListBean list = ApiCloudManager.getApiService().dealerCheckStockGoodsList(map).execute().body();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Round-trips the response through Java serialization, which throws if any object it
        // reaches is not Serializable.
        new ObjectOutputStream(bytes).writeObject(list);
        CheckStockGoodsListBean copy = (CheckStockGoodsListBean) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(4, copy.getData().getRows().size());
        assertEquals(list.getData().getRows().get(0).getGoodsName(), copy.getData().getRows().get(0).getGoodsName());
    }

    // ---- helpers ----

    /** Eight more goods the dealer trades: twelve in all, two pages. */
    private static void addGoods() {
        synchronized (server.store) {
            for (int i = 0; i < 8; i++) {
                Store.Goods g = new Store.Goods();
                // Ids run from 90 to 97, with matching DZ and OEM codes and names.
                g.id = "9" + i; g.dzCode = "DZ09" + i; g.oem = "OEM-9" + i; g.goodsName = "滤芯" + i;
                server.store.goods.add(g);
                Store.Price p = new Store.Price();
                // A price for company C1 is what ties each added product to the dealer's goods.
                p.companyId = "C1"; p.goodsId = g.id;
                server.store.prices.add(p);
            }
        }
    }

    /** Logged in, the Warehouse tab, then one of its tiles: the screen it opens. */
    private Activity openTile(int tile) {
        MainActivity main = startLoggedIn();
        main.findViewById(R.id.mLinWarehouse).performClick();
        idle();
        // Only the DealerWarehouseFragment among the attached fragments gets the tap.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof DealerWarehouseFragment) f.getView().findViewById(tile).performClick();
        return Host.next(main);
    }

    /** The cloud stock list searched for the key; its only row opens the stock per warehouse. */
    private CheckStockWarehouseListActivity stockOf(String key) {
        Activity cloud = openTile(R.id.mLinCloud);
        // Waits for the initial 4 rows, so that the await after the search sees the list drop to
        // its result.
        awaitRows(cloud, 4);
        search(cloud, R.id.mEtSearch, key);
        awaitRows(cloud, 1);
        row(cloud, 0).performClick();
        return Host.next(cloud);
    }

    /**
     * Set by codeSearch; tests that return to the codes screen read it from here.
     */
    private CloudStockCodeActivity codes;

    /** The codes of the oil filter in W1, then their search screen. */
    private Activity codeSearch() {
        CheckStockWarehouseListActivity stock = stockOf("机油");
        awaitRows(stock, 1);
        // As in stockRowWithoutCodesShowsItsCountsAndOpensNoCodeList, the one data row is at
        // adapter position 1.
        row(stock, 1).performClick();
        codes = Host.next(stock);
        awaitRows(codes, 3);
        assertTrue(shown(codes).containsAll(Arrays.asList("QF24 0200 0001", "QF24 0200 0002", "QF24 0200 0003")));
        codes.findViewById(R.id.iv_action).performClick();
        return Host.next(codes);
    }

    private ShopDetailsActivity productDetails() {
        Activity products = openTile(R.id.mLinProduct);
        awaitRows(products, 4);
        row(products, 0).performClick();
        ShopDetailsActivity details = Host.next(products);
        Host.await(() -> shown(details).containsAll(Arrays.asList("博世机油滤清器 0986AF0051", "品牌件")));
        return details;
    }

    /** Types into the box and presses the (hardware) Enter key. */
    private static void search(Activity a, int box, String text) {
        EditText et = a.findViewById(box);
        et.setText(text);
        // Only ACTION_DOWN is sent, and the caller waits for the result itself.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static List<?> data(Activity a) {
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        // Returns an empty list while the view or its adapter is missing, so awaitRows keeps
        // waiting instead of throwing before the screen is built.
        return list == null || list.getAdapter() == null ? Collections.emptyList() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static void awaitRows(Activity a, int n) {
        Host.await(() -> data(a).size() == n);
    }

    /** The visible texts after a layout pass at a phone's size. */
    private static List<String> shown(Activity a) {
        View root = a.getWindow().getDecorView();
        // 1600 px of height lets a whole short list and its footer lay out, so every row's text is
        // included.
        root.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(1600, EXACTLY));
        root.layout(0, 0, 480, 1600);
        return Host.texts(root);
    }

    private static View row(Activity a, int adapterPosition) {
        // Lays the window out first so the view holder at that position exists.
        shown(a);
        return ((RecyclerView) a.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(adapterPosition).itemView;
    }
}
