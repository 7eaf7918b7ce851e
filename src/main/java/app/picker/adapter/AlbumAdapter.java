/*
 * RecyclerView adapter that shows one row for each Album in the public albums list, with the name,
 * a media count and a centre-cropped Glide thumbnail. Each bound row gets an AlbumClickListener
 * holding this adapter and that row's album. The click listener reads the listener field to reach
 * the picker fragment. The list is read directly, so a caller that replaces or edits it must
 * notify the adapter itself.
 */
package app.picker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tktk.tokvdo.R;

import app.picker.AppHolder;
import app.picker.PickerHelper;
import app.picker.model.Album;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AlbumAdapter extends RecyclerView.Adapter {

    /**
     * Marker interface with no methods; AlbumClickListener casts the instance to
     * AlbumSelectionBridge, so that is the implementation the click path expects.
     */
    public interface AlbumSelectionListener {}

    /**
     * Stays null until assigned from outside; while it is null, row clicks do nothing.
     */
    public AlbumSelectionListener listener;
    public List<Album> albums = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_view, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumViewHolder albumVH = (AlbumViewHolder) holder;
        Album album = albums.get(position);
        // The "all" album shows the fixed all-photos label instead of its stored name;
        // AlbumClickListener puts the same label on the picker title.
        albumVH.nameView.setText(album.isAll() ? "所有照片" : album.name);
        albumVH.countView.setText(String.valueOf(album.count));
        PickerHelper helper = AppHolder.get().helper;
        Context context = albumVH.itemView.getContext();
        // Throws NullPointerException if AppHolder holds no helper, before any image request
        // starts.
        Objects.requireNonNull(helper);
        // Black fills the thumbnail while it loads and when it fails to load; centerCrop fills the
        // view without letterboxing.
        Glide.with(context).asBitmap().load(album.thumbnail)
                .apply(new RequestOptions().placeholder(R.color.black).error(R.color.black).centerCrop())
                .into(albumVH.thumbView);
        // A new listener on each bind captures the current album, so a recycled row always reports
        // the album it is now showing.
        albumVH.itemView.setOnClickListener(new AlbumClickListener(this, album));
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    /**
     * Static holder that caches the name, count and thumbnail views, looked up once for each
     * inflated row.
     */
    public static class AlbumViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView countView;
        public ImageView thumbView;

        public AlbumViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_album_name);
            countView = view.findViewById(R.id.tv_album_media_count);
            thumbView = view.findViewById(R.id.iv_album_thumbnail);
        }
    }
}
