package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for one level row of the team level screen (raw_erm_level): the level card, its image, the
 * diamond and member icons with their counts, and the arrow. Arguments follow the id names in
 * alphabetical order.
 */
public abstract class ItemActionBinding extends ViewDataBinding {
    /** The diamond count (TextViewTotalDmnds1). */
    public final TextView levelBalance;

    /** The member count (TextViewTotalMember). */
    public final TextView levelMembers;

    public final ImageView TotalDmnd;

    public final ImageView TotalMember;

    public final ImageView inArrowImage;

    public final LinearLayout levelDetails;

    public final ImageView levelImage;

    /** The whole row (levelLayout). */
    public final LinearLayout levelCard;

    public ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView TextViewTotalDmnds1, TextView TextViewTotalMember, ImageView TotalDmnd,
            ImageView TotalMember, ImageView inArrowImage, LinearLayout levelDetails,
            ImageView levelImage, LinearLayout levelLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelBalance = TextViewTotalDmnds1;
        this.levelMembers = TextViewTotalMember;
        this.TotalDmnd = TotalDmnd;
        this.TotalMember = TotalMember;
        this.inArrowImage = inArrowImage;
        this.levelDetails = levelDetails;
        this.levelImage = levelImage;
        this.levelCard = levelLayout;
    }
}
