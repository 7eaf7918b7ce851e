/*
 * Shows a maintenance notice whose HTML comes from the maintainceMessage extra; the submit button
 * only closes the screen. observeViewModel dereferences the binding, so geViewBinding must have
 * run first.
 */
package com.lanrenia.hsmtjcbm.activities;

import android.os.Build;
import android.text.Html;
import android.view.View;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import app.databinding.ScrollContentBinding;

public final class MaintenanceActivity extends BaseActivityK {

    private ScrollContentBinding binding;

    @Override
    public View geViewBinding() {
        binding = ScrollContentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void observeViewModel() {
        // API 24 and above take the legacy-mode flag; earlier releases use the single-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.messageText.setText(Html.fromHtml(getIntent().getStringExtra("maintainceMessage"), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.messageText.setText(Html.fromHtml(getIntent().getStringExtra("maintainceMessage")));
        }

        binding.submitButton.setOnClickListener(view -> finish());
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
