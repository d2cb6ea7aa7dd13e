// Stand-in for the BGA QR/bar-code scanner view (not served by any registry; a device): draws the scan frame and keeps the scanner's state, with no camera and no decoding.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public abstract class QRCodeView extends View {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable mStartSpot = () -> mSpotting = true;
    private Delegate mDelegate;
    private boolean mCameraStarted, mSpotting, mRectShown;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.GREEN);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        mCameraStarted = true;
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        mCameraStarted = false;
    }

    public void showScanRect() {
        mRectShown = true;
        invalidate();
    }

    public void startSpotAndShowRect() {
        showScanRect();
        startSpotDelay(0);
    }

    public void startSpotDelay(int delay) {
        removeCallbacks(mStartSpot);
        postDelayed(mStartSpot, delay);
    }

    public void stopSpot() {
        removeCallbacks(mStartSpot);
        mSpotting = false;
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        mRectShown = false;
        invalidate();
    }

    public void openFlashlight() {
        // no torch: the stand-in has no camera
    }

    public void closeFlashlight() {
        // no torch: the stand-in has no camera
    }

    public void onDestroy() {
        stopSpot();
        mCameraStarted = false;
        mDelegate = null;
    }

    /** The device side: a decoded code reaches the delegate once while the camera runs and spotting is on; spotting then stops until started again. */
    public boolean deliverResult(String result) {
        if (!mCameraStarted || !mSpotting || mDelegate == null) return false;
        mSpotting = false;
        mDelegate.onScanQRCodeSuccess(result);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mRectShown) return;
        float side = Math.min(getWidth(), getHeight()) * 0.6f;
        float left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, mPaint);
    }
}
