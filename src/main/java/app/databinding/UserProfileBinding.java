/*
 * Declares the binding type for a large layout and holds final references to its views. These
 * include text views such as chPendingJobs, nameView and statusText, and image views such as
 * ivAvatar, llEdit and tvLog. There are also a material switch, two progress bars, a circle image
 * view and many container layouts. The constructor takes fifty-one views in one fixed order, lets
 * ViewDataBinding set up the component, root and local field count, and then assigns the
 * thirty-two fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserProfileBinding extends ViewDataBinding {

    /**
     * Field order differs from parameter order: llLang is declared last here but is the
     * thirty-seventh parameter. Match fields to arguments by name, not by position.
     */
    public final android.widget.TextView chPendingJobs;
    public final android.widget.TextView chRattedJobs;
    public final com.google.android.material.card.MaterialCardView cardView14;
    public final android.widget.ImageView ivAvatar;
    public final android.widget.LinearLayout llAdEd;
    public final android.widget.LinearLayout llAddress;
    public final android.widget.TextView textView14;
    public final android.widget.LinearLayout llAlerts;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.TextView lvStatus;
    public final android.widget.LinearLayout lvStatusRl;
    public final android.widget.ImageView llEdit;
    public final android.widget.ImageView llEditBio;
    public final android.widget.ImageView llFilter;
    public final android.widget.TextView nameView;
    public final android.widget.LinearLayout llRc;
    public final android.widget.LinearLayout llCats;
    public final android.widget.TextView txtEdit;
    public final android.widget.ImageView ivNameRing;
    public final android.widget.ImageView imgFilterAll;
    public final android.widget.TextView tvNoti;
    /**
     * Typed as the circle image view subclass, so its own methods are callable without a cast.
     */
    public final de.hdodenhof.circleimageview.CircleImageView llLov;
    public final android.widget.LinearLayout llContainer;
    public final android.widget.TextView statusText;
    public final android.widget.ProgressBar llProg;
    public final android.widget.ProgressBar llProg1;
    public final android.widget.LinearLayout llView;
    /**
     * A SwitchMaterial, so code can read or set its checked state directly through this field.
     */
    public final com.google.android.material.switchmaterial.SwitchMaterial switchMaterial;
    public final android.widget.TextView tvAdd;
    public final android.widget.ImageView tvLog;
    public final android.widget.RelativeLayout llFlagTop;
    public final android.widget.LinearLayout llLang;

    /**
     * All fifty-one arguments are positional, and several runs share a type, such as labelText,
     * valueText and hintText. A caller that shifts one argument still compiles, but the misplaced
     * views land in the wrong fields.
     */
    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView chPendingJobs
        , android.widget.TextView chRattedJobs
        , android.widget.TextView titleText
        , com.google.android.material.card.MaterialCardView cardView14
        , com.google.android.material.chip.ChipGroup chipGroup
        , androidx.appcompat.widget.LinearLayoutCompat infoLayout
        , android.widget.ImageView ivAvatar
        , android.widget.LinearLayout llAdEd
        , android.widget.LinearLayout llAddress
        , android.widget.TextView textView14
        , android.widget.LinearLayout llAlerts
        , android.widget.LinearLayout llBottom
        , android.widget.TextView lvAdd
        , android.widget.TextView lvStatus
        , android.widget.LinearLayout lvStatusRl
        , android.widget.TextView lvSum
        , com.google.android.material.chip.Chip freelancedTv
        , com.google.android.material.chip.Chip generalTv
        , android.widget.ImageView llEdit
        , android.widget.ImageView llEditBio
        , android.widget.ImageView llFilter
        , android.widget.TextView nameView
        , android.widget.LinearLayout llEd
        , android.widget.TextView labelText
        , android.widget.TextView valueText
        , android.widget.TextView hintText
        , android.widget.LinearLayout llRc
        , android.widget.LinearLayout llCats
        , android.widget.LinearLayout llDate
        , android.widget.LinearLayout optionsLayout
        , android.widget.TextView captionText
        , android.widget.TextView txtEdit
        , android.widget.ImageView ivNameRing
        , android.widget.ImageView imgFilterAll
        , android.widget.TextView tvNoti
        , de.hdodenhof.circleimageview.CircleImageView llLov
        , android.widget.LinearLayout llLang
        , android.widget.ImageView llNotifications
        , android.widget.LinearLayout llContainer
        , android.widget.TextView statusText
        , android.widget.ProgressBar llProg
        , android.widget.ProgressBar llProg1
        , android.widget.RelativeLayout llFlagTop
        , android.widget.LinearLayout llView
        , android.widget.LinearLayout footerLayout
        , com.google.android.material.switchmaterial.SwitchMaterial switchMaterial
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.chip.Chip partTimeTv
        , android.widget.TextView tvAdd
        , com.google.android.material.chip.Chip fullTimeTv
        , android.widget.ImageView tvLog
    ) {
        // Java requires the superclass constructor to run before any field is assigned; the fields
        // are final, so each is set exactly once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.chPendingJobs = chPendingJobs;
        this.chRattedJobs = chRattedJobs;
        this.cardView14 = cardView14;
        this.ivAvatar = ivAvatar;
        this.llAdEd = llAdEd;
        this.llAddress = llAddress;
        this.textView14 = textView14;
        this.llAlerts = llAlerts;
        this.llBottom = llBottom;
        this.lvStatus = lvStatus;
        this.lvStatusRl = lvStatusRl;
        this.llEdit = llEdit;
        this.llEditBio = llEditBio;
        this.llFilter = llFilter;
        this.nameView = nameView;
        this.llRc = llRc;
        this.llCats = llCats;
        this.txtEdit = txtEdit;
        this.ivNameRing = ivNameRing;
        this.imgFilterAll = imgFilterAll;
        this.tvNoti = tvNoti;
        this.llLov = llLov;
        this.llContainer = llContainer;
        this.statusText = statusText;
        // llProg and llProg1 come from adjacent ProgressBar arguments, so their order in the call
        // decides which bar each field holds.
        this.llProg = llProg;
        this.llProg1 = llProg1;
        this.llView = llView;
        this.switchMaterial = switchMaterial;
        this.tvAdd = tvAdd;
        this.tvLog = tvLog;
        this.llFlagTop = llFlagTop;
        // llLang is assigned last even though its argument comes before llContainer and
        // statusText. The order has no effect, since no field is read in this constructor.
        this.llLang = llLang;
    }
}
