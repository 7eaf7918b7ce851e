package com.lanrenia.hsmtjcbm.sdownloader.ssaver.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.AppConstants;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.StatusModel;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.interfaces.StatusClickInterface;
import com.tktk.tokvdo.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Grid of the statuses found in the WhatsApp status folders: a tap opens the status, the
 * download button copies it into the app's status-saver folder, the share button shares it.
 */
public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.Holder> {
    private static final int PLACEHOLDER = 1;
    private final Activity activity;
    private final List<StatusModel> statuses;
    private final StatusClickInterface clickInterface;

    public RecentAdapter(Activity activity, List<StatusModel> statuses, StatusClickInterface clickInterface) {
        this.activity = activity;
        this.statuses = statuses;
        this.clickInterface = clickInterface;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PLACEHOLDER) {
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            params.setFullSpan(true);
            View empty = new View(activity);
            empty.setLayoutParams(params);
            return new Holder(empty);
        }
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_recent_status_bd, parent, false));
    }

    /** The fragment puts an empty StatusModel first: it is shown as a row that takes no room. */
    @Override
    public int getItemViewType(int position) {
        return statuses.get(position).getStatusPath().isEmpty() ? PLACEHOLDER : 0;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        StatusModel status = statuses.get(position);
        if (getItemViewType(position) == PLACEHOLDER) {
            return;
        }
        Glide.with(activity).load(status.getStatusPath()).into(holder.image);
        holder.time.setText(CommonUtils.INSTANCE.getDate(Long.parseLong(status.getStatusTimestamp()), AppConstants.STORY_TIME_OLD_FORMAT));
        holder.mime.setText(status.getStatusMimeType());
        File saved = savedFile(status);
        holder.done.setVisibility(saved.exists() ? View.VISIBLE : View.GONE);
        holder.image.setOnClickListener(v -> clickInterface.statusSelected(holder.getAdapterPosition()));
        holder.download.setOnClickListener(v -> save(status, holder));
        holder.share.setOnClickListener(v -> share(status));
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    private File savedFile(StatusModel status) {
        File dir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + AppConstants.WA_STATUS_SAVER_APP_FOLDER);
        return new File(dir, new File(status.getStatusPath()).getName());
    }

    private void save(StatusModel status, Holder holder) {
        File target = savedFile(status);
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(status.getStatusPath()); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            CommonUtils.INSTANCE.scanFileRefreshGAllery(target.getAbsolutePath(), activity);
            holder.done.setVisibility(View.VISIBLE);
            Toast.makeText(activity, activity.getString(R.string.downloadstarted), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(activity, activity.getString(R.string.EnabletoDownload), Toast.LENGTH_SHORT).show();
        }
    }

    private void share(StatusModel status) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(status.getStatusMimeType());
        intent.putExtra(Intent.EXTRA_STREAM, CommonUtils.INSTANCE.getURI(activity, status.getStatusPath()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView time;
        final TextView mime;
        final View download;
        final View done;
        final View share;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.status_image);
            time = view.findViewById(R.id.live_status_time);
            mime = view.findViewById(R.id.live_status_mine_textview);
            download = view.findViewById(R.id.image_download);
            done = view.findViewById(R.id.img_done);
            share = view.findViewById(R.id.image_share);
        }
    }
}
