/*
 * Shows a notification's title and message full screen. They come from the "title" and "message"
 * intent extras, are parsed as HTML and are made tappable. onCreate inflates the layout, gives the
 * action bar the rounded drawable from shapeViewModel, wires the close icon to onCloseClicked,
 * then runs each text view through addLinksKeepingSpans with three Linkify masks in turn. That
 * helper puts back the URL spans made from HTML anchors after Linkify has added its own links.
 * Closing opens SplashScreen in a fresh task instead of finishing this screen.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.nativeview.ViewExtKt;
import com.tktk.tokvdo.R;


import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationFullScreen extends Hilt_NotificationFullScreen {

    /**
     * Starts as this activity. onCloseClicked uses it as the Context of the SplashScreen intent,
     * so setActivity changes which context launches it.
     */
    private NotificationFullScreen activity = this;

    // Background of the action bar: filled with colorPrimary, bottom corners rounded by 80
    private MaterialShapeDrawable shapeViewModel(Activity activity) {
        int color = ViewExtKt.getThemeAttrValue(activity, android.R.attr.colorPrimary);
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel();
        // The builder starts from a default model whose corners are square, so only the two bottom
        // corners get rounded. The 80 is an absolute size in pixels, not dp.
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        builder.setBottomLeftCorner(CornerFamily.ROUNDED, 80.0F);
        builder.setBottomRightCorner(CornerFamily.ROUNDED, 80.0F);
        ShapeAppearanceModel build = builder.build();
        MaterialShapeDrawable shape = new MaterialShapeDrawable(build);
        shape.setTint(color);
        shape.setPaintStyle(Paint.Style.FILL);
        return shape;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_notification_full_screen);
        View view = (RelativeLayout) findViewById(R.id.action_bar);
        MaterialShapeDrawable shapeViewModel = shapeViewModel(this);
        view.setBackground(shapeViewModel);
        ((ImageView) findViewById(R.id.imgClose)).setOnClickListener(clickedView -> onCloseClicked(this, clickedView));
        // Only the text setup is guarded. Any exception while reading extras, parsing or linking
        // is printed and swallowed, and the screen stays open with whatever text was already set.
        try {
            TextView textView = (TextView) findViewById(R.id.notificationTitle);
            String stringExtra = getIntent().getStringExtra("title");
            // From Android N the flags overload is used; FROM_HTML_MODE_LEGACY gives the same
            // result as the older one-argument call used below N.
            textView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(stringExtra, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(stringExtra));
            TextView textView2 = (TextView) findViewById(R.id.notificationMessage);
            String stringExtra2 = getIntent().getStringExtra("message");
            textView2.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(stringExtra2, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(stringExtra2));
            ((TextView) findViewById(R.id.notificationTitle)).setMovementMethod(LinkMovementMethod.getInstance());
            // LinkMovementMethod is set first so the spans can be tapped. WEB_URLS and
            // PHONE_NUMBERS run before ALL, so in the ALL pass their links already count as kept
            // spans. Only matches that overlap none of them, such as email addresses, are added
            // then.
            addLinksKeepingSpans((TextView) findViewById(R.id.notificationTitle), Linkify.WEB_URLS);
            addLinksKeepingSpans((TextView) findViewById(R.id.notificationTitle), Linkify.PHONE_NUMBERS);
            addLinksKeepingSpans((TextView) findViewById(R.id.notificationTitle), Linkify.ALL);
            ((TextView) findViewById(R.id.notificationMessage)).setMovementMethod(LinkMovementMethod.getInstance());
            addLinksKeepingSpans((TextView) findViewById(R.id.notificationMessage), Linkify.WEB_URLS);
            addLinksKeepingSpans((TextView) findViewById(R.id.notificationMessage), Linkify.PHONE_NUMBERS);
            addLinksKeepingSpans((TextView) findViewById(R.id.notificationMessage), Linkify.ALL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Adds links for the given mask while keeping the links already present in the text.
    public static void addLinksKeepingSpans(TextView textView, int mask) {
        SpannableString text = new SpannableString(textView.getText());
        // Linkify.addLinks removes every URLSpan already on the text before adding its own, so
        // each existing span's range and flags are recorded first.
        URLSpan[] kept = text.getSpans(0, text.length(), URLSpan.class);
        int[] starts = new int[kept.length];
        int[] ends = new int[kept.length];
        int[] flags = new int[kept.length];
        for (int i = 0; i < kept.length; i++) {
            starts[i] = text.getSpanStart(kept[i]);
            ends[i] = text.getSpanEnd(kept[i]);
            flags[i] = text.getSpanFlags(kept[i]);
        }
        Linkify.addLinks(text, mask);
        for (int i = 0; i < kept.length; i++) {
            // For each kept range, any newly added link that overlaps it is dropped, so an
            // anchor's text keeps its own target.
            for (URLSpan added : text.getSpans(starts[i], ends[i], URLSpan.class)) {
                // getSpans also returns spans that only touch the range, hence the strict test.
                // Kept [5,10) and added [10,15) touch at 10, but 10 < 10 fails, so the added link
                // stays.
                if (text.getSpanStart(added) < ends[i] && text.getSpanEnd(added) > starts[i]) {
                    text.removeSpan(added);
                }
            }
        }
        for (int i = 0; i < kept.length; i++) {
            // The original span objects go back at their recorded positions with their recorded
            // flags.
            text.setSpan(kept[i], starts[i], ends[i], flags[i]);
        }
        textView.setText(text);
    }

    private static void onCloseClicked(NotificationFullScreen notificationFullScreen, View view) {
        Intent intent = new Intent(notificationFullScreen.getActivity(), SplashScreen.class);
        // Close never finishes this activity itself. It starts SplashScreen in a new, cleared task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationFullScreen.startActivity(intent);
    }

    public final NotificationFullScreen getActivity() {
        return this.activity;
    }

    public final void setActivity(NotificationFullScreen notificationFullScreen) {
        this.activity = notificationFullScreen;
    }
}
