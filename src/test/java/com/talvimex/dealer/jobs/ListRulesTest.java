package com.talvimex.dealer.jobs;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvimex.dealer.R;
import com.talvimex.dealer.ui.activity.MainActivity;
import com.talvimex.dealer.ui.fragment.DealerWarehouseFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import standin.host.Host;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;

/** Rules of the lists and their search screens: row numbering. */
public class ListRulesTest extends JobTestBase {

    /** J15: the warehouse search numbers its rows from 1, as the stock list it searches does. */
    @Test
    public void warehouseSearchNumbersItsFirstRowOne() {
        MainActivity main = startLoggedIn();
        main.findViewById(R.id.mLinWarehouse).performClick();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof DealerWarehouseFragment) f.getView().findViewById(R.id.mLinCloud).performClick();
        Activity cloud = Host.next(main);
        search(cloud, R.id.mEtSearch, "机油");
        Host.await(() -> rows(cloud) == 1);
        row(cloud, 0).performClick();
        Activity stock = Host.next(cloud);
        Host.await(() -> rows(stock) == 1);
        assertEquals(Arrays.asList("序　　号", "1"), Host.texts(row(stock, 1)).subList(0, 2));
        stock.findViewById(R.id.iv_action).performClick();
        Activity found = Host.next(stock);
        search(found, R.id.pda_et_search, "一号");
        Host.await(() -> rows(found) == 1);
        assertEquals(Arrays.asList("序　　号", "1"), Host.texts(row(found, 0)).subList(0, 2));
    }

    private static void search(Activity a, int box, String text) {
        EditText et = a.findViewById(box);
        et.setText(text);
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static int rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        List<?> data = list.getAdapter() == null ? null : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        return data == null ? 0 : data.size();
    }

    private static View row(Activity a, int adapterPosition) {
        View root = a.getWindow().getDecorView();
        root.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(1600, EXACTLY));
        root.layout(0, 0, 480, 1600);
        return ((RecyclerView) a.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(adapterPosition).itemView;
    }
}
