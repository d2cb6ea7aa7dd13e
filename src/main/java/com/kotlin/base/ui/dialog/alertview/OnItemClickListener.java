/*
 * Single-method callback taking an untyped Object and the clicked int position.
 */
package com.kotlin.base.ui.dialog.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
