/*
 * Holds typed references to a task summary screen: icon and label pairs for total, remaining,
 * completed and next tasks and for invalid clicks, plus several standalone images. A subclass
 * passes twenty-three views by position and sixteen are kept. The order of the constructor's
 * parameters must therefore match the subclass's arguments exactly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TaskBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    public final ImageView completedTaskIcon;
    public final TextView completedTaskLabel;
    public final ImageView invalidClickIcon;
    public final TextView invalidClickLabel;
    public final LinearLayout installTaskDescLayout;
    /**
     * nextTimeIcon has no matching label field.
     */
    public final ImageView nextTimeIcon;
    public final ImageView nextTaskIcon;
    public final TextView nextTaskLabel;
    public final ImageView offerOneIcon;
    public final ImageView offerTwoIcon;
    public final ImageView preventClickIcon;
    public final ImageView preventClickTwoIcon;
    public final ImageView remainingTaskIcon;
    public final TextView remainingTaskLabel;
    public final ImageView totalInstallTaskIcon;
    public final TextView totalInstallTaskLabel;

    /**
     * backgroundLayout, headerImage, and the five layouts cmplTskLayout, instTskLayout,
     * invalidClkLayout, nextTskLayout and remainTskLayout are accepted but not stored.
     */
    public TaskBinding(Object componentTag, View root, int localFieldCount
        ,   LinearLayout backgroundLayout
        ,   ImageView cmplTskImage
        ,   LinearLayout cmplTskLayout
        ,   TextView cmplTskText
        ,   ImageView headerImage
        ,   LinearLayout instTskLayout
        ,   ImageView invalidClkImage
        ,   LinearLayout invalidClkLayout
        ,   TextView invalidClkText
        ,   LinearLayout linreaInslTskDesLayout
        ,   ImageView nextTimeImage
        ,   ImageView nextTskImage
        ,   LinearLayout nextTskLayout
        ,   TextView nextTskText
        ,   ImageView oferOne
        ,   ImageView oferTwo
        ,   ImageView preventClkImage
        ,   ImageView preventClkTwoImage
        ,   ImageView remainTskImage
        ,   LinearLayout remainTskLayout
        ,   TextView remainTskText
        ,   ImageView totalInstTskImage
        ,   TextView totalInstTskText
        ) {
        // localFieldCount is passed through unchanged, and the task subclass supplies 0.
        super(componentTag, root, localFieldCount);
        this.completedTaskIcon = cmplTskImage;
        this.completedTaskLabel = cmplTskText;
        this.invalidClickIcon = invalidClkImage;
        this.invalidClickLabel = invalidClkText;
        // installTaskDescLayout, filled from linreaInslTskDesLayout, is the only container that is
        // kept.
        this.installTaskDescLayout = linreaInslTskDesLayout;
        this.nextTimeIcon = nextTimeImage;
        this.nextTaskIcon = nextTskImage;
        this.nextTaskLabel = nextTskText;
        this.offerOneIcon = oferOne;
        this.offerTwoIcon = oferTwo;
        this.preventClickIcon = preventClkImage;
        this.preventClickTwoIcon = preventClkTwoImage;
        this.remainingTaskIcon = remainTskImage;
        this.remainingTaskLabel = remainTskText;
        this.totalInstallTaskIcon = totalInstTskImage;
        this.totalInstallTaskLabel = totalInstTskText;
    }

}
