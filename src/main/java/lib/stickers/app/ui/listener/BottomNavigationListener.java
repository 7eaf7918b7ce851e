package lib.stickers.app.ui.listener;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrenia.hsmtjcbm.wastickers.Utils.MySwipeViewPager;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.WaStickerActivity;
import com.tktk.tokvdo.R;

/** The bottom navigation of WaStickerActivity: the n-th item shows the n-th tab of the pager. */
public class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    private final WaStickerActivity activity;

    public BottomNavigationListener(WaStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        MySwipeViewPager pager = activity.findViewById(R.id.mViewPager);
        pager.setCurrentItem(item.getOrder(), false);
        return true;
    }
}
