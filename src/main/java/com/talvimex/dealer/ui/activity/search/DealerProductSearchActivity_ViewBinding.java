/*
 * Connects DealerProductSearchActivity to its views: each id is looked up in source, cast to the
 * field's widget type and stored on target. The search text, clear-history button and back image
 * also get debouncing listeners that call target.onViewClicked, and those three views are kept
 * here. unbind nulls every field, removes the three listeners and drops target, so calling it
 * twice fails.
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

/**
 * T is bounded by the activity type, so the same binding also serves its subclasses.
 */
public class DealerProductSearchActivity_ViewBinding<T extends DealerProductSearchActivity> implements Unbinder {
  /**
   * Nulled at the end of unbind; the null check at the start of unbind relies on it.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; views with no listener have no such
   * field.
   */
  private View view2131296739;

  private View view2131296737;

  private View view2131296438;

  /**
   * Must run on the UI thread; any missing id or mismatched widget type fails here during
   * construction, not on first use.
   */
  @UiThread
  public DealerProductSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found and cast in one step, with no listener, because the activity reads this field but
    // takes no click from it.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.pda_et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pda_tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.pda_tv_search, "field 'tvSearch'", TextView.class);
    view2131296739 = view;
    // Debounced so quick repeated taps reach onViewClicked once; the view is passed on so the
    // activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_empty_btn, "field 'historyEmptyBtn' and method 'onViewClicked'");
    // castView fails if the view with this id is not a Button, matching the type of
    // historyEmptyBtn.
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
    // None of the remaining views take a click, so each is only assigned to its field.
    target.mPdaSearchLayout = Utils.findRequiredViewAsType(source, R.id.pda_search_layout, "field 'mPdaSearchLayout'", LinearLayout.class);
    target.mPdaLlSearch = Utils.findRequiredViewAsType(source, R.id.pda_ll_search, "field 'mPdaLlSearch'", LinearLayout.class);
    target.mTvSearchHistroy = Utils.findRequiredViewAsType(source, R.id.tv_search_histroy, "field 'mTvSearchHistroy'", TextView.class);
    target.mPdaLayoutSearchZjss = Utils.findRequiredViewAsType(source, R.id.pda_layout_search_zjss, "field 'mPdaLayoutSearchZjss'", LinearLayout.class);
    target.mSearchLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.search_layout_empty, "field 'mSearchLayoutEmpty'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.instore_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchTvInStoreNoResultShowText = Utils.findRequiredViewAsType(source, R.id.search_tv_inStore_noResult_showText, "field 'mSearchTvInStoreNoResultShowText'", TextView.class);
    target.mLinEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'mLinEmpty'", LinearLayout.class);
    target.mPdaListRvData = Utils.findRequiredViewAsType(source, R.id.pda_list_rv_data, "field 'mPdaListRvData'", ListView.class);
    target.mSearchLayoutListView = Utils.findRequiredViewAsType(source, R.id.search_layout_listView, "field 'mSearchLayoutListView'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the check and the clearing below use one reference.
    T target = this.target;
    // Fails when unbind has already run, because target was nulled then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the views so the activity no longer keeps the old hierarchy
    // reachable.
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

    // Each listener refers to target, so it is detached before the field is dropped to stop the
    // view from keeping the activity reachable.
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;

    // Cleared last so a repeat call is caught only after all fields and listeners are released.
    this.target = null;
  }
}
