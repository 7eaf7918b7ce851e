/*
 * Validates and applies the name and creator typed into a create-pack dialog. Each empty box gets
 * its own error, and the dialog stays open until both hold text. Once both are filled, the dialog
 * closes. Each box's text is trimmed of leading and trailing characters at or below code 32. The
 * trimmed values are written to the activity's current StickerPack, as name and publisher, and to
 * its pack name and publisher fields.
 */
package j.s.a.u.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanrenia.hsmtjcbm.wastickers.Model.StickerPack;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePackDialogListener implements View.OnClickListener {
  /**
   * The name and creator boxes are read afresh on every click, so they hold whatever the user
   * typed at submit time.
   */
  public final EditText nameBox;
  public final EditText creatorBox;
  public final AlertDialog dialog;
  public final StickerPackDetailsActivity activity;

  @Override
  public final void onClick(View view) {
    EditText nameBox = this.nameBox;
    EditText creatorBox = this.creatorBox;
    AlertDialog dialog = this.dialog;
    StickerPackDetailsActivity activity = this.activity;
    int defaultCode = StickerPackDetailsActivity.DEFAULT_CODE;
    Intrinsics.checkNotNullParameter(nameBox, "$nameBox");
    Intrinsics.checkNotNullParameter(creatorBox, "$creatorBox");
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // The two checks are independent, so an empty name and an empty creator both show their errors
    // in one click.
    if (TextUtils.isEmpty((CharSequence) nameBox.getText())) {
      nameBox.setError((CharSequence) "Package name is required!");
    }

    if (TextUtils.isEmpty((CharSequence) creatorBox.getText())) {
      creatorBox.setError((CharSequence) "Creator is required!");
    }

    // Only text that is empty in length is rejected here. An entry of three spaces passes, and
    // then trims to an empty string, ending with start 3 and end 2.
    if (!TextUtils.isEmpty((CharSequence) nameBox.getText()) && !TextUtils.isEmpty((CharSequence) creatorBox.getText())) {
      dialog.dismiss();
      // The activity must already hold a pack, or checkNotNull throws here after the dialog is
      // gone.
      StickerPack pack = activity.stickerPack;
      Intrinsics.checkNotNull(pack);
      String name = nameBox.getText().toString();
      int nameEnd = name.length() - 1;
      boolean nameStartFound = false;
      int nameStart = 0;

      // trim characters up to a space from both ends
      while (nameStart <= nameEnd) {
        int index;
        if (!nameStartFound) {
          index = nameStart;
        } else {
          index = nameEnd;
        }

        int isBlank;
        // Any character with code 32 or lower counts as blank, covering the space and control
        // characters. This is the rule Java's String.trim uses.
        if (Intrinsics.compare((int) name.charAt(index), 32) <= 0) {
          isBlank = 1;
        } else {
          isBlank = 0;
        }

        // The loop first advances the start index past blanks, then walks the end index back past
        // blanks. For "  Cats  ", start moves 0 to 2, end moves 7 to 5, and subSequence(2, 6)
        // gives "Cats".
        if (!nameStartFound) {
          if (isBlank == 0) {
            nameStartFound = true;
          } else {
            ++nameStart;
          }
        } else {
          if (isBlank == 0) {
            break;
          }

          --nameEnd;
        }
      }

      // The end index is inclusive, hence the plus one.
      pack.name = name.subSequence(nameStart, nameEnd + 1).toString();

      StickerPack publisherPack = activity.stickerPack;
      Intrinsics.checkNotNull(publisherPack);
      String creator = creatorBox.getText().toString();
      int creatorEnd = creator.length() - 1;
      boolean creatorStartFound = false;
      int creatorStart = 0;

      while (creatorStart <= creatorEnd) {
        int index;
        if (!creatorStartFound) {
          index = creatorStart;
        } else {
          index = creatorEnd;
        }

        int isBlank;
        if (Intrinsics.compare((int) creator.charAt(index), 32) <= 0) {
          isBlank = 1;
        } else {
          isBlank = 0;
        }

        if (!creatorStartFound) {
          if (isBlank == 0) {
            creatorStartFound = true;
          } else {
            ++creatorStart;
          }
        } else {
          if (isBlank == 0) {
            break;
          }

          --creatorEnd;
        }
      }

      // The creator box supplies the pack's publisher, not a separate creator field.
      publisherPack.setPublisher(creator.subSequence(creatorStart, creatorEnd + 1).toString());

      // The boxes are read and trimmed again for the activity's own EditTexts. The text has not
      // changed since, so these match the values just stored on the pack.
      EditText nameText = activity.packNameText;
      Intrinsics.checkNotNull(nameText);
      String nameValue = nameBox.getText().toString();
      int nameValueEnd = nameValue.length() - 1;
      boolean nameValueStartFound = false;
      int nameValueStart = 0;

      while (nameValueStart <= nameValueEnd) {
        int index;
        if (!nameValueStartFound) {
          index = nameValueStart;
        } else {
          index = nameValueEnd;
        }

        int isBlank;
        if (Intrinsics.compare((int) nameValue.charAt(index), 32) <= 0) {
          isBlank = 1;
        } else {
          isBlank = 0;
        }

        if (!nameValueStartFound) {
          if (isBlank == 0) {
            nameValueStartFound = true;
          } else {
            ++nameValueStart;
          }
        } else {
          if (isBlank == 0) {
            break;
          }

          --nameValueEnd;
        }
      }

      nameText.setText((CharSequence) nameValue.subSequence(nameValueStart, nameValueEnd + 1).toString());

      EditText publisherText = activity.packPublisherText;
      Intrinsics.checkNotNull(publisherText);
      String creatorValue = creatorBox.getText().toString();
      int creatorValueEnd = creatorValue.length() - 1;
      boolean creatorValueStartFound = false;
      int creatorValueStart = 0;

      while (creatorValueStart <= creatorValueEnd) {
        int index;
        if (!creatorValueStartFound) {
          index = creatorValueStart;
        } else {
          index = creatorValueEnd;
        }

        int isBlank;
        if (Intrinsics.compare((int) creatorValue.charAt(index), 32) <= 0) {
          isBlank = 1;
        } else {
          isBlank = 0;
        }

        if (!creatorValueStartFound) {
          if (isBlank == 0) {
            creatorValueStartFound = true;
          } else {
            ++creatorValueStart;
          }
        } else {
          if (isBlank == 0) {
            break;
          }

          --creatorValueEnd;
        }
      }

      publisherText.setText((CharSequence) creatorValue.subSequence(creatorValueStart, creatorValueEnd + 1).toString());
    }
  }

  public CreatePackDialogListener(EditText nameBox, EditText creatorBox, AlertDialog dialog, StickerPackDetailsActivity activity) {
    this.nameBox = nameBox;
    this.creatorBox = creatorBox;
    this.dialog = dialog;
    this.activity = activity;
  }
}
