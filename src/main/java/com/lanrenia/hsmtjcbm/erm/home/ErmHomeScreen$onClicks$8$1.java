/*
 * After an ad closes, opens the value stored as free-running info in the preference helper. When
 * that value equals "youtube", ignoring case, the code first targets the YouTube app and then any
 * viewer. Every other value goes to a generic VIEW intent.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import android.content.Intent;
import android.net.Uri;

import app.ui.callback.AdCloseListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ErmHomeScreen$onClicks$8$1 implements AdCloseListener {
    public final ErmHomeScreen this$0;

    public ErmHomeScreen$onClicks$8$1(ErmHomeScreen ermHomeScreen) {
        this.this$0 = ermHomeScreen;
    }

    @Override // app.ui.callback.AdCloseListener
    public void setAdmobCloseEvent() {
        // StringsKt.equals with true compares the whole string without regard to case, so
        // "YouTube" matches but a longer value that contains it does not.
        if (StringsKt.equals(this.this$0.getPrefenrencUtils().getFreeRunningInfo(), "youtube", true)) {
            Uri parse = Uri.parse(this.this$0.getPrefenrencUtils().getFreeRunningInfo());
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            intent.setPackage("com.google.android.youtube");
            Uri parse2 = Uri.parse(this.this$0.getPrefenrencUtils().getFreeRunningInfo());
            // Throws NullPointerException if Uri.parse returned null, before any launch is tried.
            Intrinsics.checkNotNullExpressionValue(parse2, "parse(prefenrencUtils.freEanngInfo)");
            Intent intent2 = new Intent("android.intent.action.VIEW", parse2);
            try {
                this.this$0.startActivity(intent);
            } catch (Exception e) {
                // YouTube app missing: open the link in any viewer
                try {
                    this.this$0.startActivity(intent2);
                } catch (Exception e1) {
                    // If no viewer takes the link either, the failure is only printed and nothing
                    // opens.
                    e1.printStackTrace();
                }
            }
        } else {
            // This branch has no try block, so an exception from startActivity propagates to the
            // caller.
            this.this$0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.this$0.getPrefenrencUtils().getFreeRunningInfo())));
        }
    }
}
