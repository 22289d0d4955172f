/*
 * Shows a dropdown list of notification items under an anchor button and keeps an unread badge.
 * showPopup creates the container and popup, fills rows with buildItems, then sizes it with
 * measureHeight; refreshPopup clears and refills that same container while the popup is showing.
 * fetchNotifications hands notificationSource a callback that holds this menu, and
 * onActivityStateChange starts a fetch for one event value. The items list, container, popupWindow
 * and unreadCount are shared by these methods, sizes go through dpToPx and colors through
 * isDarkMode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

public final class NotificationsMenu implements ActivityStateObserver {
    /**
     * May be null; updateBadge then does nothing.
     */
    public TextView badgeView;
    public Activity activity;
    public PopupWindow popupWindow;
    public LinearLayout container;
    public Context context;
    public Handler handler;
    /**
     * Starts empty, so buildItems shows the empty message until items are added.
     */
    public ArrayList items = new ArrayList();
    public int unreadCount;
    public NotificationPresenter presenter;
    public NotificationDismissListener dismissListener;
    public NotificationService notificationSource;
    public ImageButton anchorButton;

    /**
     * Hides the badge for zero or negative counts and caps the text at 99+; e.g. 7 shows 7, 150
     * shows 99+.
     */
    public final void updateBadge() {
        if (badgeView == null) return;

        int unreadCount = this.unreadCount;
        if (unreadCount <= 0) {
            badgeView.setVisibility(View.GONE);
            return;
        }

        String text = unreadCount > 99 ? "99+" : String.valueOf(unreadCount);
        badgeView.setText(text);
        badgeView.setVisibility(View.VISIBLE);
    }

    /**
     * Appends to container without clearing it, so a reused container must be emptied first, as
     * refreshPopup does; container must already exist.
     */
    public final void buildItems() {
        Context activity = this.activity;
        int px12 = dpToPx(12);
        int px16 = dpToPx(16);
        ArrayList items = this.items;

        // With no items, one centred message with 32dp vertical padding stands in for the list.
        if (items.isEmpty()) {
            TextView tv = new TextView(activity);
            tv.setText(activity.getString(R.string.notifications_empty));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            String textColor = isDarkMode() ? "#9AA0A6" : "#5F6368";
            tv.setTextColor(Color.parseColor(textColor));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(px16, dpToPx(32), px16, dpToPx(32));
            container.addView(tv);
            return;
        }

        int i = 0;
        while (i < items.size()) {
            NotificationItem item = (NotificationItem) items.get(i);

            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(px16, px12, px16, px12);
            row.setGravity(Gravity.CENTER_VERTICAL);

            // Resolves the theme's selectable background so rows show touch feedback.
            TypedValue tv = new TypedValue();
            activity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, tv, true);
            row.setBackgroundResource(tv.resourceId);

            ImageView icon = new ImageView(activity);
            icon.setImageResource(item.iconRes);
            LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(dpToPx(20), dpToPx(20));
            iconLp.setMarginEnd(px12);
            icon.setLayoutParams(iconLp);
            row.addView(icon);

            LinearLayout textContainer = new LinearLayout(activity);
            textContainer.setOrientation(LinearLayout.VERTICAL);
            // Width 0 with weight 1 lets the text column take the width left after the icon.
            textContainer.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

            TextView title = new TextView(activity);
            title.setText(item.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            title.setTypeface(null, Typeface.BOLD);
            String titleColor = isDarkMode() ? "#E8EAED" : "#202124";
            title.setTextColor(Color.parseColor(titleColor));
            title.setMaxLines(1);
            title.setEllipsize(TextUtils.TruncateAt.END);
            textContainer.addView(title);

            TextView body = new TextView(activity);
            body.setText(item.text);
            body.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            String bodyColor = isDarkMode() ? "#9AA0A6" : "#5F6368";
            body.setTextColor(Color.parseColor(bodyColor));
            body.setMaxLines(2);
            body.setEllipsize(TextUtils.TruncateAt.END);
            body.setPadding(0, dpToPx(2), 0, 0);
            textContainer.addView(body);

            row.addView(textContainer);

            // Each row gets its own listener carrying this menu and its item.
            NotificationItemClickListener clickListener = new NotificationItemClickListener();
            clickListener.menu = this;
            clickListener.item = item;
            row.setOnClickListener(clickListener);

            container.addView(row);

            // Dividers go only between rows, never after the last one.
            if (i < items.size() - 1) {
                View divider = new View(activity);
                String dividerColor = isDarkMode() ? "#3C4043" : "#DADCE0";
                divider.setBackgroundColor(Color.parseColor(dividerColor));
                // At least one pixel, since dpToPx truncates and 1dp can become 0; e.g. density
                // 0.75 gives 0.
                int dividerHeight = Math.max(1, dpToPx(1));
                LinearLayout.LayoutParams divLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight);
                // Starts the divider at the text column: 16dp padding plus 20dp icon plus 12dp
                // margin; at density 2 that is 32 + 40 + 24 = 96px.
                int marginStart = px16 + dpToPx(20) + px12;
                divLp.setMargins(marginStart, 0, px16, 0);
                container.addView(divider, divLp);
            }

            i++;
        }
    }

    // Shows the list below the anchor button; the host makes this the button's click action.
    public final void showPopup() {
        // A new container on each call, so rows from an earlier popup are not reused.
        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        ScrollView contentView = new ScrollView(activity);
        contentView.setBackgroundColor(Color.parseColor(isDarkMode() ? "#292A2D" : "#FFFFFF"));
        contentView.addView(container);
        int w = dpToPx(320);
        // Fixed 320dp width, wrap-content height until measured, and focusable set to true.
        popupWindow = new PopupWindow(contentView, w, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        dismissListener = new NotificationDismissListener();
        dismissListener.menu = this;
        popupWindow.setOnDismissListener(dismissListener);
        // Rows must be built before measureHeight so the measured height includes them.
        buildItems();
        popupWindow.setHeight(measureHeight(contentView, w));
        popupWindow.showAsDropDown(anchorButton);
    }

    public final void refreshPopup() {
        PopupWindow popup = popupWindow;
        // Only a showing popup whose container exists is refreshed; otherwise nothing happens.
        if (popup == null || !popup.isShowing() || container == null) return;
        container.removeAllViews();
        buildItems();
        View contentView = popup.getContentView();
        // Keeps the current width and remeasures the height for the new rows.
        int w = popup.getWidth();
        int h = measureHeight(contentView, w);
        popup.update(w, h);
    }

    // Height of the popup content, limited to the space below the anchor button.
    public final int measureHeight(View contentView, int width) {
        Activity activity = this.activity;
        android.util.DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int heightPixels = dm.heightPixels;
        int[] loc = new int[2];
        View anchor = this.anchorButton;
        anchor.getLocationOnScreen(loc);
        // Space below the anchor's bottom edge, minus a 24dp margin.
        int availableH = heightPixels - (loc[1] + anchor.getHeight()) - dpToPx(24);
        int maxH = dpToPx(400);
        // Clamps the limit to 72..400dp; e.g. at density 1 with an 800px screen and anchor bottom
        // at 148, available is 628 and the limit is 400; with anchor bottom at 760, available is
        // 16 and the limit rises to 72.
        int heightLimit = Math.max(dpToPx(72), Math.min(maxH, availableH));
        // Width is exact and height is capped at the limit; the result is capped again below in
        // case the measured height goes past it.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(heightLimit, View.MeasureSpec.AT_MOST));
        return Math.min(contentView.getMeasuredHeight(), heightLimit);
    }

    public final void fetchNotifications() {
        int unread = unreadCount;

        new StringBuilder("fetchNotifications() called, unread before fetch=").append(unread);

        // The callback keeps a reference to this menu for handling the result.
        NotificationFetchCallback callback = new NotificationFetchCallback();
        callback.menu = this;
        notificationSource.fetchNotifications(callback);
    }

    public final int dpToPx(int dp) {
        // The cast truncates toward zero; e.g. 12dp at density 2.625 is 31.5 and becomes 31.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                activity.getResources().getDisplayMetrics());
    }

    public final boolean isDarkMode() {
        // Reads only the night bits of uiMode, so other UI mode flags do not matter.
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public final void onActivityStateChange(android.app.Activity activity, int event) {
        // Only event value 3 starts a fetch; every other event is ignored.
        if (event == 3) {
            fetchNotifications();
        }
    }
}
