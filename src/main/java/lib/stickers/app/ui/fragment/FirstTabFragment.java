package lib.stickers.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils;
import com.lanrenia.hsmtjcbm.wastickers.Model.DataNew;
import com.tktk.tokvdo.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.sticker.adapters.StickerDataAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The explore tab of WaStickerActivity: the sticker categories of the server
 * (v1/stickers/getstickerlist, an encrypted list of categories with their packs, either as a JSON
 * array or under "data").
 */
public class FirstTabFragment extends Fragment {
    private final ArrayList<DataNew> categories = new ArrayList<>();
    private StickerDataAdapter adapter;
    private Disposable request;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new StickerDataAdapter(requireActivity(), categories);
        list.setAdapter(adapter);
        loadCategories();
        return list;
    }

    private void loadCategories() {
        request = ApiUtils.getAPIService(requireContext()).getAllStickers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCategories, error -> showError());
    }

    private void showCategories(String response) {
        if (!isAdded()) return;
        try {
            String json = Crypto.decrypt(response, requireContext());
            JSONArray array = json.trim().startsWith("[") ? new JSONArray(json) : new JSONObject(json).getJSONArray("data");
            ArrayList<DataNew> loaded = new Gson().fromJson(array.toString(), new TypeToken<ArrayList<DataNew>>() {
            }.getType());
            categories.clear();
            if (loaded != null) categories.addAll(loaded);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            showError();
        }
    }

    private void showError() {
        if (isAdded()) Toast.makeText(requireContext(), getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        if (request != null) request.dispose();
        super.onDestroyView();
    }
}
