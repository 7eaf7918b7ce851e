// Stand-in for FinestWebView (com.thefinestartist:finestwebview), which the registry does not serve:
// its Builder opens FinestWebViewActivity on the given url.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class FinestWebView {
    private FinestWebView() {
    }

    public static class Builder {
        private final Context context;
        private String title;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder titleDefault(String title) {
            this.title = title;
            return this;
        }

        public void show(String url) {
            Intent intent = new Intent(context, FinestWebViewActivity.class)
                    .putExtra(FinestWebViewActivity.EXTRA_URL, url)
                    .putExtra(FinestWebViewActivity.EXTRA_TITLE, title);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
