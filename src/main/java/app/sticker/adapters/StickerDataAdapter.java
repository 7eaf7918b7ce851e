package app.sticker.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.wastickers.Model.DataNew;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackListActivity;
import com.tktk.tokvdo.R;

import java.util.ArrayList;

import app.ads2.AdsGlobalClass;

/**
 * Sticker categories (stk_item_explorelist): the category name, a row of its packs
 * (ExplorePacksAdapter) and a "more" button that opens the whole category behind an interstitial.
 */
public final class StickerDataAdapter extends RecyclerView.Adapter<StickerDataAdapter.SectionViewHolder> {
    public final Activity activity;
    public final ArrayList<DataNew> items;
    public final AdsGlobalClass adHelper = new AdsGlobalClass();

    public StickerDataAdapter(Activity activity, ArrayList<DataNew> items) {
        this.activity = activity;
        this.items = items;
    }

    /** Opens the category's pack list (StickerPackListActivity reads it from "StickerPackList"). */
    public void openItem(DataNew dataNew) {
        Intent intent = new Intent(activity, StickerPackListActivity.class);
        intent.putExtra("StickerPackList", new Gson().toJson(dataNew));
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.stk_item_explorelist, parent, false));
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        DataNew dataNew = items.get(position);
        holder.title.setText(dataNew.name);
        holder.list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        holder.list.setAdapter(new ExplorePacksAdapter(activity, dataNew.getStickerPack()));
        holder.more.setOnClickListener(new ImageCardClickListener(this, dataNew));
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView more;
        public final RecyclerView list;

        public SectionViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            more = itemView.findViewById(R.id.tvMore);
            list = itemView.findViewById(R.id.rvList);
        }
    }
}
