/*
 * Callback invoked when a progress display is cancelled.
 */
package com.talvimex.dealer.net.progress;

public interface ProgressCancelListener {
    void onCancelProgress();
}
