/*
 * Binds a RelativeLayout root holding two included layouts, a player-controls binding and a
 * profile binding, plus fourteen other mapped views. These include a TextureView inside a
 * FrameLayout, several ImageViews, a Lottie animation view and a ProgressBar. The private
 * constructor passes all of them to VideoItemBinding and registers both included bindings as
 * children. invalidateAll, hasPendingBindings and executeBindings each act on this binding's flag
 * and then on both children, in the same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tktk.tokvdo.R;

public class VideoItemBinding2 extends VideoItemBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Seventeen slots: 0 is the root and 1 the RelativeLayout that contains both includes.
        // Slots 2 and 3 receive the bindings for erm_row_bottom_full_video and
        // erm_view_header_user_video_caption_n, and 4 to 16 come from the id map.
        includedLayouts = new IncludedLayouts(17);
        includedLayouts.setIncludes(1, new String[]{"erm_row_bottom_full_video", "erm_view_header_user_video_caption_n"},
            new int[]{2, 3}, new int[]{R.layout.erm_row_bottom_full_video, R.layout.erm_view_header_user_video_caption_n});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.adLAyout, 4);
        viewIdMap.put(R.id.text_ad, 5);
        viewIdMap.put(R.id.banner_container, 6);
        viewIdMap.put(R.id.adViewLayout, 7);
        viewIdMap.put(R.id.Image_overlayadview, 8);
        viewIdMap.put(R.id.relativeContent, 9);
        viewIdMap.put(R.id.video_preview, 10);
        viewIdMap.put(R.id.video_surface_frame, 11);
        viewIdMap.put(R.id.video_surface, 12);
        viewIdMap.put(R.id.imgMainImage, 13);
        viewIdMap.put(R.id.imgVideo, 14);
        viewIdMap.put(R.id.animationView, 15);
        viewIdMap.put(R.id.progressBar, 16);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public VideoItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includedLayouts, viewIdMap));
    }

    // Views are mapped once and handed to the superclass constructor
    private VideoItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 2 equals the number of included bindings. Slots 2 and 3 are
        // cast to PlayerControlsBinding and ProfileBinding rather than to view types.
        super(bindingComponent, view, 2, ((ImageView) bindings[8]), ((RelativeLayout) bindings[4]), ((LinearLayout) bindings[7]), ((LottieAnimationView) bindings[15]), ((LinearLayout) bindings[6]), ((ImageView) bindings[13]), ((ImageView) bindings[14]), ((ProgressBar) bindings[16]), ((RelativeLayout) bindings[9]), ((PlayerControlsBinding) bindings[2]), ((TextView) bindings[5]), ((ProfileBinding) bindings[3]), ((ImageView) bindings[10]), ((RelativeLayout) bindings[1]), ((TextureView) bindings[12]), ((FrameLayout) bindings[11]));
        rootLayout = ((RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        if (playerControls != null) {
            setContainedBinding(playerControls);
        }
        if (videoInfo != null) {
            setContainedBinding(videoInfo);
        }
        bottomLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is 1 shifted left by the local field count of 2 given to super.
                dirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh of this item also rebinds the player
        // controls and the profile section.
        playerControls.invalidateAll();
        videoInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole item, even when this
        // binding's own flag is zero.
        if (playerControls.hasPendingBindings()) {
            return true;
        }
        if (videoInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The own flag is cleared first, then each child runs its pending bindings in turn.
        executeBindingsOn(playerControls);
        executeBindingsOn(videoInfo);
    }
}
