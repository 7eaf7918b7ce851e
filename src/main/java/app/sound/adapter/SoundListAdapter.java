/*
 * Binds the sounds of one category inside CategoryAdapter's nested horizontal list, showing each
 * sound's text, favourite state and image. Each row's clicks go through
 * SoundListViewHolder.bindClick, which casts the listener to SoundClickHandler, so the listener
 * passed in must be one; CategoryAdapter always passes a new SoundClickHandler. The adapter works
 * on the category's own item list, so changes it makes to items, such as rewriting detailUrl, stay
 * in that list.
 */
package app.sound.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tktk.tokvdo.R;


import syvodex.core.AppConstants2;
import syvodex.core.SoundItem;

import java.util.ArrayList;

public class SoundListAdapter extends RecyclerView.Adapter<SoundListAdapter.SoundListViewHolder> {

    public Context context;
    public ArrayList<SoundItem> items;
    public SoundClickListener listener;

    /**
     * Declares no methods; bindClick relies on the listener's runtime type instead.
     */
    public interface SoundClickListener {
    }

    public SoundListAdapter(Context context, ArrayList<SoundItem> arrayList, SoundClickListener listener) {
        this.context = context;
        this.items = arrayList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    public void onBindViewHolder(SoundListViewHolder soundViewHolder, int position) {

        soundViewHolder.setIsRecyclable(false);
        SoundItem soundItem = this.items.get(position);

        try {

            // Clicks are bound first inside the try, so a later failure, such as a null imagePath,
            // still leaves the row clickable.
            soundViewHolder.bindClick(position, items.get(position), this.listener);
            soundViewHolder.nameText.setText(soundItem.subtitle);
            soundViewHolder.descriptionText.setText(soundItem.iconUrl);
            // Only the exact string "1" counts as a favourite.
            if (soundItem.imagePath.equals("1")) {
                soundViewHolder.favouriteButton.setImageDrawable(this.context.getDrawable(R.drawable.ic_my_favourite));
            } else {
                soundViewHolder.favouriteButton.setImageDrawable(this.context.getDrawable(R.drawable.ic_my_un_favourite));
            }
            // An empty detailUrl is rewritten to "Null" on the shared item, so the check below
            // passes and that text is parsed as the image URI. The change persists for later
            // binds.
            if (soundItem.detailUrl.equals(""))
                soundItem.detailUrl = "Null";

            if (soundItem.detailUrl != null && !soundItem.detailUrl.equals("")) {
                Log.d(AppConstants2.filePrefix, soundItem.detailUrl);
                Uri parse = Uri.parse(soundItem.detailUrl);
                soundViewHolder.imageView.setImageURI(parse);
            } else {

                Uri parse = Uri.parse("android.resource://ads.syvodex/drawable/app_icon");
                soundViewHolder.imageView.setImageURI(parse);
            }

        } catch (Exception e) {

        }
    }


    public SoundListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sound_layout_utils, viewGroup, false);
        String storageDir = AppConstants2.externalStorageDir;
        // The second argument, -2, is WRAP_CONTENT, so each row's height follows its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(-50, -2));
        return new SoundListViewHolder(view);
    }

    /**
     * Caches the views of one inflated sound row; the layout is the same one SoundAdapter
     * inflates.
     */
    public class SoundListViewHolder extends RecyclerView.ViewHolder {
        public ImageButton doneButton;
        public TextView addText;
        public ImageButton favouriteButton;
        public TextView nameText;
        public TextView descriptionText;
        public SimpleDraweeView imageView;


        public SoundListViewHolder(View view) {
            super(view);
            this.doneButton = view.findViewById(R.id.done);
            this.addText = view.findViewById(R.id.txtAdd);
            this.favouriteButton = view.findViewById(R.id.fav_btn);
            this.nameText = view.findViewById(R.id.sound_name);
            this.descriptionText = view.findViewById(R.id.description_txt);
            this.imageView = view.findViewById(R.id.sound_image);
        }

        /**
         * Every target calls handleClick with the same arguments, and SoundClickHandler branches
         * on the clicked view's id. The position and item are captured when the row is bound.
         */
        public void bindClick(int position, SoundItem soundItem, SoundClickListener clickListener) {
            this.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ((SoundClickHandler) clickListener).handleClick(view, position, soundItem);
                }
            });

            this.doneButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ((SoundClickHandler) clickListener).handleClick(view, position, soundItem);

                }
            });
            this.addText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ((SoundClickHandler) clickListener).handleClick(view, position, soundItem);

                }
            });
            this.favouriteButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ((SoundClickHandler) clickListener).handleClick(view, position, soundItem);

                }
            });
        }
    }
}
