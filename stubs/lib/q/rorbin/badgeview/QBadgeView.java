// Stand-in for the badge view library q.rorbin.badgeview (not served by any registry): a small red badge drawn over the target at one of its corners.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.WeakHashMap;

public class QBadgeView extends View implements Badge {
    /** The badge last bound to each target: binding another badge to it adds one beside it, as the library does. */
    private static final Map<View, QBadgeView> BOUND = new WeakHashMap<>();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private String mText = "";

    public QBadgeView(Context context) {
        super(context);
        mDensity = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(10 * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setShowShadow(true);
        setVisibility(GONE);
    }

    /** The badge sits in a frame over the target: the target itself when it is a FrameLayout, else a frame put in its place. */
    public Badge bindTarget(View target) {
        QBadgeView old = BOUND.put(target, this);
        ViewGroup frame;
        if (old != null) {
            frame = (ViewGroup) old.getParent();
            if (old == this) return this;
        } else if (target instanceof FrameLayout) {
            frame = (FrameLayout) target;
        } else {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            frame = new FrameLayout(getContext());
            parent.addView(frame, index, target.getLayoutParams());
            frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) ((mText.isEmpty() ? 8 : 16) * mDensity);
        setMeasuredDimension(mText.isEmpty() ? h : Math.max(h, (int) (mPaint.measureText(mText) + 8 * mDensity)), h);
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        if (badgeNum == 0) hide(false);
        else setBadgeText(String.valueOf(badgeNum));
        return this;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        mText = badgeText == null ? "" : badgeText;
        setVisibility(VISIBLE);
        requestLayout();
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        ((FrameLayout.LayoutParams) getLayoutParams()).gravity = gravity;
        requestLayout();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        if (showShadow) mPaint.setShadowLayer(mDensity, 0, mDensity, 0x55000000);
        else mPaint.clearShadowLayer();
        invalidate();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        mPaint.setColor(Color.RED);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, mPaint);
        if (mText.isEmpty()) return;
        mPaint.setColor(Color.WHITE);
        canvas.drawText(mText, getWidth() / 2f, r - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
