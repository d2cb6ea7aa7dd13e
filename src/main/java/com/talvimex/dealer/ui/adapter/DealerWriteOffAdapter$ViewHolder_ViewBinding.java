/*
 * Looks up the value text and checkbox of the write-off row holder in the row view and assigns
 * them to its fields, then releases both again on unbind. After the first unbind, target is null,
 * so a repeated unbind throws IllegalStateException.
 */
package com.talvimex.dealer.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvimex.dealer.R;

public class DealerWriteOffAdapter$ViewHolder_ViewBinding<T extends DealerWriteOffAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DealerWriteOffAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The view is required: a missing or mistyped id throws here, naming the field.
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mCbXuan = Utils.findRequiredViewAsType(source, R.id.cb_xuan, "field 'mCbXuan'", CheckBox.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvValue = null;
    target.mCbXuan = null;

    this.target = null;
  }
}
