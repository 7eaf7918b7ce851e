/*
 * Backs the category strip of the effect panel: a fixed list of four effect categories shown as
 * text labels, with the label at selectedPosition drawn in white and all others in the normal
 * category color. Each bind attaches a fresh CategoryClickListener that holds this adapter and the
 * row's position. On a tap it updates selectedPosition, repaints the affected rows through this
 * adapter, and uses listener to load the matching effect list into the panel.
 */
package effect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

import java.util.ArrayList;
import java.util.List;

import app.media.effect.model.EffectCategory;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Declares no methods, but CategoryClickListener casts any non-null listener to
     * EffectPanel.CategorySelectListener, so another implementation would throw ClassCastException
     * on the first category change.
     */
    public interface CategoryCallback {

    }

    public Context context;

    public List<EffectCategory> categories = new ArrayList<>();

    public CategoryCallback listener;

    /**
     * Starts at 0, so the first category, FILTER, is highlighted before any tap;
     * CategoryClickListener writes this field directly.
     */
    public int selectedPosition = 0;

    public CategoryAdapter(Context context) {
        this.context = context;
        // The order of these adds fixes the row positions: 0 FILTER, 1 TRANSITION, 2 MULTIFRAME, 3
        // TIME.
        categories.add(EffectCategory.FILTER);
        categories.add(EffectCategory.TRANSITION);
        categories.add(EffectCategory.MULTIFRAME);
        categories.add(EffectCategory.TIME);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public TextView nameView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_video_effect_category_view,
                parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(itemView);
        // The holder's views are looked up once here and reused on every rebind of the recycled
        // row.
        holder.rootLayout = itemView.findViewById(R.id.item_category_root);
        holder.nameView = itemView.findViewById(R.id.item_category_name);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        holder.nameView.setText(categories.get(position).title);
        // Both branches set a color, so a recycled row that was once selected is always reset to
        // the normal color.
        if (position == selectedPosition) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.video_edit_effect_category_text_normal));
        }
        // The listener captures the position at bind time; rows are rebound whenever the selection
        // moves, so it stays current.
        holder.rootLayout.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
