/*
 * Lets the user pick a gallery image, crop it, save it as a JPEG and upload it as either a cover
 * or a profile picture. The integer extra "rRedirect" (1 cover, 2 profile) drives every branch:
 * the gallery request code, the crop screen's "where" extra, which file field is filled, the
 * upload type and which UpdateProfileActivity setter receives the bitmap. Control runs from the
 * gallery button, through the storage permission check on API 23 and later, to the gallery pick
 * and then onActivityResult. That step loads the static mainImage, opens CropActivityProfile and,
 * on its RESULT_OK, saves the file and shows the upload button. UploadImage then posts a multipart
 * request, and on success the OK button hands the bitmap back and finishes. onCreate must run
 * first, because it creates the API service, the network checker, the preferences and the progress
 * dialog that the click handlers use.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.lanrenia.hsmtjcbm.activities.BaseActivityAll;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils;
import com.lanrenia.hsmtjcbm.sdownloader.model.ServerResponse;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tktk.tokvdo.R;

import com.orhanobut.logger.Logger;
import ads.nativeview.NetworkChecker;

import app.extensions.ViewVisibility;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in instance fields set up in onCreate; only mainImage is static, so it
 * outlives this activity instance and is shared with the Companion accessors.
 */
public final class ImageViewActivity extends BaseActivityAll {

    /**
     * Single shared instance through which other code reads or replaces mainImage.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned this in onCreate and used as the Context for preferences and dialogs; before
     * onCreate it is null and UploadImage's not-null check would throw.
     */
    private AppCompatActivity activity;
    public SharedPreferences sharedPreferences;
    private ProgressDialog progressDialog;
    public NetworkChecker cd;
    /**
     * Carries the picked bitmap from the gallery result to the crop result and on to the success
     * dialog; doNull clears it.
     */
    public static Bitmap mainImage;
    /**
     * Defaults to 0 when the launching intent has no "rRedirect" extra; with any value other than
     * 1 or 2 the gallery button starts nothing and no file is chosen for upload.
     */
    private int rRedirect;
    private ApiInterface mAPIService;
    private String pref_name = "EASYMONEY";
    /**
     * Gallery request codes; the matching crop steps use 423 for profile and 421 for cover, so all
     * four codes stay distinct in onActivityResult.
     */
    private final int IMG_RESULT = 422;
    private final int IMG_RESULT_COVER = 420;
    private Call<String> call;
    /**
     * Rebuilt from the chosen file on each upload, replacing any earlier body.
     */
    private RequestBody requestBody;
    /**
     * Written by the crop results in onActivityResult; only the one matching rRedirect is sent,
     * and if it is null the multipart part passed to the API stays null.
     */
    private File aProfileCoverFile, aProfileFile;

    /**
     * Shows the progress dialog first; offline it is dismissed at once, otherwise the Retrofit
     * callback dismisses it. The request carries the file as part "file" typed image/jpg, the
     * stored "regIDVdo" int (0 when absent) as the user id, and the mapped type. For example, a
     * cover upload with regIDVdo 57 sends user id "57" and type "2".
     */
    private final void UploadImage() {
        NetworkChecker connection = getCd();
        // getCd throws if onCreate has not set the checker yet.
        boolean isInternetPresent = connection.isNetworkAvailable();
        ProgressDialog progressDialog = this.progressDialog;
        Intrinsics.checkNotNull(progressDialog);
        progressDialog.show();
        // rRedirect 1 (cover) is sent as 2, rRedirect 2 (profile) as 1
        int type = 0;
        if (rRedirect == 1) {
            type = 2;
        } else if (rRedirect == 2) {
            type = 1;
        }
        // Offline, nothing is sent and no message is shown; the dialog is just dismissed.
        if (isInternetPresent) {
            MultipartBody.Part body = null;
            if (rRedirect == 1) {
                if (aProfileCoverFile != null) {
                    RequestBody.Companion companion = RequestBody.Companion;
                    MediaType mediaType = MediaType.Companion.parse("image/jpg");
                    Intrinsics.checkNotNull(aProfileCoverFile);
                    requestBody = companion.create(mediaType, aProfileCoverFile);
                    File file = this.aProfileCoverFile;
                    Intrinsics.checkNotNull(file);
                    String name = file.getName();
                    RequestBody requestBody = this.requestBody;
                    Intrinsics.checkNotNull(requestBody);
                    body = MultipartBody.Part.createFormData("file", name, requestBody);
                }
            } else if (rRedirect == 2) {
                if (aProfileFile != null) {
                    RequestBody.Companion companion = RequestBody.Companion;
                    MediaType mediaType = MediaType.Companion.parse("image/jpg");
                    Intrinsics.checkNotNull(aProfileFile);
                    requestBody = companion.create(mediaType, aProfileFile);
                    File file = this.aProfileFile;
                    Intrinsics.checkNotNull(file);
                    String name = file.getName();
                    RequestBody requestBody = this.requestBody;
                    Intrinsics.checkNotNull(requestBody);
                    body = MultipartBody.Part.createFormData("file", name, requestBody);
                }
            }
            RequestBody.Companion companion = RequestBody.Companion;
            Context context = activity;
            Intrinsics.checkNotNull(context);
            SharedPreferences sharedPref = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            // The id is read at upload time, so a value written to the preferences after this
            // screen opened is still used.
            int regId = sharedPref.getInt("regIDVdo", 0);
            // create(String, MediaType) turns both ids into plain text parts alongside the file
            // part.
            RequestBody userId = companion.create(String.valueOf(regId), MediaType.Companion.parse("multipart/form-data"));
            RequestBody catId = companion.create(String.valueOf(type), MediaType.Companion.parse("multipart/form-data"));

            ApiInterface apiInterface = mAPIService;
            Intrinsics.checkNotNull(apiInterface);
            // On Android, Retrofit delivers these callbacks on the main thread, which is why they
            // can touch dialogs directly.
            apiInterface.uploadProfileImageData(userId, catId, body).enqueue(new Callback<ServerResponse>() {
                @Override
                public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    ServerResponse resp = response.body();
                    // A null body, as Retrofit returns for a non-2xx status, only dismisses the
                    // progress dialog and shows no message.
                    if (resp != null) {
                        if (resp.getSuccess()) {
                            ProgressDialog progressDialog = getProgressDialog();
                            Intrinsics.checkNotNull(progressDialog);
                            progressDialog.dismiss();
                            // The success dialog's OK button passes mainImage to
                            // UpdateProfileActivity and finishes with RESULT_OK.
                            showAlert_DialogS(getActivity(),
                                    getResources().getString(R.string.app_name),
                                    getString(R.string.successfullychanged),
                                    false);
                        } else {
                            // The server's own message is shown and the screen stays open, so the
                            // user can press upload again.
                            showAlert_DialogF(getActivity(),
                                    getResources().getString(R.string.app_name),
                                    resp.getMessage(), false);
                            ProgressDialog progressDialog = getProgressDialog();
                            Intrinsics.checkNotNull(progressDialog);
                            progressDialog.dismiss();
                        }
                    } else {
                        ProgressDialog progressDialog = getProgressDialog();
                        Intrinsics.checkNotNull(progressDialog);
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ServerResponse> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // Reached on network or parsing failures; the dialog is dismissed and a
                    // generic connectivity message is shown.
                    ProgressDialog progressDialog = getProgressDialog();
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    showAlert_DialogF(getActivity(),
                            getString(R.string.something_went_wrong),
                            getString(R.string.check_internet_try_later),
                            false);
                }
            });
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Resets the picked state so that a later visit starts empty; it runs on back press and after
     * a successful upload. Files already written to disk are left in place.
     */
    private final void doNull() {
        aProfileCoverFile = null;
        aProfileFile = null;
        mainImage = null;
    }

    /**
     * Asks for storage read and write through Dexter and opens the gallery only when both are
     * granted; any denial, permanent or not, ends here with nothing shown.
     */
    private final void requestMultiplePermissions() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        Intrinsics.checkNotNullParameter(report, "report");
                        if (report.areAllPermissionsGranted()) {
                            choosePhotoFromGallary(rRedirect);
                        }
                        report.isAnyPermissionPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> permissions,
                            PermissionToken token) {
                        Intrinsics.checkNotNullParameter(permissions, "permissions");
                        Intrinsics.checkNotNullParameter(token, "token");
                        // Continuing at once lets the system prompt appear without a custom
                        // rationale screen.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new com.karumi.dexter.listener.PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Toast.makeText(getApplicationContext(), "Some Error! ", Toast.LENGTH_SHORT).show();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * If UpdateProfileActivity already holds an image, it is copied into mainImage and previewed;
     * any exception there is swallowed, so the buttons below are still wired.
     */
    private final void setOnClicks() {
        try {
            if (UpdateProfileActivity.Companion.getAllImage() != null) {
                mainImage = UpdateProfileActivity.Companion.getAllImage();
                ImageView profileImage = findViewById(R.id.profile_cover_image);
                profileImage.setImageBitmap(mainImage);
            }
        } catch (Exception e) {
        }
        findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permissions start at API 23, so older devices go straight to the
                // gallery.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    choosePhotoFromGallary(rRedirect);
                } else {
                    requestMultiplePermissions();
                }
            }
        });
        // onActivityResult shows this button after a crop is saved; a click uploads the file
        // matching rRedirect.
        findViewById(R.id.upload).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                UploadImage();
            }
        });

    }

    /**
     * The request code encodes the target, so onActivityResult can tell a cover pick (where 1,
     * code 420) from a profile pick (where 2, code 422).
     */
    public final void choosePhotoFromGallary(int where) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        if (where == 1) {
            startActivityForResult(intent, IMG_RESULT_COVER);
        } else if (where == 2) {
            startActivityForResult(intent, IMG_RESULT);
        }
    }

    /**
     * Plain accessors that return the fields as they are, null included; only getCd and
     * getSharedPreferences check for an unset value.
     */
    public final File getAProfileCoverFile() {
        return aProfileCoverFile;
    }

    public final File getAProfileFile() {
        return aProfileFile;
    }

    public final AppCompatActivity getActivity() {
        return activity;
    }

    public final Call<String> getCall() {
        return call;
    }

    /**
     * Returns the checker, or throws UninitializedPropertyAccessException naming "cd" when
     * onCreate has not assigned it.
     */
    public final NetworkChecker getCd() {
        NetworkChecker networkChecker = cd;
        if (networkChecker != null) {
            return networkChecker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cd");
        throw null;
    }

    /**
     * Resolves PROFILES under the app-specific external Pictures directory and creates that single
     * level when it is missing; store later calls mkdirs on the same path as well.
     */
    public final File getMainDirectoryName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File mainDirectoryName = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "PROFILES");
        if (!mainDirectoryName.exists()) {
            mainDirectoryName.mkdir();
        }
        return mainDirectoryName;
    }

    public final String getPref_name() {
        return pref_name;
    }

    public final ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public final int getRRedirect() {
        return rRedirect;
    }

    public final RequestBody getRequestBody() {
        return requestBody;
    }

    /**
     * This zero-argument getter is separate from Context.getSharedPreferences(name, mode); it
     * throws if onCreate has not assigned the field.
     */
    public final SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    /**
     * Handles two two-step chains. A gallery pick (420 cover, 422 profile) loads mainImage and
     * opens CropActivityProfile with "where" COVER or MY under 421 or 423. A RESULT_OK crop result
     * then saves mainImage. Other codes, cancels and picks without data are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The picked image is decoded in full into mainImage before the
        // crop screen opens, and an IOException only prints, with no crop started.
        if (requestCode == IMG_RESULT_COVER && resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            Uri imageUri = intent.getData();
            try {
                mainImage = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                Intent cropIntent = new Intent(this, CropActivityProfile.class);
                cropIntent.putExtra("where", "COVER");
                startActivityForResult(cropIntent, 421);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 421 && resultCode == -1) {
            if (mainImage != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                Bitmap bitmap = mainImage;
                Intrinsics.checkNotNull(bitmap);
                // Encoding at JPEG quality 85 and decoding back makes bmp the lossy version; store
                // then compresses it again at quality 85.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                byte[] byteArray = stream.toByteArray();
                Bitmap bmp = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArray));
                File dir = getMainDirectoryName(this);
                Intrinsics.checkNotNullExpressionValue(bmp, "decoded");
                // The millisecond prefix keeps names apart between saves, giving for example
                // <millis>PROFILE_COVER.jpg.
                String filename = System.currentTimeMillis() + "PROFILE_COVER.jpg";
                Intrinsics.checkNotNull(dir);
                // Replaces the reference to any earlier cover file; that file stays on disk.
                aProfileCoverFile = store(bmp, filename, dir);
                MaterialButton materialButton = (MaterialButton) findViewById(R.id.upload);
                Intrinsics.checkNotNullExpressionValue(materialButton, "upload");
                // Upload becomes available only after a file has been stored.
                ViewVisibility.show(materialButton);
                ImageView profileImage = findViewById(R.id.profile_cover_image);
                // The preview shows mainImage itself, not the re-decoded bmp.
                profileImage.setImageBitmap(mainImage);
            }
        } else if (requestCode == IMG_RESULT && resultCode == -1 && intent != null && intent.getData() != null) {
            Uri imageUri = intent.getData();
            try {
                mainImage = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                Intent cropIntent = new Intent(this, CropActivityProfile.class);
                cropIntent.putExtra("where", "MY");
                startActivityForResult(cropIntent, 423);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 423 && resultCode == -1) {
            if (mainImage != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                Bitmap bitmap = mainImage;
                Intrinsics.checkNotNull(bitmap);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                byte[] byteArray = stream.toByteArray();
                Bitmap bmp = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArray));
                File dir = getMainDirectoryName(this);
                Intrinsics.checkNotNullExpressionValue(bmp, "decoded");
                // Same naming scheme as the cover, with PROFILE_MY as the suffix.
                String filename = System.currentTimeMillis() + "PROFILE_MY.jpg";
                Intrinsics.checkNotNull(dir);
                // Fills the profile slot, which UploadImage sends when rRedirect is 2.
                aProfileFile = store(bmp, filename, dir);
                Logger.t("IMAGE").d("==>" + aProfileFile);
                MaterialButton materialButton = (MaterialButton) findViewById(R.id.upload);
                Intrinsics.checkNotNullExpressionValue(materialButton, "upload");
                ViewVisibility.show(materialButton);
                ImageView profileImage = findViewById(R.id.profile_cover_image);
                profileImage.setImageBitmap(mainImage);
            }
        }
    }

    @Override
    public void onBackPressed() {
        doNull();
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Order matters: the API service, the checker, the preferences and the progress dialog
        // must exist before setOnClicks wires the handlers that use them.
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_view);
        activity = this;
        mAPIService = ApiUtils.getAPIService(this);
        setCd(new NetworkChecker(activity));
        SharedPreferences sharedPreferences = getSharedPreferences(pref_name, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(pref_name, Context.MODE_PRIVATE)");
        setSharedPreferences(sharedPreferences);
        progressDialog = new ProgressDialog(this);
        ProgressDialog progressDialog = this.progressDialog;
        Intrinsics.checkNotNull(progressDialog);
        progressDialog.setMessage(getResources().getString(R.string.uploading));
        ProgressDialog progressDialog2 = this.progressDialog;
        Intrinsics.checkNotNull(progressDialog2);
        // The dialog ignores back presses and outside touches, so only the upload paths can
        // dismiss it.
        progressDialog2.setCancelable(false);
        ProgressDialog progressDialog3 = this.progressDialog;
        Intrinsics.checkNotNull(progressDialog3);
        progressDialog3.setCanceledOnTouchOutside(false);
        // 1 selects cover and 2 selects profile for the whole screen; 0 is used when the extra is
        // missing.
        rRedirect = getIntent().getIntExtra("rRedirect", 0);

        setOnClicks();
    }

    public final void setAProfileCoverFile(File file) {
        aProfileCoverFile = file;
    }

    public final void setAProfileFile(File file) {
        aProfileFile = file;
    }

    public final void setActivity(AppCompatActivity appCompatActivity) {
        activity = appCompatActivity;
    }

    public final void setCall(Call<String> call) {
        this.call = call;
    }

    /**
     * Rejects null, so this setter cannot clear the checker.
     */
    public final void setCd(NetworkChecker networkChecker) {
        Intrinsics.checkNotNullParameter(networkChecker, "<set-?>");
        cd = networkChecker;
    }

    public final void setPref_name(String pref_name) {
        Intrinsics.checkNotNullParameter(pref_name, "<set-?>");
        this.pref_name = pref_name;
    }

    public final void setProgressDialog(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    public final void setRRedirect(int rRedirect) {
        this.rRedirect = rRedirect;
    }

    public final void setRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    /**
     * Rejects null, like setCd, so the field can only be replaced, never unset.
     */
    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Builds a non-cancelable error dialog whose OK button only closes it; the dialog is shown
     * only while the activity is not finishing, so no window is attached to a closing activity.
     */
    public final void showAlert_DialogF(Context context,
                                        String title,
                                        String message,
                                        Boolean bool) {
        Intrinsics.checkNotNull(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.okay), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.cancel();
            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(alertDialog, "builder1.create()");
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Success dialog: on OK it hands mainImage to UpdateProfileActivity's cover or profile setter,
     * chosen by rRedirect, then clears the state and finishes with RESULT_OK.
     */
    public final void showAlert_DialogS(Context context,
                                        String title,
                                        String message,
                                        Boolean bool) {
        Intrinsics.checkNotNull(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.okay), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                if (getRRedirect() == 1) {
                    UpdateProfileActivity.Companion.setUpProfileCoverBitmap(mainImage);
                } else if (getRRedirect() == 2) {
                    UpdateProfileActivity.Companion.setUpProfileBitmap(mainImage);
                }
                // This must follow the setter calls above, because they read the mainImage that
                // doNull sets to null.
                doNull();
                dialog.cancel();
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(alertDialog, "builder1.create()");
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Creates the directory and any parents if needed, writes bm as a JPEG at quality 85 and
     * returns the target File. It returns that path even if writing threw, since the exception is
     * only printed.
     */
    public final File store(Bitmap bm, String fileName, File saveFilePath) {
        Intrinsics.checkNotNullParameter(bm, "bm");
        Intrinsics.checkNotNullParameter(saveFilePath, "saveFilePath");
        File dir = new File(saveFilePath.getAbsolutePath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(saveFilePath.getAbsolutePath(), fileName);
        try {
            FileOutputStream fOut = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Its accessors read and write the outer static mainImage directly, so every caller sees the
     * same bitmap as the activity; the marker constructor only delegates to the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public final Bitmap getMainImage() {
            return mainImage;
        }

        public final void setMainImage(Bitmap bitmap) {
            mainImage = bitmap;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }
}
