package com.lanrenia.hsmtjcbm.videodownloader;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.tktk.tokvdo.R;

import java.io.File;
import java.util.ArrayList;

import app.browse.FullViewPageListener;
import app.browse.ViewClickListener;
import app.browse.tabs.ImageListAdapter;

/**
 * Shows the downloaded files of one service full screen, one per page (opened from the gallery
 * lists with the extras "ImageDataFile" = the files and "Position" = the one tapped). Each page
 * plays, shares or deletes its file.
 */
public class FullViewActivity extends AppCompatActivity {
    public FullViewActivity activity;
    public ArrayList<File> fileArrayList = new ArrayList<>();
    public int Position;
    public int currentPosition;
    public ViewPager viewPager;
    public ImageListAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p67_activity_full_view);
        activity = this;
        Object files = getIntent().getSerializableExtra("ImageDataFile");
        if (files instanceof ArrayList) {
            fileArrayList = (ArrayList<File>) files;
        }
        Position = getIntent().getIntExtra("Position", 0);
        currentPosition = Position;
        viewPager = findViewById(R.id.vp_full_view);
        adapter = new ImageListAdapter(this, fileArrayList, this);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(Position);
        viewPager.addOnPageChangeListener(new FullViewPageListener(this));
        findViewById(R.id.im_full_view_close).setOnClickListener(new ViewClickListener(this));
    }

    /** The close button ends the screen. */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.im_full_view_close) {
            onBackPressed();
        }
    }

    /** Drops a deleted file from the pages; closes the screen when none is left. */
    public void onFileDeleted(int position) {
        if (position >= 0 && position < fileArrayList.size()) {
            fileArrayList.remove(position);
        }
        if (fileArrayList.isEmpty()) {
            finish();
            return;
        }
        adapter.notifyDataSetChanged();
        Position = Math.min(position, fileArrayList.size() - 1);
        currentPosition = Position;
        viewPager.setCurrentItem(Position);
    }
}
