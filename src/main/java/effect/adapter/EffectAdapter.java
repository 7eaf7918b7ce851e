package effect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

import java.util.ArrayList;
import java.util.List;

import syvodex.core.BitmapUtils;
import app.media.effect.model.EffectItem;

public class EffectAdapter extends RecyclerView.Adapter {

    public interface EffectCallback {

    }

    public Context context;

    public List<EffectItem> effects = new ArrayList<>();

    public EffectCallback listener;

    /**
     * -1 means that no effect is selected until the first tap.
     */
    public int selectedPosition = -1;

    public EffectAdapter(Context context, List<EffectItem> effects) {
        this.context = context;
        this.effects.addAll(effects);
    }

    /**
     * Replaces the whole list and refreshes every row. A null argument leaves the list empty.
     * selectedPosition is not reset, so an index kept from the previous list carries over to the
     * new one.
     */
    public void setEffects(List<EffectItem> effects) {
        this.effects.clear();
        if (effects != null) {
            this.effects.addAll(effects);
        }
        notifyDataSetChanged();
    }

    public class EffectViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public ImageView imageView;
        public TextView nameView;

        public EffectViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_video_effect_view,
                parent, false);
        EffectViewHolder holder = new EffectViewHolder(itemView);
        holder.rootLayout = itemView.findViewById(R.id.item_effect_root);
        holder.nameView = itemView.findViewById(R.id.item_effect_name);
        holder.imageView = itemView.findViewById(R.id.item_effect_image);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EffectViewHolder holder = (EffectViewHolder) viewHolder;
        if (effects.get(position).imagePath.startsWith("assets://")) {
            holder.imageView.setImageBitmap(BitmapUtils.loadFromAssets(context, effects.get(position).imagePath.substring(9)));
        } else {
            // loadFromFile returns null for a missing or unreadable file, and setting a null
            // bitmap leaves the image view empty.
            holder.imageView.setImageBitmap(BitmapUtils.loadFromFile(effects.get(position).imagePath));
        }
        holder.nameView.setText(effects.get(position).name);
        holder.rootLayout.setOnClickListener(new EffectClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return effects == null ? 0 : effects.size();
    }
}
