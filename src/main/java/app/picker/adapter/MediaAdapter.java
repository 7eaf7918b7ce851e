/*
 * RecyclerView adapter for the media grid. Each cell shows a Glide thumbnail, a duration badge for
 * videos, and a checkbox whose text is the item's 1-based position in the owning
 * MediaListFragment's selection. The selectionListener field must be that fragment for the
 * numbering to appear. Each cell wires MediaCheckListener to the checkbox and MediaClickListener
 * to the whole cell. thumbnailSize and selectMode are read on every bind, so changing them affects
 * cells bound afterwards.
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

import syvodex.core.DurationFormatter;
import app.picker.AppHolder;
import app.picker.PickerHelper;
import app.picker.model.Media;
import app.picker.ui.MediaListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MediaAdapter extends RecyclerView.Adapter {

    /**
     * Marker interface; this adapter and its click listeners cast the instance to
     * MediaListFragment.
     */
    public interface MediaSelectionListener {}

    public MediaSelectionListener selectionListener;
    /**
     * MediaLoadTask holds this lock while it appends loaded batches to items.
     */
    public final Object lock = new Object();
    public List<Media> items = new ArrayList<>();

    /**
     * A value of -1 or 0 means no fixed decode size. A positive value makes Glide decode a square
     * of that many pixels on each side.
     */
    public int thumbnailSize = -1;
    // 为 true 时显示选择框
    public boolean selectMode = true;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_view, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaVH = (MediaViewHolder) holder;
        Media media = items.get(position);
        // Null entries are skipped, so the recycled cell keeps whatever it showed last.
        if (media != null) {
            // Bounds adjustment is turned off so centerCrop fills the fixed cell rather than
            // resizing the view to the image.
            mediaVH.thumbnail.setAdjustViewBounds(false);

            if (thumbnailSize > 0) {
                PickerHelper helper = AppHolder.get().helper;
                Context context = mediaVH.itemView.getContext();
                int size = thumbnailSize;
                Objects.requireNonNull(helper);
                Glide.with(context).asBitmap().load(media.path)
                        .apply(new RequestOptions().override(size, size).placeholder(R.color.white).error(R.color.white).centerCrop())
                        .into(mediaVH.thumbnail);
            } else {
                PickerHelper helper = AppHolder.get().helper;
                Context context = mediaVH.itemView.getContext();
                Objects.requireNonNull(helper);
                Glide.with(context).asBitmap().load(media.path)
                        .apply(new RequestOptions().placeholder(R.color.white).error(R.color.white).centerCrop())
                        .into(mediaVH.thumbnail);
            }

            if (media.isVideo()) {
                mediaVH.durationText.setVisibility(View.VISIBLE);
                mediaVH.durationText.setText(DurationFormatter.format((int) media.duration));
            } else {
                mediaVH.durationText.setVisibility(View.GONE);
            }

            mediaVH.checkboxLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            // A new listener on each bind captures the media shown now, so a recycled cell never
            // toggles a stale item.
            mediaVH.checkboxLayout.setOnClickListener(new MediaCheckListener(this, media));
            // Without a listener, the checkbox text keeps whatever a previous bind left on this
            // recycled holder.
            if (selectionListener != null) {
                // Lookup uses Media equality; with selection [a, b, c], binding b shows "2" and
                // marks the text as selected.
                if (((MediaListFragment) selectionListener).selection.items.indexOf(media) >= 0) {
                    mediaVH.checkboxText.setText(String.valueOf(((MediaListFragment) selectionListener).selection.items.indexOf(media) + 1));
                    mediaVH.checkboxText.setSelected(true);
                } else {
                    mediaVH.checkboxText.setText("");
                    mediaVH.checkboxText.setSelected(false);
                }
            }

            // Taps on the whole cell go to MediaClickListener; the checkbox has its own
            // MediaCheckListener.
            mediaVH.itemView.setOnClickListener(new MediaClickListener(this, media));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; it only caches the four child
     * views found by id.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public View checkboxLayout;
        public TextView checkboxText;
        public TextView durationText;

        public MediaViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.iv_thumbnail);
            checkboxLayout = view.findViewById(R.id.layout_checkbox);
            checkboxText = view.findViewById(R.id.tv_checkbox);
            durationText = view.findViewById(R.id.video_duration);
        }
    }
}
