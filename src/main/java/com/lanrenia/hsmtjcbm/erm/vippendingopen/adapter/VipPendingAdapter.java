/*
 * Shows a list of pending app-open entries in a RecyclerView, one row per entry.
 * onCreateViewHolder inflates each row from ProfileBaseBinding with the activity's inflater.
 * onBindViewHolder takes the entry at the row's position and passes it to the holder's bindData,
 * which sets the two images, the title and the button's click handler. The click listener is a
 * field on the adapter that is read when the button is tapped, so a listener set after rows are
 * bound still receives taps.
 */
package com.lanrenia.hsmtjcbm.erm.vippendingopen.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.erm.vippendingopen.model.VipPendingModel;

import app.databinding.ProfileBaseBinding;
import ads.nativeview.ViewExtKt;
import app.extensions.ViewVisibility;

import java.util.ArrayList;
import java.util.Objects;

public final class VipPendingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    /**
     * The constructor stores the caller's list as given and getItemCount reads its size on every
     * call, so changes the caller makes to that list are what the adapter shows.
     */
    private final ArrayList<VipPendingModel.VIPPendingAppOpens> dataSet;

    private ClickEventListener mClickEventListener;

    public VipPendingAdapter(Activity mContext, ArrayList<VipPendingModel.VIPPendingAppOpens> dataSet) {
        this.mContext = mContext;
        this.dataSet = dataSet;
    }

    public final Activity getMContext() {
        return mContext;
    }

    public final void setMContext(Activity mContext) {
        this.mContext = mContext;
    }

    public final ClickEventListener getMClickEventListener() {
        return mClickEventListener;
    }

    public final void setMClickEventListener(ClickEventListener mClickEventListener) {
        this.mClickEventListener = mClickEventListener;
    }

    /**
     * Receives the tapped entry's package name and id.
     */
    public interface ClickEventListener {
        void onClick(String packageName, int id);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(
                ProfileBaseBinding.inflate(
                        LayoutInflater.from(mContext),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int listPosition = position;

        VipPendingModel.VIPPendingAppOpens data = dataSet.get(listPosition);

        // onCreateViewHolder here returns only MyViewHolder, so this check passes for every row
        // this adapter creates.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bindData(data, position);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder {

        private final ProfileBaseBinding binding;

        public MyViewHolder(ProfileBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ProfileBaseBinding getBinding() {
            return binding;
        }

        public final void bindData(VipPendingModel.VIPPendingAppOpens data, int position) {

            String imagePath = data.getImagePath();
            // A null or empty path hides the avatar. Visibility is set in both branches because a
            // recycled holder can still carry the state of the row it showed before.
            if (imagePath == null || imagePath.length() == 0) {
                ViewVisibility.hide(binding.avatarImage);
            } else {
                ViewVisibility.show(binding.avatarImage);
                ViewExtKt.loadGrayImage(binding.avatarImage, imagePath);
            }
            String appIcon = data.getAppIcon();
            // The icon string decides whether footerLayout is visible, but the image is loaded
            // into coverImage inside that footer.
            if (appIcon == null || appIcon.length() == 0) ViewVisibility.hide(binding.footerLayout); else {
                ViewVisibility.show(binding.footerLayout);
                ViewExtKt.loadGrayImage(binding.coverImage, appIcon);
            }

            binding.titleText.setText(data.getAppName());

            // The listener is read when the tap happens, not when the row is bound. requireNonNull
            // throws only if the package name was set to null, because its default is an empty
            // string.
            binding.actionButton.setOnClickListener(view -> {
                if (mClickEventListener != null) {
                    // a missing package name is treated as an error
                    mClickEventListener.onClick(Objects.requireNonNull(data.getPackageName()), data.getId());
                }
            });

        }

    }

    /**
     * Writes the same field as setMClickEventListener.
     */
    public final void setClickEventListener(ClickEventListener clickEventListener) {
        this.mClickEventListener = clickEventListener;
    }
}
