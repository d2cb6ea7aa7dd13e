/*
 * Binds the eleven view fields of AppUpdateDialog to views looked up by id under a given root
 * view, and clears them again. The constructor fills every field at once, and ButterKnife's lookup
 * fails if an id is missing or has the wrong type. unbind nulls the same fields and drops the
 * target, so a second unbind throws.
 */
package com.talvimex.dealer.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvimex.dealer.R;
import com.talvimex.dealer.weight.NumberProgressBar;

public class AppUpdateDialog_ViewBinding<T extends AppUpdateDialog> implements Unbinder {
  /**
   * The dialog whose fields are bound; it is null after unbind.
   */
  protected T target;

  @UiThread
  public AppUpdateDialog_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is used in the error message when the view is missing or has
    // the wrong type.
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    target.btnDownloadApk = Utils.findRequiredViewAsType(source, R.id.btn_download_apk, "field 'btnDownloadApk'", Button.class);
    target.llUpdateMessage = Utils.findRequiredViewAsType(source, R.id.ll_update_message, "field 'llUpdateMessage'", LinearLayout.class);
    target.numberProgress = Utils.findRequiredViewAsType(source, R.id.number_progress, "field 'numberProgress'", NumberProgressBar.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rlDownload'", RelativeLayout.class);
    target.btnCancelDownload = Utils.findRequiredViewAsType(source, R.id.btn_cancel_download, "field 'btnCancelDownload'", Button.class);
    target.btnInstantApk = Utils.findRequiredViewAsType(source, R.id.btn_instant_apk, "field 'btnInstantApk'", Button.class);
    target.tvDownloadStatus = Utils.findRequiredViewAsType(source, R.id.tv_download_status, "field 'tvDownloadStatus'", TextView.class);
    target.tvBaseTextHeader = Utils.findRequiredViewAsType(source, R.id.tv_base_text_header, "field 'tvBaseTextHeader'", TextView.class);
    target.tvUpdateMessage = Utils.findRequiredViewAsType(source, R.id.tv_update_message, "field 'tvUpdateMessage'", TextView.class);
    target.rlUpdate = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call lands here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCancel = null;
    target.btnDownloadApk = null;
    target.llUpdateMessage = null;
    target.numberProgress = null;
    target.rlDownload = null;
    target.btnCancelDownload = null;
    target.btnInstantApk = null;
    target.tvDownloadStatus = null;
    target.tvBaseTextHeader = null;
    target.tvUpdateMessage = null;
    target.rlUpdate = null;

    // Clearing the reference ends this binding's hold on the dialog.
    this.target = null;
  }
}
