package app.sticker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.wastickers.Model.Image;
import com.tktk.tokvdo.R;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows drawable images loaded with Glide. Clicks go to listener. While listener is null, clicks
 * are ignored.
 */
public final class ImageAdapter extends RecyclerView.Adapter {
    public OnImageClickListener listener;
    public Context context;
    public ArrayList<Image> images;

    public interface OnImageClickListener {
        void onItemClick(View view, Image image, int i);
    }

    public ImageAdapter(Context context, ArrayList<Image> mListItem) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mListItem, "mListItem");
        this.context = context;
        this.images = new ArrayList<>();
        // The empty list above is replaced at once. The adapter keeps the caller's own list, not a
        // copy.
        this.images = mListItem;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.images.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(imageViewHolder, "viewHolder");
        // Each row loads its image from the drawable id of the Image at that position.
        Glide.with(this.context).load(this.images.get(position).getDrawableId()).into(imageViewHolder.imageView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.stk_row_decorate, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ImageViewHolder(view);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.ivDecorate);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.ivDecorate)");
            this.imageView = (ImageView) findViewById;
            // The whole row takes clicks, not only the image.
            itemView.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            OnImageClickListener onImageClickListener = ImageAdapter.this.listener;
            if (onImageClickListener != null) {
                Intrinsics.checkNotNull(onImageClickListener);
                // The position is read at click time, so it reflects the current position rather
                // than the one seen at bind time.
                onImageClickListener.onItemClick(view, ImageAdapter.this.images.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}
