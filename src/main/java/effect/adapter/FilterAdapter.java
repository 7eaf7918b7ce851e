package effect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

import java.util.ArrayList;
import java.util.List;

import syvodex.core.BitmapUtils;
import app.media.engine.render.filter.model.FilterItem;

public class FilterAdapter extends RecyclerView.Adapter {

    // 滤镜回调接口
    public interface FilterCallback {

    }

    public Context context;

    public List<FilterItem> filters = new ArrayList<>();

    /**
     * Starts at 0, so the first filter is shown as selected before any tap.
     */
    public int selectedPosition = 0;

    /**
     * A non-null listener must be an EffectPanel.FilterSelectListener, because FilterClickListener
     * casts it to that type on every change.
     */
    public FilterCallback listener;

    /**
     * The items are copied into this adapter's own list, and it does not follow later changes to
     * the caller's list.
     */
    public FilterAdapter(Context context, List<FilterItem> effects) {
        this.context = context;
        this.filters.addAll(effects);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public FrameLayout panel;
        public ImageView imageView;
        public TextView nameView;

        public FilterViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_video_filter_view,
                parent, false);
        FilterViewHolder holder = new FilterViewHolder(itemView);
        holder.rootLayout = itemView.findViewById(R.id.item_filter_root);
        holder.panel = itemView.findViewById(R.id.item_filter_panel);
        holder.nameView = itemView.findViewById(R.id.item_filter_name);
        holder.imageView = itemView.findViewById(R.id.item_filter_image);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        if (filters.get(position).imagePath.startsWith("assets://")) {
            holder.imageView.setImageBitmap(BitmapUtils.loadFromAssets(context, filters.get(position).imagePath.substring(9)));
        } else {
            holder.imageView.setImageBitmap(BitmapUtils.loadFromFile(filters.get(position).imagePath));
        }
        holder.nameView.setText(filters.get(position).name);
        // Every bind sets the background either way, so a recycled row that was once selected does
        // not keep the selection drawable.
        if (position == selectedPosition) {
            holder.panel.setBackgroundResource(R.drawable.ic_video_filter_selected);
        } else {
            holder.panel.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
        holder.rootLayout.setOnClickListener(new FilterClickListener(this, position));
    }


    @Override
    public int getItemViewType(int position) {
        // Returns the default view type for every row, so all rows share the single layout
        // inflated in onCreateViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return filters == null ? 0 : filters.size();
    }
}
