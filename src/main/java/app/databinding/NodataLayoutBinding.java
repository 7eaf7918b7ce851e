package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Base of the nodata_layout binding under the name that the including bindings cast to. Its views
 * are the ActionRowBinding fields; NoDataBindingImpl is the concrete binding.
 */
public abstract class NodataLayoutBinding extends ActionRowBinding {

    public NodataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnTryagain
        , LinearLayoutCompat llNodata
        , TextView nodata
        , ImageView nodataimag
    ) {
        super(_bindingComponent, _root, _localFieldCount, btnTryagain, llNodata, nodata, nodataimag);
    }
}
