/*
 * Single-method callback that is handed one untyped Object on dismissal.
 */
package com.kotlin.base.ui.dialog.alertview;

public interface OnDismissListener {
    void onDismiss(Object o);
}
