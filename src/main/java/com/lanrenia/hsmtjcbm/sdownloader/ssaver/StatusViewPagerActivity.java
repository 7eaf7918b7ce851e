package com.lanrenia.hsmtjcbm.sdownloader.ssaver;

import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.lanrenia.hsmtjcbm.sdownloader.ssaver.adapters.StatusViewPagerAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.AppConstants;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.StatusModel;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.RecentFragment;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment.SavedFragment;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.interfaces.ToggleOptionsInterface;
import com.tktk.tokvdo.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import ads.nativeview.AppPrefs;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * Pages through the statuses of the Recent tab ("status_idtype" 1) or of the Saved tab (2),
 * starting at "recent_story_position": save a recent status into the status-saver folder,
 * share it, or delete a saved one. A tap on a page shows or hides the options.
 */
@AndroidEntryPoint
public class StatusViewPagerActivity extends Hilt_StatusViewPagerActivity implements ToggleOptionsInterface {
    /**
     * Flag added to the intents that hand a status file to another app: the other app starts in
     * its own task, so its failure cannot take this screen down with it.
     */
    public static final int BINDER_CRASH = Intent.FLAG_ACTIVITY_NEW_TASK;
    public AppPrefs prefenrencUtils;
    private View root;
    private ViewPager2 pager;
    private View options;
    private List<StatusModel> statuses = new ArrayList<>();
    private int idType;

    @Override
    public View geViewBinding() {
        root = LayoutInflater.from(this).inflate(R.layout.p67_activity_status_view_pager, null);
        return root;
    }

    @Override
    public void observeViewModel() {
        idType = getIntent().getIntExtra("status_idtype", 1);
        List<StatusModel> source = idType == 2 ? SavedFragment.savedStatusList : RecentFragment.liveStatusListNew;
        if (source != null) {
            statuses = source;
        }
        pager = root.findViewById(R.id.vp_status_pager);
        options = root.findViewById(R.id.ll_status_options);
        pager.setAdapter(new StatusViewPagerAdapter(this, statuses, this));
        pager.setCurrentItem(getIntent().getIntExtra("recent_story_position", 0), false);
        View save = root.findViewById(R.id.btn_status_save);
        View delete = root.findViewById(R.id.btn_status_delete);
        save.setVisibility(idType == 2 ? View.GONE : View.VISIBLE);
        delete.setVisibility(idType == 2 ? View.VISIBLE : View.GONE);
        save.setOnClickListener(v -> saveCurrent());
        root.findViewById(R.id.btn_status_share).setOnClickListener(v -> shareCurrent());
        delete.setOnClickListener(v -> deleteCurrent());
    }

    @Override
    public void toggle(boolean checked) {
        options.setVisibility(options.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private StatusModel current() {
        int position = pager.getCurrentItem();
        return position >= 0 && position < statuses.size() ? statuses.get(position) : null;
    }

    private void saveCurrent() {
        StatusModel status = current();
        if (status == null) {
            return;
        }
        File dir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + AppConstants.WA_STATUS_SAVER_APP_FOLDER);
        dir.mkdirs();
        File target = new File(dir, new File(status.getStatusPath()).getName());
        try (InputStream in = new FileInputStream(status.getStatusPath()); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            CommonUtils.INSTANCE.scanFileRefreshGAllery(target.getAbsolutePath(), this);
            Toast.makeText(this, getString(R.string.downloadstarted), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, getString(R.string.EnabletoDownload), Toast.LENGTH_SHORT).show();
        }
    }

    private void shareCurrent() {
        StatusModel status = current();
        if (status == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(status.getStatusMimeType());
        intent.putExtra(Intent.EXTRA_STREAM, CommonUtils.INSTANCE.getURI(this, status.getStatusPath()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    private void deleteCurrent() {
        StatusModel status = current();
        if (status == null) {
            return;
        }
        if (new File(status.getStatusPath()).delete()) {
            statuses.remove(status);
            if (statuses.isEmpty()) {
                finish();
                return;
            }
            pager.getAdapter().notifyDataSetChanged();
        }
    }
}
