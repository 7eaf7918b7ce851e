/*
 * Shows a dialog summing up task counts (installed, remaining, completed and blocked clicks) plus
 * the time of the next task. Its seven label images are resources picked by LanguageCommon from
 * the host context's AppPrefs. The blocked-click count picks a colour theme: any value above zero
 * tints the four task icons, their texts and the description background yellow. Zero or below
 * turns them green. The next-time string is parsed and reformatted. Dashes show instead when it is
 * empty, the default value, or unparsable. The close image is the only wired control and calls
 * onCancelButtonClick on the listener set through setListener.
 */
package com.lanrenia.hsmtjcbm.erm.others;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.tktk.tokvdo.R;

import ads.nativeview.AppPrefs;
import ads.nativeview.ViewExtKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Erm_dialog_clkofre extends Dialog {
   private OnButtonClick onButtonClick;
   private Context hostContext;
   /**
    * The three task counts are shown as plain integers through String.valueOf, with no range
    * check, so negative values display as given.
    */
   private int instlTsk;
   private int remTsk;
   private int cmlTsk;
   /**
    * Expected to start with yyyy-MM-dd'T'HH:mm:ss. parse reads only a leading match, so extra text
    * after the seconds is ignored.
    */
   private String nextTime;
   /**
    * Shown as a number and also picks the theme: above 0 gives yellow, 0 or below gives green.
    */
   private int blkClk;

   /**
    * Only the context is null-checked; nextTime may be null, and onCreate then treats it as empty.
    */
   public Erm_dialog_clkofre(Context c, int instlTsk, int remTsk, int cmlTsk, String nextTime, int blkClk) {
      super(c);
      Intrinsics.checkNotNullParameter(c, "c");
      this.hostContext = c;
      this.instlTsk = instlTsk;
      this.remTsk = remTsk;
      this.cmlTsk = cmlTsk;
      this.nextTime = nextTime;
      this.blkClk = blkClk;
   }

   public final int getBlkClk() {
      return this.blkClk;
   }

   public final Context getC() {
      return this.hostContext;
   }

   public final int getCmlTsk() {
      return this.cmlTsk;
   }

   public final int getInstlTsk() {
      return this.instlTsk;
   }

   public final String getNextTime() {
      return this.nextTime;
   }

   public final int getRemTsk() {
      return this.remTsk;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      this.setContentView(R.layout.erm_dialog_clkofer);
      // One LanguageCommon instance serves all seven image lookups below.
      LanguageCommon languageCommon = new LanguageCommon(new AppPrefs(this.hostContext));
      ImageView totalInstTskImage = this.findViewById(R.id.totalInstTskImage);
      Intrinsics.checkNotNullExpressionValue(totalInstTskImage, "totalInstTskImage");
      ViewExtKt.setImageRes(totalInstTskImage,languageCommon.getClkTotalInstlTsk());

      ImageView remainTskImage = this.findViewById(R.id.remainTskImage);
      Intrinsics.checkNotNullExpressionValue(remainTskImage, "remainTskImage");
      ViewExtKt.setImageRes(remainTskImage,languageCommon.getClkRemaingTsk());

      ImageView cmplTskImage = this.findViewById(R.id.cmplTskImage);
      Intrinsics.checkNotNullExpressionValue(cmplTskImage, "cmplTskImage");
      ViewExtKt.setImageRes(cmplTskImage,languageCommon.getClkCmplTsk());

      ImageView nextTskImage = this.findViewById(R.id.nextTskImage);
      Intrinsics.checkNotNullExpressionValue(nextTskImage, "nextTskImage");
      ViewExtKt.setImageRes(nextTskImage,languageCommon.getClkNextTimeTsk());

      ImageView nextTimeImage = this.findViewById(R.id.nextTimeImage);
      Intrinsics.checkNotNullExpressionValue(nextTimeImage, "nextTimeImage");
      ViewExtKt.setImageRes(nextTimeImage,languageCommon.getClkNextTimeDescTsk());

      ImageView invalidClkImage = this.findViewById(R.id.invalidClkImage);
      Intrinsics.checkNotNullExpressionValue(invalidClkImage, "invalidClkImage");
      ViewExtKt.setImageRes(invalidClkImage,languageCommon.getClkInvlidCLKTsk());

      ImageView preventClkImage = this.findViewById(R.id.preventClkImage);
      Intrinsics.checkNotNullExpressionValue(preventClkImage, "preventClkImage");
      ViewExtKt.setImageRes(preventClkImage,languageCommon.getClkPrevDesTsk());

      ((TextView)this.findViewById(R.id.totalInstTskText)).setText(String.valueOf(this.instlTsk));
      ((TextView)this.findViewById(R.id.remainTskText)).setText(String.valueOf(this.remTsk));
      ((TextView)this.findViewById(R.id.cmplTskText)).setText(String.valueOf(this.cmlTsk));

      ((TextView)this.findViewById(R.id.invalidClkText)).setText(String.valueOf(this.blkClk));

      // Example: blkClk 3 picks yellow, while 0 or -1 picks green. nextTskText is coloured in both
      // branches, but its text is only set further down.
      if (this.blkClk > 0) {
         ((ImageView)this.findViewById(R.id.totalInstTskImage)).setColorFilter(ViewExtKt.getColor(getContext(), R.color.ermClkReminderDlgYellow), android.graphics.PorterDuff.Mode.SRC_IN);
         ((ImageView)this.findViewById(R.id.remainTskImage)).setColorFilter(ViewExtKt.getColor(getContext(), R.color.ermClkReminderDlgYellow), android.graphics.PorterDuff.Mode.SRC_IN);
         ((ImageView)this.findViewById(R.id.cmplTskImage)).setColorFilter(ViewExtKt.getColor(getContext(), R.color.ermClkReminderDlgYellow), android.graphics.PorterDuff.Mode.SRC_IN);
         ((ImageView)this.findViewById(R.id.nextTskImage)).setColorFilter(ViewExtKt.getColor(getContext(), R.color.ermClkReminderDlgYellow), android.graphics.PorterDuff.Mode.SRC_IN);
         LinearLayout descriptionLayout = this.findViewById(R.id.linreaInslTskDesLayout);
         descriptionLayout.setBackgroundResource(R.drawable.erm_clkl_reminder_yellow_bg);
         TextView totalInstTskText = this.findViewById(R.id.totalInstTskText);
         Intrinsics.checkNotNullExpressionValue(totalInstTskText, "totalInstTskText");
         ViewExtKt.setTextColorRes(totalInstTskText,R.color.ermClkReminderDlgYellow);
         TextView remainTskText = this.findViewById(R.id.remainTskText);
         Intrinsics.checkNotNullExpressionValue(remainTskText, "remainTskText");
         ViewExtKt.setTextColorRes(remainTskText, R.color.ermClkReminderDlgYellow);
         TextView cmplTskText = this.findViewById(R.id.cmplTskText);
         Intrinsics.checkNotNullExpressionValue(cmplTskText, "cmplTskText");
         ViewExtKt.setTextColorRes(cmplTskText,R.color.ermClkReminderDlgYellow);
         TextView nextTskText = this.findViewById(R.id.nextTskText);
         Intrinsics.checkNotNullExpressionValue(nextTskText, "nextTskText");
         ViewExtKt.setTextColorRes(nextTskText,R.color.ermClkReminderDlgYellow);

      } else {
         ((ImageView)this.findViewById(R.id.totalInstTskImage)).setColorFilter(ViewExtKt.getColor(getContext(), R.color.ermClkReminderDlgGreen), android.graphics.PorterDuff.Mode.SRC_IN);
         ((ImageView)this.findViewById(R.id.remainTskImage)).setColorFilter(ViewExtKt.getColor(getContext(), R.color.ermClkReminderDlgGreen), android.graphics.PorterDuff.Mode.SRC_IN);
         ((ImageView)this.findViewById(R.id.cmplTskImage)).setColorFilter(ViewExtKt.getColor(getContext(), R.color.ermClkReminderDlgGreen), android.graphics.PorterDuff.Mode.SRC_IN);
         ((ImageView)this.findViewById(R.id.nextTskImage)).setColorFilter(ViewExtKt.getColor(getContext(), R.color.ermClkReminderDlgGreen), android.graphics.PorterDuff.Mode.SRC_IN);
         ((LinearLayout)this.findViewById(R.id.linreaInslTskDesLayout)).setBackgroundResource(R.drawable.erm_clkl_reminder_green_bg);


         TextView totalInstTskText = this.findViewById(R.id.totalInstTskText);
         Intrinsics.checkNotNullExpressionValue(totalInstTskText, "totalInstTskText");
         ViewExtKt.setTextColorRes(totalInstTskText,R.color.ermClkReminderDlgGreen);
         TextView remainTskText = this.findViewById(R.id.remainTskText);
         Intrinsics.checkNotNullExpressionValue(remainTskText, "remainTskText");
         ViewExtKt.setTextColorRes(remainTskText, R.color.ermClkReminderDlgGreen);
         TextView cmplTskText = this.findViewById(R.id.cmplTskText);
         Intrinsics.checkNotNullExpressionValue(cmplTskText, "cmplTskText");
         ViewExtKt.setTextColorRes(cmplTskText,R.color.ermClkReminderDlgGreen);
         TextView nextTskText = this.findViewById(R.id.nextTskText);
         Intrinsics.checkNotNullExpressionValue(nextTskText, "nextTskText");
         ViewExtKt.setTextColorRes(nextTskText,R.color.ermClkReminderDlgGreen);
      }

      // A null value counts as empty, and the || below then skips startsWith, so that call never
      // sees null.
      CharSequence nextTimeText = (CharSequence)this.nextTime;
      boolean isEmpty = false;
      if (nextTimeText == null || nextTimeText.length() == 0) {
         isEmpty = true;
      }

      // An empty value or the default date means no next task time is known.
      if (isEmpty || StringsKt.startsWith(this.nextTime, "0001-01-01T00:00:00", false)) {
         ((TextView)this.findViewById(R.id.nextTskText)).setText("----");
      } else {

         // Locale.US makes the number parsing independent of the device locale. The default time
         // zone applies, so the value is read as local time.
         SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.US);
         Date outputDate = null;
         try {
             // On a mismatch the trace is printed and outputDate stays null, which the display
             // step turns into dashes.
             outputDate = inputFormat.parse(this.nextTime);
         } catch (ParseException e) {
             e.printStackTrace();
         }
         // Uses the device locale for the AM/PM marker. d is unpadded, while MM, hh and mm keep
         // two digits. For example, day 7 prints as 7, and hour 14 with minute 5 prints as 02:05
         // PM in an English locale.
         SimpleDateFormat outputFormat = new SimpleDateFormat("d/MM/yyyy hh:mm a");
         String time = outputDate == null ? "----" : outputFormat.format(outputDate);
         ((TextView)this.findViewById(R.id.nextTskText)).setText(String.valueOf(time));
      }

      ((ImageView)this.findViewById(R.id.close)).setOnClickListener((new View.OnClickListener() {
         public final void onClick(View it) {
            // Throws if no listener was set before the close tap.
            OnButtonClick listener = Erm_dialog_clkofre.this.onButtonClick;
            Intrinsics.checkNotNull(listener);
            listener.onCancelButtonClick();
         }
      }));
   }

   /**
    * Setters only change fields. onCreate runs once, so the views show the values present on the
    * first show and later changes are not drawn.
    */
   public final void setBlkClk(int blkClk) {
      this.blkClk = blkClk;
   }

   public final void setC(Context c) {
      Intrinsics.checkNotNullParameter(c, "<set-?>");
      this.hostContext = c;
   }

   public final void setCmlTsk(int cmlTsk) {
      this.cmlTsk = cmlTsk;
   }

   public final void setInstlTsk(int instlTsk) {
      this.instlTsk = instlTsk;
   }

   public final void setListener(OnButtonClick listener) {
      this.onButtonClick = listener;
   }

   public final void setNextTime(String nextTime) {
      this.nextTime = nextTime;
   }

   public final void setRemTsk(int remTsk) {
      this.remTsk = remTsk;
   }

   /**
    * Implemented by callers. The close tap arrives through onCancelButtonClick.
    */
   public interface OnButtonClick {
        void onCancelButtonClick();

        void onImageClick();
   }
}
