package com.lanrenia.hsmtjcbm.wastickers.stickersActivities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.lanrenia.hsmtjcbm.wastickers.Base.BaseActivity;
import com.lanrenia.hsmtjcbm.wastickers.ImageEraser.ImageEraserActivity;
import com.lanrenia.hsmtjcbm.wastickers.Model.Sticker;
import com.lanrenia.hsmtjcbm.wastickers.Model.StickerPack;
import com.tktk.tokvdo.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.ads2.ImageBytes;
import app.ads2.StickerHelpers;
import app.ads2.StickerPackStore;
import j.s.a.u.ui.DismissDialogListener;
import j.s.a.u.ui.FinishActivityListener;
import j.s.a.u.ui.TextSubmitListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;

/**
 * Makes one sticker: an image from the gallery, optionally erased (ImageEraserActivity) and with
 * text on it (PhotoEditor), saved as a 512x512 WebP into the pack of extra "pack_id" (the pack of
 * shared stickers when absent).
 */
public class CreateOwnStickerActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 300;
    private static final int PICK_IMAGE = 301;
    private static final int ERASE_IMAGE = 302;
    private static final int STICKER_SIZE = 512;

    public PhotoEditor mPhotoEditor;
    public String currentText = "";
    public Typeface currentTypeface = Typeface.DEFAULT;
    public int currentTextColor = Color.WHITE;
    private EditText textInput;
    private FrameLayout textInputLayout;
    private FrameLayout editor;
    private ImageView imageView;
    private byte[] imageData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h5_activity_create_own_sticker);
        editor = findViewById(R.id.sticker_editor);
        imageView = findViewById(R.id.sticker_editor_image);
        textInput = findViewById(R.id.sticker_text_input);
        textInputLayout = findViewById(R.id.sticker_text_input_layout);
        mPhotoEditor = new PhotoEditor.Builder(this, editor).build();
        Button textDone = findViewById(R.id.sticker_text_done);
        textDone.setOnClickListener(new TextSubmitListener(this, null));
        findViewById(R.id.sticker_add_text).setOnClickListener(v -> {
            textInputLayout.setVisibility(View.VISIBLE);
            textInput.requestFocus();
        });
        findViewById(R.id.sticker_pick_image).setOnClickListener(v -> pickImage());
        findViewById(R.id.sticker_erase).setOnClickListener(v -> {
            if (imageData == null) return;
            ImageBytes.data = imageData;
            startActivityForResult(new Intent(this, ImageEraserActivity.class), ERASE_IMAGE);
        });
        findViewById(R.id.sticker_save).setOnClickListener(v -> saveSticker());
        pickImage();
    }

    public EditText getTextInput() {
        return textInput;
    }

    public FrameLayout getTextInputLayout() {
        return textInputLayout;
    }

    public void hideKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && editText != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        try {
            startActivityForResult(intent, PICK_IMAGE);
        } catch (Exception e) {
            Toast.makeText(this, "No gallery app found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == PICK_IMAGE && data != null && data.getData() != null) {
            showImage(readAll(data.getData()));
        } else if (requestCode == ERASE_IMAGE && ImageBytes.data != null) {
            showImage(ImageBytes.data);
        }
    }

    private byte[] readAll(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    private void showImage(byte[] data) {
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            Toast.makeText(this, "The image could not be read", Toast.LENGTH_SHORT).show();
            return;
        }
        imageData = data;
        imageView.setImageBitmap(bitmap);
    }

    /** Renders the editor (image and texts) into the pack as a new sticker. */
    private void saveSticker() {
        if (imageData == null || editor.getWidth() == 0 || editor.getHeight() == 0) {
            Toast.makeText(this, "Choose an image first", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap full = Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888);
        editor.draw(new Canvas(full));
        Bitmap sticker = Bitmap.createScaledBitmap(full, STICKER_SIZE, STICKER_SIZE, true);
        String packId = getIntent().getStringExtra("pack_id");
        if (packId == null) packId = StickerHelpers.SHARED_PACK_ID;
        File dir = new File(getFilesDir(), "stickers/" + packId);
        File file = new File(dir, System.currentTimeMillis() + ".webp");
        try {
            if (!dir.exists() && !dir.mkdirs()) throw new java.io.IOException("no folder");
            try (FileOutputStream out = new FileOutputStream(file)) {
                sticker.compress(Bitmap.CompressFormat.WEBP, 90, out);
            }
        } catch (Exception e) {
            Toast.makeText(this, "The sticker could not be saved", Toast.LENGTH_SHORT).show();
            return;
        }
        StickerPackStore.init(this);
        StickerPack pack = StickerPackStore.getPackByIdentifier(packId);
        if (pack == null) pack = new StickerPack(packId, "My stickers", "", file.getAbsolutePath());
        pack.addSticker(new Sticker(file.getAbsolutePath(), null));
        StickerPackStore.put(pack);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (imageData == null) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage("Leave without saving the sticker?")
                .setPositiveButton("Yes", new FinishActivityListener(this))
                .setNegativeButton("No", DismissDialogListener.INSTANCE)
                .show();
    }
}
