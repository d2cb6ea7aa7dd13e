/*
 * Wires DealerWriteOffListActivity to its layout: the constructor looks up five views in source,
 * stores them in the activity's fields and sends taps on the back and action icons to
 * onViewClicked. unbind undoes this by nulling those fields and detaching the two click listeners,
 * and may run once.
 */
package com.talvimex.dealer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvimex.dealer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DealerWriteOffListActivity_ViewBinding<T extends DealerWriteOffListActivity> implements Unbinder {

  protected T target;

  /**
   * Keeps the back icon so unbind can detach its listener; the action icon is kept in the next
   * field for the same reason.
   */
  private View view2131296438;

  private View view2131296435;

  @UiThread
  public DealerWriteOffListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout has no view with this id, so
    // a renamed id surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action, "field 'mIvAction' and method 'onViewClicked'");
    target.mIvAction = Utils.castView(view, R.id.iv_action, "field 'mIvAction'", ImageView.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.instore_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLinRoot = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'mLinRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mIvAction = null;
    target.mRecyclerView = null;
    // The activity's network callbacks check this field for null to drop late replies.
    target.mRefreshLayout = null;
    target.mLinRoot = null;

    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;

    this.target = null;
  }
}
