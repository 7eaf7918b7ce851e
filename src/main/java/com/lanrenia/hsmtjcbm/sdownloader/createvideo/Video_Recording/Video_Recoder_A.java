package com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SimpleClasses.Variables;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KUploadPostActivtiy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Records one clip and hands it to the upload screen. Callers store post_type_id 5 (and
 * isUploadVisible) in the "EASYMONEY" prefs before opening this screen; KUploadPostActivtiy then
 * reads the clip from Variables.output_filter_file. The clip is taken with the device's camera app.
 */
public class Video_Recoder_A extends AppCompatActivity {
    private static final int REQUEST_RECORD = 501;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent record = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (record.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "No camera app found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        startActivityForResult(record, REQUEST_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_RECORD) return;
        if (resultCode == RESULT_OK && data != null && data.getData() != null && saveClip(data.getData())) {
            startActivity(new Intent(this, KUploadPostActivtiy.class));
        }
        finish();
    }

    /** Copies the recorded clip to Variables.output_filter_file. */
    private boolean saveClip(Uri clip) {
        File out = new File(Variables.output_filter_file);
        File parent = out.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (InputStream in = getContentResolver().openInputStream(clip);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return false;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
        } catch (Exception e) {
            Toast.makeText(this, "Could not save the video", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
