package app.browse;

import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity;

/**
 * The component contract the context listener casts to; it injects the members of PastUrlActivity.
 */
public interface PastUrlInjector {
    void inject(PastUrlActivity activity);
}
