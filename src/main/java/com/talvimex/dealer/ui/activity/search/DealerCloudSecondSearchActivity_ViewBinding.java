/*
 * Each required view is looked up in source by resource id and cast to the widget type of the
 * matching activity field; a missing view or a wrong type fails here, at construction. The back
 * image, search text, entry button and item layout each get a debouncing listener that passes the
 * clicked view to target.onViewClicked, and that view is also kept in a field of this object.
 * unbind undoes all of this in reverse: it nulls the activity's fields, detaches the listeners and
 * drops target.
 */
package com.talvimex.dealer.ui.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvimex.dealer.R;

/**
 * Binds the views of DealerCloudSecondSearchActivity to its fields and routes four clicks to
 * onViewClicked. Construct it on the UI thread, and call unbind once when the views go away.
 */
public class DealerCloudSecondSearchActivity_ViewBinding<T extends DealerCloudSecondSearchActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled as the last step of unbind; a null here is what marks the
   * bindings as already cleared.
   */
  protected T target;

  /**
   * These four view fields keep the click-bound views so that unbind can detach their listeners.
   */
  private View view2131296438;

  private View view2131296739;

  private View view2131296334;

  private View view2131296370;

  @UiThread
  public DealerCloudSecondSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with IllegalStateException when no view has this id; the quoted text
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView fails if the found view is not an ImageView, so a layout change of widget type
    // shows up here rather than later as a ClassCastException.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296438 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly on an earlier one, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can tell the four sources apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and not stored here, since unbind
    // has no listener to remove from them.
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
    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mTvKey'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mCbXuan = Utils.findRequiredViewAsType(source, R.id.cb_xuan, "field 'mCbXuan'", CheckBox.class);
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
    // This layout is bound only for its click, so no activity field is set and the lookup text
    // names just the method.
    view = Utils.findRequiredView(source, R.id.dealer_lin_item, "method 'onViewClicked'");
    view2131296370 = view;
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
    // Read into a local so the null check and the clearing below work on one reference.
    T target = this.target;
    // A second unbind call fails here because the first one nulled target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from keeping the old view hierarchy reachable after
    // unbind.
    target.mIvBack = null;
    target.mPdaEtSearch = null;
    target.mPdaSearchLayout = null;
    target.mPdaTvSearch = null;
    target.mPdaLlSearch = null;
    target.mSearchIvInStoreNoResultShowImg = null;
    target.mSearchTvInStoreNoResultShowText = null;
    target.mLinEmpty = null;
    target.mTvKey = null;
    target.mTvValue = null;
    target.mCbXuan = null;
    target.mBtnEntry = null;
    target.mLinSuccess = null;

    // Each listener is removed before its view field is dropped; the listener holds target, so
    // leaving it set would keep the activity reachable from the view.
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;

    // Done last so the guard above only trips once every field and listener has been cleared.
    this.target = null;
  }
}
