package app.sound.search;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader.request.DownloadRequest;

import app.sound.adapter.CategoryAdapter;

import syvodex.core.AppConstants2;
import syvodex.core.CategoryItem;
import syvodex.core.SoundItem;

import java.util.ArrayList;

/**
 * Sound categories, each opening into its sounds. Tapping a sound plays its preview; "add"
 * downloads it to AppConstants2.appDir/SelectedAudio.aac and hands it back to the activity.
 */
public class LocalMusicListFragment extends Fragment {

    public static final String SELECTED_AUDIO = "SelectedAudio.aac";

    public Context context;
    public ProgressDialog progressDialog;
    public DownloadRequest download;
    public final ArrayList<CategoryItem> categories = new ArrayList<>();
    public CategoryAdapter adapter;
    public MediaPlayer player;
    public String playingUrl;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new CategoryAdapter(inflater.getContext(), categories, new SoundDownloadHandler(this));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /** Shows the given categories. */
    public void setCategories(ArrayList<CategoryItem> items) {
        categories.clear();
        categories.addAll(items);
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /** Plays the tapped sound's preview, or stops it when it is the one playing. */
    public void onItemClick(View view, SoundItem item) {
        if (item == null || TextUtils.isEmpty(item.videoPath)) return;
        if (item.videoPath.equals(playingUrl)) {
            StopPlaying();
            return;
        }
        StopPlaying();
        playingUrl = item.videoPath;
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        try {
            player.setDataSource(item.videoPath);
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> StopPlaying());
            player.prepareAsync();
        } catch (Exception e) {
            StopPlaying();
        }
    }

    public void StopPlaying() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
        playingUrl = null;
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** The download finished: the activity gets the file, the sound's name and category. */
    public void onSoundDownloaded(String musicName, String category) {
        dismissProgress();
        Activity activity = getActivity();
        if (activity == null) return;
        Intent result = new Intent();
        result.putExtra("isSelected", "yes");
        result.putExtra("sound_name", musicName);
        result.putExtra("sound_category", category);
        result.putExtra("sound_path", AppConstants2.appDir + SELECTED_AUDIO);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    public void onSoundFailed() {
        dismissProgress();
        if (context != null) {
            Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StopPlaying();
    }

    @Override
    public void onDestroy() {
        if (download != null) download.cancel();
        dismissProgress();
        super.onDestroy();
    }
}
