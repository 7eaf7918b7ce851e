// Stand-in for QuickAction (me.piruin:quickaction), which the registry does not serve: a popup
// list of action items shown next to an anchor view.
package me.piruin.quickaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class QuickAction {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;
    private static int defaultColor = Color.WHITE;

    public interface OnActionItemClickListener {
        void onItemClick(ActionItem item);
    }

    private final Context context;
    private final LinearLayout track;
    private final PopupWindow window;
    private final List<ActionItem> items = new ArrayList<>();
    private OnActionItemClickListener listener;
    private int textColor = Color.BLACK;

    public QuickAction(Context context, int orientation) {
        this.context = context;
        track = new LinearLayout(context);
        track.setOrientation(orientation);
        track.setBackground(new ColorDrawable(defaultColor));
        window = new PopupWindow(track, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
    }

    public static void setDefaultColor(int color) {
        defaultColor = color;
    }

    public void setColor(int color) {
        track.setBackground(new ColorDrawable(color));
    }

    public void setTextColorRes(int colorRes) {
        setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public void setTextColor(int color) {
        textColor = color;
        for (int i = 0; i < track.getChildCount(); i++) {
            ((TextView) track.getChildAt(i)).setTextColor(color);
        }
    }

    public void addActionItem(final ActionItem item) {
        items.add(item);
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setText(item.getTitle());
        view.setTextColor(textColor);
        if (item.getIconRes() != 0) {
            view.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
            view.setCompoundDrawablePadding(pad / 2);
        }
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
            if (!item.isSticky()) {
                window.dismiss();
            }
        });
        track.addView(view);
    }

    public ActionItem getActionItem(int index) {
        return items.get(index);
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        window.showAsDropDown(anchor);
    }

    public void dismiss() {
        window.dismiss();
    }
}
