/*
 * Wires the view fields and click handlers of DealerCloudSearchActivity to an inflated layout, in
 * the Butter Knife style. The constructor finds each view by id in source and assigns it to the
 * activity's package-visible fields. It routes clicks on the search text, clear button and back
 * icon to onViewClicked through debouncing listeners, and keeps those three views here so unbind
 * can detach their listeners after nulling all bound fields. The constructor must run before the
 * activity touches any bound field, and unbind may run only once.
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

public class DealerCloudSearchActivity_ViewBinding<T extends DealerCloudSearchActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener set on it; the other two click-view fields
   * serve the same purpose.
   */
  private View tvSearchClickView;

  private View historyEmptyBtnClickView;

  private View ivBackClickView;

  @UiThread
  public DealerCloudSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the error raised when the id is absent from source or the
    // view has a different type, so every one of these views is required.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.pda_et_search, "field 'etSearch'", EditText.class);
    // findRequiredView returns the plain View so the same instance can both be cast into the field
    // and receive the click listener.
    view = Utils.findRequiredView(source, R.id.pda_tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.pda_tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, then forwards the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pda_btn_empty, "field 'historyEmptyBtn' and method 'onViewClicked'");
    target.historyEmptyBtn = Utils.castView(view, R.id.pda_btn_empty, "field 'historyEmptyBtn'", Button.class);
    historyEmptyBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPdaSearchLayout = Utils.findRequiredViewAsType(source, R.id.pda_search_layout, "field 'mPdaSearchLayout'", LinearLayout.class);
    target.mPdaLlSearch = Utils.findRequiredViewAsType(source, R.id.pda_ll_search, "field 'mPdaLlSearch'", LinearLayout.class);
    target.mTvSearchHistroy = Utils.findRequiredViewAsType(source, R.id.tv_search_histroy, "field 'mTvSearchHistroy'", TextView.class);
    target.mPdaLayoutSearchZjss = Utils.findRequiredViewAsType(source, R.id.pda_layout_search_zjss, "field 'mPdaLayoutSearchZjss'", LinearLayout.class);
    target.mSearchLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.search_layout_empty, "field 'mSearchLayoutEmpty'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.instore_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchTvInStoreNoResultShowText = Utils.findRequiredViewAsType(source, R.id.search_tv_inStore_noResult_showText, "field 'mSearchTvInStoreNoResultShowText'", TextView.class);
    target.mLinEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'mLinEmpty'", LinearLayout.class);
    target.mPdaListRvData = Utils.findRequiredViewAsType(source, R.id.pda_lv_rv_data, "field 'mPdaListRvData'", ListView.class);
    target.mSearchLayoutListView = Utils.findRequiredViewAsType(source, R.id.search_layout_listview, "field 'mSearchLayoutListView'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing the click views that were already nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the view tree once unbinding is done.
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
    target.mSearchTvInStoreNoResultShowText = null;
    target.mLinEmpty = null;
    target.mPdaListRvData = null;
    target.mSearchLayoutListView = null;
    target.mRefreshLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    historyEmptyBtnClickView.setOnClickListener(null);
    historyEmptyBtnClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;

    this.target = null;
  }
}
