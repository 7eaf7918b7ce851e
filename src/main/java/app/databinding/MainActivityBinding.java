/*
 * Abstract holder for the main activity layout. It covers a toolbar and top area, a ViewPager2 for
 * the pages, a bottom navigation bar, and a floating action menu with five buttons. Subclasses
 * pass all the views in, and the constructor keeps the ones declared as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class MainActivityBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is a runtime-initialised static rather than a constant
     * the compiler can inline.
     */
    public static final int DEFAULT_VALUE;


    public final ImageView actionImage;
    public final LinearLayout bottomLayout;
    public final LinearLayout bottomNavBar;
    public final Button btnDone;
    /**
     * This FloatingActionButton is the one from the floating-action-menu library imported above,
     * not the Material class with the same simple name.
     */
    public final FloatingActionButton fabAddPin;
    public final FloatingActionButton fabEdit;
    public final FloatingActionButton fabLimits;
    public final FloatingActionButton fabLogout;
    public final FloatingActionButton fabMore;
    public final FloatingActionMenu fabMenu;
    public final LinearLayout fabMenuLayout;
    /**
     * ViewPager2 is backed by a RecyclerView and takes a RecyclerView.Adapter, not a PagerAdapter.
     */
    public final ViewPager2 viewPager;
    public final RelativeLayout rootLayout;
    public final LinearLayout rootMainLayout;
    /**
     * This is the androidx.appcompat Toolbar, so it can be passed to setSupportActionBar of an
     * AppCompatActivity.
     */
    public final Toolbar toolbar;
    public final LinearLayout topLayout;
    public final LinearLayout topMainLayout;

    static {
        DEFAULT_VALUE = 0;
    }


    public MainActivityBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView actionImage, RelativeLayout animatedAdLayout, LinearLayout bottomLayout,
                               LinearLayout bannerContainer, LinearLayout bottomNavBar, Button btnDone, LinearLayout goToRateUs,
                               FloatingActionButton fabAddPin, FloatingActionButton fabEdit, FloatingActionButton fabLimits,
                               FloatingActionButton fabLogout, FloatingActionButton fabMore, FloatingActionMenu fabMenu,
                               LinearLayout fabMenuLayout, ViewPager2 viewPager, RelativeLayout rootLayout,
                               LinearLayout rootMainLayout, TextView title, Toolbar toolbar, LinearLayout topLayout,
                               LinearLayout topMainLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionImage = actionImage;
        this.bottomLayout = bottomLayout;
        this.bottomNavBar = bottomNavBar;
        this.btnDone = btnDone;
        this.fabAddPin = fabAddPin;
        this.fabEdit = fabEdit;
        this.fabLimits = fabLimits;
        this.fabLogout = fabLogout;
        this.fabMore = fabMore;
        this.fabMenu = fabMenu;
        this.fabMenuLayout = fabMenuLayout;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.rootMainLayout = rootMainLayout;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.topMainLayout = topMainLayout;
    }

}
