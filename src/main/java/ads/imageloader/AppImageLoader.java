package ads.imageloader;

import android.view.View;

import com.bumptech.glide.Glide;

import ads.nativeview.AppRequestManager;

/** The app's image loader for a view: Glide's request manager for the view's screen. */
public final class AppImageLoader {

    private AppImageLoader() {
    }

    public static AppRequestManager withView(View view) {
        return (AppRequestManager) Glide.with(view);
    }
}
