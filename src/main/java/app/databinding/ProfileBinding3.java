/*
 * Binds a profile layout of 51 mapped views plus an AppBarLayout in slot 0 to the fields of
 * UserProfileBinding. The mapped views include a Toolbar, CircleImageView, ChipGroup and Chips,
 * SwitchMaterial, ProgressBars, and many TextView and LinearLayout counters. viewIdValues gives
 * each id its slot in a 52-entry array from mapBindings. The private constructor passes 51 slots
 * in the superclass's parameter order and keeps slot 0 itself. dirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, and there are
 * no includes or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tktk.tokvdo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBinding3 extends UserProfileBinding {
    /**
     * Slots run from 1 to 51. With slot 0 for the AppBarLayout, the array needs 52 entries, the
     * count given to mapBindings.
     */
    public static final SparseIntArray viewIdValues;

    static {
        viewIdValues = new SparseIntArray();
        viewIdValues.put(R.id.profile_cover_image, 1);
        viewIdValues.put(R.id.toolbar, 2);
        viewIdValues.put(R.id.relativeHeader, 3);
        viewIdValues.put(R.id.profile_setting_icon, 4);
        viewIdValues.put(R.id.profile_image, 5);
        viewIdValues.put(R.id.profile_name_layout, 6);
        viewIdValues.put(R.id.username, 7);
        viewIdValues.put(R.id.profile_cover_text, 8);
        viewIdValues.put(R.id.profile_account_type_icon, 9);
        viewIdValues.put(R.id.follow_main_layout, 10);
        viewIdValues.put(R.id.cardCategory, 11);
        viewIdValues.put(R.id.followers_layout, 12);
        viewIdValues.put(R.id.post_layout, 13);
        viewIdValues.put(R.id.post_number_layout, 14);
        viewIdValues.put(R.id.posts, 15);
        viewIdValues.put(R.id.post_text, 16);
        viewIdValues.put(R.id.followers_number_layout, 17);
        viewIdValues.put(R.id.follower, 18);
        viewIdValues.put(R.id.followers_text, 19);
        viewIdValues.put(R.id.following_number_layout, 20);
        viewIdValues.put(R.id.following, 21);
        viewIdValues.put(R.id.following_text, 22);
        viewIdValues.put(R.id.likes_number_layout, 23);
        viewIdValues.put(R.id.likes, 24);
        viewIdValues.put(R.id.likes_text, 25);
        viewIdValues.put(R.id.fol_layout, 26);
        viewIdValues.put(R.id.btn_follow, 27);
        viewIdValues.put(R.id.progress, 28);
        viewIdValues.put(R.id.btnMessage, 29);
        viewIdValues.put(R.id.imgReport, 30);
        viewIdValues.put(R.id.profile_update_layout, 31);
        viewIdValues.put(R.id.btn_update_profile, 32);
        viewIdValues.put(R.id.notification_layout, 33);
        viewIdValues.put(R.id.notification_layout_sub, 34);
        viewIdValues.put(R.id.notification, 35);
        viewIdValues.put(R.id.switch_notify, 36);
        viewIdValues.put(R.id.progressNotify, 37);
        viewIdValues.put(R.id.profile_user_status_text, 38);
        viewIdValues.put(R.id.social_layout, 39);
        viewIdValues.put(R.id.social_layout_inner, 40);
        viewIdValues.put(R.id.my_social_profiles_text, 41);
        viewIdValues.put(R.id.insta_image, 42);
        viewIdValues.put(R.id.fb_image, 43);
        viewIdValues.put(R.id.yt_image, 44);
        viewIdValues.put(R.id.chipsLinear, 45);
        viewIdValues.put(R.id.chipGroup, 46);
        viewIdValues.put(R.id.vdo, 47);
        viewIdValues.put(R.id.img, 48);
        viewIdValues.put(R.id.gif, 49);
        viewIdValues.put(R.id.txt, 50);
        viewIdValues.put(R.id.ivSortBy, 51);
    }

    
    /**
     * Starts with every bit set, so the binding counts as pending before its first pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Filled from slot 0 and cast to AppBarLayout, and its tag is cleared in the constructor.
     */
    public final AppBarLayout appBarLayout;

    public ProfileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // For example, R.id.ivSortBy is slot 51, so bindings[51] becomes the ImageView passed
        // twenty-first to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, null, viewIdValues));
    }

    private ProfileBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order. Long runs of the same type,
        // such as TextView and LinearLayout, would accept a swapped slot without a compile error,
        // so both lists must be edited together.
        super(bindingComponent, root, 0
                , (TextView) bindings[27]
                , (TextView) bindings[29]
                , (TextView) bindings[32]
                , (MaterialCardView) bindings[11]
                , (ChipGroup) bindings[46]
                , (LinearLayoutCompat) bindings[45]
                , (ImageView) bindings[43]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[21]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[22]
                , (Chip) bindings[49]
                , (Chip) bindings[48]
                , (ImageView) bindings[30]
                , (ImageView) bindings[42]
                , (ImageView) bindings[51]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[41]
                , (TextView) bindings[35]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (TextView) bindings[8]
                , (CircleImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[31]
                , (TextView) bindings[38]
                , (ProgressBar) bindings[28]
                , (ProgressBar) bindings[37]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[40]
                , (SwitchMaterial) bindings[36]
                , (Toolbar) bindings[2]
                , (Chip) bindings[50]
                , (TextView) bindings[7]
                , (Chip) bindings[47]
                , (ImageView) bindings[44]
                );
        this.appBarLayout = (AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Runs after appBarLayout is assigned, so the rebind it requests sees every field in
        // place.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There is nothing to bind, so a pass only resets the flags, and
                // hasPendingBindings turns false.
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings and invalidateAll use to write it.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field can report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id. The value is neither stored nor causes a rebind.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding pending. It is set before requestRebind so the
            // scheduled pass finds work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    
}
