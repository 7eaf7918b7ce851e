/*
 * Abstract binding base whose constructor accepts thirteen views by position but stores none of
 * them. It forwards only the component tag, root and local field count to ViewDataBinding, so
 * callers get no typed view fields from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {

    public PlaceholderBinding(Object componentTag, View root, int localFieldCount
        ,   ImageView buyDiamond
        ,   LinearLayout aboutApp
        ,   LinearLayout updateApp
        ,   TextView checkDiamondBalance
        ,   ImageView contactUs
        ,   LinearLayout signOut
        ,   LinearLayout rate
        ,   TextView share
        ,   ImageView rateApp
        ,   TextView textAbout
        ,   TextView textSignOut
        ,   TextView textContactUs
        ,   TextView textUpdateApp
        ) {
        super(componentTag, root, localFieldCount);
    }

}
