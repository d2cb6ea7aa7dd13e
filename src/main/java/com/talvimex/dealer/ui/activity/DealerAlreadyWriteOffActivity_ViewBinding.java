/*
 * Connects DealerAlreadyWriteOffActivity to its layout. The constructor looks up each required
 * view in source, casts it and stores it in the activity's fields. It also routes the back and
 * action icons to onViewClicked through debouncing click listeners. unbind undoes this once,
 * clearing the fields and listeners. A second call throws because target is already null.
 */
package com.talvimex.dealer.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvimex.dealer.R;

public class DealerAlreadyWriteOffActivity_ViewBinding<T extends DealerAlreadyWriteOffActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the activity
     * fields are nulled.
     */
    private View view2131296438;
    private View view2131296435;

    @UiThread
    public DealerAlreadyWriteOffActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error that is raised when the
        // id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action, "field 'mIvAction' and method 'onViewClicked'");
        target.mIvAction = Utils.castView(view, R.id.iv_action, "field 'mIvAction'", ImageView.class);
        view2131296435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.instore_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mBtnEntry = Utils.findRequiredViewAsType(source, R.id.btn_entry, "field 'mBtnEntry'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvBack = null;
        target.mIvAction = null;
        target.mRecyclerView = null;
        target.mBtnEntry = null;

        // Removing the listeners drops the views' references to target, which each anonymous
        // listener captures.
        view2131296438.setOnClickListener(null);
        view2131296438 = null;
        view2131296435.setOnClickListener(null);
        view2131296435 = null;

        this.target = null;
    }
}
