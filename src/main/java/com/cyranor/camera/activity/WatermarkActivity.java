package com.cyranor.camera.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tktk.tokvdo.R;

/**
 * Opened from the watermark row in CameraSettingActivity. It only shows its layout.
 */
public class WatermarkActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watermark);
    }
}
