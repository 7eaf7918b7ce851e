package com.lanrenia.hsmtjcbm.wastickers.stickersActivities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.wastickers.Base.BaseActivity;
import com.lanrenia.hsmtjcbm.wastickers.Model.StickerPack;
import com.tktk.tokvdo.R;

import app.ads2.AdsGlobalClass;
import app.ads2.StickerPackStore;
import app.ads2.WhatsAppHelper;
import app.sticker.adapters.StickerPreviewAdapter;
import j.s.a.u.ui.CancelDialogListener;
import j.s.a.u.ui.CancelEditListener;
import j.s.a.u.ui.CreatePackDialogListener;
import j.s.a.u.ui.DeleteStickerPackListener;
import j.s.a.u.ui.DownloadStickerPackListener;
import j.s.a.u.ui.EnterKeyClickListener;
import j.s.a.u.ui.ImageClickListener;
import j.s.a.u.ui.PublishStickerPackListener;
import j.s.a.u.ui.StickerPackDetailsClickListener;

/**
 * One sticker pack (JSON in the "DetailStickersList" extra). A default pack comes from the explore
 * list: it can be downloaded. A pack of the user's own can be renamed, published to WhatsApp or
 * deleted.
 */
public class StickerPackDetailsActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 200;
    /** WhatsApp's action for adding a sticker pack of another app. */
    public static final String ACTION_ENABLE_STICKER_PACK = "com.whatsapp.intent.action.ENABLE_STICKER_PACK";

    public StickerPack stickerPack;
    public ProgressDialog progressDialog;
    public AdsGlobalClass adsGlobalClass;
    public boolean editMode;
    public EditText packNameText;
    public EditText packPublisherText;
    public StickerPreviewAdapter stickerAdapter;
    private SimpleDraweeView trayImage;
    private Button editButton;
    private Button doneButton;
    private Button cancelButton;
    private Button deleteButton;
    private Button downloadButton;
    private Button publishButton;
    private Button addStickerButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h5_activity_sticker_pack_details);
        StickerPackStore.init(this);
        stickerPack = new Gson().fromJson(getIntent().getStringExtra("DetailStickersList"), StickerPack.class);
        if (stickerPack == null) {
            finish();
            return;
        }
        adsGlobalClass = new AdsGlobalClass();
        trayImage = findViewById(R.id.sticker_pack_tray_image);
        packNameText = findViewById(R.id.sticker_pack_name);
        packPublisherText = findViewById(R.id.sticker_pack_publisher_text);
        editButton = findViewById(R.id.sticker_pack_edit);
        doneButton = findViewById(R.id.sticker_pack_done);
        cancelButton = findViewById(R.id.sticker_pack_cancel);
        deleteButton = findViewById(R.id.sticker_pack_delete);
        downloadButton = findViewById(R.id.sticker_pack_download);
        publishButton = findViewById(R.id.sticker_pack_publish);
        addStickerButton = findViewById(R.id.sticker_pack_add_sticker);
        addStickerButton.setOnClickListener(v -> startActivity(new Intent(this, CreateOwnStickerActivity.class)
                .putExtra("pack_id", stickerPack.identifier)));

        packNameText.setText(stickerPack.name);
        packPublisherText.setText(stickerPack.getPublisher());
        trayImage.setImageURI(stickerPack.getTrayImageUri());
        trayImage.setOnClickListener(v -> showPackInfoDialog());
        packNameText.setOnClickListener(new ImageClickListener(trayImage));

        int size = getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        RecyclerView list = findViewById(R.id.sticker_list);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        stickerAdapter = new StickerPreviewAdapter(getLayoutInflater(), R.drawable.placeholder, size, size / 8, stickerPack, v -> {
        });
        list.setAdapter(stickerAdapter);

        editButton.setOnClickListener(v -> {
            editMode = true;
            refreshEditViews();
        });
        doneButton.setOnClickListener(v -> {
            stickerPack.name = packNameText.getText().toString().trim();
            stickerPack.setPublisher(packPublisherText.getText().toString().trim());
            editMode = false;
            if (!stickerPack.isDefaultPack()) StickerPackStore.put(stickerPack);
            new StickerPackDetailsClickListener(this).onClick(v);
        });
        cancelButton.setOnClickListener(new CancelEditListener(this));
        packPublisherText.setOnEditorActionListener(new EnterKeyClickListener(doneButton));
        deleteButton.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.delete_sticker_dialog_text))
                .setPositiveButton("Yes", new DeleteStickerPackListener(this))
                .setNegativeButton("No", CancelDialogListener.INSTANCE)
                .show());
        downloadButton.setOnClickListener(new DownloadStickerPackListener(this));
        publishButton.setOnClickListener(new PublishStickerPackListener(this));
        refreshEditViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // CreateOwnStickerActivity saves new stickers into the stored pack.
        StickerPack stored = stickerPack == null || stickerPack.isDefaultPack() ? null : StickerPackStore.getPackByIdentifier(stickerPack.identifier);
        if (stored != null && stored.getStickers().size() != stickerPack.getStickers().size()) {
            stickerPack.getStickers().clear();
            stickerPack.getStickers().addAll(stored.getStickers());
            refreshEditViews();
        }
    }

    /** The name and creator dialog; CreatePackDialogListener checks and applies the two fields. */
    private void showPackInfoDialog() {
        if (stickerPack.isDefaultPack()) return;
        View view = getLayoutInflater().inflate(R.layout.h5_dialog_sticker_pack_info, null);
        EditText nameBox = view.findViewById(R.id.dialog_pack_name);
        EditText creatorBox = view.findViewById(R.id.dialog_pack_creator);
        Button save = view.findViewById(R.id.dialog_pack_save);
        nameBox.setText(stickerPack.name);
        creatorBox.setText(stickerPack.getPublisher());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        save.setOnClickListener(new CreatePackDialogListener(nameBox, creatorBox, dialog, this));
        creatorBox.setOnEditorActionListener(new EnterKeyClickListener(save));
        dialog.show();
    }

    /** Shows the actions that fit the pack (explore pack or own pack) and the edit mode. */
    public void refreshEditViews() {
        boolean own = !stickerPack.isDefaultPack();
        packNameText.setEnabled(own && editMode);
        packPublisherText.setEnabled(own && editMode);
        editButton.setVisibility(own && !editMode ? View.VISIBLE : View.GONE);
        doneButton.setVisibility(own && editMode ? View.VISIBLE : View.GONE);
        cancelButton.setVisibility(own && editMode ? View.VISIBLE : View.GONE);
        deleteButton.setVisibility(own && !editMode ? View.VISIBLE : View.GONE);
        downloadButton.setVisibility(own ? View.GONE : View.VISIBLE);
        publishButton.setVisibility(own && !editMode ? View.VISIBLE : View.GONE);
        addStickerButton.setVisibility(own && !editMode ? View.VISIBLE : View.GONE);
        if (!editMode) {
            packNameText.setText(stickerPack.name);
            packPublisherText.setText(stickerPack.getPublisher());
        }
        trayImage.setImageURI(stickerPack.getTrayImageUri());
        stickerAdapter.notifyDataSetChanged();
    }

    /** Hands the pack to WhatsApp, which asks the user and reads it from this app's sticker provider. */
    public void publishStickerPack(StickerPack pack) {
        Intent intent = new Intent(ACTION_ENABLE_STICKER_PACK);
        intent.putExtra("sticker_pack_id", pack.identifier);
        intent.putExtra("sticker_pack_authority", getPackageName() + ".stickercontentprovider");
        intent.putExtra("sticker_pack_name", pack.name);
        if (WhatsAppHelper.isInstalled(this, WhatsAppHelper.CONSUMER_PACKAGE)) {
            intent.setPackage(WhatsAppHelper.CONSUMER_PACKAGE);
        } else if (WhatsAppHelper.isInstalled(this, WhatsAppHelper.BUSINESS_PACKAGE)) {
            intent.setPackage(WhatsAppHelper.BUSINESS_PACKAGE);
        }
        try {
            startActivityForResult(intent, DEFAULT_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_LONG).show();
        }
    }
}
