/*
 * Fills the two widget fields of the adapter's row holder by looking them up in the row view, and
 * sets them back to null on unbind. unbind can succeed only once per binding; a second call
 * throws.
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

public class DealerAlreadyWriteOffListAdapter$ViewHolder_ViewBinding<T extends DealerAlreadyWriteOffListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DealerAlreadyWriteOffListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name only labels that error.
    target.mTvGtinCode = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvGtinCode'", TextView.class);
    target.mCbXuan = Utils.findRequiredViewAsType(source, R.id.cb_xuan, "field 'mCbXuan'", CheckBox.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvGtinCode = null;
    target.mCbXuan = null;

    // Clearing target here is what makes a repeated unbind fail at the null check above.
    this.target = null;
  }
}
