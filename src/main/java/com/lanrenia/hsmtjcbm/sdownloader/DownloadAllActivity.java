/*
 * Screen that shows three pages in a pager with swiping turned off. The only way to change page is
 * a bottom-sheet dialog opened from the app bar's sort text. The bd field is set only in
 * geViewBinding, so observeViewModel relies on that having run first. observeViewModel styles the
 * toolbar, builds the dialog, fills the adapter and marks row 0. The dialog must exist before
 * changeSelectedBottomSheetItem or sortByBottomSheet runs, since both use it.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.lanrenia.hsmtjcbm.sdownloader.adapter.DownloadAllPagerAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.fragment.TabDownVideoFragmentV2;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.SavedFragment;
import com.tktk.tokvdo.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import app.browse.GalleryFragment;
import app.databinding.PagerTwoBaseBinding;
import app.ads2.AdsGlobalClass;
import ads.nativeview.CommonUtils2;
import app.storage.ThemeUtils;

public final class DownloadAllActivity extends Hilt_DownloadAllActivity {
    public DownloadAllPagerAdapter adapter;
    public PagerTwoBaseBinding bd;
    /**
     * Null until setBottomSheet runs inside observeViewModel.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * The same object as this, passed as the context to the dialog, the style helper and the
     * adapter.
     */
    private final DownloadAllActivity activity = this;


    /**
     * Links the three dialog rows to pager pages 0, 1 and 2. Each click moves the pager, marks the
     * chosen row and closes the dialog.
     */
    private final void setBottomSheet() {
        bottomSheetDialog = new BottomSheetDialog(this.activity, R.style.CustomBottomSheetDialog);
        bottomSheetDialog.setContentView(R.layout.bottom_dialog_sortby);

        ((TextView) bottomSheetDialog.findViewById(R.id.mydownloads)).setOnClickListener(view -> {
            getBd().pager.setCurrentItem(0);
            changeSelectedBottomSheetItem(0);
            bottomSheetDialog.dismiss();
        });
        ((TextView) bottomSheetDialog.findViewById(R.id.allappsdownloads)).setOnClickListener(view -> {
            getBd().pager.setCurrentItem(1);
            changeSelectedBottomSheetItem(1);
            bottomSheetDialog.dismiss();
        });
        ((TextView) bottomSheetDialog.findViewById(R.id.whatsappdownloads)).setOnClickListener(view -> {
            getBd().pager.setCurrentItem(2);
            changeSelectedBottomSheetItem(2);
            bottomSheetDialog.dismiss();

        });

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Shows the dialog only while the activity is not finishing, so it is never attached to a
     * window that is going away.
     */
    private final void sortByBottomSheet() {
        if (isFinishing() == false) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Resets the two other rows and gives the done style to the row for this position. For
     * example, 1 resets mydownloads and whatsappdownloads and styles allappsdownloads. A value
     * outside 0 to 2 changes nothing.
     */
    public final void changeSelectedBottomSheetItem(int position) {
        switch (position) {
            case 0:
                CommonUtils2.resetDrawables(new TextView[]{
(TextView) bottomSheetDialog.findViewById(R.id.allappsdownloads),
                        (TextView) bottomSheetDialog.findViewById(R.id.whatsappdownloads)});
                CommonUtils2.setDoneStyle(
(TextView) bottomSheetDialog.findViewById(R.id.mydownloads),
                        activity);
                break;
            case 1:
                CommonUtils2.resetDrawables(new TextView[]{
(TextView) bottomSheetDialog.findViewById(R.id.mydownloads),
                        (TextView) bottomSheetDialog.findViewById(R.id.whatsappdownloads)});
                CommonUtils2.setDoneStyle(
(TextView) bottomSheetDialog.findViewById(R.id.allappsdownloads),
                        activity);
                break;
            case 2:
                CommonUtils2.resetDrawables(new TextView[]{
(TextView) bottomSheetDialog.findViewById(R.id.mydownloads),
                        (TextView) bottomSheetDialog.findViewById(R.id.allappsdownloads)});
                CommonUtils2.setDoneStyle(
(TextView) bottomSheetDialog.findViewById(R.id.whatsappdownloads),
                        activity);
                break;
        }
    }


    @Override
    public View geViewBinding() {
        // Stores the binding before returning its root, so later getBd() calls reach these same
        // views.
        setBd(PagerTwoBaseBinding.inflate(getLayoutInflater()));
        View view = getBd().getRoot();

        return view;
    }


    @Override
    public void observeViewModel() {
        AdsGlobalClass.createAdDialog(activity);

        // App bar background: primary color with rounded bottom corners
        View toolbar = getBd().appBar.toolbar;
        // The corner radius of 80.0F is in pixels, so the curve looks smaller on denser screens.
        int color = ThemeUtils.resolveColor(this, android.R.attr.colorPrimary);
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel().toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, 80.0F)
                .setBottomRightCorner(CornerFamily.ROUNDED, 80.0F)
                .build();
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(shapeAppearanceModel);
        drawable.setTint(color);
        drawable.setPaintStyle(Paint.Style.FILL);
        toolbar.setBackground(drawable);

        // The dialog has to exist before changeSelectedBottomSheetItem(0) below reads its rows.
        setBottomSheet();


        // The order of the adds sets the indices the dialog rows use: 0 is TabDownVideoFragmentV2,
        // 1 is GalleryFragment and 2 is SavedFragment.
        adapter = new DownloadAllPagerAdapter((activity));
        getAdapter().addFragment(TabDownVideoFragmentV2.Companion.newInstance(), getString(R.string.my_download));
        getAdapter().addFragment(new GalleryFragment(), getString(R.string.my_download));
        getAdapter().addFragment(SavedFragment.Companion.newInstance(), "Saved");
        getBd().pager.setAdapter(getAdapter());
        getBd().pager.setCurrentItem(0);
        changeSelectedBottomSheetItem(0);
        // With swiping off, the marked dialog row can't drift out of step with the visible page.
        getBd().pager.setUserInputEnabled(false);

        getBd().appBar.sortByText.setOnClickListener(view -> {
            sortByBottomSheet();
        });
        getBd().appBar.closeImage.setOnClickListener(view -> {
            finish();
        });
    }

    public final DownloadAllActivity getActivity() {
        return this.activity;
    }

    public final DownloadAllPagerAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(DownloadAllPagerAdapter downloadAllPagerAdapter) {
        this.adapter = downloadAllPagerAdapter;
    }

    /**
     * Returns null until geViewBinding has run.
     */
    public final PagerTwoBaseBinding getBd() {
        return this.bd;
    }

    public final void setBd(PagerTwoBaseBinding pagerTwoBaseBinding) {
        this.bd = pagerTwoBaseBinding;
    }

}
