package com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SimpleClasses.Variables;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KUploadPostActivtiy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Plays the clip left at Variables.outputfile2 in a loop. "Next" stores it as
 * Variables.output_filter_file and opens the upload screen.
 */
public class Preview_Video_A extends AppCompatActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button next = new Button(this);
        next.setText("Next");
        next.setOnClickListener(v -> {
            if (copy(new File(Variables.outputfile2), new File(Variables.output_filter_file))) {
                startActivity(new Intent(this, KUploadPostActivtiy.class));
                finish();
            } else {
                Toast.makeText(this, "Could not save the video", Toast.LENGTH_SHORT).show();
            }
        });
        root.addView(next, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(root);

        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
        videoView.setVideoPath(Variables.outputfile2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    private static boolean copy(File from, File to) {
        if (!from.exists()) return false;
        if (from.equals(to)) return true;
        File parent = to.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
