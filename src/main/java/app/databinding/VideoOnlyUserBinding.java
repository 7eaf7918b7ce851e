/*
 * Abstract data-binding base for a user item layout that holds a single ShapeableImageView as
 * avatar. A static inflate builds the concrete binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tktk.tokvdo.R;

public abstract class VideoOnlyUserBinding extends ViewDataBinding {
    public VideoOnlyUserBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView) {
        super(obj, view, i);
        this.avatar = shapeableImageView;
    }

    public static VideoOnlyUserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast narrows the generic result; with z false, the item is returned unattached to
        // viewGroup.
        return (VideoOnlyUserBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.videoonly_item_user_bd, viewGroup, z, null);
    }

    public final ShapeableImageView avatar;
}
