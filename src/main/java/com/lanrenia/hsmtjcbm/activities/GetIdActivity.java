/*
 * Invisible hand-off activity: it copies the caller's index and id extras into its own intent,
 * adds the stored email, name and image URL from the injected PreferenceUtils, and finishes at
 * once with that intent as its result. prefenrencUtils is injected during super.onCreate through
 * the Hilt superclass's context-available listener, so it is set before it is read here.
 */
package com.lanrenia.hsmtjcbm.activities;

import android.content.Intent;
import android.os.Bundle;

import com.orhanobut.logger.Logger;
import ads.nativeview.PreferenceUtils;

public final class GetIdActivity extends Hilt_GetIdActivity {

    public PreferenceUtils prefenrencUtils;


    public final PreferenceUtils getPrefenrencUtils() {
        return this.prefenrencUtils;
    }

    public final void setPrefenrencUtils(PreferenceUtils prefenrencUtils) {
        this.prefenrencUtils = prefenrencUtils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.d("-----------------");
        try {

            // Missing extras default to 0.
            int index = getIntent().getIntExtra("index", 0);
            int id = getIntent().getIntExtra("id", 0);

            Intent idata = getIntent();
            idata.putExtra("email", this.getPrefenrencUtils().getEmail());
            idata.putExtra("name", this.getPrefenrencUtils().getName());
            idata.putExtra("image_url", this.getPrefenrencUtils().getImageUrl());

            idata.putExtra("index", index);
            idata.putExtra("id", id);

            // A stored email means the user is signed in.
            CharSequence email = this.getPrefenrencUtils().getEmail();
            // Result 0 is RESULT_CANCELED and -1 is RESULT_OK; both carry the same extras, so the
            // caller decides by result code alone.
            if (email == null || email.length() == 0) {
                this.setResult(0, idata);
                this.finish();
            } else {
                this.setResult(-1, idata);
                this.finish();
            }
        } catch (Exception ignored) {

        }


    }

    public void _$_clearFindViewByIdCache() {
    }
}
