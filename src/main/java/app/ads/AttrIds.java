package app.ads;

import com.tktk.tokvdo.R;

/**
 * Styleable attribute sets read with obtainStyledAttributes.
 */
public final class AttrIds {
    /**
     * TextViewOutline's attributes, in the index order its reader uses: 0 shadowColor, 1 shadowDx,
     * 2 shadowDy, 3 shadowRadius, 4 outlineColor, 5 outlineSize.
     */
    public static final int[] attrsFrame = R.styleable.TextViewOutline;

    private AttrIds() {
    }
}
