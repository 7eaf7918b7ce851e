/*
 * Abstract base binding for a card holding a list; of the views handed to its constructor it keeps
 * only the card view, and the flag count goes straight to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public CardListBinding(Object component,
                           View rootView,
                           int bindingFlagCount,
                           MaterialCardView cardView,
                           RecyclerView recyclerView,
                           RelativeLayout containerLayout,
                           TextView commentText,
                           TextView descriptionText) {
        // bindingFlagCount is the base binding's count of local observable fields.
        super(component, rootView, bindingFlagCount);
        this.cardView = cardView;
    }
}
