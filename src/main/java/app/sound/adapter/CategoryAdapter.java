/*
 * Shows a vertical list of collapsible sound categories, each row holding a header and a nested
 * horizontal RecyclerView of that category's sounds. The expanded state lives in each
 * CategoryItem's selected flag: onBindViewHolder reads it, and CategoryToggleListener flips it on
 * header clicks. Every bind builds a fresh SoundListAdapter wired to a SoundClickHandler for this
 * adapter. That handler later reads the listener field to reach the download handler.
 */
package app.sound.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

import androidx.recyclerview.widget.PagerSnapHelper;


import syvodex.core.CategoryItem;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public Context context;
    public ArrayList<CategoryItem> items;
    /**
     * Besides its interface type, SoundClickHandler casts this to SoundDownloadHandler, so it must
     * be one for sound clicks to work.
     */
    public CategoryClickListener listener;

    public CategoryAdapter(Context context, ArrayList<CategoryItem> items, CategoryClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int position) {

        categoryViewHolder.setIsRecyclable(false);
        CategoryItem categoryItem = items.get(position);
        categoryViewHolder.titleText.setText(categoryItem.name);
        categoryViewHolder.arrowImage.setImageDrawable(this.context.getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24));
        // Expanded categories show their sound list with the arrow unrotated. Collapsed ones hide
        // it with GONE, so it takes no space, and turn the arrow -90 degrees.
        if (categoryItem.selected) {
            categoryViewHolder.recyclerView.setVisibility(View.VISIBLE);
            categoryViewHolder.arrowImage.setRotation(0.0f);
        } else {
            categoryViewHolder.recyclerView.setVisibility(View.GONE);
            categoryViewHolder.arrowImage.setRotation(-90.0f);
        }
        // The toggle listener changes the same selected flag that is read above, so a later rebind
        // shows the state the user left.
        categoryViewHolder.headerView.setOnClickListener(new CategoryToggleListener(this, categoryItem, categoryViewHolder));
        SoundListAdapter soundAdapter = new SoundListAdapter(context, categoryItem.items, new SoundClickHandler(this));
        // In a horizontal GridLayoutManager the span count is the number of rows, so 4 sounds give
        // 4 rows and all sounds sit in a single column. An empty category gives a span count of 0,
        // which GridLayoutManager rejects.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, categoryItem.items.size());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        categoryViewHolder.recyclerView.setLayoutManager(layoutManager);
        categoryViewHolder.recyclerView.setAdapter(soundAdapter);
        // A new snap helper is attached on each bind, so scrolling the nested list settles on one
        // item at a time.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.findSnapView(layoutManager);
        snapHelper.attachToRecyclerView((categoryViewHolder.recyclerView));

    }


    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category_sound_layout_utils, viewGroup, false));
    }

    /**
     * Declares no methods and only types the listener handed in by the caller.
     */
    public interface CategoryClickListener {

    }

    /**
     * Caches the header, arrow, title and nested list views of one inflated category row.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView arrowImage;
        public View headerView;
        public TextView titleText;
        public RecyclerView recyclerView;

        public CategoryViewHolder(View view) {
            super(view);
            this.arrowImage = view.findViewById(R.id.img_arrow);
            this.headerView = view.findViewById(R.id.rel_header);
            this.titleText = view.findViewById(R.id.title);
            this.recyclerView = view.findViewById(R.id.horizontal_recylerview);
        }
    }
}
