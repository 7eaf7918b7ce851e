package com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyranor.camera.activity.CameraSettingActivity;
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SimpleClasses.Variables;
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SoundLists.VideoSound_A;
import com.tktk.tokvdo.R;

import app.audio.recorder.Segment;
import app.main.audio.FfmpegExecutor;
import app.recording.nav.EffectsLoader;
import app.recording.nav.RecorderNavigator;
import media.camera.preview.fragment.RecordingView;
import media.camera.preview.presenter.RecordListener;
import media.camera.preview.task.CameraInitTask;
import video.capture.RecordConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The recording screen. Callers store post_type_id 5 (and isUploadVisible) in the "EASYMONEY"
 * prefs before opening it. The camera view (RecordingView) records segments; "Add sound" picks a
 * sound (VideoSound_A) that goes under the whole video in place of the microphone; the effects are
 * loaded while the screen opens (EffectsLoader). "Done" joins the segments into Variables.outputfile,
 * puts the sound under them into Variables.outputfile2 and opens the preview through the navigator
 * that RecordConfig carries (RecorderNavigator.openPreview); the upload screen then reads the clip
 * the preview leaves at Variables.output_filter_file.
 */
public class Video_Recoder_A extends AppCompatActivity {
    public static final int REQUEST_SOUND = 601;

    public RecordingView recordingView;
    public Button soundButton;
    /** The chosen sound's file, or null to keep the microphone. */
    public String soundPath;
    public final FfmpegExecutor ffmpeg = new FfmpegExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_recoder);
        new File(Variables.app_folder).mkdirs();
        new Thread(new EffectsLoader(this)).start();
        RecordConfig.DEFAULT.progressCallback = new RecorderNavigator(this);
        recordingView = (RecordingView) getSupportFragmentManager().findFragmentByTag("fragment_camera");
        if (recordingView == null) {
            recordingView = new RecordingView();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, recordingView, "fragment_camera").commit();
            // Segments a previous visit left behind are removed.
            new Thread(new CameraInitTask(this)).start();
        }
        soundButton = findViewById(R.id.recorder_sound);
        soundButton.setOnClickListener(v -> startActivityForResult(new Intent(this, VideoSound_A.class), REQUEST_SOUND));
        findViewById(R.id.recorder_settings).setOnClickListener(v -> startActivity(new Intent(this, CameraSettingActivity.class)));
        findViewById(R.id.recorder_done).setOnClickListener(v -> join());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SOUND && resultCode == RESULT_OK && data != null
                && "yes".equals(data.getStringExtra("isSelected"))) {
            soundPath = data.getStringExtra("sound_path");
            recordingView.recordListener.externalAudio = soundPath;
            soundButton.setText(data.getStringExtra("sound_name"));
        }
    }

    /** Joins the recorded segments, lays the chosen sound under them and opens the preview. */
    public void join() {
        RecordListener listener = recordingView.recordListener;
        if (listener.session != null && listener.session.isRunning()) {
            Toast.makeText(this, R.string.recorder_stop_first, Toast.LENGTH_SHORT).show();
            return;
        }
        if (listener.segments.isEmpty()) {
            Toast.makeText(this, R.string.recorder_nothing_recorded, Toast.LENGTH_SHORT).show();
            return;
        }
        long durationUs = 0;
        File list = new File(Variables.app_folder, "segments.txt");
        try (Writer out = new OutputStreamWriter(new FileOutputStream(list), StandardCharsets.UTF_8)) {
            for (Segment segment : listener.segments) {
                out.write("file '" + segment.path + "'\n");
                durationUs += segment.duration;
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.recorder_join_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> withSound = new ArrayList<>(Arrays.asList("ffmpeg"));
        if (soundPath != null) withSound.addAll(Arrays.asList("-i", soundPath));
        withSound.addAll(Arrays.asList("-i", Variables.outputfile, "-ss", "0", "-t", "" + durationUs / 1E06F,
                "-acodec", "copy", "-vcodec", "copy", "-y", Variables.outputfile2));
        ffmpeg.execute(new String[]{"ffmpeg", "-f", "concat", "-safe", "0", "-i", list.getPath(), "-c", "copy", "-y", Variables.outputfile},
                new JoinStep(() -> ffmpeg.execute(withSound.toArray(new String[0]),
                        new JoinStep(() -> RecordConfig.DEFAULT.progressCallback.openPreview(Variables.outputfile2, 1)))));
    }

    /** One step of the join: the next runs when it worked, a message shows when it failed. */
    private final class JoinStep implements FfmpegExecutor.Callback {
        private final Runnable next;

        JoinStep(Runnable next) {
            this.next = next;
        }

        @Override
        public void onSuccess() {
            if (!isFinishing()) next.run();
        }

        @Override
        public void onFailure(String message) {
            Toast.makeText(Video_Recoder_A.this, R.string.recorder_join_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (!recordingView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (RecordConfig.DEFAULT.progressCallback != null && RecordConfig.DEFAULT.progressCallback.recorder == this) {
            RecordConfig.DEFAULT.progressCallback = null;
        }
    }
}
