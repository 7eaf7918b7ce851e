/*
 * Shows one onboarding page as two images whose drawable resource ids travel through the
 * fragment's arguments. Companion.newInstance stores the top and bottom ids under param1 and
 * param2. onCreate reads them back, and onCreateView inflates the layout and binds them to
 * leftImage and rightImage.
 */
package com.lanrenia.hsmtjcbm.erm.introview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.orhanobut.logger.Logger;
import app.databinding.TwoImageBinding;

public final class ErnIntroFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private ImageView imageView;
    public static final Companion Companion = new Companion();
    public TwoImageBinding bd;
    /**
     * Both ids stay 0 when the fragment has no arguments.
     */
    private int imageT, imageB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from arguments rather than constructor parameters lets the values survive the
        // system recreating the fragment.
        if (getArguments() != null) {
            imageT = requireArguments().getInt(ARG_PARAM1);
            imageB = requireArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        TwoImageBinding binding = TwoImageBinding.inflate(
                inflater,
                container,
                false
        );
        // Ties the binding to the view's lifecycle rather than the fragment's, since the view can
        // be destroyed and recreated while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setBd(binding);
        // Must follow setBd, because binidData reads the views through getBd.
        binidData();
        return getBd().getRoot();
    }


    private void binidData() {
        Logger.d("imageT--" + imageT + " \n imageB--" + imageB);
        // The top id goes to leftImage and the bottom id to rightImage.
        getBd().leftImage.setImageResource(imageT);
        getBd().rightImage.setImageResource(imageB);
    }

    public final TwoImageBinding getBd() {
        return bd;
    }

    public final void setBd(TwoImageBinding bd) {
        this.bd = bd;
    }

    public void _$_clearFindViewByIdCache() {}

    public static final class Companion {
        private Companion() {
        }

        /**
         * Use this instead of the constructor, so the ids are in the arguments before onCreate
         * runs.
         */
        public final ErnIntroFragment newInstance(int imageTop, int imageBottom) {
            Logger.d("imageCenter--" + imageTop + " \n imageBottom--" + imageBottom);
            ErnIntroFragment fragment = new ErnIntroFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_PARAM1, imageTop);
            args.putInt(ARG_PARAM2, imageBottom);
            fragment.setArguments(args);
            return fragment;
        }
    }

}
