package com.lanrenia.hsmtjcbm.sdownloader.ssaver.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanrenia.hsmtjcbm.sdownloader.interfac.SaverInterface;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.AppConstants;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.CommonUtils;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants.StatusModel;
import com.lanrenia.hsmtjcbm.sdownloader.ssaver.interfaces.StatusClickInterface;
import com.tktk.tokvdo.R;

import java.util.List;

/**
 * Grid of the statuses saved in the app's status-saver folder: a tap opens the status, the
 * share button shares it, the delete button asks the fragment (SaverInterface) to delete it.
 */
public class SavedAdapter extends RecyclerView.Adapter<SavedAdapter.Holder> {
    private static final int PLACEHOLDER = 1;
    private final Context context;
    private final List<StatusModel> statuses;
    private final StatusClickInterface clickInterface;
    private final SaverInterface saverInterface;

    public SavedAdapter(Context context, List<StatusModel> statuses, StatusClickInterface clickInterface, SaverInterface saverInterface) {
        this.context = context;
        this.statuses = statuses;
        this.clickInterface = clickInterface;
        this.saverInterface = saverInterface;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PLACEHOLDER) {
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            params.setFullSpan(true);
            View empty = new View(context);
            empty.setLayoutParams(params);
            return new Holder(empty);
        }
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_saved_status_bd, parent, false));
    }

    /** The fragment puts an empty StatusModel first: it is shown as a row that takes no room. */
    @Override
    public int getItemViewType(int position) {
        return statuses.get(position).getStatusPath().isEmpty() ? PLACEHOLDER : 0;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        StatusModel status = statuses.get(position);
        if (getItemViewType(position) == PLACEHOLDER) {
            return;
        }
        Glide.with(context).load(status.getStatusPath()).into(holder.image);
        holder.time.setText(CommonUtils.INSTANCE.getDate(Long.parseLong(status.getStatusTimestamp()), AppConstants.STORY_TIME_OLD_FORMAT));
        holder.mime.setText(status.getStatusMimeType());
        holder.image.setOnClickListener(v -> clickInterface.statusSelected(holder.getAdapterPosition()));
        holder.delete.setOnClickListener(v -> saverInterface.callback(holder.getAdapterPosition()));
        holder.share.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(status.getStatusMimeType());
            intent.putExtra(Intent.EXTRA_STREAM, CommonUtils.INSTANCE.getURI(context, status.getStatusPath()));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(intent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView time;
        final TextView mime;
        final View delete;
        final View share;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.saved_image);
            time = view.findViewById(R.id.saved_status_time);
            mime = view.findViewById(R.id.saved_status_mine_textview);
            delete = view.findViewById(R.id.image_delete);
            share = view.findViewById(R.id.image_share);
        }
    }
}
