/*
 * Shows a first-time explanation dialog whose one image is picked by LanguageCommon from the host
 * context's AppPrefs. The close image forwards to onCancelButtonClick on the listener given to
 * setListener. A read-more button opens the stored url with a VIEW intent started from the host
 * context. The url is read when the button is tapped, so setUrl still takes effect after the
 * dialog is shown.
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

public final class Erm_dialog_clkofre_firsttime extends Dialog {
   private OnButtonClick onButtonClick;
   private Context hostContext;
   private String url;

   /**
    * Only the context is null-checked; the url is stored as given.
    */
   public Erm_dialog_clkofre_firsttime(Context c, String url) {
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
      this.setContentView(R.layout.erm_dialog_clkofer_firsttime);
      LanguageCommon languageCommon = new LanguageCommon(new AppPrefs(this.hostContext));
      ImageView descrFirstTime = this.findViewById(R.id.descrFirstTime);
      Intrinsics.checkNotNullExpressionValue(descrFirstTime, "descrFirstTime");
      ViewExtKt.setImageRes(descrFirstTime,languageCommon.getClkFirstTimeDesc());

      this.findViewById(R.id.close).setOnClickListener((new View.OnClickListener() {
         public final void onClick(View it) {
            OnButtonClick listener = Erm_dialog_clkofre_firsttime.this.onButtonClick;
            // Throws if setListener was never called before the close tap.
            Intrinsics.checkNotNull(listener);
            listener.onCancelButtonClick();
         }
      }));
      this.findViewById(R.id.readMoreBtn).setOnClickListener((new View.OnClickListener() {
         public final void onClick(View it) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(Erm_dialog_clkofre_firsttime.this.getUrl()));
            // startActivity throws ActivityNotFoundException when nothing on the device handles
            // the url.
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
    * Implemented by callers, who receive the close tap through onCancelButtonClick.
    */
   public interface OnButtonClick {
      void onCancelButtonClick();

      void onImageClick();
   }
}
