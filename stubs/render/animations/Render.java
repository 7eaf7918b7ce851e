// Stand-in for Render animations (com.github.gayankuruppu:android-view-animations-java), which the
// registry does not serve: Render plays an AnimatorSet made by one of the animation families.
package render.animations;

import android.animation.AnimatorSet;
import android.content.Context;

public class Render {
    private final Context context;
    private AnimatorSet animatorSet;
    private long duration = 1000;

    public Render(Context context) {
        this.context = context;
    }

    public void setAnimation(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void start() {
        if (animatorSet != null) {
            animatorSet.setDuration(duration);
            animatorSet.start();
        }
    }
}
