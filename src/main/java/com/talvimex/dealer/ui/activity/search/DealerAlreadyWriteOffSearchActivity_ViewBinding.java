/*
 * Connects DealerAlreadyWriteOffSearchActivity's annotated fields to views found by id under the
 * given root view. A view that is missing or of the wrong type stops binding with an error. Five
 * of the views get debouncing click listeners that all call onViewClicked. unbind nulls every
 * field, removes those listeners and drops the target, and a second unbind throws
 * IllegalStateException.
 */
package com.talvimex.dealer.ui.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class DealerAlreadyWriteOffSearchActivity_ViewBinding<T extends DealerAlreadyWriteOffSearchActivity> implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The five View fields keep the clickable views so that unbind can remove their listeners after
   * the target's fields are nulled.
   */
  private View view2131296438;

  private View view2131296739;

  private View view2131296334;

  private View view2131296940;

  private View view2131296737;

  @UiThread
  public DealerAlreadyWriteOffSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A clickable view is first found as a plain View for the listener, then cast for the typed
    // field; the description string names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296438 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view that is only read through a field is found and cast in one step, with no listener.
    target.mPdaEtSearch = Utils.findRequiredViewAsType(source, R.id.pda_et_search, "field 'mPdaEtSearch'", EditText.class);
    target.mPdaSearchLayout = Utils.findRequiredViewAsType(source, R.id.pda_search_layout, "field 'mPdaSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pda_tv_search, "field 'mPdaTvSearch' and method 'onViewClicked'");
    target.mPdaTvSearch = Utils.castView(view, R.id.pda_tv_search, "field 'mPdaTvSearch'", TextView.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPdaLlSearch = Utils.findRequiredViewAsType(source, R.id.pda_ll_search, "field 'mPdaLlSearch'", LinearLayout.class);
    target.mSearchIvInStoreNoResultShowImg = Utils.findRequiredViewAsType(source, R.id.search_iv_inStore_noResult_showImg, "field 'mSearchIvInStoreNoResultShowImg'", ImageView.class);
    target.mSearchTvInStoreNoResultShowText = Utils.findRequiredViewAsType(source, R.id.search_tv_inStore_noResult_showText, "field 'mSearchTvInStoreNoResultShowText'", TextView.class);
    target.mLinEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'mLinEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_entry, "field 'mBtnEntry' and method 'onViewClicked'");
    target.mBtnEntry = Utils.castView(view, R.id.btn_entry, "field 'mBtnEntry'", Button.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinSuccess = Utils.findRequiredViewAsType(source, R.id.lin_success, "field 'mLinSuccess'", LinearLayout.class);
    target.mTvSearchHistroy = Utils.findRequiredViewAsType(source, R.id.tv_search_histroy, "field 'mTvSearchHistroy'", TextView.class);
    target.mPdaLayoutSearchZjss = Utils.findRequiredViewAsType(source, R.id.pda_layout_search_zjss, "field 'mPdaLayoutSearchZjss'", LinearLayout.class);
    target.mPdaListRvData = Utils.findRequiredViewAsType(source, R.id.pda_list_rv_data, "field 'mPdaListRvData'", ListView.class);
    target.mSearchLayoutListView = Utils.findRequiredViewAsType(source, R.id.search_layout_listView, "field 'mSearchLayoutListView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pda_search_history_bt_empty_btn, "field 'mPdaSearchHistoryBtEmptyBtn' and method 'onViewClicked'");
    target.mPdaSearchHistoryBtEmptyBtn = Utils.castView(view, R.id.pda_search_history_bt_empty_btn, "field 'mPdaSearchHistoryBtEmptyBtn'", Button.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearchLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.search_layout_Empty, "field 'mSearchLayoutEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_success, "field 'mTvSuccess' and method 'onViewClicked'");
    target.mTvSuccess = Utils.castView(view, R.id.tv_success, "field 'mTvSuccess'", TextView.class);
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.mIvBack = null;
    target.mPdaEtSearch = null;
    target.mPdaSearchLayout = null;
    target.mPdaTvSearch = null;
    target.mPdaLlSearch = null;
    target.mSearchIvInStoreNoResultShowImg = null;
    target.mSearchTvInStoreNoResultShowText = null;
    target.mLinEmpty = null;
    target.mBtnEntry = null;
    target.mLinSuccess = null;
    target.mTvSearchHistroy = null;
    target.mPdaLayoutSearchZjss = null;
    target.mPdaListRvData = null;
    target.mSearchLayoutListView = null;
    target.mPdaSearchHistoryBtEmptyBtn = null;
    target.mSearchLayoutEmpty = null;
    target.mTvSuccess = null;

    // Listeners are removed from the kept views so they no longer refer to the target, and then
    // the references are cleared.
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;

    // Clearing the target last makes any later unbind fail at the guard above.
    this.target = null;
  }
}
