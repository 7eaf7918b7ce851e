package com.lanrenia.hsmtjcbm.sdownloader;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.tktk.tokvdo.R;

import ads.nativeview.AppPrefs;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * The start screen between the splash (or the first theme pick) and the main screen: it shows the
 * start banner the settings answer names (bannerDataURL_startsceen), opens its link
 * (RedirectURL_startscreen) when tapped, and goes on to MainActivitys with the start button.
 */
@AndroidEntryPoint
public final class StartActivity extends Hilt_StartActivity {
    public SharedPreferences sharedPreferences;

    public AppPrefs prefenrencUtils;

    public LanguageCommon languageCommon;

    private View root;

    @Override
    public View geViewBinding() {
        root = getLayoutInflater().inflate(R.layout.activity_start, null);
        return root;
    }

    @Override
    public void observeViewModel() {
        ImageView banner = root.findViewById(R.id.startBanner);
        String bannerUrl = sharedPreferences.getString(prefenrencUtils.bannerDataUrlStartScreenKey, null);
        if (bannerUrl != null && !bannerUrl.trim().isEmpty()) {
            Glide.with(this).load(bannerUrl).into(banner);
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
        banner.setOnClickListener(v -> {
            String redirectUrl = sharedPreferences.getString(prefenrencUtils.redirectUrlStartScreenKey, null);
            if (redirectUrl != null && !redirectUrl.trim().isEmpty()) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        root.findViewById(R.id.startButton).setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivitys.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }
}
