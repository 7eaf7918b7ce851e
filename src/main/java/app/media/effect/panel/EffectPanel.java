package app.media.effect.panel;

import android.content.Context;

import com.cyranor.media.CainMediaPlayer;

import effect.adapter.CategoryAdapter;
import effect.adapter.EffectAdapter;
import effect.adapter.FilterAdapter;

import java.util.ArrayList;

/**
 * Holds the adapters of the video effect panel: the category tabs, the effect list of the chosen
 * category (starting with filters) and the colour filters, all applied to one player.
 */
public class EffectPanel {

    public final CategoryAdapter categoryAdapter;
    public final EffectAdapter effectPicker;
    public final FilterAdapter filterAdapter;
    public CainMediaPlayer mediaPlayer;

    public EffectPanel(Context context, CainMediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        categoryAdapter = new CategoryAdapter(context);
        categoryAdapter.listener = new CategorySelectListener(this);
        effectPicker = new EffectAdapter(context, EffectConfig.getConfig().filter);
        effectPicker.listener = new EffectSelectListener(this);
        filterAdapter = new FilterAdapter(context, new ArrayList<>());
        filterAdapter.listener = new FilterSelectListener(this);
    }

    public static final class CategorySelectListener implements CategoryAdapter.CategoryCallback {
        public final EffectPanel panel;

        public CategorySelectListener(EffectPanel panel) {
            this.panel = panel;
        }
    }

    public static final class EffectSelectListener implements EffectAdapter.EffectCallback {
        public final EffectPanel panel;

        public EffectSelectListener(EffectPanel panel) {
            this.panel = panel;
        }
    }

    public static final class FilterSelectListener implements FilterAdapter.FilterCallback {
        public final EffectPanel panel;

        public FilterSelectListener(EffectPanel panel) {
            this.panel = panel;
        }
    }
}
