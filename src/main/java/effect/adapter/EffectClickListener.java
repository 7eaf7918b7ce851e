/*
 * Reacts to a tap on an effect row. It moves the adapter's selection to that row and repaints the
 * previous and new rows. If a listener is set, it passes the effect's name to the panel's media
 * player together with the fixed code 5.
 */
package effect.adapter;

import android.view.View;

import com.cyranor.media.CainMediaPlayer;

import app.media.effect.model.EffectItem;
import app.media.effect.panel.EffectPanel;

public class EffectClickListener implements View.OnClickListener {

    public final EffectAdapter adapter;
    public final int position;

    public EffectClickListener(EffectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A repeated tap on the selected row is ignored, so the player is not told to change
        // again.
        if (adapter.selectedPosition == position) {
            return;
        }
        int last = adapter.selectedPosition;
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(last, 0);
        adapter.notifyItemChanged(position, 0);
        if (adapter.listener != null) {
            EffectItem effect = adapter.effects.get(position);
            // The listener must be an EffectPanel.EffectSelectListener. The change is skipped
            // while the panel has no media player.
            CainMediaPlayer player = ((EffectPanel.EffectSelectListener) adapter.listener).panel.mediaPlayer;
            if (player != null) {
                player._changeFilter(5, effect.name);
            }
        }
    }
}
