package com.cyranor.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tktk.tokvdo.R;

import video.capture.RecordConfig;

import java.util.Objects;

/**
 * Toggles flags on the shared RecordConfig.DEFAULT object. This activity only changes them in
 * memory.
 */
public class CameraSettingActivity extends AppCompatActivity {
    public static final int zero = 0;
    public RelativeLayout facePointsLayout;
    public TextView facePointsText;
    public RelativeLayout fpsLayout;
    public TextView fpsText;
    public RelativeLayout watermarkLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_setting);
        this.watermarkLayout = (RelativeLayout) findViewById(R.id.layout_select_watermark);
        this.facePointsLayout = (RelativeLayout) findViewById(R.id.layout_show_face_points);
        this.facePointsText = (TextView) findViewById(R.id.tv_show_face_points);
        // Each update method needs its TextView found first, so this call must stay after
        // findViewById.
        updateFacePointsText();
        this.fpsLayout = (RelativeLayout) findViewById(R.id.layout_show_fps);
        this.fpsText = (TextView) findViewById(R.id.tv_show_fps);
        updateFpsText();
        this.watermarkLayout.setOnClickListener(this.clickListener);
        this.facePointsLayout.setOnClickListener(this.clickListener);
        this.fpsLayout.setOnClickListener(this.clickListener);
    }

    public final void updateFacePointsText() {
        // The face-points label follows drawFacePoints. The click handler toggles the same field,
        // so the label and the flag stay in step.
        int resId = RecordConfig.DEFAULT.drawFacePoints ? R.string.show_face_points : R.string.hide_face_points;
        this.facePointsText.setText(getString(resId));
    }

    public final void updateFpsText() {
        // The FPS label follows showFps, the same field toggled on click.
        int resId = RecordConfig.DEFAULT.showFps ? R.string.show_fps : R.string.hide_fps;
        this.fpsText.setText(getString(resId));
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.layout_select_watermark) {
                Objects.requireNonNull(CameraSettingActivity.this);
                CameraSettingActivity.this.startActivity(new Intent(CameraSettingActivity.this, WatermarkActivity.class));
            } else if (id == R.id.layout_show_face_points) {
                // The flag is flipped first, then the label is refreshed from it.
                RecordConfig.DEFAULT.drawFacePoints = !RecordConfig.DEFAULT.drawFacePoints;
                CameraSettingActivity.this.updateFacePointsText();
            } else if (id == R.id.layout_show_fps) {
                RecordConfig.DEFAULT.showFps = !RecordConfig.DEFAULT.showFps;
                CameraSettingActivity.this.updateFpsText();
            }
        }
    };
}
