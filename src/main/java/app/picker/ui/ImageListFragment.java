/*
 * MediaListFragment page titled 图片 that always works in multi-select mode. It supplies its own
 * layout and a span count of one.
 */
package app.picker.ui;

import android.view.View;

import androidx.loader.app.LoaderManager;

import com.tktk.tokvdo.R;

import app.picker.loader.MediaLoaderController;

public class ImageListFragment extends MediaListFragment {

    @Override
    public void initView(View view) {
        super.initView(view);

        multiSelect = true;
        if (adapter != null) adapter.selectMode = true;
    }

    @Override
    public void startLoader() {
        // The loader is created only once; later calls keep the existing loader and its album. The
        // adapter must already exist from initView, because it is used here without a null check.
        if (loader == null) {
            loader = new MediaLoaderController(albumArgs, LoaderManager.getInstance(this), this);
            // The loader's visibility follows the fragment's user-visible hint only at the moment
            // the loader is created.
            loader.setUserVisible(getUserVisibleHint());
            adapter.selectMode = true;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_image_list;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public String getTitle() {
        return "图片";
    }
}
