/*
 * Abstract base binding whose constructor takes a native ad container and a content layout but
 * forwards only the component, root and field count to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

public abstract class NativeAdBinding extends ViewDataBinding {

    public NativeAdBinding(Object component, View rootView, int bindingFlagCount, NativeAdLayout nativeContainer, LinearLayout contentLayout) {
        super(component, rootView, bindingFlagCount);
    }
}
