/*
 * Shows an update prompt: HTML from the versionMessage extra fills the description, and the button
 * opens this app's store listing. observeViewModel dereferences the binding, so geViewBinding must
 * have run first.
 */
package com.lanrenia.hsmtjcbm.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import app.databinding.BaseUpdateBinding;

public final class AppUpdateActivity extends BaseActivityK {

    private BaseUpdateBinding binding;

    @Override
    public View geViewBinding() {
        binding = BaseUpdateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void observeViewModel() {
        // From API 24 the flag-taking fromHtml overload is used; older releases only have the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.descriptionText.setText(Html.fromHtml(getIntent().getStringExtra("versionMessage"), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.descriptionText.setText(Html.fromHtml(getIntent().getStringExtra("versionMessage")));
        }

        binding.updateButton.setOnClickListener(view -> {
            try {
                // The market scheme opens an installed store app; if no activity handles it, the
                // web listing for the same package id is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
