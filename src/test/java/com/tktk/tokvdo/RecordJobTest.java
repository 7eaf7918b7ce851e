package com.tktk.tokvdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.camera.activity.CameraSettingActivity;
import com.lanrenia.hsmtjcbm.sdownloader.CreateOrUploadMediaActivity;
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.Preview_Video_A;
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SimpleClasses.Variables;
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SoundLists.VideoSound_A;
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.Video_Recoder_A;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KUploadPostActivtiy;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.effects.engine.resource.manager.FilterManager;
import app.effects.engine.resource.manager.StickerManager;
import app.sound.search.LocalMusicListFragment;
import standin.server.StandInServer;
import video.capture.RecordConfig;

/** Recording a video with a sound from the server, joined from segments, previewed and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobTest {
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.prepare();
        app = RuntimeEnvironment.getApplication();
        // A phone whose user allowed the recorder, with a microphone that gives its sound in real time.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size * 1000L / (44100 * 4));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        // Signed in, as sign-in leaves it.
        JSONObject user = server.store().insert("users", new JSONObject().put("userEmail", "rec@example.org").put("userName", "Rec"));
        app.getSharedPreferences(AppTestSupport.PREFS, Context.MODE_PRIVATE).edit().putInt("regIDVdo", user.getInt("id")).commit();
    }

    /** From the launcher through the centre button and the record card to the recording screen. */
    private Video_Recoder_A openRecorder() throws Exception {
        Activity main = AppFlow.returningStart(60_000, a -> a instanceof com.lanrenia.hsmtjcbm.sdownloader.MainActivitys);
        AppFlow.tap(main.findViewById(R.id.navigation_centre));
        CreateOrUploadMediaActivity create = (CreateOrUploadMediaActivity) AppFlow.followUntil(main, 60_000, a -> a instanceof CreateOrUploadMediaActivity);
        AppFlow.tap(create.getBd().checkBox);
        AppFlow.tap(create.getBd().firstCard);
        // The effects are unpacked while the screen opens.
        return (Video_Recoder_A) AppFlow.followUntil(create, 60_000, a -> a instanceof Video_Recoder_A
                && new File(FilterManager.getDirectory(a), "amaro/json").exists() && new File(StickerManager.getDirectory(a), "triple_frame/json").exists());
    }

    /** Records one segment of about ms milliseconds, and follows until it is joined to the others. */
    private static void record(Video_Recoder_A recorder, long ms) throws Exception {
        int before = recorder.recordingView.recordListener.segments.size();
        AppFlow.tap(recorder.recordingView.recordButton);
        AppFlow.follow(recorder, ms);
        AppFlow.tap(recorder.recordingView.recordButton);
        AppFlow.followUntil(recorder, 60_000, a -> recorder.recordingView.recordListener.segments.size() > before);
    }

    private static LocalMusicListFragment soundList(Activity sounds) {
        return (LocalMusicListFragment) ((FragmentActivity) sounds).getSupportFragmentManager().findFragmentByTag("sound_list");
    }

    @Test
    public void recordingWithAChosenSoundEndsInThePreviewAndIsUploadedAsTheUsersOwnVideo() throws Exception {
        // A 4.6 s sound on the server, and a tag category to post under.
        File beat = new File(app.getCacheDir(), "beat.aac");
        MediaMuxer muxer = new MediaMuxer(beat.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        int track = muxer.addTrack(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2));
        muxer.start();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        for (int i = 0; i < 200; i++) {
            info.set(0, 7, i * 23_220L, MediaCodec.BUFFER_FLAG_KEY_FRAME);
            muxer.writeSampleData(track, ByteBuffer.wrap("beat!!!".getBytes(StandardCharsets.UTF_8)), info);
        }
        muxer.stop();
        server.store().insert("files", new JSONObject().put("path", "files/beat.aac")
                .put("data", new String(Files.readAllBytes(beat.toPath()), StandardCharsets.UTF_8)));
        server.store().insert("sounds", new JSONObject().put("section", "Party").put("sound_name", "Beat")
                .put("description", "Drums").put("thum", "").put("acc_path", server.baseUrl() + "files/beat.aac"));
        server.store().insert("tagCategories", new JSONObject().put("categoryId", 3).put("categoryName", "Fun")
                .put("backgroundColor", "3F51B5").put("categoryImage", "").put("languageId", 1)
                .put("tags", new JSONArray().put(new JSONObject().put("tagId", 7).put("tagName", "dance"))));

        Video_Recoder_A recorder = openRecorder();
        assertTrue(new File(FilterManager.getDirectory(recorder), "amaro/json").exists());
        assertTrue(new File(StickerManager.getDirectory(recorder), "triple_frame/json").exists());
        AppFlow.tap(recorder.findViewById(R.id.recorder_sound));
        Activity sounds = AppFlow.followUntil(recorder, 60_000, a -> a != recorder && soundList(a).list.getAdapter().getItemCount() > 0);
        RecyclerView sections = soundList(sounds).list;
        AppFlow.layout(sounds);
        AppFlow.tap(sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel_header));
        AppFlow.layout(sounds);
        RecyclerView party = sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.horizontal_recylerview);
        assertEquals("Beat", ((TextView) party.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sound_name)).getText().toString());
        AppFlow.tap(party.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtAdd));
        AppFlow.followUntil(sounds, 60_000, a -> sounds.isFinishing());   // once the sound is downloaded
        assertTrue(sounds.isFinishing());
        shadowOf(recorder).receiveResult(shadowOf(recorder).getNextStartedActivityForResult().intent,
                shadowOf(sounds).getResultCode(), shadowOf(sounds).getResultIntent());
        assertEquals("Beat", recorder.soundButton.getText().toString());

        record(recorder, 700);
        record(recorder, 500);
        assertEquals(2, recorder.recordingView.recordListener.segments.size());
        AppFlow.tap(recorder.findViewById(R.id.recorder_done));
        Activity preview = AppFlow.followUntil(recorder, 60_000, a -> a instanceof Preview_Video_A);
        assertEquals(Preview_Video_A.class, preview.getClass());

        // The previewed clip: both segments' camera frames under the chosen sound, cut to their length.
        MediaExtractor clip = new MediaExtractor();
        clip.setDataSource(Variables.outputfile2);
        assertEquals(2, clip.getTrackCount());
        long videoUs = 0;
        for (int t = 0; t < 2; t++) {
            MediaFormat format = clip.getTrackFormat(t);
            if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) videoUs = format.getLong(MediaFormat.KEY_DURATION);
            else {
                clip.selectTrack(t);
                ByteBuffer sample = ByteBuffer.allocate(64);
                assertEquals("beat!!!", new String(sample.array(), 0, clip.readSampleData(sample, 0), StandardCharsets.UTF_8));
            }
        }
        assertTrue("video of " + videoUs + " us", videoUs > 600_000);

        AppFlow.tap(find(preview.getWindow().getDecorView(), Button.class, "Next"));
        KUploadPostActivtiy upload = (KUploadPostActivtiy) AppFlow.followUntil(preview, 60_000, a -> a instanceof KUploadPostActivtiy
                && ((RecyclerView) a.findViewById(R.id.recycleviewForTredingCategoryy)).getAdapter().getItemCount() > 0);
        AppFlow.layout(upload);
        AppFlow.tap(((RecyclerView) upload.findViewById(R.id.recycleviewForTredingCategoryy)).findViewHolderForAdapterPosition(0).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tagSheet = ShadowDialog.getLatestDialog();
        RecyclerView tags = tagSheet.findViewById(R.id.recycleviewTagList);
        tags.measure(0, 0);
        tags.layout(0, 0, 1000, 1000);
        AppFlow.tap(tags.findViewHolderForAdapterPosition(0).itemView);
        AppFlow.tap(tagSheet.findViewById(R.id.textClose));
        ((TextView) upload.findViewById(R.id.edtWriteSomething)).setText("My dance");
        AppFlow.tap(upload.findViewById(R.id.btnSubmit));
        AppFlow.followUntil(upload, 60_000, a -> !server.store().find("posts", row -> row.has("files")).isEmpty());

        // Stored as a video the user made here (type 5 goes out as 3 with Isselfcreatedvideo), with its clip and thumbnail.
        JSONObject post = server.store().find("posts", row -> row.has("files")).get(0);
        assertEquals("3", post.getString("actionType"));
        assertEquals("true", post.getString("Isselfcreatedvideo"));
        assertEquals("My dance", post.getString("caption"));
        assertEquals("7,dance;", post.getString("tags"));
        JSONArray files = post.getJSONArray("files");
        assertEquals(2, files.length());
        assertEquals(new File(Variables.output_filter_file).length(), files.getJSONObject(0).getLong("size"));
    }

    @Test
    public void doneNeedsARecordingAndWithoutASoundTheMicrophoneIsKept() throws Exception {
        Video_Recoder_A recorder = openRecorder();
        AppFlow.tap(recorder.findViewById(R.id.recorder_done));
        AppFlow.followUntil(recorder, 60_000, a -> "Record a video first".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Record a video first", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(recorder).getNextStartedActivity());

        record(recorder, 600);
        AppFlow.tap(recorder.findViewById(R.id.recorder_done));
        assertEquals(Preview_Video_A.class, AppFlow.followUntil(recorder, 60_000, a -> a instanceof Preview_Video_A).getClass());
        MediaExtractor clip = new MediaExtractor();
        clip.setDataSource(Variables.outputfile2);
        assertEquals(2, clip.getTrackCount());
        for (int t = 0; t < 2; t++) {
            MediaFormat format = clip.getTrackFormat(t);
            // The microphone's sound, encoded in the codec's own buffer sizes, lasts as long as the frames.
            assertTrue(format.toString(), format.getLong(MediaFormat.KEY_DURATION) > 300_000);
        }
    }

    @Test
    public void showingFacePointsLeavesTheRecordingsSoundAsItWas() throws Exception {
        Video_Recoder_A recorder = openRecorder();
        AppFlow.tap(recorder.findViewById(R.id.recorder_settings));
        Activity settings = AppFlow.followUntil(recorder, 60_000, a -> a instanceof CameraSettingActivity);
        boolean audio = RecordConfig.DEFAULT.enableAudio;
        TextView facePoints = settings.findViewById(R.id.tv_show_face_points);
        String before = facePoints.getText().toString();
        AppFlow.tap(settings.findViewById(R.id.layout_show_face_points));
        assertNotEquals(before, facePoints.getText().toString());
        assertEquals(audio, RecordConfig.DEFAULT.enableAudio);
    }

    @Test
    public void soundsAreFoundBySearchAndKeptAsFavourites() throws Exception {
        server.store().insert("sounds", new JSONObject().put("section", "Party").put("sound_name", "Beat")
                .put("description", "Drums").put("thum", "").put("acc_path", ""));
        server.store().insert("sounds", new JSONObject().put("section", "Calm").put("sound_name", "Rain")
                .put("description", "Soft drops").put("thum", "").put("acc_path", ""));
        Activity sounds = AppFlow.followUntil(AppFlow.start(new Intent(app, VideoSound_A.class)), 60_000,
                a -> soundList(a).list.getAdapter().getItemCount() > 0);   // the sections
        LocalMusicListFragment fragment = soundList(sounds);
        EditText search = find(sounds.getWindow().getDecorView(), EditText.class, null);
        search.setText(" ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppFlow.followUntil(sounds, 60_000, a -> "Type the name of a sound to search.".equals(ShadowToast.getTextOfLatestToast()));

        search.setText("SOFT");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppFlow.followUntil(sounds, 60_000, a -> fragment.list.getAdapter() == fragment.soundAdapter);
        AppFlow.layout(sounds);
        assertEquals(1, fragment.list.getAdapter().getItemCount());
        View rain = fragment.list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rain", ((TextView) rain.findViewById(R.id.sound_name)).getText().toString());
        AppFlow.tap(rain.findViewById(R.id.fav_btn));
        AppFlow.followUntil(sounds, 60_000, a -> server.store().all("sound_favourites").size() == 1);

        AppFlow.tap(find(sounds.getWindow().getDecorView(), Button.class, "Favourites"));
        AppFlow.followUntil(sounds, 60_000, a -> !server.store().find("requests",
                r -> "v1/em_user/em_myfavouritesoundlist".equals(r.optString("path"))).isEmpty());
        AppFlow.layout(sounds);
        rain = fragment.list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rain", ((TextView) rain.findViewById(R.id.sound_name)).getText().toString());
        AppFlow.tap(rain.findViewById(R.id.fav_btn));
        AppFlow.followUntil(sounds, 60_000, a -> server.store().all("sound_favourites").isEmpty());
    }

    /** The first view of the type (with the text, when given) under v. */
    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
