/*
 * Connects a DealerWriteOffSearchActivity instance to its views. The constructor looks up each
 * required view by id in source, casts it, stores it in the activity's field, and gives three of
 * the views click listeners that forward to onViewClicked. unbind reverses this by nulling the
 * fields, detaching those listeners and dropping the target, so it can succeed only once per
 * instance.
 */
package com.talvimex.dealer.ui.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvimex.dealer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DealerWriteOffSearchActivity_ViewBinding<T extends DealerWriteOffSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields keeps one clickable view so that unbind can remove its listener
   * later.
   */
  private View view2131296739;

  private View view2131296737;

  private View view2131296438;

  @UiThread
  public DealerWriteOffSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the layout and the field types must agree.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The view is looked up once and then cast, because it is needed both for the field and for
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131296739 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // the first one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_empty_btn, "field 'historyEmptyBtn' and method 'onViewClicked'");
    target.historyEmptyBtn = Utils.castView(view, R.id.history_empty_btn, "field 'historyEmptyBtn'", Button.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listener and are only stored in the activity.
    target.mPdaSearchLayout = Utils.findRequiredViewAsType(source, R.id.pda_search_layout, "field 'mPdaSearchLayout'", LinearLayout.class);
    target.mPdaLlSearch = Utils.findRequiredViewAsType(source, R.id.pda_ll_search, "field 'mPdaLlSearch'", LinearLayout.class);
    target.mTvSearchHistroy = Utils.findRequiredViewAsType(source, R.id.tv_search_histroy, "field 'mTvSearchHistroy'", TextView.class);
    target.mPdaLayoutSearchZjss = Utils.findRequiredViewAsType(source, R.id.self_scanning_search_layout, "field 'mPdaLayoutSearchZjss'", LinearLayout.class);
    target.mSearchLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_search_histroy_empty, "field 'mSearchLayoutEmpty'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.instore_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mSearchTvInStoreNoResultShowText = Utils.findRequiredViewAsType(source, R.id.self_scanning_search, "field 'mSearchTvInStoreNoResultShowText'", TextView.class);
    target.mLinEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'mLinEmpty'", LinearLayout.class);
    target.mPdaListRvData = Utils.findRequiredViewAsType(source, R.id.pda_list_rv_data, "field 'mPdaListRvData'", ListView.class);
    target.mSearchLayoutListView = Utils.findRequiredViewAsType(source, R.id.search_layout_listview, "field 'mSearchLayoutListView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity's views be released, and any later use of them fails
    // with a NullPointerException.
    target.etSearch = null;
    target.tvSearch = null;
    target.historyEmptyBtn = null;
    target.mIvBack = null;
    target.mPdaSearchLayout = null;
    target.mPdaLlSearch = null;
    target.mTvSearchHistroy = null;
    target.mPdaLayoutSearchZjss = null;
    target.mSearchLayoutEmpty = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mSearchTvInStoreNoResultShowText = null;
    target.mLinEmpty = null;
    target.mPdaListRvData = null;
    target.mSearchLayoutListView = null;

    // The listeners are removed as well, since each holds the target and would otherwise still
    // call onViewClicked.
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;

    // A null target marks the binding as cleared, which the check at the top of unbind relies on.
    this.target = null;
  }
}
