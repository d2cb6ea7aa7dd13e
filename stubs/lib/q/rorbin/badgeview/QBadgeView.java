// Stand-in for the badge view library q.rorbin.badgeview (not served by any registry): a small red badge drawn in the target's overlay at one of its corners.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public class QBadgeView extends View implements Badge {
    /** The badge bound to each target, so binding a target again replaces its badge instead of stacking another. */
    private static final Map<View, QBadgeView> BOUND = new WeakHashMap<>();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final View.OnLayoutChangeListener mRelayout = (v, l, t, r, b, ol, ot, or, ob) -> place();
    private View mTarget;
    private String mText = "";
    private int mGravity = Gravity.END | Gravity.TOP;

    public QBadgeView(Context context) {
        super(context);
        mDensity = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(10 * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setShowShadow(true);
        setVisibility(GONE);
    }

    public Badge bindTarget(View target) {
        QBadgeView old = BOUND.put(target, this);
        if (old != null && old != this) old.unbind();
        mTarget = target;
        host().getOverlay().add(this);
        target.addOnLayoutChangeListener(mRelayout);
        place();
        return this;
    }

    private void unbind() {
        mTarget.removeOnLayoutChangeListener(mRelayout);
        host().getOverlay().remove(this);
        mTarget = null;
    }

    private ViewGroup host() {
        return mTarget instanceof ViewGroup ? (ViewGroup) mTarget : (ViewGroup) mTarget.getParent();
    }

    private void place() {
        if (mTarget == null) return;
        int h = (int) ((mText.isEmpty() ? 8 : 16) * mDensity);
        int w = mText.isEmpty() ? h : Math.max(h, (int) (mPaint.measureText(mText) + 8 * mDensity));
        Rect box = new Rect(0, 0, mTarget.getWidth(), mTarget.getHeight());
        if (host() != mTarget) box.offset(mTarget.getLeft(), mTarget.getTop());
        Rect out = new Rect();
        Gravity.apply(mGravity, w, h, box, out, mTarget.getLayoutDirection());
        layout(out.left, out.top, out.right, out.bottom);
        invalidate();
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
        place();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        place();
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
