/*
 * Holds the CategoryAdapter so that each click can reach its listener. That listener is expected
 * to be a SoundDownloadHandler, whose fragment carries the playback, progress dialog and download
 * state, and every branch works through that fragment.
 */
package app.sound.adapter;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import com.tktk.tokvdo.R;

import app.sound.adapter.SoundListAdapter.SoundClickListener;
import app.sound.search.LocalMusicListFragment;
import app.sound.search.SoundDownloadHandler;
import app.sound.search.SoundErrorCallback;
import app.sound.search.SoundProgressCallback;
import app.sound.search.SoundResultCallback;
import app.sound.search.SoundStartCallback;

import syvodex.core.AppConstants2;
import syvodex.core.SoundItem;

import java.util.Objects;
import com.downloader.request.DownloadRequestBuilder;

/**
 * Routes clicks from sound rows by view id. The add text downloads the sound, the favourite button
 * adds it to the favourites or takes it out; other targets stop playback and open the item.
 */
public class SoundClickHandler implements SoundClickListener {

    public final CategoryAdapter adapter;

    public SoundClickHandler(CategoryAdapter categoryAdapter) {
        this.adapter = categoryAdapter;
    }

    public void handleClick(View view, int position, SoundItem soundItem) {

        // A listener of another type throws ClassCastException here on every click.
        SoundDownloadHandler downloadHandler = (SoundDownloadHandler) this.adapter.listener;

        Objects.requireNonNull(downloadHandler);
        Log.d("resp", soundItem.videoPath);
        if (view.getId() == R.id.txtAdd) {
            // Playback stops before the download starts.
            downloadHandler.fragment.StopPlaying();

            LocalMusicListFragment fragment = downloadHandler.fragment;
            String musicName = soundItem.title;
            String category = soundItem.subtitle;
            String musicUrl = soundItem.videoPath;
            Objects.requireNonNull(fragment);
            // A new dialog replaces the fragment's previous one, and it cannot be closed by the
            // back button or an outside touch.
            fragment.progressDialog = new ProgressDialog(fragment.context);
            fragment.progressDialog.setMessage("Please Wait...");
            fragment.progressDialog.setCancelable(false);
            fragment.progressDialog.setCanceledOnTouchOutside(false);
            fragment.progressDialog.show();
            // Every download targets this same file name inside AppConstants2.appDir.
            String outputfileName = "SelectedAudio.aac";

            DownloadRequestBuilder downloadRequest = new DownloadRequestBuilder(musicUrl, AppConstants2.appDir, outputfileName);
            fragment.download = downloadRequest.build();
            // All four callbacks share the fragment. The result callback also receives the item's
            // title and subtitle captured above.
            fragment.download.setOnStartOrResumeListener(new SoundStartCallback(fragment));
            fragment.download.setOnProgressListener(new SoundProgressCallback(fragment));
            fragment.download.setOnCancelListener(new SoundErrorCallback(fragment));
            fragment.download.start(new SoundResultCallback(fragment, musicName, category));

        } else if (view.getId() == R.id.fav_btn) {
            Objects.requireNonNull(downloadHandler.fragment);
            String currentTime = AppConstants2.externalStorageDir;
            downloadHandler.fragment.toggleFavourite(soundItem);
        } else {
            Objects.requireNonNull(downloadHandler.fragment);
            Objects.requireNonNull(downloadHandler.fragment);
            downloadHandler.fragment.StopPlaying();
            downloadHandler.fragment.onItemClick(view, soundItem);
        }
    }
}
