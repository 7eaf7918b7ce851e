package lib.stickers.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;

import app.ads2.StickerPackStore;
import app.sticker.adapters.PackListAdapter;

/** The "my packs" tab of WaStickerActivity: the packs kept on this device (StickerPackStore). */
public class SecondTabFragment extends Fragment {
    private PackListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StickerPackStore.init(requireContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new PackListAdapter(StickerPackStore.packs, new PackListAdapter.PackClickListener() {
        }, pack -> {
            Intent intent = new Intent(requireActivity(), StickerPackDetailsActivity.class);
            intent.putExtra("DetailStickersList", pack.tojson());
            startActivity(intent);
        }, requireActivity());
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Packs may have been downloaded, renamed or deleted on the details screen.
        if (adapter != null) new PackListAdapter.PackFilter(adapter).filter("");
    }
}
