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
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader.request.DownloadRequest;
import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils;
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SoundLists.Sound_catagory_Get_Set;
import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SoundLists.Sounds_GetSet;

import app.sound.adapter.CategoryAdapter;
import app.sound.adapter.SoundAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import syvodex.core.AppConstants2;
import syvodex.core.CategoryItem;
import syvodex.core.SoundItem;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The server's sounds by category (em_sectionsoundlist), each category opening into its sounds; a
 * search (em_sectionsoundlistsearch) or the user's favourites (em_myfavouritesoundlist) show as one
 * list. Tapping a sound plays its preview, its heart adds it to the favourites or takes it out
 * (em_soundaddtofavourite), and "add" downloads it to AppConstants2.appDir/SelectedAudio.aac and
 * hands it back to the activity. A sound's id travels as SoundItem.title, its name as subtitle.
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
    public final ArrayList<Object> sounds = new ArrayList<>();
    public SoundAdapter soundAdapter;
    public RecyclerView list;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(ctx);
        search.setHint("Search sounds");
        search.setSingleLine(true);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener((v, actionId, event) -> {
            searchSounds(v.getText().toString());
            return true;
        });
        root.addView(search);
        LinearLayout tabs = new LinearLayout(ctx);
        Button discover = new Button(ctx);
        discover.setText("Discover");
        discover.setOnClickListener(v -> loadSections());
        tabs.addView(discover, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button favourites = new Button(ctx);
        favourites.setText("Favourites");
        favourites.setOnClickListener(v -> loadFavourites());
        tabs.addView(favourites, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(tabs);
        list = new RecyclerView(ctx);
        list.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new CategoryAdapter(ctx, categories, new SoundDownloadHandler(this));
        soundAdapter = new SoundAdapter(ctx, sounds, new SoundActionCallback(this));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        loadSections();
        return root;
    }

    /** Asks the server for the sounds by category and shows them. */
    public void loadSections() {
        request(api -> api.getSoundList(body(new JSONObject())), answer -> {
            Sound_catagory_Get_Set[] sections = new Gson().fromJson(answer.getJSONArray("data").toString(), Sound_catagory_Get_Set[].class);
            ArrayList<CategoryItem> items = new ArrayList<>();
            for (Sound_catagory_Get_Set section : sections) {
                CategoryItem item = new CategoryItem();
                item.name = section.catagory;
                item.selected = section.isExpanded;
                for (Sounds_GetSet sound : section.sound_list) item.items.add(toItem(sound));
                items.add(item);
            }
            list.setAdapter(adapter);
            setCategories(items);
        });
    }

    public void searchSounds(String keyword) {
        request(api -> api.getSearchSound(body(new JSONObject().put("keyword", keyword.trim()))), this::showSounds);
    }

    public void loadFavourites() {
        request(api -> api.getFavouritSound(body(new JSONObject())), this::showSounds);
    }

    /** Adds the sound to the user's favourites, or takes it out; its heart follows the server. */
    public void toggleFavourite(SoundItem item) {
        request(api -> api.getFavouritUnFavourit(body(new JSONObject().put("soundId", item.title))), answer -> {
            item.imagePath = answer.getString("fav");
            adapter.notifyDataSetChanged();
            soundAdapter.notifyDataSetChanged();
        });
    }

    /** Shows the answer's sounds as one list. */
    public void showSounds(JSONObject answer) throws JSONException {
        sounds.clear();
        for (Sounds_GetSet sound : new Gson().fromJson(answer.getJSONArray("data").toString(), Sounds_GetSet[].class)) {
            sounds.add(toItem(sound));
        }
        list.setAdapter(soundAdapter);
        soundAdapter.notifyDataSetChanged();
        if (sounds.isEmpty() && !TextUtils.isEmpty(answer.optString("message"))) {
            Toast.makeText(context, answer.optString("message"), Toast.LENGTH_SHORT).show();
        }
    }

    public static SoundItem toItem(Sounds_GetSet sound) {
        SoundItem item = new SoundItem();
        item.title = sound.id;
        item.subtitle = sound.sound_name;
        item.iconUrl = sound.description;
        item.detailUrl = sound.thum;
        item.videoPath = sound.acc_path;
        item.imagePath = sound.fav;
        return item;
    }

    public interface SoundCall {
        Call<String> make(ApiInterface api) throws Exception;
    }

    public interface AnswerHandler {
        void handle(JSONObject answer) throws JSONException;
    }

    /** The request body: the fields given and the signed-in user, encrypted. */
    public RequestBody body(JSONObject fields) throws Exception {
        fields.put("userId", context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getInt("regIDVdo", 0));
        return RequestBody.create(Crypto.encrypt(fields.toString(), context), MediaType.get("application/json; charset=utf-8"));
    }

    /** Sends one of the sound calls; an answer with status true goes to the handler, any other shows its message. */
    public void request(SoundCall call, AnswerHandler handler) {
        Call<String> sent;
        try {
            sent = call.make(ApiUtils.getAPIService(context));
        } catch (Exception e) {
            return;
        }
        sent.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> c, Response<String> response) {
                if (!isAdded()) return;
                String message = "No internet connection";
                try {
                    if (response.code() == 200) {
                        JSONObject answer = new JSONObject(Crypto.decrypt(response.body(), context));
                        if (answer.optBoolean("status")) {
                            handler.handle(answer);
                            return;
                        }
                        message = answer.optString("message", message);
                    }
                } catch (Exception e) {
                    message = "Something went wrong";
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<String> c, Throwable t) {
                if (isAdded()) Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
            }
        });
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

    /** The download finished: the activity gets the file, the sound's id and name. */
    public void onSoundDownloaded(String soundId, String soundName) {
        dismissProgress();
        Activity activity = getActivity();
        if (activity == null) return;
        Intent result = new Intent();
        result.putExtra("isSelected", "yes");
        result.putExtra("sound_id", soundId);
        result.putExtra("sound_name", soundName);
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
