/*
 * Item decoration that gives every item a 12dp top gap and only the last item an extra 12dp bottom
 * gap, converted to pixels on each call.
 */
package app.picker.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DimensionUtils;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // Item position

        outRect.top = DimensionUtils.dpToPx(view.getContext(), 12.0F);

        // The adapter is checked for null first; only the last adapter position gets the bottom
        // gap, so the list ends with the same 12dp margin its items start with.
        if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            // 最后一个 item
            outRect.bottom = DimensionUtils.dpToPx(view.getContext(), 12.0F);
        }
    }
}
