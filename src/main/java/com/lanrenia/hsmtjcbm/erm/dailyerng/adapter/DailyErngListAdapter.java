/*
 * Shows daily earning records in a RecyclerView, one ItemStatsBinding row per VIPWorkingOpen
 * entry. onBindViewHolder hands each entry and its position to MyViewHolder.bindData. bindData
 * formats the creation time, fills the texts, shades alternate rows and wires the footer click.
 * Taps go to an optional ClickEventListener.
 */
package com.lanrenia.hsmtjcbm.erm.dailyerng.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemStatsBinding;

import com.lanrenia.hsmtjcbm.erm.dailyerng.model.DailyErngModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DailyErngListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public interface ClickEventListener {
      /**
       * Receives the tapped row's clkAvailble flag, its unformatted createdDate string and its
       * tskCompleted flag.
       */
      void onClick(boolean clkAvailble, String createdDate, boolean tskCompleted);
   }

   private ClickEventListener mClickEventListener;
   /**
    * The caller's list is kept without copying, so its later changes show in getItemCount and in
    * later binds.
    */
   private final ArrayList<DailyErngModel.VIPWorkingOpen> dataSet;
   private Activity mContext;

   public DailyErngListAdapter(Activity context, ArrayList<DailyErngModel.VIPWorkingOpen> dataSet) {
      this.dataSet = dataSet;
      mContext = context;
   }

   public final ClickEventListener getMClickEventListener() {
      return mClickEventListener;
   }

   @Override
   public int getItemCount() {
      return dataSet.size();
   }

   public final Activity getMContext() {
      return mContext;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int listPosition) {
      DailyErngModel.VIPWorkingOpen data = dataSet.get(listPosition);
      DailyErngModel.VIPWorkingOpen item = data;
      // Only MyViewHolder rows are bound; any other holder type is left untouched.
      if (holder instanceof MyViewHolder) {
         ((MyViewHolder) holder).bindData(item, listPosition);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(mContext);
      // attachToParent is false because RecyclerView adds the row view itself.
      ItemStatsBinding binding = ItemStatsBinding.inflate(inflater, parent, false);
      return new MyViewHolder(binding);
   }

   public final void setClickEventListener(ClickEventListener clickEventListener) {
      this.mClickEventListener = clickEventListener;
   }

   public final void setMClickEventListener(ClickEventListener mClickEventListener) {
      this.mClickEventListener = mClickEventListener;
   }

   public final void setMContext(Activity mContext) {
      this.mContext = mContext;
   }

   public final class MyViewHolder extends RecyclerView.ViewHolder {
      private final ItemStatsBinding binding;

      public MyViewHolder(ItemStatsBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final void bindData(DailyErngModel.VIPWorkingOpen data, int listPosition) {
         TextView textView = this.binding.titleText;
         String createdDate = data.getCreatedDate();
         // Stays null when createdDate is null or fails to parse, so the title is then set to
         // null.
         String date = null;
         // Converts the server timestamp into the displayed date and time
         if (createdDate != null) {
            Locale locale = Locale.US;
            // The pattern has no zone, so the text is read in the device's default time zone.
            // parse also ignores any text after the seconds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            try {
               Date parsed = format.parse(createdDate);
               // Reformats with an unpadded day and a 12-hour clock, so hour 14 at minute 07
               // becomes 02:07 PM.
               String formatted = new SimpleDateFormat("d/MM/yyyy hh:mm a", locale).format(parsed);
               com.orhanobut.logger.Logger.d("Tomas->date->" + createdDate);
               com.orhanobut.logger.Logger.d("Tomas->datetime3->" + formatted);
               date = formatted;
            } catch (ParseException e) {
               e.printStackTrace();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         textView.setText(date);
         this.binding.captionText.setText(data.getTskText());
         this.binding.subtitleText.setText(String.valueOf(data.getPoint()));
         this.binding.countText.setText(String.valueOf(data.getReceivable()));
         RelativeLayout footer = this.binding.footer;
         DailyErngListAdapter adapter = DailyErngListAdapter.this;
         // A new listener is set on each bind, so a recycled row reports its current entry.
         footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // The listener is read at click time, so one set after binding still gets clicks;
               // with none set, the tap does nothing.
               if (adapter.getMClickEventListener() != null) {
                  ClickEventListener listener = adapter.getMClickEventListener();
                  listener.onClick(data.isClkAvailble(), data.getCreatedDate(), data.isTskCompleted());
               }

            }
         });
         // Odd positions are grey and even ones white; for example, position 3 gives 3 % 2 == 1,
         // so that row is grey. Both branches set a colour, so recycled rows never keep a stale
         // shade.
         if (listPosition % 2 == 1) {
            this.binding.container.setBackgroundColor(Color.parseColor("#E9EBF0"));
         } else {
            this.binding.container.setBackgroundColor(Color.parseColor("#FFFFFF"));
         }

      }

      public final ItemStatsBinding getBinding() {
         return this.binding;
      }
   }
}
