// Stand-in for the badge view library q.rorbin.badgeview (not served by any registry): a badge bound to a target view.
package q.rorbin.badgeview;

public interface Badge {
    /** 0 hides the badge. */
    Badge setBadgeNumber(int badgeNum);

    /** "" shows a dot. */
    Badge setBadgeText(String badgeText);

    Badge setBadgeGravity(int gravity);

    Badge setShowShadow(boolean showShadow);

    void hide(boolean animate);
}
