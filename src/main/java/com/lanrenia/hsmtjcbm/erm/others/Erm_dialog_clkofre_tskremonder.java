/*
 * Shows a task reminder dialog with one image picked by LanguageCommon from the host context's
 * AppPrefs. The same image doubles as a link: tapping it opens the stored url through a VIEW
 * intent started from the host context. The close image forwards to onCancelButtonClick on the
 * listener given to setListener. Because the url is read at tap time, a later setUrl call changes
 * the target without rebuilding the view.
 */
package com.lanrenia.hsmtjcbm.erm.others;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.tktk.tokvdo.R;

import ads.nativeview.AppPrefs;
import ads.nativeview.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class Erm_dialog_clkofre_tskremonder extends Dialog {
    private OnButtonClick onButtonClick;
    private Context hostContext;
    private String url;

    /**
     * Only the context is null-checked; the url is kept as passed.
     */
    public Erm_dialog_clkofre_tskremonder(Context c, String url) {
        super(c);
        Intrinsics.checkNotNullParameter(c, "c");
        this.hostContext = c;
        this.url = url;
    }

    public final Context getC() {
        return this.hostContext;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.erm_dialog_clkofer_tskremonder);
        LanguageCommon languageCommon = new LanguageCommon(new AppPrefs(this.hostContext));
        ImageView mainImage = this.findViewById(R.id.mainImage);
        Intrinsics.checkNotNullExpressionValue(mainImage, "mainImage");
        // This view both shows the reminder and serves as the tap target wired below.
        ViewExtKt.setImageRes(mainImage,languageCommon.getClkTskReminder());

        this.findViewById(R.id.close).setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                OnButtonClick listener = Erm_dialog_clkofre_tskremonder.this.onButtonClick;
                // Throws when no listener was set before the close tap.
                Intrinsics.checkNotNull(listener);
                listener.onCancelButtonClick();
            }
        }));
        this.findViewById(R.id.mainImage).setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(Erm_dialog_clkofre_tskremonder.this.getUrl()));
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // url.
                hostContext.startActivity(intent);
            }
        }));
    }

    public final void setC(Context c) {
        Intrinsics.checkNotNullParameter(c, "<set-?>");
        this.hostContext = c;
    }

    public final void setListener(OnButtonClick listener) {
        this.onButtonClick = listener;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * Implemented by the caller; this dialog reports only the close tap, through
     * onCancelButtonClick.
     */
    public interface OnButtonClick {
        void onCancelButtonClick();

        void onImageClick();
    }

}
