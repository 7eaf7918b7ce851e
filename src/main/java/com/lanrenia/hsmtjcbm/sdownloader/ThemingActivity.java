/*
 * Shows a four-column grid of thirteen colour themes, saves the one the user picks, then moves to
 * another screen. geViewBinding inflates the layout and creates the AdHelper. observeViewModel
 * then builds the Theme list, requests a banner through showHideG and wires a ThemeAdapter whose
 * card taps show an interstitial first. Only when that ad's close callback fires does the adapter
 * call changeTheme, which writes the style and id to AppPrefs. A stored flag sends the first
 * choice to StartActivity and later ones to a fresh MainActivitys task.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardTitleBinding;
import app.databinding.RecyclerListBinding3;
import app.storage.ThemeUtils;
import app.ui.callback.AdCloseListener;

import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;

import com.bumptech.glide.RequestManager;

import com.google.android.gms.ads.AdView;

import com.lanrenia.hsmtjcbm.model.Theme;
import com.tktk.tokvdo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ThemingActivity extends Hilt_ThemingActivity {
  /**
   * Self reference, passed wherever an Activity or Context is needed, including the adapter, the
   * intents and the ad helper.
   */
  private final ThemingActivity activity = this;

  public RecyclerListBinding3 bd;

  public AppPrefs prefenrencUtils;

  private AdView mAdView;

  private AdHelper admobObjE;

  private int appFailed;

  /**
   * Stores the binding with setBd before returning its root, so getBd is non-null for
   * observeViewModel and showHideG; it also creates the AdHelper that showHideG checks for.
   */
  @Override
  public View geViewBinding() {
    RecyclerListBinding3 bd = RecyclerListBinding3.inflate(getLayoutInflater());
    setBd(bd);
    admobObjE = new AdHelper();
    return getBd().getRoot();
  }

  /**
   * showHideG runs first and needs admobObjE from geViewBinding; if this runs before that, the
   * banner step is skipped but the grid is still built.
   */
  @Override
  public void observeViewModel() {
    showHideG();
    ThemingActivity activity_ = this.activity;
    List<Theme> themes = new ArrayList<>();
    // Each Theme takes an id, a card colour resource, a display name and a style resource; ids run
    // 1 to 13 in list order, and the style and id are what a tap later hands to changeTheme.
    themes.add(new Theme(1, R.color.baseThemeColor,"Default",R.style.AppThemeMaterialMain));
    themes.add(new Theme(2, R.color.bp_brown_800,"Brown",R.style.AppThemeMaterialBrown));
    themes.add(new Theme(3, R.color.bp_cyan_800,"Cyan",R.style.AppThemeMaterialCyan));
    themes.add(new Theme(4, R.color.bp_purple_800,"Purple",R.style.AppThemeMaterialPurple));
    themes.add(new Theme(5, R.color.bp_indigo_800,"Indigo",R.style.AppThemeMaterialIndigo));
    themes.add(new Theme(6, R.color.bp_blue_800,"Blue",R.style.AppThemeMaterialBlue));
    themes.add(new Theme(7, R.color.bp_pink_800,"Pink",R.style.AppThemeMaterialPink));
    themes.add(new Theme(8, R.color.bp_orange_800,"Orange",R.style.AppThemeMaterialOrange));
    themes.add(new Theme(9, R.color.bp_amber_800,"Amber",R.style.AppThemeMaterialAmber));
    themes.add(new Theme(10, R.color.bp_red_800,"Red",R.style.AppThemeMaterialRed));
    themes.add(new Theme(11, R.color.bp_teal_800,"Teal",R.style.AppThemeMaterialTeal));
    themes.add(new Theme(12, R.color.bp_green_800,"Green",R.style.AppThemeMaterialGreen));
    themes.add(new Theme(13, R.color.bp_lime_800,"Lime",R.style.AppThemeMaterialLime));
    AppPrefs preferenceUtils = getPrefenrencUtils();
        ThemeAdapter adapter = new ThemeAdapter(activity_,themes,preferenceUtils);
        // The adapter calls this only from an interstitial's close callback, so a tap alone does
        // not change the theme.
        adapter.setThemeListenr(new ThemeAdapter.ThemeListener() {
            @Override
            public void clickOnTheme(int selectedTheme, int id) {
                changeTheme(selectedTheme,id);
            }

        });
        // Four columns, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity_,4, GridLayoutManager.VERTICAL, false);
        // A cache of 50 exceeds the 13 themes, so cards scrolled off-screen are kept without
        // rebinding; with 4 columns the 13 cards fill 4 rows of 4, 4, 4 and 1.
        getBd().recyclerList.setItemViewCacheSize(50);
        getBd().recyclerList.setHasFixedSize(true);
        getBd().recyclerList.setLayoutManager(gridLayoutManager);
        getBd().recyclerList.setAdapter(adapter);
  }

  /**
   * Example: tapping Cyan gives R.style.AppThemeMaterialCyan and 3. Both values are saved before
   * either branch runs, so they are stored whichever screen comes next.
   */
  public final void changeTheme(int selectedTheme, int id) {
    AppPrefs prefenrencUtils2 = getPrefenrencUtils();
    prefenrencUtils2.putInt(prefenrencUtils2.themeSelectedKey,selectedTheme);
    AppPrefs prefenrencUtils3 = getPrefenrencUtils();
    prefenrencUtils3.putInt(prefenrencUtils3.themeSelectedIdKey,id);
    AppPrefs preferenceUtils = getPrefenrencUtils();
    // themeSelectionDoneKey defaults to false, so the first pick ever takes the else branch and
    // sets it; every later pick takes this branch.
    if (preferenceUtils.preferences.getBoolean(preferenceUtils.themeSelectionDoneKey,false)) { //second time
      Intent intent = new Intent((Context) this.activity, MainActivitys.class);
                // NEW_TASK with CLEAR_TASK removes the existing activities of the task, so
                // MainActivitys starts as its only activity rather than on top of old screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
    } else { //select theme at start
      // Setting the flag here is what routes every later pick to MainActivitys instead of
      // StartActivity.
      AppPrefs preferenceUtils2 = getPrefenrencUtils();
      preferenceUtils2.putBoolean(preferenceUtils2.themeSelectionDoneKey,true);
      startActivity(new Intent((Context)this.activity, StartActivity.class));
      // Finishing removes the picker, so Back from StartActivity does not return to it.
      finish();
    }
  }

  /**
   * Requests a banner into itemsLayout with headerImage also passed; the close callback is empty,
   * so closing the banner triggers nothing in this screen.
   */
  public final void showHideG() {

    if ((admobObjE != null)) {
      AdHelper admobObj = admobObjE;
      Context context = this.activity;
      SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
      sharedPreferences.edit();
      // contains matches these two names exactly, so a null installer or any other name fails the
      // check and null is passed to the helper as the banner id.
      List<String> installers = new ArrayList<>(Arrays.asList(new String[]{"com.android.vending", "com.google.android.feedback"}));
      String installerPackageName = context.getPackageManager()
          .getInstallerPackageName(context.getPackageName());
      // The stored banner id is only used when the app was installed from one of the listed stores.
      String bannerId = installerPackageName != null && installers.contains(installerPackageName)
          && sharedPreferences.getString("banner", null) != null ? sharedPreferences.getString("banner", null)
          : null;
      LinearLayout adView = getBd().itemsLayout;
      admobObj.showBannerInContainer(activity,new AdCloseListener() {
         @Override
         public void setAdmobCloseEvent() {
         }
       },bannerId,adView,getBd().headerImage);
    }
  }

  public final void setBd(RecyclerListBinding3 bd) {
    this.bd = bd;
  }

  public final RecyclerListBinding3 getBd() {
    return bd;
  }

  public final AdView getMAdView() {
    return mAdView;
  }

  public final void setMAdView(AdView adView) {
    mAdView = adView;
  }

  public final void setAdmobObjE(AdHelper admobObj) {
    admobObjE = admobObj;
  }

  public final AdHelper getAdmobObjE() {
    return admobObjE;
  }

  public final AppPrefs getPrefenrencUtils() {
    return prefenrencUtils;
  }

  public final void setPrefenrencUtils(AppPrefs preferenceUtils) {
    prefenrencUtils = preferenceUtils;
  }

  public final ThemingActivity getActivity() {
    return activity;
  }

  @Override
  public void _$_clearFindViewByIdCache() {
  }

  /**
   * Binds each Theme to a card and turns a card tap into an interstitial followed by a
   * ThemeListener callback; it owns an AdHelper separate from the activity's banner helper.
   */
  public static final class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewModel> {
    private Activity context;

    private final List<Theme> data;

    private RequestManager manager;

    private final AppPrefs preferenceUtils;

    /**
     * May be null; a tap whose ad closes with no listener set does nothing.
     */
    private ThemeListener themeistner;

    private AdHelper admobObjEvery;

    public interface ThemeListener {
      public abstract void clickOnTheme(int themeStyle, int id);
    }

    public final class ThemeViewModel extends RecyclerView.ViewHolder {
      private final CardTitleBinding binding;

      public ThemeViewModel(CardTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
      }

      /**
       * The click handler captures this theme, so the callback reports the theme shown when the
       * card was bound, not whatever the card shows later.
       */
      public final void bind(final Theme theme) {
        binding.cardHead.setText(theme.getDisplayThemeName());
        // The colour resource is resolved through the adapter's Activity, so getC must not be null
        // when cards are bound.
        binding.cardView.setCardBackgroundColor(ContextCompat.getColor(getC(), theme.getColor()));
        final ThemeAdapter adapter = ThemeAdapter.this;
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                AdHelper admobObjEvery = adapter.getAdmobObjEvery();
                // The theme change happens only inside the close callback; the third argument
                // comes from a new AppPrefs built on the adapter's Activity at each tap, not from
                // preferenceUtils.
                admobObjEvery.showInterstitialAd(adapter.getC(), new AdCloseListener() {
                    @Override
                    public void setAdmobCloseEvent() {
                        // The listener is read when the ad closes, so one set between the tap and
                        // the close is the one called.
                        if (adapter.getThemeistner() != null) {
                            ThemeListener themeistner = adapter.getThemeistner();
                            themeistner.clickOnTheme(theme.getThemeStyle(), theme.getId());
                        }
                    }
                }, new AppPrefs(adapter.getC()).getGatedKey());
            }
        });
      }

      public final CardTitleBinding getBinding() {
        return this.binding;
      }
    }

    public final Activity getC() {
      return this.context;
    }

    /**
     * Keeps the list reference as given and creates one RequestManager and one AdHelper for the
     * adapter's lifetime.
     */
    public ThemeAdapter(Activity c, List<Theme> data, AppPrefs preferenceUtils) {
      super();
      this.context = c;
      this.data = data;
      this.preferenceUtils = preferenceUtils;
      RequestManager requestManager_ = ThemeUtils.withActivity(c);
      manager = requestManager_;
      admobObjEvery = new AdHelper();
    }

    public final RequestManager getManager() {
      return this.manager;
    }

    public final AppPrefs getPreferenceUtils() {
      return this.preferenceUtils;
    }

    public final ThemeListener getThemeistner() {
      return this.themeistner;
    }

    public final void setThemeistner(ThemeListener themeListener) {
      this.themeistner = themeListener;
    }

    public final void setC(Activity activity) {
      this.context = activity;
    }

    public final void setManager(RequestManager requestManager) {
      this.manager = requestManager;
    }

    public final void setThemeListenr(ThemeListener themeListener) {
      this.themeistner = themeListener;
    }

    public final AdHelper getAdmobObjEvery() {
      return this.admobObjEvery;
    }

    public final void setAdmobObjEvery(AdHelper adHelper) {
      this.admobObjEvery = adHelper;
    }

    /**
     * Inflates a card without attaching it to parent; the RecyclerView adds it itself.
     */
    @Override
    public ThemeViewModel onCreateViewHolder(ViewGroup parent, int viewType) {
      CardTitleBinding bd = CardTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new ThemeViewModel(bd);
    }

    /**
     * Picks the Theme by the holder's adapter position rather than by the position argument.
     */
    @Override
    public void onBindViewHolder(ThemeViewModel holder, int position) {
      int pos = holder.getAdapterPosition();
      holder.bind(data.get(pos));
    }

    @Override
    public int getItemViewType(int position) {
      return data.size();
    }

    /**
     * Returns 13 for the list built in observeViewModel; nothing in this file adds to or removes
     * from the list.
     */
    @Override
    public int getItemCount() {
      return data.size();
    }
  }
}
