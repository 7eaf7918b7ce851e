package app.sticker.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanrenia.hsmtjcbm.wastickers.Model.Sticker;
import com.lanrenia.hsmtjcbm.wastickers.Model.StickerPack;
import com.tktk.tokvdo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ads.nativeview.AppPrefs;
import app.ads2.AdsGlobalClass;

/**
 * The packs of one category (h5_sticker_pack_list_item): title, publisher, tray icon and a row of
 * up to maxStickersInRow stickers. A tap opens the pack through packListener behind an interstitial.
 */
public final class PackListAdapter extends RecyclerView.Adapter<StickerPackViewHolder> {
    /** Clicks on a row's add button. */
    public interface PackClickListener {
        default void onAddButtonClicked(StickerPack pack) {
        }
    }

    /** The pack the user chose. */
    public interface PackSelectListener {
        void onPackSelected(StickerPack pack);
    }

    public final List<StickerPack> allPacks;
    public List<StickerPack> shownPacks;
    public final PackClickListener clickListener;
    public final PackSelectListener packListener;
    public final Activity activity;
    public final AdsGlobalClass adHelper = new AdsGlobalClass();
    public int maxStickersInRow = 5;

    public PackListAdapter(List<StickerPack> packs, PackClickListener clickListener, PackSelectListener packListener, Activity activity) {
        this.allPacks = packs;
        this.shownPacks = packs;
        this.clickListener = clickListener;
        this.packListener = packListener;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return shownPacks.size();
    }

    @Override
    public StickerPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerPackViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.h5_sticker_pack_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerPackViewHolder holder, int position) {
        StickerPack pack = shownPacks.get(position);
        holder.titleView.setText(pack.name);
        holder.publisherView.setText(pack.getPublisher());
        holder.iconView.setImageURI(pack.getTrayImageUri());
        holder.imagesLayout.removeAllViews();
        List<Sticker> stickers = pack.getActualStickers();
        int size = activity.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        for (int i = 0; i < Math.min(maxStickersInRow, stickers.size()); i++) {
            ImageView image = new SimpleDraweeView(activity);
            image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            image.setImageURI(stickers.get(i).getUriAsUri());
            holder.imagesLayout.addView(image);
        }
        holder.itemView.findViewById(R.id.add_button_on_list).setOnClickListener(v -> clickListener.onAddButtonClicked(pack));
        holder.container.setOnClickListener(v -> {
            try {
                adHelper.showInterstitialAd(activity, new PackCloseListener(this, pack), new AppPrefs(activity).getGatedKey());
            } catch (Exception e) {
                packListener.onPackSelected(pack);
            }
        });
    }

    /** Shows only the packs whose name or publisher contains the query (all for an empty one). */
    public static final class PackFilter {
        private final PackListAdapter adapter;

        public PackFilter(PackListAdapter adapter) {
            this.adapter = adapter;
        }

        public void filter(String query) {
            String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
            if (q.isEmpty()) {
                adapter.shownPacks = adapter.allPacks;
            } else {
                ArrayList<StickerPack> found = new ArrayList<>();
                for (StickerPack pack : adapter.allPacks) {
                    String name = pack.name == null ? "" : pack.name.toLowerCase(Locale.ROOT);
                    String publisher = pack.getPublisher() == null ? "" : pack.getPublisher().toLowerCase(Locale.ROOT);
                    if (name.contains(q) || publisher.contains(q)) found.add(pack);
                }
                adapter.shownPacks = found;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
