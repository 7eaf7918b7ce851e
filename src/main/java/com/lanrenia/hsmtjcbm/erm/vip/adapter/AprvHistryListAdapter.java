package com.lanrenia.hsmtjcbm.erm.vip.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrenia.hsmtjcbm.erm.dailyerng.ErmDailyErng;
import com.lanrenia.hsmtjcbm.erm.vip.model.AprovePendAdmModel;
import com.tktk.tokvdo.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the VIP bonus history (ErmAprovedByAdm, row erm_row_aprov): each approved app with its
 * picture, name, date, diamonds, open count and reason. Its daily-earning image opens the task's
 * days (ErmDailyErng, "vipId" = the row's id); its open image reports the row to the
 * ClickEventListener with
 * onTimeOfLocal = true when the row's nextOpenTime ("yyyy-MM-dd'T'HH:mm:ss", device time zone)
 * has passed, so the app may be opened again now; false gives the screen the time to show.
 */
public final class AprvHistryListAdapter extends RecyclerView.Adapter<AprvHistryListAdapter.MyViewHolder> {

    public interface ClickEventListener {
        void onClick(String nextOpenTime, String packageName, boolean onTimeOfLocal, int id);
    }

    private final Activity activity;
    private final List<AprovePendAdmModel.EmVipbonus> list;
    private ClickEventListener clickEventListener;

    public AprvHistryListAdapter(Activity activity, List<AprovePendAdmModel.EmVipbonus> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setClickEventListener(ClickEventListener listener) {
        this.clickEventListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.erm_row_aprov, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AprovePendAdmModel.EmVipbonus item = list.get(position);
        String image = item.getImageURL();
        if (image == null || image.isEmpty()) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(activity).load(image).into(holder.image);
        }
        holder.title.setText(item.getPackageName());
        holder.status.setText(activity.getString(R.string.erm_opened, item.getOpenCount()));
        holder.date.setText(item.getCreatedDate());
        holder.dmnd.setText(String.valueOf(item.getDmnd()));
        holder.reason.setText(item.getReason());
        holder.dailyErng.setOnClickListener(v -> activity.startActivity(
                new Intent(activity, ErmDailyErng.class).putExtra("vipId", item.getId())));
        holder.button.setOnClickListener(v -> {
            if (clickEventListener != null) {
                clickEventListener.onClick(item.getNextOpenTime(), item.getPackageName(),
                        isDue(item.getNextOpenTime()), item.getId());
            }
        });
    }

    /** True when the time is empty, unreadable or not in the future. */
    static boolean isDue(String nextOpenTime) {
        if (nextOpenTime == null || nextOpenTime.isEmpty()) {
            return true;
        }
        try {
            Date next = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(nextOpenTime);
            return next == null || !next.after(new Date());
        } catch (ParseException e) {
            return true;
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static final class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView status;
        final TextView date;
        final TextView dmnd;
        final TextView reason;
        final ImageView dailyErng;
        final ImageView button;

        MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.statusTitle);
            status = itemView.findViewById(R.id.statusText);
            date = itemView.findViewById(R.id.dateText);
            dmnd = itemView.findViewById(R.id.dmndText);
            reason = itemView.findViewById(R.id.reasonText);
            dailyErng = itemView.findViewById(R.id.dailyErng);
            button = itemView.findViewById(R.id.appOpen);
        }
    }
}
