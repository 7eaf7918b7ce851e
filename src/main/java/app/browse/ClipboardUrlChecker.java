/*
 * Fills a URL input field from the clipboard after checking that the copied text fits the service
 * selected in the activity's saved model. run reads the primary clip and stops unless it declares
 * plain text. It then takes the first item's text and walks a chain of 39 comparisons of the
 * selected service against MediaItem2 constants; the first equal constant picks the needle that
 * must occur in the text. A found needle puts the text into the field, a missing one empties the
 * field and calls onUrlMismatch, and a service matching no constant gets an error toast and an
 * emptied field.
 */
package app.browse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.util.Log;
import android.widget.EditText;

import app.browse.source.MediaItem2;
import com.lanrenia.hsmtjcbm.videodownloader.Models.SaveDataModel;
import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity;
import com.tktk.tokvdo.R;
import kotlin.jvm.internal.Intrinsics;
import es.dmoral.toasty.Toasty;
import kotlin.text.StringsKt;

/**
 * Copies the clipboard text into the URL field when it matches the selected service,
 * otherwise clears the field.
 */
public final class ClipboardUrlChecker implements Runnable {
    /**
     * Read twice in each run, first for the description and then for the clip. Each read sees the
     * clipboard at that moment, so a clip replaced between the two reads is judged on its new text
     * after the old description passed the plain-text check.
     */
    public final ClipboardManager clipboard;
    /**
     * Everything run needs besides the clipboard comes through this reference, on demand: the
     * saved model that names the selected service, the URL EditText, the host activity and
     * resources for the toast, and the mismatch callback. None of these is cached here, so each
     * run sees the activity's values at the moment of each call.
     */
    public final PastUrlActivity activity;

    /**
     * Stores both references as given, with no check. A null argument is not caught here but by
     * the parameter checks at the start of run, which sit outside the try and so throw out of run
     * to whatever executes it.
     */
    public ClipboardUrlChecker(ClipboardManager clipboard, PastUrlActivity activity) {
        this.clipboard = clipboard;
        this.activity = activity;
    }

    /**
     * Works purely by side effect on the activity. Every path that gets past the clipboard checks
     * ends in setText on an EditText, so this must execute on the thread that owns the activity's
     * views. On any other thread the view may throw, and the catch at the bottom would hide that.
     */
    @Override
    public final void run() {
        // Copies the fields into locals of the same name. The fields are final, so the values
        // cannot change during the run either way, and everything below reads only these locals.
        ClipboardManager clipboard = this.clipboard;
        PastUrlActivity activity = this.activity;
        int i = PastUrlActivity.STATE;
        // These two checks run before the try, so a null clipboard or activity throws out of run
        // instead of being swallowed like every later failure. The quoted strings serve only as
        // names in the thrown message.
        Intrinsics.checkNotNullParameter(clipboard, "$clipboard");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Everything from here on is inside one try, so a failure at any step stops the run where
        // it stands, and a field already written or cleared stays that way. For example, if
        // onUrlMismatch throws, the field has already been emptied and the exception is dropped.
        try {
            // With no primary clip this description is null, and checkNotNull then throws a
            // NullPointerException that the catch absorbs. Running with an empty clipboard
            // therefore leaves the field holding whatever it held before.
            ClipDescription description = clipboard.getPrimaryClipDescription();
            Intrinsics.checkNotNull(description);
            // Only clips that declare plain text are examined. A clip without that type, such as
            // one holding just a URI or an intent, skips everything below and the field is not
            // touched. A text clip that fails a needle is handled differently: it clears the
            // field.
            if (description.hasMimeType("text/plain")) {
                // Fetched separately from the description above, with the same null check. A clip
                // that disappears between the two reads ends the run through the catch, with no
                // change to the field.
                ClipData clipData = clipboard.getPrimaryClip();
                Intrinsics.checkNotNull(clipData);
                // Only the first item of the clip is read, and any further items are ignored. If
                // that item carries no text, getText returns null and toString throws, which the
                // catch swallows, so such a clip also leaves the field unchanged. Multi-line text
                // is kept as one string, line breaks included.
                String copiedText = clipData.getItemAt(0).getText().toString();
                // Only the length of the clipboard text is logged at error level before any
                // matching, whether or not it later matches.
                Log.e("URL IS--", "length " + copiedText.length());
                // First of up to 39 getter calls in this run, because every branch below fetches
                // the model again instead of reusing this reference. A null model at any of these
                // calls throws from checkNotNull and ends the run through the catch, leaving the
                // field as it was.
                SaveDataModel saveDataModel = activity.getSaveDataModel();
                // A missing model fails here, before any service is compared, so not even the
                // error toast at the end of the chain appears.
                Intrinsics.checkNotNull(saveDataModel);
                // The chain compares the selected service with one constant after another using
                // ==, and the first equal constant decides which needle is searched for. Exactly
                // one branch runs. At this first test one getter call has been made. A service
                // matching nothing reaches the toast only after all 39 comparisons fail.
                if (saveDataModel.getEnmService() == MediaItem2.SNACKVIDEO) {
                    // StringsKt.contains with false as the last argument is a case-sensitive
                    // substring search. The needle may sit anywhere in the text, at the start, in
                    // the middle or at the end. A needle written in lower case fails when the same
                    // letters are copied with capitals.
                    if (StringsKt.contains(copiedText, "snackvideo", false)) {
                        // The target field is fetched from the activity only after the needle test
                        // passes. If the getter returns null, checkNotNull throws, the catch
                        // absorbs it, and nothing is written.
                        EditText editText = activity.getUrlEditText();
                        Intrinsics.checkNotNull(editText);
                        // The needle is tested against the whole clipboard text, and nothing is
                        // trimmed or cut out before writing. Words or spaces copied around the
                        // link end up in the field. Appending "" adds nothing to copiedText, so the
                        // field shows the text exactly as copied.
                        editText.setText(copiedText + "");
                    } else if (StringsKt.contains(copiedText, "sck.io", false)) {
                        // Second needle accepted for the same service, tried only when the first
                        // one is absent. Either needle passing leads to the same write, so their
                        // order does not change the result. It changes only how many searches run:
                        // one when the first needle is found, two otherwise.
                        EditText editText = activity.getUrlEditText();
                        Intrinsics.checkNotNull(editText);
                        // Same write as for the first needle. A text containing both needles is
                        // handled by the first test and never reaches this line.
                        editText.setText(copiedText + "");
                    } else {
                        // Neither needle is present, so the copied text is rejected for the
                        // selected service.
                        EditText editText = activity.getUrlEditText();
                        Intrinsics.checkNotNull(editText);
                        // setText with an empty string replaces whatever the field held, including
                        // anything the user typed. A rejected clipboard therefore wipes earlier
                        // input rather than leaving it in place.
                        editText.setText("");
                        // The callback runs after the field is emptied, so anything it reads from
                        // the field already sees empty text. This mismatch path differs from the
                        // end of the chain, where a service matching no constant shows an error
                        // toast and this method is not called.
                        activity.onUrlMismatch();
                    }
                } else {
                    SaveDataModel saveDataModel2 = activity.getSaveDataModel();
                    Intrinsics.checkNotNull(saveDataModel2);
                    // Second comparison in the chain, reached only when the first constant did not
                    // match. The model has been fetched twice by now, once at the start and once
                    // just above, and each fetch can fail on its own.
                    if (saveDataModel2.getEnmService() == MediaItem2.ROPOSO) {
                        if (StringsKt.contains(copiedText, "www.roposo.com", false)) {
                            EditText editText = activity.getUrlEditText();
                            Intrinsics.checkNotNull(editText);
                            // Reached only after the needle test passed. Repeated runs with the
                            // same clipboard write the same value again and overwrite any edit
                            // made to the field in between.
                            editText.setText(copiedText + "");
                        } else {
                            EditText editText = activity.getUrlEditText();
                            Intrinsics.checkNotNull(editText);
                            editText.setText("");
                            // Same order as in the first branch: the field is cleared, then the
                            // callback runs. Every mismatch branch in the chain keeps this
                            // pairing, so when onUrlMismatch is called from this chain the field
                            // is already empty.
                            activity.onUrlMismatch();
                        }
                    } else {
                        SaveDataModel saveDataModel3 = activity.getSaveDataModel();
                        Intrinsics.checkNotNull(saveDataModel3);
                        // Third comparison. Three model fetches have happened by the time this
                        // line runs, and a service matching either earlier constant never gets
                        // here.
                        if (saveDataModel3.getEnmService() == MediaItem2.INSTAGRAM) {
                            if (StringsKt.contains(copiedText, "www.instagram.com", false)) {
                                EditText editText = activity.getUrlEditText();
                                Intrinsics.checkNotNull(editText);
                                editText.setText(copiedText + "");
                            } else {
                                EditText editText = activity.getUrlEditText();
                                Intrinsics.checkNotNull(editText);
                                editText.setText("");
                                activity.onUrlMismatch();
                            }
                        } else {
                            SaveDataModel saveDataModel4 = activity.getSaveDataModel();
                            Intrinsics.checkNotNull(saveDataModel4);
                            // Fourth comparison, after four fetches of the model. The pattern
                            // repeats for every constant: fetch the model, check it is non-null,
                            // compare, then search the one needle that belongs to that constant.
                            if (saveDataModel4.getEnmService() == MediaItem2.FACEBOOK) {
                                if (StringsKt.contains(copiedText, "www.facebook.com", false)) {
                                    EditText editText = activity.getUrlEditText();
                                    Intrinsics.checkNotNull(editText);
                                    editText.setText(copiedText + "");
                                } else {
                                    EditText editText = activity.getUrlEditText();
                                    Intrinsics.checkNotNull(editText);
                                    editText.setText("");
                                    activity.onUrlMismatch();
                                }
                            } else {
                                SaveDataModel saveDataModel5 = activity.getSaveDataModel();
                                Intrinsics.checkNotNull(saveDataModel5);
                                // Fifth comparison, made after five fetches. Each fetch goes
                                // through the activity again, so the service compared here is
                                // whatever the model reports at this moment.
                                if (saveDataModel5.getEnmService() == MediaItem2.TWITTER) {
                                    // The needle is a plain word with no dot, so it matches
                                    // wherever those letters occur in a row: inside a host name,
                                    // in a path segment, or in ordinary words pasted along with a
                                    // link.
                                    if (StringsKt.contains(copiedText, "twitter", false)) {
                                        EditText editText = activity.getUrlEditText();
                                        Intrinsics.checkNotNull(editText);
                                        editText.setText(copiedText + "");
                                    } else {
                                        EditText editText = activity.getUrlEditText();
                                        Intrinsics.checkNotNull(editText);
                                        editText.setText("");
                                        activity.onUrlMismatch();
                                    }
                                } else {
                                    SaveDataModel saveDataModel6 = activity.getSaveDataModel();
                                    Intrinsics.checkNotNull(saveDataModel6);
                                    // Sixth comparison and sixth model fetch. The five constants
                                    // above have been ruled out.
                                    if (saveDataModel6.getEnmService() == MediaItem2.SHARECHAT) {
                                        // Plain-word needle. Any text containing these letters in
                                        // lower case passes, whether or not it is a link at all. A
                                        // sentence with no link that mentions the word goes into
                                        // the field unchanged.
                                        if (StringsKt.contains(copiedText, "sharechat", false)) {
                                            EditText editText = activity.getUrlEditText();
                                            Intrinsics.checkNotNull(editText);
                                            editText.setText(copiedText + "");
                                        } else {
                                            EditText editText = activity.getUrlEditText();
                                            Intrinsics.checkNotNull(editText);
                                            editText.setText("");
                                            activity.onUrlMismatch();
                                        }
                                    } else {
                                        SaveDataModel saveDataModel7 = activity.getSaveDataModel();
                                        Intrinsics.checkNotNull(saveDataModel7);
                                        // Seventh comparison. Because the chain is ordered, a
                                        // constant listed later costs more work to reach. Matching
                                        // here takes 7 fetches and 7 comparisons, while the last
                                        // constant needs 39 of each.
                                        if (saveDataModel7.getEnmService() == MediaItem2.MOJ) {
                                            // A dotted name followed by its suffix. Both parts
                                            // must appear joined by the dot, in this order and in
                                            // this case, for the text to be accepted.
                                            if (StringsKt.contains(copiedText, "mojapp.in", false)) {
                                                EditText editText = activity.getUrlEditText();
                                                Intrinsics.checkNotNull(editText);
                                                editText.setText(copiedText + "");
                                            } else {
                                                EditText editText = activity.getUrlEditText();
                                                Intrinsics.checkNotNull(editText);
                                                editText.setText("");
                                                activity.onUrlMismatch();
                                            }
                                        } else {
                                            SaveDataModel saveDataModel8 = activity.getSaveDataModel();
                                            Intrinsics.checkNotNull(saveDataModel8);
                                            // Eighth comparison, after eight fetches.
                                            if (saveDataModel8.getEnmService() == MediaItem2.MXTAKATAK) {
                                                // This needle is a short dotted prefix followed by
                                                // the name, with no suffix. It passes whatever
                                                // follows the name, any suffix or path, but fails
                                                // for links to the same name without that leading
                                                // prefix.
                                                if (StringsKt.contains(copiedText, "v.mxtakatak", false)) {
                                                    EditText editText = activity.getUrlEditText();
                                                    Intrinsics.checkNotNull(editText);
                                                    editText.setText(copiedText + "");
                                                } else {
                                                    EditText editText = activity.getUrlEditText();
                                                    Intrinsics.checkNotNull(editText);
                                                    editText.setText("");
                                                    activity.onUrlMismatch();
                                                }
                                            } else {
                                                SaveDataModel saveDataModel9 = activity.getSaveDataModel();
                                                Intrinsics.checkNotNull(saveDataModel9);
                                                // Ninth comparison. A service matching one of the
                                                // eight constants above has already been handled in
                                                // its own branch.
                                                if (saveDataModel9.getEnmService() == MediaItem2.JOSH) {
                                                    // Plain-word needle. The text is never parsed as a
                                                    // URL, so the word may appear in the host or
                                                    // anywhere else.
                                                    if (StringsKt.contains(copiedText, "myjosh", false)) {
                                                        EditText editText = activity.getUrlEditText();
                                                        Intrinsics.checkNotNull(editText);
                                                        editText.setText(copiedText + "");
                                                    } else {
                                                        EditText editText = activity.getUrlEditText();
                                                        Intrinsics.checkNotNull(editText);
                                                        editText.setText("");
                                                        activity.onUrlMismatch();
                                                    }
                                                } else {
                                                    SaveDataModel saveDataModel10 = activity.getSaveDataModel();
                                                    Intrinsics.checkNotNull(saveDataModel10);
                                                    // Tenth comparison. Ten model fetches have been made
                                                    // if control gets here.
                                                    if (saveDataModel10.getEnmService() == MediaItem2.ZILI) {
                                                        // Another leading-prefix needle without a suffix. A
                                                        // link to the same name reached through a different
                                                        // prefix does not contain this sequence and clears
                                                        // the field.
                                                        if (StringsKt.contains(copiedText, "api.zilivideo", false)) {
                                                            EditText editText = activity.getUrlEditText();
                                                            Intrinsics.checkNotNull(editText);
                                                            editText.setText(copiedText + "");
                                                        } else {
                                                            EditText editText = activity.getUrlEditText();
                                                            Intrinsics.checkNotNull(editText);
                                                            editText.setText("");
                                                            activity.onUrlMismatch();
                                                        }
                                                    } else {
                                                        SaveDataModel saveDataModel11 = activity.getSaveDataModel();
                                                        Intrinsics.checkNotNull(saveDataModel11);
                                                        // Eleventh comparison. As everywhere in the chain, a
                                                        // failed comparison leads only to the next else,
                                                        // never back to an earlier test.
                                                        if (saveDataModel11.getEnmService() == MediaItem2.DAILYMOTION) {
                                                            // Plain word. One occurrence anywhere in the text is
                                                            // enough for the branch to accept it.
                                                            if (StringsKt.contains(copiedText, "dailymotion", false)) {
                                                                EditText editText = activity.getUrlEditText();
                                                                Intrinsics.checkNotNull(editText);
                                                                editText.setText(copiedText + "");
                                                            } else {
                                                                EditText editText = activity.getUrlEditText();
                                                                Intrinsics.checkNotNull(editText);
                                                                editText.setText("");
                                                                activity.onUrlMismatch();
                                                            }
                                                        } else {
                                                            SaveDataModel saveDataModel12 = activity.getSaveDataModel();
                                                            Intrinsics.checkNotNull(saveDataModel12);
                                                            // Twelfth comparison. Reaching it means eleven
                                                            // constants have been ruled out.
                                                            if (saveDataModel12.getEnmService() == MediaItem2.VIMEO) {
                                                                // Short plain-word needle. Only lower case is
                                                                // matched, so text with the name capitalised at the
                                                                // start, as in a sentence, fails and empties the
                                                                // field.
                                                                if (StringsKt.contains(copiedText, "vimeo", false)) {
                                                                    EditText editText = activity.getUrlEditText();
                                                                    Intrinsics.checkNotNull(editText);
                                                                    editText.setText(copiedText + "");
                                                                } else {
                                                                    EditText editText = activity.getUrlEditText();
                                                                    Intrinsics.checkNotNull(editText);
                                                                    editText.setText("");
                                                                    activity.onUrlMismatch();
                                                                }
                                                            } else {
                                                                SaveDataModel saveDataModel13 = activity.getSaveDataModel();
                                                                Intrinsics.checkNotNull(saveDataModel13);
                                                                // Thirteenth comparison, after thirteen fetches.
                                                                if (saveDataModel13.getEnmService() == MediaItem2.HIND) {
                                                                    // Name-and-suffix needle. Text holding the same name
                                                                    // with a different suffix does not match and is
                                                                    // cleared.
                                                                    if (StringsKt.contains(copiedText, "hind.app", false)) {
                                                                        EditText editText = activity.getUrlEditText();
                                                                        Intrinsics.checkNotNull(editText);
                                                                        editText.setText(copiedText + "");
                                                                    } else {
                                                                        EditText editText = activity.getUrlEditText();
                                                                        Intrinsics.checkNotNull(editText);
                                                                        editText.setText("");
                                                                        activity.onUrlMismatch();
                                                                    }
                                                                } else {
                                                                    SaveDataModel saveDataModel14 = activity.getSaveDataModel();
                                                                    Intrinsics.checkNotNull(saveDataModel14);
                                                                    // Fourteenth comparison, after fourteen fetches.
                                                                    if (saveDataModel14.getEnmService() == MediaItem2.MITRON) {
                                                                        // Plain word, matched anywhere in the copied text
                                                                        // and in lower case only.
                                                                        if (StringsKt.contains(copiedText, "mitron", false)) {
                                                                            EditText editText = activity.getUrlEditText();
                                                                            Intrinsics.checkNotNull(editText);
                                                                            editText.setText(copiedText + "");
                                                                        } else {
                                                                            EditText editText = activity.getUrlEditText();
                                                                            Intrinsics.checkNotNull(editText);
                                                                            editText.setText("");
                                                                            activity.onUrlMismatch();
                                                                        }
                                                                    } else {
                                                                        SaveDataModel saveDataModel15 = activity.getSaveDataModel();
                                                                        Intrinsics.checkNotNull(saveDataModel15);
                                                                        // Fifteenth comparison.
                                                                        if (saveDataModel15.getEnmService() == MediaItem2.CHINGARI) {
                                                                            // Plain word. No check is made that the text starts
                                                                            // with a scheme, so even a bare word copied from a
                                                                            // message passes.
                                                                            if (StringsKt.contains(copiedText, "chingari", false)) {
                                                                                EditText editText = activity.getUrlEditText();
                                                                                Intrinsics.checkNotNull(editText);
                                                                                editText.setText(copiedText + "");
                                                                            } else {
                                                                                EditText editText = activity.getUrlEditText();
                                                                                Intrinsics.checkNotNull(editText);
                                                                                editText.setText("");
                                                                                activity.onUrlMismatch();
                                                                            }
                                                                        } else {
                                                                            SaveDataModel saveDataModel16 = activity.getSaveDataModel();
                                                                            Intrinsics.checkNotNull(saveDataModel16);
                                                                            // Sixteenth comparison. Sixteen fetches have been
                                                                            // made, and each could have ended the run if it
                                                                            // returned null.
                                                                            if (saveDataModel16.getEnmService() == MediaItem2.Flickr) {
                                                                                // A short dotted needle. Its few characters can
                                                                                // occur inside longer strings, and any text
                                                                                // containing them passes for this service.
                                                                                if (StringsKt.contains(copiedText, "flic.kr", false)) {
                                                                                    EditText editText = activity.getUrlEditText();
                                                                                    Intrinsics.checkNotNull(editText);
                                                                                    editText.setText(copiedText + "");
                                                                                } else {
                                                                                    EditText editText = activity.getUrlEditText();
                                                                                    Intrinsics.checkNotNull(editText);
                                                                                    editText.setText("");
                                                                                    activity.onUrlMismatch();
                                                                                }
                                                                            } else {
                                                                                SaveDataModel saveDataModel17 = activity.getSaveDataModel();
                                                                                Intrinsics.checkNotNull(saveDataModel17);
                                                                                // Seventeenth comparison.
                                                                                if (saveDataModel17.getEnmService() == MediaItem2.Pinterest) {
                                                                                    if (StringsKt.contains(copiedText, "pinterest.com", false)) {
                                                                                        EditText editText = activity.getUrlEditText();
                                                                                        Intrinsics.checkNotNull(editText);
                                                                                        editText.setText(copiedText + "");
                                                                                    } else {
                                                                                        EditText editText = activity.getUrlEditText();
                                                                                        Intrinsics.checkNotNull(editText);
                                                                                        editText.setText("");
                                                                                        activity.onUrlMismatch();
                                                                                    }
                                                                                } else {
                                                                                    SaveDataModel saveDataModel18 = activity.getSaveDataModel();
                                                                                    Intrinsics.checkNotNull(saveDataModel18);
                                                                                    // Eighteenth comparison.
                                                                                    if (saveDataModel18.getEnmService() == MediaItem2.TUMBLR) {
                                                                                        // Name-and-suffix needle. A subdomain in front of
                                                                                        // the name does not stop the match, since the search
                                                                                        // is for a substring anywhere in the text.
                                                                                        if (StringsKt.contains(copiedText, "tumblr.com", false)) {
                                                                                            EditText editText = activity.getUrlEditText();
                                                                                            Intrinsics.checkNotNull(editText);
                                                                                            editText.setText(copiedText + "");
                                                                                        } else {
                                                                                            EditText editText = activity.getUrlEditText();
                                                                                            Intrinsics.checkNotNull(editText);
                                                                                            editText.setText("");
                                                                                            activity.onUrlMismatch();
                                                                                        }
                                                                                    } else {
                                                                                        SaveDataModel saveDataModel19 = activity.getSaveDataModel();
                                                                                        Intrinsics.checkNotNull(saveDataModel19);
                                                                                        // Nineteenth comparison. Nineteen fetches have been
                                                                                        // made by now.
                                                                                        if (saveDataModel19.getEnmService() == MediaItem2.GDRIVE) {
                                                                                            // This needle is a leading name, a dot and a second
                                                                                            // name, with no suffix. The match depends on those
                                                                                            // two parts appearing joined in exactly that order.
                                                                                            if (StringsKt.contains(copiedText, "drive.google", false)) {
                                                                                                EditText editText = activity.getUrlEditText();
                                                                                                Intrinsics.checkNotNull(editText);
                                                                                                editText.setText(copiedText + "");
                                                                                            } else {
                                                                                                EditText editText = activity.getUrlEditText();
                                                                                                Intrinsics.checkNotNull(editText);
                                                                                                editText.setText("");
                                                                                                activity.onUrlMismatch();
                                                                                            }
                                                                                        } else {
                                                                                            SaveDataModel saveDataModel20 = activity.getSaveDataModel();
                                                                                            Intrinsics.checkNotNull(saveDataModel20);
                                                                                            // Twentieth comparison. The chain is now past its
                                                                                            // midpoint, with 20 of the 39 constants checked.
                                                                                            if (saveDataModel20.getEnmService() == MediaItem2.RIZZELE) {
                                                                                                // Plain-word needle, searched in lower case only.
                                                                                                if (StringsKt.contains(copiedText, "rizzle", false)) {
                                                                                                    EditText editText = activity.getUrlEditText();
                                                                                                    Intrinsics.checkNotNull(editText);
                                                                                                    editText.setText(copiedText + "");
                                                                                                } else {
                                                                                                    EditText editText = activity.getUrlEditText();
                                                                                                    Intrinsics.checkNotNull(editText);
                                                                                                    editText.setText("");
                                                                                                    activity.onUrlMismatch();
                                                                                                }
                                                                                            } else {
                                                                                                SaveDataModel saveDataModel21 = activity.getSaveDataModel();
                                                                                                Intrinsics.checkNotNull(saveDataModel21);
                                                                                                // Twenty-first comparison.
                                                                                                if (saveDataModel21.getEnmService() == MediaItem2.TRELL) {
                                                                                                    // A five-letter plain word, short enough to occur
                                                                                                    // inside ordinary words. A pasted text containing
                                                                                                    // trellis, for example, contains it and is accepted.
                                                                                                    if (StringsKt.contains(copiedText, "trell", false)) {
                                                                                                        EditText editText = activity.getUrlEditText();
                                                                                                        Intrinsics.checkNotNull(editText);
                                                                                                        editText.setText(copiedText + "");
                                                                                                    } else {
                                                                                                        EditText editText = activity.getUrlEditText();
                                                                                                        Intrinsics.checkNotNull(editText);
                                                                                                        editText.setText("");
                                                                                                        activity.onUrlMismatch();
                                                                                                    }
                                                                                                } else {
                                                                                                    SaveDataModel saveDataModel22 = activity.getSaveDataModel();
                                                                                                    Intrinsics.checkNotNull(saveDataModel22);
                                                                                                    // Twenty-second comparison.
                                                                                                    if (saveDataModel22.getEnmService() == MediaItem2.Dubsmash) {
                                                                                                        // Plain-word needle. A text that mentions the word
                                                                                                        // anywhere, even in a sentence around a link to some
                                                                                                        // other host, is accepted and written whole.
                                                                                                        if (StringsKt.contains(copiedText, "dubsmash", false)) {
                                                                                                            EditText editText = activity.getUrlEditText();
                                                                                                            Intrinsics.checkNotNull(editText);
                                                                                                            editText.setText(copiedText + "");
                                                                                                        } else {
                                                                                                            EditText editText = activity.getUrlEditText();
                                                                                                            Intrinsics.checkNotNull(editText);
                                                                                                            editText.setText("");
                                                                                                            activity.onUrlMismatch();
                                                                                                        }
                                                                                                    } else {
                                                                                                        SaveDataModel saveDataModel23 = activity.getSaveDataModel();
                                                                                                        Intrinsics.checkNotNull(saveDataModel23);
                                                                                                        // Twenty-third comparison.
                                                                                                        if (saveDataModel23.getEnmService() == MediaItem2.Triller) {
                                                                                                            // Plain word, matched case-sensitively. The same
                                                                                                            // letters with a capital first letter fail.
                                                                                                            if (StringsKt.contains(copiedText, "triller", false)) {
                                                                                                                EditText editText = activity.getUrlEditText();
                                                                                                                Intrinsics.checkNotNull(editText);
                                                                                                                editText.setText(copiedText + "");
                                                                                                            } else {
                                                                                                                EditText editText = activity.getUrlEditText();
                                                                                                                Intrinsics.checkNotNull(editText);
                                                                                                                editText.setText("");
                                                                                                                activity.onUrlMismatch();
                                                                                                            }
                                                                                                        } else {
                                                                                                            SaveDataModel saveDataModel24 = activity.getSaveDataModel();
                                                                                                            Intrinsics.checkNotNull(saveDataModel24);
                                                                                                            // Twenty-fourth comparison, after twenty-four
                                                                                                            // fetches.
                                                                                                            if (saveDataModel24.getEnmService() == MediaItem2.BoloIndya) {
                                                                                                                // Plain word, matched as a substring anywhere in the
                                                                                                                // text.
                                                                                                                if (StringsKt.contains(copiedText, "boloindya", false)) {
                                                                                                                    EditText editText = activity.getUrlEditText();
                                                                                                                    Intrinsics.checkNotNull(editText);
                                                                                                                    editText.setText(copiedText + "");
                                                                                                                } else {
                                                                                                                    EditText editText = activity.getUrlEditText();
                                                                                                                    Intrinsics.checkNotNull(editText);
                                                                                                                    editText.setText("");
                                                                                                                    activity.onUrlMismatch();
                                                                                                                }
                                                                                                            } else {
                                                                                                                SaveDataModel saveDataModel25 = activity.getSaveDataModel();
                                                                                                                Intrinsics.checkNotNull(saveDataModel25);
                                                                                                                // Twenty-fifth comparison.
                                                                                                                if (saveDataModel25.getEnmService() == MediaItem2.MEDIAFIRE) {
                                                                                                                    // Plain-word needle. Acceptance checks only that the
                                                                                                                    // letters are present, not their position or the
                                                                                                                    // text's length, so a very long paste containing
                                                                                                                    // them is written in full.
                                                                                                                    if (StringsKt.contains(copiedText, "mediafire", false)) {
                                                                                                                        EditText editText = activity.getUrlEditText();
                                                                                                                        Intrinsics.checkNotNull(editText);
                                                                                                                        editText.setText(copiedText + "");
                                                                                                                    } else {
                                                                                                                        EditText editText = activity.getUrlEditText();
                                                                                                                        Intrinsics.checkNotNull(editText);
                                                                                                                        editText.setText("");
                                                                                                                        activity.onUrlMismatch();
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    SaveDataModel saveDataModel26 = activity.getSaveDataModel();
                                                                                                                    Intrinsics.checkNotNull(saveDataModel26);
                                                                                                                    // Twenty-sixth comparison.
                                                                                                                    if (saveDataModel26.getEnmService() == MediaItem2.OKRU) {
                                                                                                                        // A five-character dotted needle. Because it is so
                                                                                                                        // short, it also appears inside longer names that
                                                                                                                        // end with the same letters before the dot, and
                                                                                                                        // those texts pass too.
                                                                                                                        if (StringsKt.contains(copiedText, "ok.ru", false)) {
                                                                                                                            EditText editText = activity.getUrlEditText();
                                                                                                                            Intrinsics.checkNotNull(editText);
                                                                                                                            editText.setText(copiedText + "");
                                                                                                                        } else {
                                                                                                                            EditText editText = activity.getUrlEditText();
                                                                                                                            Intrinsics.checkNotNull(editText);
                                                                                                                            editText.setText("");
                                                                                                                            activity.onUrlMismatch();
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        SaveDataModel saveDataModel27 = activity.getSaveDataModel();
                                                                                                                        Intrinsics.checkNotNull(saveDataModel27);
                                                                                                                        // Twenty-seventh comparison.
                                                                                                                        if (saveDataModel27.getEnmService() == MediaItem2.VK) {
                                                                                                                            // Dotted needle with a suffix. Like the one above,
                                                                                                                            // it matches inside a longer host whose name ends
                                                                                                                            // with the same letters, since a substring search
                                                                                                                            // ignores where a host name begins.
                                                                                                                            if (StringsKt.contains(copiedText, "vk.com", false)) {
                                                                                                                                EditText editText = activity.getUrlEditText();
                                                                                                                                Intrinsics.checkNotNull(editText);
                                                                                                                                editText.setText(copiedText + "");
                                                                                                                            } else {
                                                                                                                                EditText editText = activity.getUrlEditText();
                                                                                                                                Intrinsics.checkNotNull(editText);
                                                                                                                                editText.setText("");
                                                                                                                                activity.onUrlMismatch();
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            SaveDataModel saveDataModel28 = activity.getSaveDataModel();
                                                                                                                            Intrinsics.checkNotNull(saveDataModel28);
                                                                                                                            // Twenty-eighth comparison.
                                                                                                                            if (saveDataModel28.getEnmService() == MediaItem2.SOLIDFILES) {
                                                                                                                                // Plain word, searched anywhere in the text.
                                                                                                                                if (StringsKt.contains(copiedText, "solidfiles", false)) {
                                                                                                                                    EditText editText = activity.getUrlEditText();
                                                                                                                                    Intrinsics.checkNotNull(editText);
                                                                                                                                    editText.setText(copiedText + "");
                                                                                                                                } else {
                                                                                                                                    EditText editText = activity.getUrlEditText();
                                                                                                                                    Intrinsics.checkNotNull(editText);
                                                                                                                                    editText.setText("");
                                                                                                                                    activity.onUrlMismatch();
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                SaveDataModel saveDataModel29 = activity.getSaveDataModel();
                                                                                                                                Intrinsics.checkNotNull(saveDataModel29);
                                                                                                                                // Twenty-ninth comparison.
                                                                                                                                if (saveDataModel29.getEnmService() == MediaItem2.VIDEOZA) {
                                                                                                                                    // Plain-word needle. The constant only selects this
                                                                                                                                    // branch; whether a text passes depends on the
                                                                                                                                    // needle alone.
                                                                                                                                    if (StringsKt.contains(copiedText, "vidoza", false)) {
                                                                                                                                        EditText editText = activity.getUrlEditText();
                                                                                                                                        Intrinsics.checkNotNull(editText);
                                                                                                                                        editText.setText(copiedText + "");
                                                                                                                                    } else {
                                                                                                                                        EditText editText = activity.getUrlEditText();
                                                                                                                                        Intrinsics.checkNotNull(editText);
                                                                                                                                        editText.setText("");
                                                                                                                                        activity.onUrlMismatch();
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    SaveDataModel saveDataModel30 = activity.getSaveDataModel();
                                                                                                                                    Intrinsics.checkNotNull(saveDataModel30);
                                                                                                                                    // Thirtieth comparison. Thirty fetches have been
                                                                                                                                    // made by this point.
                                                                                                                                    if (saveDataModel30.getEnmService() == MediaItem2.SENDVID) {
                                                                                                                                        // Plain word, matched case-sensitively as a
                                                                                                                                        // substring.
                                                                                                                                        if (StringsKt.contains(copiedText, "sendvid", false)) {
                                                                                                                                            EditText editText = activity.getUrlEditText();
                                                                                                                                            Intrinsics.checkNotNull(editText);
                                                                                                                                            editText.setText(copiedText + "");
                                                                                                                                        } else {
                                                                                                                                            EditText editText = activity.getUrlEditText();
                                                                                                                                            Intrinsics.checkNotNull(editText);
                                                                                                                                            editText.setText("");
                                                                                                                                            activity.onUrlMismatch();
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        SaveDataModel saveDataModel31 = activity.getSaveDataModel();
                                                                                                                                        Intrinsics.checkNotNull(saveDataModel31);
                                                                                                                                        // Thirty-first comparison.
                                                                                                                                        if (saveDataModel31.getEnmService() == MediaItem2.FUNIMATE) {
                                                                                                                                            // Plain word. One occurrence is enough.
                                                                                                                                            if (StringsKt.contains(copiedText, "funimate", false)) {
                                                                                                                                                EditText editText = activity.getUrlEditText();
                                                                                                                                                Intrinsics.checkNotNull(editText);
                                                                                                                                                editText.setText(copiedText + "");
                                                                                                                                            } else {
                                                                                                                                                EditText editText = activity.getUrlEditText();
                                                                                                                                                Intrinsics.checkNotNull(editText);
                                                                                                                                                editText.setText("");
                                                                                                                                                activity.onUrlMismatch();
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            SaveDataModel saveDataModel32 = activity.getSaveDataModel();
                                                                                                                                            Intrinsics.checkNotNull(saveDataModel32);
                                                                                                                                            // Thirty-second comparison.
                                                                                                                                            if (saveDataModel32.getEnmService() == MediaItem2.BYTE) {
                                                                                                                                                // A name with a two-letter suffix. The needle ends
                                                                                                                                                // at those two letters, so a text where more letters
                                                                                                                                                // follow them, such as a longer suffix starting the
                                                                                                                                                // same way, still contains it and passes.
                                                                                                                                                if (StringsKt.contains(copiedText, "byte.co", false)) {
                                                                                                                                                    EditText editText = activity.getUrlEditText();
                                                                                                                                                    Intrinsics.checkNotNull(editText);
                                                                                                                                                    editText.setText(copiedText + "");
                                                                                                                                                } else {
                                                                                                                                                    EditText editText = activity.getUrlEditText();
                                                                                                                                                    Intrinsics.checkNotNull(editText);
                                                                                                                                                    editText.setText("");
                                                                                                                                                    activity.onUrlMismatch();
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                SaveDataModel saveDataModel33 = activity.getSaveDataModel();
                                                                                                                                                Intrinsics.checkNotNull(saveDataModel33);
                                                                                                                                                // Thirty-third comparison.
                                                                                                                                                if (saveDataModel33.getEnmService() == MediaItem2.FAIRTOK) {
                                                                                                                                                    // Plain word, lower case only.
                                                                                                                                                    if (StringsKt.contains(copiedText, "fairtok", false)) {
                                                                                                                                                        EditText editText = activity.getUrlEditText();
                                                                                                                                                        Intrinsics.checkNotNull(editText);
                                                                                                                                                        editText.setText(copiedText + "");
                                                                                                                                                    } else {
                                                                                                                                                        EditText editText = activity.getUrlEditText();
                                                                                                                                                        Intrinsics.checkNotNull(editText);
                                                                                                                                                        editText.setText("");
                                                                                                                                                        activity.onUrlMismatch();
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    SaveDataModel saveDataModel34 = activity.getSaveDataModel();
                                                                                                                                                    Intrinsics.checkNotNull(saveDataModel34);
                                                                                                                                                    // Thirty-fourth comparison.
                                                                                                                                                    if (saveDataModel34.getEnmService() == MediaItem2.RAASK) {
                                                                                                                                                        // Name-and-suffix needle. contains does no pattern
                                                                                                                                                        // matching, so the dot is literal here and matches
                                                                                                                                                        // only a dot.
                                                                                                                                                        if (StringsKt.contains(copiedText, "raask.in", false)) {
                                                                                                                                                            EditText editText = activity.getUrlEditText();
                                                                                                                                                            Intrinsics.checkNotNull(editText);
                                                                                                                                                            editText.setText(copiedText + "");
                                                                                                                                                        } else {
                                                                                                                                                            EditText editText = activity.getUrlEditText();
                                                                                                                                                            Intrinsics.checkNotNull(editText);
                                                                                                                                                            editText.setText("");
                                                                                                                                                            activity.onUrlMismatch();
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        SaveDataModel saveDataModel35 = activity.getSaveDataModel();
                                                                                                                                                        Intrinsics.checkNotNull(saveDataModel35);
                                                                                                                                                        // Thirty-fifth comparison.
                                                                                                                                                        if (saveDataModel35.getEnmService() == MediaItem2.OJOO) {
                                                                                                                                                            // Name with a two-letter suffix. As with the other
                                                                                                                                                            // short suffix above, a longer suffix that begins
                                                                                                                                                            // with those letters also passes.
                                                                                                                                                            if (StringsKt.contains(copiedText, "bemate.co", false)) {
                                                                                                                                                                EditText editText = activity.getUrlEditText();
                                                                                                                                                                Intrinsics.checkNotNull(editText);
                                                                                                                                                                editText.setText(copiedText + "");
                                                                                                                                                            } else {
                                                                                                                                                                EditText editText = activity.getUrlEditText();
                                                                                                                                                                Intrinsics.checkNotNull(editText);
                                                                                                                                                                editText.setText("");
                                                                                                                                                                activity.onUrlMismatch();
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            SaveDataModel saveDataModel36 = activity.getSaveDataModel();
                                                                                                                                                            Intrinsics.checkNotNull(saveDataModel36);
                                                                                                                                                            // Thirty-sixth comparison.
                                                                                                                                                            if (saveDataModel36.getEnmService() == MediaItem2.IMGUR) {
                                                                                                                                                                // Name-and-suffix needle, searched anywhere in the
                                                                                                                                                                // text.
                                                                                                                                                                if (StringsKt.contains(copiedText, "imgur.com", false)) {
                                                                                                                                                                    EditText editText = activity.getUrlEditText();
                                                                                                                                                                    Intrinsics.checkNotNull(editText);
                                                                                                                                                                    editText.setText(copiedText + "");
                                                                                                                                                                } else {
                                                                                                                                                                    EditText editText = activity.getUrlEditText();
                                                                                                                                                                    Intrinsics.checkNotNull(editText);
                                                                                                                                                                    editText.setText("");
                                                                                                                                                                    activity.onUrlMismatch();
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                SaveDataModel saveDataModel37 = activity.getSaveDataModel();
                                                                                                                                                                Intrinsics.checkNotNull(saveDataModel37);
                                                                                                                                                                // Thirty-seventh comparison.
                                                                                                                                                                if (saveDataModel37.getEnmService() == MediaItem2.IMDB) {
                                                                                                                                                                    // Name-and-suffix needle. A subdomain placed before
                                                                                                                                                                    // the name leaves the needle intact, so such links
                                                                                                                                                                    // pass.
                                                                                                                                                                    if (StringsKt.contains(copiedText, "imdb.com", false)) {
                                                                                                                                                                        EditText editText = activity.getUrlEditText();
                                                                                                                                                                        Intrinsics.checkNotNull(editText);
                                                                                                                                                                        editText.setText(copiedText + "");
                                                                                                                                                                    } else {
                                                                                                                                                                        EditText editText = activity.getUrlEditText();
                                                                                                                                                                        Intrinsics.checkNotNull(editText);
                                                                                                                                                                        editText.setText("");
                                                                                                                                                                        activity.onUrlMismatch();
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    SaveDataModel saveDataModel38 = activity.getSaveDataModel();
                                                                                                                                                                    Intrinsics.checkNotNull(saveDataModel38);
                                                                                                                                                                    // Thirty-eighth comparison.
                                                                                                                                                                    if (saveDataModel38.getEnmService() == MediaItem2.LIKEE) {
                                                                                                                                                                        // Plain word, lower case only.
                                                                                                                                                                        if (StringsKt.contains(copiedText, "likee", false)) {
                                                                                                                                                                            EditText editText = activity.getUrlEditText();
                                                                                                                                                                            Intrinsics.checkNotNull(editText);
                                                                                                                                                                            editText.setText(copiedText + "");
                                                                                                                                                                        } else {
                                                                                                                                                                            EditText editText = activity.getUrlEditText();
                                                                                                                                                                            Intrinsics.checkNotNull(editText);
                                                                                                                                                                            editText.setText("");
                                                                                                                                                                            activity.onUrlMismatch();
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        SaveDataModel saveDataModel39 = activity.getSaveDataModel();
                                                                                                                                                                        Intrinsics.checkNotNull(saveDataModel39);
                                                                                                                                                                        // Last comparison. After 39 fetches and 39 tests,
                                                                                                                                                                        // this is the most expensive service to reach. A
                                                                                                                                                                        // value equal to none of the constants falls through
                                                                                                                                                                        // to the else below.
                                                                                                                                                                        if (saveDataModel39.getEnmService() == MediaItem2.TIKTOK) {
                                                                                                                                                                            // Plain-word needle, matched in lower case anywhere
                                                                                                                                                                            // in the text.
                                                                                                                                                                            if (StringsKt.contains(copiedText, "tiktok", false)) {
                                                                                                                                                                                EditText editText = activity.getUrlEditText();
                                                                                                                                                                                Intrinsics.checkNotNull(editText);
                                                                                                                                                                                editText.setText(copiedText + "");
                                                                                                                                                                            } else {
                                                                                                                                                                                EditText editText = activity.getUrlEditText();
                                                                                                                                                                                Intrinsics.checkNotNull(editText);
                                                                                                                                                                                editText.setText("");
                                                                                                                                                                                activity.onUrlMismatch();
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            // Reached only when the selected service equals none
                                                                                                                                                                            // of the 39 constants, whatever the clipboard holds;
                                                                                                                                                                            // the copied text is never searched on this path.
                                                                                                                                                                            // The host activity is checked first, so if it is
                                                                                                                                                                            // null the catch ends the run before the toast and
                                                                                                                                                                            // before the field is cleared.
                                                                                                                                                                            Activity hostActivity = activity.getHostActivity();
                                                                                                                                                                            Intrinsics.checkNotNull(hostActivity);
                                                                                                                                                                            // Shows the error message from the string resource.
                                                                                                                                                                            // 0 is the platform's short toast duration, and true
                                                                                                                                                                            // asks for the error icon. This path does not call
                                                                                                                                                                            // onUrlMismatch, so the activity's mismatch handling
                                                                                                                                                                            // runs only for a known service whose needle is
                                                                                                                                                                            // missing.
                                                                                                                                                                            Toasty.error(hostActivity, activity.getResources().getString(R.string.enterValidUrl), 0, true).show();
                                                                                                                                                                            EditText editText = activity.getUrlEditText();
                                                                                                                                                                            Intrinsics.checkNotNull(editText);
                                                                                                                                                                            // The field is cleared only after the toast has been
                                                                                                                                                                            // shown, so the message still appears if clearing
                                                                                                                                                                            // the field fails.
                                                                                                                                                                            editText.setText("");
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception exc) {
            // Any failure while reading the clipboard is ignored.
        }
    }
}
