/*
 * Binds a flat list of SoundItem rows, showing each sound's text, image and favourite state and
 * forwarding every tap on the row or its buttons to the listener. The list is typed as Object, and
 * each entry is cast to SoundItem at bind time, so it may hold only SoundItem instances. Clicks go
 * through SoundViewHolder.bindClick, which casts the listener to SoundActionCallback and passes
 * the view, position and item, leaving the receiver to tell the targets apart by view.
 */
package app.sound.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tktk.tokvdo.R;

import app.sound.search.SoundActionCallback;


import syvodex.core.SoundActionListener;
import syvodex.core.SoundItem;

import java.util.ArrayList;

public class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.SoundViewHolder> {
    public Context context;
    public ArrayList<Object> items;
    public SoundActionListener listener;

    public SoundAdapter(Context context, ArrayList<Object> items, SoundActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(SoundViewHolder soundViewHolder, int position) {
        soundViewHolder.setIsRecyclable(false);
        // The cast sits outside the try, so a non-SoundItem entry throws out of onBindViewHolder
        // instead of being ignored.
        SoundItem soundItem = (SoundItem) this.items.get(position);

        // Any exception from here on, such as one from a null imagePath, is swallowed and leaves
        // the rest of the row unbound, including its click listeners.
        try {
            soundViewHolder.nameText.setText(soundItem.subtitle);
            soundViewHolder.descriptionText.setText(soundItem.iconUrl);
            if (soundItem.detailUrl != null && !soundItem.detailUrl.equals("")) {
                Uri parse = Uri.parse(soundItem.detailUrl);
                soundViewHolder.imageView.setImageURI(parse);
            }
            // Only the exact string "1" selects the favourite icon; every other value, including
            // an empty one, shows the un-favourite icon.
            if (soundItem.imagePath.equals("1")) {
                soundViewHolder.favouriteButton.setImageDrawable(this.context.getDrawable(R.drawable.ic_my_favourite));
            } else {
                soundViewHolder.favouriteButton.setImageDrawable(this.context.getDrawable(R.drawable.ic_my_un_favourite));
            }
            // Clicks are bound last, so they are set only when every step above succeeded.
            soundViewHolder.bindClick(position, soundItem, this.listener);
        } catch (Exception ignored) {
        }
    }

    public SoundViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SoundViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sound_layout_utils, viewGroup, false));
    }

    public class SoundViewHolder extends RecyclerView.ViewHolder {
        public ImageButton doneButton;
        public TextView addText;
        public ImageButton favouriteButton;
        public TextView nameText;
        public TextView descriptionText;
        public SimpleDraweeView imageView;


        public SoundViewHolder(View view) {
            super(view);
            this.doneButton = view.findViewById(R.id.done);
            this.addText = view.findViewById(R.id.txtAdd);
            this.favouriteButton = view.findViewById(R.id.fav_btn);
            this.nameText = view.findViewById(R.id.sound_name);
            this.descriptionText = view.findViewById(R.id.description_txt);
            this.imageView = view.findViewById(R.id.sound_image);
        }

        /**
         * All four listeners make the same call, so the receiver has to use the clicked view's id
         * to know which target was hit. The position and item are captured when the row is bound.
         */
        public void bindClick(int position, SoundItem soundItem, SoundActionListener actionListener) {
            this.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ((SoundActionCallback) actionListener).onSoundAction(view, position, soundItem);
                }
            });
            this.doneButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ((SoundActionCallback) actionListener).onSoundAction(view, position, soundItem);
                }
            });
            this.addText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ((SoundActionCallback) actionListener).onSoundAction(view, position, soundItem);
                }
            });
            this.favouriteButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ((SoundActionCallback) actionListener).onSoundAction(view, position, soundItem);
                }
            });
        }
    }
}
