/*
 * Lets the user pick an app language from a three-column grid, then opens ThemingActivity.
 * geViewBinding preloads a rewarded ad and the ad dialog, then inflates the layout into bd.
 * observeViewModel reads bd, so it relies on geViewBinding having run first. It requests a native
 * ad only when an allowed ad id exists, then fills the grid from KTUtils.languageList. Tapping a
 * card shows an interstitial. Its close listener writes the chosen language to AppPrefs and moves
 * on. The nested LanguageAdapter holds its own AdHelper and image loader.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import ads.nativeview.ViewExtKt;
import app.databinding.CardItemBinding;
import app.databinding.TitledRecyclerBaseBinding;
import app.storage.ThemeUtils;
import app.ui.callback.AdCloseListener;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanrenia.hsmtjcbm.model.Language;
import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener;
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils;
import com.lanrenia.hsmtjcbm.sdownloader.utils.LanguageChange;
import com.tktk.tokvdo.R;

import dagger.hilt.android.AndroidEntryPoint;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

import javax.inject.Inject;

/**
 * Hilt generates Hilt_LanguageSelectionActivity as the parent class, and that class carries out
 * the field injection for this activity.
 */
@AndroidEntryPoint
public final class LanguageSelectionActivity extends com.lanrenia.hsmtjcbm.sdownloader.Hilt_LanguageSelectionActivity {
    /**
     * Filled by Hilt during super.onCreate. It is then passed into the adapter, which writes the
     * chosen language through it.
     */
    @Inject
    public AppPrefs preferenceUtils;
    private final LanguageSelectionActivity activity = this;
    /**
     * Assigned in geViewBinding; observeViewModel and loadGoogleNative both read its views.
     */
    private TitledRecyclerBaseBinding bd;

    /**
     * Destroyed in onStop and onDestroy if it is set; setNativeAd is the only writer in this
     * class.
     */
    private UnifiedNativeAd nativeAd;
    private AdHelper admobObjEvery;

    @Override
    public View geViewBinding() {

        AdHelper.Companion.reloadRewardedAd(activity, new AppPrefs(activity).getGatedKey());

        AdHelper.Companion.initAdDialog(activity);


        bd = TitledRecyclerBaseBinding.inflate(getLayoutInflater());

        return bd.getRoot();
    }

    @Override
    public void observeViewModel() {
        // A native ad is requested only when AppPrefs returns an allowed ad id; with null, the ad
        // container is left as laid out.
        if (getPreferenceUtils().getNadIdIfAllowed() != null) {
            loadGoogleNative();
        }


        LanguageAdapter languageAdapter = new LanguageAdapter(activity, KTUtils.Companion.languageList(activity), getPreferenceUtils());
        // Three spans per row, so for example nine languages fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        // Keeps up to 50 item views cached off-screen, so scrolling back rebinds fewer cards.
        bd.recyclerView.setItemViewCacheSize(50);
        bd.recyclerView.setHasFixedSize(true);
        bd.recyclerView.setLayoutManager(gridLayoutManager);
        bd.recyclerView.setAdapter(languageAdapter);
    }

    public final AdHelper getAdmobObjEvery() {
        return admobObjEvery;
    }

    public final void setAdmobObjEvery(AdHelper admobObjEvery) {
        this.admobObjEvery = admobObjEvery;
    }

    public final UnifiedNativeAd getNativeAd() {
        return nativeAd;
    }

    public final void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public final AppPrefs getPreferenceUtils() {
        return preferenceUtils;
    }

    public final void setPreferenceUtils(AppPrefs preferenceUtils) {
        this.preferenceUtils = preferenceUtils;
    }

    public static final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewModel> {
        private Activity c;
        private final List<Language> data;
        private RequestManager manager;
        /**
         * Each adapter has its own AdHelper, used for the interstitial shown when a language card
         * is tapped.
         */
        private AdHelper admobObjEvery = new AdHelper();
        private final AppPrefs preferenceUtils;

        public LanguageAdapter(Activity c, List<Language> data, AppPrefs preferenceUtils) {
            this.c = c;
            this.data = data;
            this.preferenceUtils = preferenceUtils;
            // Image loader taken from ThemeUtils.with(c); bind uses it to load each language icon.
            manager = ThemeUtils.with(c);
        }

        public final AdHelper getAdmobObjEvery() {
            return admobObjEvery;
        }

        public final void setAdmobObjEvery(AdHelper admobObjEvery) {
            this.admobObjEvery = admobObjEvery;
        }

        public final Activity getC() {
            return c;
        }

        public final void setC(Activity c) {
            this.c = c;
        }

        public final RequestManager getManager() {
            return manager;
        }

        public final void setManager(RequestManager manager) {
            this.manager = manager;
        }

        public final AppPrefs getPreferenceUtils() {
            return preferenceUtils;
        }

        @Override
        public void onBindViewHolder(LanguageViewModel holder, int position) {
            // Reads the item at the holder's current adapter position instead of the position
            // argument.
            holder.bind(data.get(holder.getAdapterPosition()));
        }

        @Override
        public LanguageViewModel onCreateViewHolder(ViewGroup parent, int viewType) {
            CardItemBinding inflate = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new LanguageViewModel(inflate);
        }

        @Override
        public int getItemViewType(int position) {
            return data.size();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public final class LanguageViewModel extends RecyclerView.ViewHolder {
            private final CardItemBinding binding;

            public LanguageViewModel(CardItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * Fills one card with the native and English language names, the icon, and a tap
             * handler that saves the choice after the interstitial.
             */
            public final void bind(Language language) {


                binding.subtitleText.setText(language.getLoacalLanguage());

                // The English name is formatted into the languageEnglish string resource.
                binding.titleText.setText(String.format(c.getString(R.string.languageEnglish), language.getEnglishLanguage()));
                // The dp_blue drawable serves as the loading placeholder; it is left untinted if
                // it cannot be found.
                Drawable drawable = ViewExtKt.getDrawable(c, R.drawable.dp_blue);
                if (drawable != null) {
                    int color = ViewExtKt.getThemeAttrValue(c, android.R.attr.colorPrimary);
                    // Tint the placeholder with the theme's primary color
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // BlendModeColorFilter needs API 29 or higher; older versions use the
                        // PorterDuff overload with the same SRC_ATOP mode.
                        drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
                    } else {
                        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                    }
                }

                try {
                    // Loads the icon resized to 90 by 90, with the tinted placeholder while
                    // loading and the placeholder resource on error, at high priority, caching
                    // both source and resized results.
                    manager.load(language.getLanguageIcon())
                            .apply(new RequestOptions().override(90, 90))
                            .placeholder(drawable)
                            .error(R.drawable.placeholder)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.coverImage);


                } catch (Exception e) {
                    // If building the request throws, the placeholder is set directly so the card
                    // is never left without an image.
                    binding.coverImage.setImageDrawable(c.getResources().getDrawable(R.drawable.placeholder));
                }


                binding.contentLayout.setOnClickListener((new View.OnClickListener() {
                    public final void onClick(View it) {
                        // The language is saved only inside the close listener, so nothing is
                        // stored until AdHelper signals that the interstitial has closed.
                        admobObjEvery.showInterstitialAd(c, new AdCloseListener() {
                            public void setAdmobCloseEvent() {
                                // Stores the locale, runs LanguageChange.storeUserLanguage, then
                                // stores the local name and code and marks the language as
                                // selected.
                                preferenceUtils.setLanguageCode(language.getLocale());
                                (new LanguageChange()).storeUserLanguage(c);
                                preferenceUtils.setLocalLanguage(language.getLoacalLanguage());
                                preferenceUtils.setLocalLanguageCode(language.getLanguageCode());
                                preferenceUtils.putBoolean(preferenceUtils.languageSelectedKey, true);

                                Intent intent = new Intent(c, ThemingActivity.class);
                                c.startActivity(intent);
                                // Finishing the hosting activity keeps the language screen out of
                                // the back stack.
                                c.finish();
                            }
                        }, new AppPrefs(c).getGatedKey());


                    }
                }));
            }

            public final CardItemBinding getBinding() {
                return this.binding;
            }
        }
    }


    public final void checkDisplayOverlayNativeG1() {
    }

    public final void loadGoogleNative() {
        AdHelper adHelper = new AdHelper();
        // Passes the allowed ad id, the binding's container and image, and a listener whose
        // success and failure callbacks are empty, so neither outcome changes this screen.
        AdHelper.showNativeAd$default(adHelper, activity, getPreferenceUtils().getNadIdIfAllowed(), bd.adContainer,
                false, 1, bd.image, new NativeAdListener() {
                    @Override
                    public void setNativeSuccess() {
                    }

                    @Override
                    public void setNativeFailed() {
                    }
                }, 8);
    }

    @Override
    public void onDestroy() {
        // The native ad is released before the base class tears the activity down.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Also released on stop, so the ad is not held while the screen is in the background.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * Empty override, so this activity keeps no cached view lookups.
     */
    @Override
    public void _$_clearFindViewByIdCache() {}
}
