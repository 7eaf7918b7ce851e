/*
 * Tells the user the content has moved: the movedDescription extra is rendered as HTML, and the
 * action button opens the movedURL extra with an ACTION_VIEW intent. observeViewModel dereferences
 * the binding, so geViewBinding must have run first.
 */
package com.lanrenia.hsmtjcbm.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import app.databinding.ButtonMessageBinding;

public final class WeMovedActivity extends BaseActivityK {

    private ButtonMessageBinding binding;

    @Override
    public View geViewBinding() {
        binding = ButtonMessageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void observeViewModel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.messageText.setText(Html.fromHtml(getIntent().getStringExtra("movedDescription"), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.messageText.setText(Html.fromHtml(getIntent().getStringExtra("movedDescription")));
        }
        binding.actionButton.setOnClickListener(view -> {
            // The URL is read when the button is tapped, not when the screen is set up, so it
            // comes from whatever intent the activity holds at that moment.
            String video_url = getIntent().getStringExtra("movedURL");
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video_url)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video_url)));
            }
        });
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
