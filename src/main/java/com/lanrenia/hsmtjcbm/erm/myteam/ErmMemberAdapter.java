/*
 * Feeds a RecyclerView with team members, showing a detail row for each entry whose type is
 * "member" and a loading row for any other entry. RecyclerView asks getItemViewType for each
 * position, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills member
 * rows through MyViewHolder.bindData. Binding the last position also drives paging: it calls the
 * load-more listener once and sets isLoading until notifyDataChanged clears it. The caller owns
 * the list and appends to it, then calls notifyDataChanged, and calls setMoreDataAvailable(false)
 * once no further pages exist.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.erm.myteam.model.Member;
import com.tktk.tokvdo.R;

import app.databinding.ProfileInfoBaseBinding;
import app.databinding.ProgressBaseBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ErmMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only as the source of the LayoutInflater for new rows.
     */
    private final AppCompatActivity activity;
    /**
     * The list is held by reference, so entries the caller adds to it appear once the caller calls
     * notifyDataChanged.
     */
    private final ArrayList<Member> data;
    /**
     * Passed to every bindData call; 1 is the only value that shows the phone-number row.
     */
    private final int level;
    private OnLoadMoreListener loadMoreListener;
    /**
     * View type for any non-member entry, such as a loading placeholder; it differs from
     * TYPE_REDEM, which nothing in this class assigns and so stays at 0.
     */
    private final int TYPE_LOAD = 1;
    private int TYPE_REDEM;
    /**
     * True from the moment onLoadMore fires until notifyDataChanged or setLoading(false) resets
     * it, which blocks repeat requests while a page is pending.
     */
    private boolean isLoading;
    /**
     * Starts true so the first bind of the last row can ask for a page; set it false to stop
     * paging.
     */
    private boolean isMoreDataAvailable = true;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public ErmMemberAdapter(AppCompatActivity activity, ArrayList<Member> data, int level) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(data, "data");
        this.activity = activity;
        this.data = data;
        this.level = level;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.data.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return Intrinsics.areEqual(this.data.get(position).getType(), "member") ? this.TYPE_REDEM : this.TYPE_LOAD;
    }

    public final int getLevel() {
        return this.level;
    }

    public final OnLoadMoreListener getLoadMoreListener() {
        return this.loadMoreListener;
    }

    public final int getTYPE_LOAD() {
        return this.TYPE_LOAD;
    }

    public final int getTYPE_REDEM() {
        return this.TYPE_REDEM;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isMoreDataAvailable() {
        return this.isMoreDataAvailable;
    }

    /**
     * Call after adding a page: it redraws every row and then re-arms paging by clearing
     * isLoading.
     */
    public final void notifyDataChanged() {
        notifyDataSetChanged();
        this.isLoading = false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int itemViewType = getItemViewType(position);
        Member member = this.data.get(position);
        // Fires when the last position is bound. With 20 entries, binding position 19 sets
        // isLoading and calls onLoadMore once, and later binds of position 19 do nothing until
        // isLoading is cleared.
        if (position >= getItemCount() - 1 && this.isMoreDataAvailable && !this.isLoading && this.loadMoreListener != null) {
            this.isLoading = true;
            OnLoadMoreListener onLoadMoreListener = this.loadMoreListener;
            Intrinsics.checkNotNull(onLoadMoreListener);
            onLoadMoreListener.onLoadMore();
        }
        // Loading rows have nothing to fill, and only member rows reach the cast, which holds
        // because onCreateViewHolder builds a MyViewHolder for TYPE_REDEM.
        if (getItemViewType(position) != this.TYPE_REDEM) {
            return;
        }
        ((MyViewHolder) holder).bindData(member, this.level);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // Member rows inflate erm_raw_member, and every other view type falls through to the
        // row_load layout.
        if (viewType == this.TYPE_REDEM) {
            int variableCount = ProfileInfoBaseBinding.NONE;
            DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
            // attachToRoot is false because RecyclerView attaches the row itself.
            ProfileInfoBaseBinding profileInfoBaseBinding = (ProfileInfoBaseBinding) DataBindingUtil.inflate(inflater, R.layout.erm_raw_member, parent, false);
            Intrinsics.checkNotNullExpressionValue(profileInfoBaseBinding, "inflate(inflater, parent, false)");
            return new MyViewHolder(profileInfoBaseBinding);
        }
        int zeroId = ProgressBaseBinding.zeroId;
        DataBindingComponent loadDefaultComponent = DataBindingUtil.getDefaultComponent();
        ProgressBaseBinding binding = (ProgressBaseBinding) DataBindingUtil.inflate(inflater, R.layout.row_load, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new LoadHolder(binding);
    }

    /**
     * This setter rejects null, while the setter below accepts it, and a null listener turns
     * paging off because onBindViewHolder checks for one.
     */
    public final void setLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        Intrinsics.checkNotNullParameter(onLoadMoreListener, "loadMoreListener");
        this.loadMoreListener = onLoadMoreListener;
    }

    public final void setLoadMoreListener$TokTik_v1_19102021_release(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    /**
     * Setting false without notifyDataChanged re-arms paging without redrawing any rows.
     */
    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final void setMoreDataAvailable(boolean isMoreDataAvailable) {
        this.isMoreDataAvailable = isMoreDataAvailable;
    }

    public final void setMoreDataAvailable$TokTik_v1_19102021_release(boolean isMoreDataAvailable) {
        this.isMoreDataAvailable = isMoreDataAvailable;
    }

    /**
     * Holds the binding for one member row and copies a Member's fields into it.
     */
    public static final class MyViewHolder extends RecyclerView.ViewHolder {
        private final ProfileInfoBaseBinding binding;

        public MyViewHolder(ProfileInfoBaseBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Every label gets a ": " prefix, and the coin count is shown as a plain integer. The
         * phone number is filled in even when its row is hidden.
         */
        public final void bindData(Member omodel, int level) {
            Intrinsics.checkNotNullParameter(omodel, "omodel");
            // The literal 1 is boxed to an Integer, so this is true exactly when level is 1.
            if (Integer.valueOf(level).equals(1)) {
                this.binding.llPhoneNumber.setVisibility(View.VISIBLE);
            } else {
                this.binding.llPhoneNumber.setVisibility(View.GONE);
            }
            this.binding.name.setText(": " + omodel.getName());
            this.binding.dmnd.setText(": " + Integer.valueOf(omodel.getKoin()));
            this.binding.number.setText(": " + omodel.getPhoneNumber());
            // Locale.US keeps parsing of the stored timestamp independent of the device language.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            try {
                // parse reads only a leading "yyyy-MM-ddTHH:mm:ss", so trailing text such as
                // fractional seconds is ignored. A null lastOpen becomes the text "null", fails to
                // parse, and clears the last-login date.
                Date date = simpleDateFormat.parse(omodel.getLastOpen() + "");
                // The display pattern uses the device's default locale, giving a short weekday
                // name, the day number, a short month name and a four-digit year.
                this.binding.lastLogin.setText(": " + new SimpleDateFormat("EEE, d MMM yyyy").format(date));
            } catch (ParseException e) {
                // On a failed parse the label keeps only the prefix, so a recycled row does not
                // show the previous member's date.
                this.binding.lastLogin.setText(": ");
                e.printStackTrace();
            }
        }

        public final ProfileInfoBaseBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Holds the row_load binding, which needs no data, so onBindViewHolder never touches it.
     */
    public static final class LoadHolder extends RecyclerView.ViewHolder {
        private final ProgressBaseBinding binding;

        public LoadHolder(ProgressBaseBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ProgressBaseBinding getBinding() {
            return this.binding;
        }
    }
}
